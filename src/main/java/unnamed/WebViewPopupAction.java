/*
 * An action that receives a Gson-mapped popup message. When the message type is webview_popup, it
 * asks the host dialog fragment to show a web popup using the message's URL, width, height, corner
 * radius and mask-close setting. A message of any other type terminates the action.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class WebViewPopupAction extends TerminableAction<WebViewPopupAction.PopupMessage, Object> {
    public BaseWebDialogFragment host;

    public static final class PopupMessage {
        @SerializedName("args")

        public PopupArgs args;

        @SerializedName("type")
        public String type;

        public static final class PopupArgs {
            @SerializedName("close_by_mask")
            public int closeByMask;
            @SerializedName("height")

            public int height;
            @SerializedName("radius")

            public int radius;
            @SerializedName("url")

            public String url;
            @SerializedName("width")

            public int width;
        }
    }

    public WebViewPopupAction(BaseWebDialogFragment fragment) {
        this.host = fragment;
    }

    @Nullable
    public Object invoke(@NonNull PopupMessage message, @NonNull ComponentHolder holder) throws Exception {
        // TextUtils.equals treats a null type as unequal, so a message with a null type also
        // reaches terminate.
        if (TextUtils.equals("webview_popup", message.type)) {
            host.showPopup(message.args.url, message.args.width, message.args.height, message.args.radius, message.args.closeByMask);
            return null;
        }
        // Both branches return null, so the result never carries data.
        terminate();
        return null;
    }
}
