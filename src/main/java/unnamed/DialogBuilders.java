package unnamed;

import com.bytedance.ies.dmt.ui.dialog.IDialogBuilder;

public class DialogBuilders {

    /**
     * Declares no members: IDialogBuilder's methods are left to its subclasses.
     */
    public abstract static class DefaultDialogBuilder implements IDialogBuilder {

    }
}
