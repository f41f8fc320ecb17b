package unnamed;

import com.bytedance.ies.dmt.ui.dialog.IDialogBuilder;

public class DialogBuilders {

    /**
     * Declares no members, so every IDialogBuilder method comes from the interface's defaults.
     */
    public static class DefaultDialogBuilder implements IDialogBuilder {

    }
}
