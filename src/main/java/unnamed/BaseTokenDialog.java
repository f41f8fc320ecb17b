package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.share_ui.R;
import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog;

/**
 * The base of the dialogs that show a recognized token: the layout a subclass names, the token's
 * title, a close icon, and the callback told of a tap on the content or the close icon and of the
 * dialog going away.
 */
public abstract class BaseTokenDialog extends Dialog implements IRecognizeTokenDialog {
    public TokenInfo tokenInfo;
    public IRecognizeTokenDialog.ITokenDialogCallback callback;
    public TextView titleView;

    public BaseTokenDialog(Activity activity) {
        super(activity, R.style.share_sdk_token_dialog);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initActions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        titleView = (TextView) findViewById(R.id.title);
        if (titleView != null && tokenInfo != null) {
            titleView.setText(tokenInfo.getTitle());
        }
        View closeIcon = findViewById(R.id.close_icon);
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onClick(true, ClickType.CLICK_TYPE_CLOSE, tokenInfo);
                    }
                }
            });
        }
        initViews();
        initActions();
    }

    @Override
    public void initTokenDialog(TokenInfo tokenInfo, IRecognizeTokenDialog.ITokenDialogCallback callback) {
        this.tokenInfo = tokenInfo;
        this.callback = callback;
    }

    /**
     * A tap on the token's content opens it; the dialog goes away.
     */
    public void onContentClick() {
        if (callback != null) {
            callback.onClick(true, ClickType.CLICK_TYPE_DETAIL, tokenInfo);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
