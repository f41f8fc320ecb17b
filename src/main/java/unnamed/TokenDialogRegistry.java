/*
 * Holds one shared, mutable list of additional token-recognition dialogs; getInstance returns the
 * registry created eagerly in SingletonHolder, and getTokenDialogs hands out the live list itself.
 */
package unnamed;

import com.bytedance.ug.sdk.share.api.ui.IAdditionalRecognizeTokenDialog;

import java.util.ArrayList;

public class TokenDialogRegistry {
    public ArrayList<IAdditionalRecognizeTokenDialog> tokenDialogs = new ArrayList<>();

    public static TokenDialogRegistry getInstance() {
        return SingletonHolder.getInstance();
    }

    public ArrayList<IAdditionalRecognizeTokenDialog> getTokenDialogs() {
        return tokenDialogs;
    }

    public static class SingletonHolder {
        public static TokenDialogRegistry INSTANCE = new TokenDialogRegistry();

        public static TokenDialogRegistry getInstance() {
            return INSTANCE;
        }
    }
}
