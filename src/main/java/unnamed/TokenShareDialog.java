/*
 * Shows a centered share-token dialog whose title, content and tips text come from the LinkInfo2
 * taken from the share content. The copy button and dismissal are reported to the caller's
 * callback. initTokenDialog has to run before onCreate, because initViews reads tokenInfo only
 * there; a later call leaves the views with their layout text. Every dismissal, including the
 * close icon, notifies the callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.share_ui.R;
import com.bytedance.ug.sdk.share.api.ui.IShareTokenDialog;

public class TokenShareDialog extends BaseShareDialog implements IShareTokenDialog {
    public IShareTokenDialog.ITokenDialogCallback callback;
    public ImageView closeIcon;
    public Button copyButton;
    public LinkInfo2 tokenInfo;
    public TextView tokenContentView;
    public TextView tipsView;
    public TextView titleView;

    public TokenShareDialog(Activity activity) {
        super(activity, R.style.share_sdk_token_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_sdk_token_share_dialog);
        Window dialogWindow = getWindow();
        // Full screen width, with the height fitted to the content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        initViews();
    }

    @Override
    public void initTokenDialog(ShareContent shareContent, IShareTokenDialog.ITokenDialogCallback callback) {
        // A null share content keeps any earlier tokenInfo, while the callback is replaced either
        // way, even by null.
        if (shareContent != null) {
            this.tokenInfo = shareContent.getTokenShareInfo();
        }
        this.callback = callback;
    }

    public final void initViews() {
        this.titleView = findViewById(R.id.title);
        this.closeIcon = findViewById(R.id.close_icon);
        this.tokenContentView = findViewById(R.id.token_content);
        this.copyButton = findViewById(R.id.to_copy_btn);
        this.tipsView = findViewById(R.id.tips);
        LinkInfo2 linkInfo2 = this.tokenInfo;
        if (linkInfo2 != null) {
            // Null or empty strings leave the layout's own text in that view.
            if (!TextUtils.isEmpty(linkInfo2.getUrl())) {
                this.titleView.setText(this.tokenInfo.getUrl());
            }
            if (!TextUtils.isEmpty(this.tokenInfo.getName())) {
                this.tokenContentView.setText(this.tokenInfo.getName());
                this.tokenContentView.setLineSpacing(0.0f, 1.1f);
            }
            if (TextUtils.isEmpty(this.tokenInfo.getIcon())) {
                // Visibility 4 is View.INVISIBLE, so the hidden tips view still keeps its space in
                // the layout.
                UIUtils.setViewVisibility(this.tipsView, 4);
            } else {
                this.tipsView.setText(this.tokenInfo.getIcon());
            }
        }
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TokenShareDialog.this.dismiss();
            }
        });
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TokenShareDialog.this.callback != null) {
                    // The dialog is not dismissed here, so closing after a copy is left to the
                    // callback's owner.
                    TokenShareDialog.this.callback.onClick(true);
                }
            }
        });
        int color = ShareManager2.getInstance().getTokenButtonColor();
        ((GradientDrawable) this.copyButton.getBackground()).setColor(color);
        this.copyButton.setTextColor(ShareManager2.getInstance().getTokenButtonTextColor());
    }

    @Override
    public void dismiss() {
        // The callback runs after the window is dismissed.
        super.dismiss();
        if (this.callback != null) {
            this.callback.onDismiss();
        }
    }
}
