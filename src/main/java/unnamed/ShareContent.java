package unnamed;

import android.graphics.Bitmap;

import com.bytedance.android.live.base.model.user.User;

import com.bytedance.ug.sdk.share.api.callback.ShareEventCallback;
import com.bytedance.ug.sdk.share.api.ui.IShareProgressView;

/**
 * What a share hands to a channel: the channel, the title, the text (the text carries the link),
 * the callback that hears the share's events and the extras the share panel reads; an image or
 * an image url, a video url and the kind of content the channel sends (ALL until set: the channel
 * tries each kind). A direct share tags it with where it came from and the panel and resource
 * it belongs to; a copy keeps every value.
 */
public class ShareContent implements Cloneable {
    private String title;
    private String text;
    private ShareEventCallback eventCallBack;
    private ShareChannel shareChanelType;
    private ShareExtraParams extraParams;
    private String targetUrl;
    private Bitmap image;
    private String imageUrl;
    private String videoUrl;
    private LinkInfo2 tokenShareInfo;
    private ShareContentType shareContentType = ShareContentType.ALL;
    private String from;
    private String panelId;
    private String resourceId;
    private String shareToken;
    private IShareProgressView shareProgressView;

    /**
     * The live part's share of a user (its live content, ShareContent3).
     */
    public static ShareContent3.Builder builder(User user) {
        return new ShareContent3.Builder(user);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return this.text;
    }

    public ShareEventCallback getEventCallBack() {
        return this.eventCallBack;
    }

    public ShareChannel getShareChanelType() {
        return this.shareChanelType;
    }

    public void setShareChanelType(ShareChannel shareChanelType) {
        this.shareChanelType = shareChanelType;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * What the share token dialog shows: the token's title, its text and the tip under it.
     */
    public LinkInfo2 getTokenShareInfo() {
        return this.tokenShareInfo;
    }

    public void setTokenShareInfo(LinkInfo2 tokenShareInfo) {
        this.tokenShareInfo = tokenShareInfo;
    }

    public ShareContentType getShareContentType() {
        return this.shareContentType;
    }

    public void setShareContentType(ShareContentType shareContentType) {
        this.shareContentType = shareContentType;
    }

    public ShareExtraParams getExtraParams() {
        return this.extraParams;
    }

    public String getFrom() {
        return this.from;
    }

    public String getPanelId() {
        return this.panelId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /** The token the share carries (none until the server gives one). */
    public String getShareToken() {
        return this.shareToken;
    }

    /** The content's own progress view; none, so the host's default one shows. */
    public IShareProgressView getShareProgressView() {
        return this.shareProgressView;
    }

    @Override
    public ShareContent clone() {
        try {
            return (ShareContent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        private final ShareContent content = new ShareContent();

        public Builder setTitle(String title) {
            this.content.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.content.text = text;
            return this;
        }

        public Builder setEventCallback(ShareEventCallback eventCallBack) {
            this.content.eventCallBack = eventCallBack;
            return this;
        }

        public Builder setChannel(ShareChannel shareChanelType) {
            this.content.shareChanelType = shareChanelType;
            return this;
        }

        public Builder setExtras(ShareExtraParams extraParams) {
            this.content.extraParams = extraParams;
            return this;
        }

        public ShareContent build() {
            return this.content;
        }
    }
}
