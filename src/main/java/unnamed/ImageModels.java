/*
 * Maps a LinkSticker to an effect manager Effect and back, copying only the id, the icon's uri and
 * url list, and the unzip path. toSticker converts the icon through fromUrlModel, while toEffect
 * builds its UrlModel inline.
 */
package unnamed;

import com.ss.android.ugc.effectmanager.common.model.UrlModel;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * Converts between the live part's stickers and the effect manager's effects: the id, the icon and
 * the unzip path go across.
 */
public final class ImageModels {

    public static Effect toEffect(LinkSticker sticker) {
        Effect effect = new Effect();
        effect.setId(sticker.id);
        // A null icon leaves the effect's icon url unset rather than setting an empty UrlModel.
        if (sticker.icon != null) {
            UrlModel icon = new UrlModel();
            icon.setUri(sticker.icon.getUri());
            icon.setUrlList(sticker.icon.getUrlList());
            effect.setIconUrl(icon);
        }
        effect.setUnzipPath(sticker.unzipPath);
        return effect;
    }

    public static LinkSticker toSticker(Effect effect) {
        LinkSticker sticker = new LinkSticker();
        sticker.id = effect.getId();
        if (effect.getIconUrl() != null) {
            sticker.icon = fromUrlModel(effect.getIconUrl());
        }
        sticker.unzipPath = effect.getUnzipPath();
        return sticker;
    }

    /**
     * Expects a non-null model; toSticker checks for null before calling.
     */
    public static UrlInfo fromUrlModel(UrlModel urlModel) {
        UrlInfo info = new UrlInfo();
        info.setUri(urlModel.getUri());
        info.setUrlList(urlModel.getUrlList());
        return info;
    }
}
