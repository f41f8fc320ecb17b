package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Subclasses pass the Context that the Dialog is built on.
 */
public class PlaceholderDialog extends Dialog {

    protected PlaceholderDialog(Context context) {
        super(context);
    }

}
