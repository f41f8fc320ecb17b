package unnamed;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * Converts between the live part's stickers and the effect manager's effects: the id and the
 * unzip path go across.
 */
public final class ImageModels {

    public static Effect toEffect(LinkSticker sticker) {
        Effect effect = new Effect();
        effect.setId(sticker.id);
        effect.setUnzipPath(sticker.unzipPath);
        return effect;
    }

    public static LinkSticker toSticker(Effect effect) {
        LinkSticker sticker = new LinkSticker();
        sticker.id = effect.getId();
        sticker.unzipPath = effect.getUnzipPath();
        return sticker;
    }
}
