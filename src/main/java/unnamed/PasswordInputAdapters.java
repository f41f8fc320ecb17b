package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * The passwordVisible binding of the account screens' password fields.
 */
public final class PasswordInputAdapters {

    private PasswordInputAdapters() {
    }

    /**
     * Shows the password as plain text or as dots; the cursor stays at the end of the text.
     */
    public static void setPasswordVisible(EditText editText, boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
