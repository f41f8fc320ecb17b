/*
 * Dialog subclass whose protected constructor passes a null Context to Dialog.
 */
package unnamed;

import android.app.Dialog;

public class PlaceholderDialog extends Dialog {

    protected PlaceholderDialog() {
        super(null);
    }

}
