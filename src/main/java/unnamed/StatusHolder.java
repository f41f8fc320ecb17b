/*
 * Plain holder for an int status and a label string. The setters only assign fields and never call
 * the empty onLabelChanged or onStatusChanged hooks.
 */
package unnamed;

public class StatusHolder {

    public int status;

    public String label;

    public int getStatus() {
        return status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void onLabelChanged(int resId) {

    }

    public String getLabel() {
        return label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void onStatusChanged(int resId) {

    }
}
