/*
 * Maps each gift panel style slot to a fixed drawable or color resource from the live gift module:
 * the page dots, the panel background, the bottom bar colors and arrow, and the gift name and
 * description text colors. No state is read, so every answer is a constant resource id.
 */
package unnamed;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.old.strategy.IGiftPanelStyleStrategy;

public class GiftPanelStyle implements IGiftPanelStyleStrategy {
    /**
     * Created once when the class loads; the field is public and not final, so assigning it
     * changes what getInstance returns.
     */
    public static GiftPanelStyle instance = new GiftPanelStyle();

    public static GiftPanelStyle getInstance() {
        return instance;
    }

    @Override
    public int getPanelDotSelectedDrawable() {
        return R.drawable.ttlive_bg_gift_panel_dot_selected;
    }

    @Override
    public int getPanelDotNormalDrawable() {
        return R.drawable.ttlive_bg_gift_panel_dot_normal;
    }

    @Override
    public int getGiftPanelBgDrawable(boolean isPortrait) {
        // Portrait and landscape use separate background drawables.
        return isPortrait ? R.drawable.ttlive_bg_gift_panel : R.drawable.ttlive_bg_gift_panel_land;
    }

    @Override
    public int getBottomChargeColor() {
        return R.color.ttlive_gift_dialog_base_color;
    }

    @Override
    public int getBottomDiamondColor() {
        return R.color.ttlive_gift_dialog_diamond;
    }

    @Override
    public int getBottomChargeArrowDrawable() {
        return R.drawable.ttlive_gift_bottom_bar_arrow;
    }

    @Override
    public int getGiftDescColor() {
        return R.color.ttlive_core_hs_s5_40;
    }

    @Override
    public int getGiftNameColor() {
        return R.color.ttlive_core_s5;
    }
}
