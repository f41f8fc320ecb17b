package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.module.R;
import com.bytedance.sdk.bridge.js.JsBridgeManager;

/**
 * The live part's half-screen web dialog: a WebView over the config's url, sized, placed and
 * shaped as the config's Params say. A subclass gives its own layout (getLayoutId), whose
 * "container" view holds the page.
 */
public class BaseWebDialogFragment extends DonationStickerDialogHelper {
    public IWebViewManager.WebViewParams config;
    public WebView webView;
    /** Whether a tap outside the page closes it. */
    public boolean closeByMask = true;

    public void setConfig(IWebViewManager.WebViewParams config) {
        this.config = config;
    }

    /**
     * 0: no layout of its own, the page fills the dialog.
     */
    public int getLayoutId() {
        return 0;
    }

    public WebView getWebView() {
        return webView;
    }

    public String getCurrentUrl() {
        return webView != null ? webView.getUrl() : null;
    }

    /**
     * Called each time the page finishes loading.
     */
    public void onPageFinished() {
    }

    /**
     * Opens another web dialog over this one, at the bottom, with the size (dp) and corner radius
     * (dp) the page asks for; closeByMask 1 lets a tap outside close it.
     */
    public void showPopup(String url, int width, int height, int radius, int closeByMask) {
        if (getActivity() == null) {
            return;
        }
        IWebViewManager.Params params = BrowserParamsFactory.createUrlParams(url);
        params.setWidth(width);
        params.setHeight(height);
        params.setCornerRadii(radius, radius, 0, 0);
        params.setGravity(80);
        BaseWebDialogFragment popup = new BaseWebDialogFragment();
        popup.setConfig(params);
        popup.closeByMask = closeByMask == 1;
        DonationStickerDialogHelper.show(getActivity(), popup);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = getLayoutId() != 0
                ? (ViewGroup) inflater.inflate(getLayoutId(), container, false)
                : new FrameLayout(inflater.getContext());
        ViewGroup pageContainer = root.findViewById(R.id.container);
        if (pageContainer == null) {
            pageContainer = root;
        }
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                BaseWebDialogFragment.this.onPageFinished();
            }
        });
        // The page reaches the app's bridge modules; its app.close (DialogBridge) closes this dialog.
        JsBridgeManager.INSTANCE.delegateWebView(new WebViewHolder(webView), new DialogBridge(this));
        pageContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config instanceof IWebViewManager.Params) {
            IWebViewManager.Params params = (IWebViewManager.Params) config;
            if (params.cornerRadii != null || params.backgroundColor != 0) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(params.backgroundColor);
                if (params.cornerRadii != null) {
                    float[] radii = new float[8];
                    for (int i = 0; i < 4; i++) {
                        radii[2 * i] = radii[2 * i + 1] = ScreenUtils.dpToPx(params.cornerRadii[i]);
                    }
                    background.setCornerRadii(radii);
                }
                root.setBackground(background);
                root.setClipToOutline(true);
            }
            if (params.showClose) {
                ImageView close = new ImageView(inflater.getContext());
                close.setImageResource(R.drawable.ttlive_ic_close_black);
                close.setOnClickListener(v -> dismissAllowingStateLoss());
                int size = ScreenUtils.dpToPx(32);
                FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.END);
                FrameLayout frame = new FrameLayout(inflater.getContext());
                frame.addView(root);
                frame.addView(close, closeParams);
                return frame;
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (config != null && config.url != null) {
            webView.loadUrl(config.url);
        }
    }

    /**
     * The window takes the Params' size (dp; 0 keeps the width full and the height wrapped) and
     * place, over a clear background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(closeByMask);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        if (config instanceof IWebViewManager.Params) {
            IWebViewManager.Params params = (IWebViewManager.Params) config;
            window.setLayout(params.width > 0 ? ScreenUtils.dpToPx(params.width) : ViewGroup.LayoutParams.MATCH_PARENT,
                    params.height > 0 ? ScreenUtils.dpToPx(params.height) : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (params.gravity != 0) {
                window.setGravity(params.gravity);
            }
        }
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        super.onDestroyView();
    }
}
