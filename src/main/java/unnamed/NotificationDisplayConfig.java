package unnamed;

/**
 * What a push message's notification shows, read from the message.
 */
public class NotificationDisplayConfig {
    public final PushMessage model;

    public NotificationDisplayConfig(PushMessage model) {
        this.model = model;
    }

    public boolean isLargeImageEnabled() {
        return model.showLargeImage;
    }

    public boolean isVideo() {
        return model.isVideo;
    }

    public boolean showOriginImage() {
        return model.showOriginScaleImage;
    }
}
