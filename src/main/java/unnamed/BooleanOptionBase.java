/*
 * Adds no-op change callbacks for enabled, text, selected and checked state on top of ApiResponse,
 * so subclasses override only the ones they need.
 */
package unnamed;

public class BooleanOptionBase extends ApiResponse {
    public BooleanOptionBase(boolean defaultBool, int index) {
        super(defaultBool, index);
    }

    public void onEnabledChanged(boolean isEnabled) {
    }

    public void onTextChanged(String text) {
    }

    public void onSelectedChanged(boolean isSelected) {
    }

    public void onCheckedChanged(boolean isChecked) {
    }

}
