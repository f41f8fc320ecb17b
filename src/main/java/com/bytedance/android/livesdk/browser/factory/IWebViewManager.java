package com.bytedance.android.livesdk.browser.factory;

import android.content.Context;

import unnamed.DonationStickerDialogHelper;

/**
 * Opens the live part's web pages: a full page in the live browser, or a half-screen web dialog
 * over the current screen.
 */
public interface IWebViewManager {

    void startLiveBrowser(Context context, BrowserParams params);

    DonationStickerDialogHelper createHalfScreenWebViewDialog(Params params);

    /**
     * What every web page is given: its url, and its title bar.
     */
    class WebViewParams {
        public String url;
        public String title;
        public boolean showTitle;

        public WebViewParams(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }
    }

    /**
     * A full page in the live browser.
     */
    class BrowserParams extends WebViewParams {
        public BrowserParams(String url) {
            super(url);
        }
    }

    /**
     * A full page opened blank, with nothing but its url (and the title, when given).
     */
    class BlankParams extends BrowserParams {
        public BlankParams(String url, String title) {
            super(url);
            this.title = title;
        }
    }

    /**
     * A half-screen web dialog: its size in dp, where it sits, its corners, background and close
     * button.
     */
    class Params extends WebViewParams {
        public int width;
        public int height;
        public int gravity;
        public int backgroundColor;
        public int[] cornerRadii;
        public boolean showClose;

        public Params(String url) {
            super(url);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        /**
         * The four corners in dp: top left, top right, bottom right, bottom left.
         */
        public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
            this.cornerRadii = new int[]{topLeft, topRight, bottomRight, bottomLeft};
        }

        public void setShowClose(boolean showClose) {
            this.showClose = showClose;
        }
    }

    /**
     * A half-screen web dialog over the url alone (the title, when given).
     */
    class UrlParams extends Params {
        public UrlParams(String url, String title) {
            super(url);
            this.title = title;
        }
    }
}
