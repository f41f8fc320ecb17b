/*
 * Web dialog for a donation sticker page that adjusts its toolbar after each page load. The select
 * row is shown only while the web view is on the URL the dialog was created with, and tapping it
 * posts a DonationSelectEvent carrying the model. A DonationCompleteEvent on the same bus
 * dismisses the dialog. The back button appears only when the web view has history: on a path
 * containing "/donate/complete" it becomes a close button, otherwise it steps back. Create the
 * dialog through newInstance so the model, initial URL and callback are set.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.cov19.DonationStickerWebCallback;
import com.bytedance.android.livesdk.module.R;

import io.reactivex.disposables.Disposable;

public class DonationStickerWebDialog extends BaseWebDialogFragment {
    public View selectContainer;
    public ImageView backButton;
    public String initialUrl;
    public DonationStickerModel donationModel;
    public DonationStickerWebCallback webCallback;
    public Disposable eventSubscription;

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Steps back through the web history while possible; with no history or no web view it closes
     * the dialog instead.
     */
    private void onBackClicked(View view) {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void onSelectClicked(View view) {
        EventBus2.getInstance().post(new DonationSelectEvent(donationModel));
    }

    private void onDonationComplete(DonationCompleteEvent donationCompleteEvent) throws Exception {
        dismissAllowingStateLoss();
    }

    /**
     * configModel.url is kept as initialUrl for the comparison in onPageFinished; callback may be
     * null.
     */
    public static DonationStickerWebDialog newInstance(IWebViewManager.WebViewParams configModel, DonationStickerModel donationModel, @Nullable DonationStickerWebCallback callback) {
        DonationStickerWebDialog dialog = new DonationStickerWebDialog();
        dialog.donationModel = donationModel;
        dialog.initialUrl = configModel.url;
        dialog.setConfig(configModel);
        dialog.webCallback = callback;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_sticker_donation_web_dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // The callback is notified when the fragment itself is destroyed, not when only its view
        // goes away.
        if (this.webCallback != null) {
            this.webCallback.onWebDismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed with the view because the subscription is created in onViewCreated; a recreated
        // view subscribes again.
        if (this.eventSubscription != null && !this.eventSubscription.isDisposed()) {
            this.eventSubscription.dispose();
        }
    }

    @Override
    public void onPageFinished() {
        super.onPageFinished();
        String url = getCurrentUrl();
        if (this.selectContainer != null && this.donationModel != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. The comparison is an exact string match, so
            // any other URL, even one that differs only in its query, hides the select row.
            this.selectContainer.setVisibility(TextUtils.equals(url, this.initialUrl) ? 0 : 8);
        }
        if (this.backButton != null) {
            WebView webView = getWebView();
            boolean canGoBack = webView != null && webView.canGoBack();
            this.backButton.setVisibility(canGoBack ? 0 : 8);
            if (canGoBack) {
                // An empty URL yields an empty path, and Uri.getPath can return null, hence the
                // null check.
                String uriPath = !TextUtils.isEmpty(url) ? Uri.parse(url).getPath() : "";
                if (uriPath != null && uriPath.contains("/donate/complete")) {
                    if (getContext() != null) {
                        this.backButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ttlive_ic_close_black));
                    }
                    // The listener is replaced on every page load, so the button's action always
                    // matches the latest page.
                    this.backButton.setOnClickListener(v -> onCloseClicked(v));
                    return;
                }
                if (getContext() != null) {
                    this.backButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ttlive_ic_btn_back));
                }
                this.backButton.setOnClickListener(v -> onBackClicked(v));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.selectContainer = view != null ? view.findViewById(R.id.sticker_donation_web_select_container) : null;
        this.backButton = view != null ? (ImageView) view.findViewById(R.id.sticker_donation_web_bar_back) : null;
        TextView tv = view != null ? (TextView) view.findViewById(R.id.sticker_donation_web_select_tv) : null;
        // Both the select listener and the completion subscription need a model; without one the
        // dialog has no select action and no auto-dismiss.
        if (tv != null && this.donationModel != null) {
            tv.setOnClickListener(v -> onSelectClicked(v));
            this.eventSubscription = EventBus2.getInstance().observe(DonationCompleteEvent.class).subscribe(event -> onDonationComplete(event));
        }
    }
}
