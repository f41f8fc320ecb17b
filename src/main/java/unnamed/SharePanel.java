/*
 * Holds the settings for a share panel: the activity, channel, share content, callbacks and
 * display fields. Values are set through the nested Builder, whose setters delegate to static
 * setters on SharePanel. Each static setter writes the field and returns the value written. build
 * registers the share content's event callback with ShareManager before returning the panel.
 * isAllowed is true whenever ShareManager2 reports sharing as allowed and otherwise falls back to
 * the allowed field.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.ug.sdk.share.api.callback.OnPanelActionCallback;
import com.bytedance.ug.sdk.share.api.callback.PanelItemsCallback;
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel;

import org.json.JSONObject;

public class SharePanel {

    public String channel;
    public boolean allowed;
    public Activity activity;
    public ISharePanel panel;
    public String title;
    public String content;
    public ShareContent params;
    public OnPanelActionCallback actionCallback;
    public PanelItemsCallback itemsCallback;
    public JSONObject extraJson;

    public static class Builder {

        /**
         * The panel under construction; build returns this same object, so setter calls made after
         * build still change it.
         */
        public SharePanel panel;

        /**
         * The activity is set when the builder is created, so the built panel carries the activity
         * given here even if no other setter is called.
         */
        public Builder(Activity activity) {
            panel = new SharePanel();
            panel.setActivity(panel,activity);
        }

        public SharePanel build(){
            // Without share content no event callback is set, so whatever callback ShareManager
            // already holds stays in place.
            if(panel.getParams()!=null){
                ShareManager.getInstance().setEventCallback(panel.getParams().getEventCallBack());
            }
            return panel;
        }

        public Builder setParams(ShareContent params) {
            panel.setParams(panel,params);
            return this;
        }

        public Builder setChannel(String channel) {
            panel.setChannel(panel, channel);
            return this;
        }

        public Builder setActionCallback(OnPanelActionCallback actionCallback) {
            panel.setActionCallback(panel, actionCallback);
            return this;
        }

        public Builder setItemsCallback(PanelItemsCallback itemsCallback) {
            panel.setItemsCallback(panel, itemsCallback);
            return this;
        }
    }


    /**
     * The static setters take the target panel explicitly and return the value they stored.
     */
    public static PanelItemsCallback setItemsCallback(SharePanel panel,PanelItemsCallback itemsCallback) {
        panel.itemsCallback = itemsCallback;
        return itemsCallback;
    }

    public static Activity setActivity(SharePanel panel,Activity activity) {
        panel.activity = activity;
        return activity;
    }

    public static OnPanelActionCallback setActionCallback(SharePanel panel,OnPanelActionCallback actionCallback) {
        panel.actionCallback = actionCallback;
        return actionCallback;
    }

    public static ShareContent setParams(SharePanel panel,ShareContent params) {
        panel.params = params;
        return params;
    }

    public static String setChannel(SharePanel panel, String channel) {
        panel.channel = channel;
        return channel;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public OnPanelActionCallback getActionCallback() {
        return actionCallback;
    }

    public ISharePanel getPanel() {
        return panel;
    }

    public String getChannel() {
        return channel;
    }

    public PanelItemsCallback getItemsCallback() {
        return itemsCallback;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public String getContent() {
        return content;
    }

    public ShareContent getParams() {
        return params;
    }

    public boolean isAllowed() {
        // The global check comes first; the allowed field only matters when ShareManager2 does not
        // allow sharing.
        if (ShareManager2.getInstance().isShareAllowed())
            return true;
        return allowed;
    }


}
