/*
 * Binds a panel item's name, price text, optional left logo and cover image into a RecyclerView
 * row and forwards row clicks to an optional listener. The constructor looks up the child views
 * once, and bind() fills them on every (re)bind. Subclasses supply the combo target. Text colors
 * fall back to the shared panel style or fixed resources when the item gives no color of its own.
 */
package com.bytedance.android.livesdk.old.dialog.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.old.others.combo.ComboTarget;
import com.bytedance.common.utility.UIUtils;

import java.util.List;

import unnamed.BaseLiveItem;
import unnamed.GiftPanelStyle;
import unnamed.GiftStatsReporter;
import unnamed.ImageBinder;

public abstract class BasePanelViewHolder<T extends BaseLiveItem> extends RecyclerView.ViewHolder {
    public final Context context;

    public View rootView;
    public TextView nameView;
    public HSImageView coverView;
    public TextView diamondView;
    public ImageView diamondIconView;
    public ImageView leftLogoView;
    /**
     * Computed as 13dp in pixels and used as the fixed height the left logo is scaled against, not
     * as a corner radius.
     */
    public final float radius;
    /**
     * Optional; clicks are dropped while it is null.
     */
    public PanelItemClickListener clickListener;

    public BasePanelViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        rootView = itemView;
        nameView = itemView.findViewById(R.id.name);
        coverView = itemView.findViewById(R.id.cover);
        diamondView = itemView.findViewById(R.id.diamond);
        diamondIconView = itemView.findViewById(R.id.diamond_iv);
        leftLogoView = itemView.findViewById(R.id.left_logo);
        radius = UIUtils.dip2Px(context, 13.0f);
    }

    public void bind(@NonNull T item) {
        // Hidden on every bind so a recycled row never shows the icon from an earlier item.
        diamondIconView.setVisibility(View.GONE);

        // An item color of -1 selects the panel style's name color, 0 selects the default resource
        // color, and any other value is used as the color itself.
        if (item.getNameColor() == -1) {
            nameView.setTextColor(context.getResources().getColor(GiftPanelStyle.getInstance().getGiftNameColor()));
        } else if (item.getNameColor() != 0) {
            nameView.setTextColor(item.getNameColor());
        } else {
            nameView.setTextColor(context.getResources().getColor(R.color.ttlive_core_hs_s5));
        }
        nameView.setText(item.getName());

        // This exact value selects the style's description color; 0 falls back to a resource
        // color, as for the name.
        if (item.getDescColor() == -1711276033) {
            diamondView.setTextColor(context.getResources().getColor(GiftPanelStyle.getInstance().getGiftDescColor()));
        } else if (item.getDescColor() != 0) {
            diamondView.setTextColor(item.getDescColor());
        } else {
            diamondView.setTextColor(context.getResources().getColor(R.color.ttlive_hs_s5_60));
        }

        if (item != null && !TextUtils.isEmpty(item.getDiamondText())) {
            diamondView.setText(item.getDiamondText());
        }

        // The logo shows only when it has a non-empty URI; otherwise it is hidden so a recycled
        // row drops its old logo.
        if (item.getLeftLogo() == null || TextUtils.isEmpty(item.getLeftLogo().getUri())) {
            leftLogoView.setVisibility(View.GONE);
        } else {
            leftLogoView.setVisibility(View.VISIBLE);
            LiveImageUtils.loadImage(leftLogoView, item.getLeftLogo(),
                    new ImageUtil.ImageLoadListener() {
                        @Override
                        public void onLoadStarted(ImageModel imageModel) {

                        }

                        @Override
                        public void onLoadSuccess(ImageModel imageModel, int width, int height, boolean fromCache) {
                            // scale the logo width so it keeps its aspect ratio at the fixed height
                            if (width != 0 && height != 0) {
                                ViewGroup.LayoutParams lp = leftLogoView.getLayoutParams();
                                // Keeps the aspect ratio at a height of radius, e.g. a 60x30 image
                                // with radius 39px gets width 60 * (39 / 30) = 78px; the zero
                                // check above prevents division by zero.
                                lp.width = (int) (width * (radius / height));
                                leftLogoView.setLayoutParams(lp);
                            }
                        }

                        @Override
                        public void onLoadFailed(ImageModel imageModel, Exception e) {

                        }
                    });
        }

        ImageBinder.bindImage(coverView, item.getCover(), new ImageUtil.ImageLoadListener() {
            @Override
            public void onLoadStarted(ImageModel imageModel) {

            }

            @Override
            public void onLoadFailed(ImageModel imageModel, Exception e) {
                // Cover load results are reported for statistics only for items whose type is 1.
                if (item.type == 1)
                    GiftStatsReporter.reportCoverLoadFailed(item.getGiftId(), imageModel.getUri(), e.getMessage());
            }

            @Override
            public void onLoadSuccess(ImageModel imageModel, int width, int height, boolean fromCache) {
                if (item.type == 1)
                    GiftStatsReporter.reportCoverLoadSuccess(item.getGiftId(), imageModel.getUri());

            }
        });

        // Disabled items stay bound and clickable but are dimmed to 32% opacity; the else branch
        // restores full opacity on recycled rows.
        if (item.isDisabled()) {
            rootView.setAlpha(0.32f);
        } else {
            rootView.setAlpha(1.0f);
        }

        // The lambda captures this item, so the click always reports the item from the latest
        // bind.
        rootView.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Payloads are ignored and the row is fully rebound.
     */
    public void bindPayloads(@NonNull T item, @NonNull List<Object> payloads) {
        bind(item);
    }

    public abstract ComboTarget getComboTarget();


    /**
     * The clicked view is not used; the listener receives the holder and the item.
     */
    private void onItemClick(@NonNull BaseLiveItem item, View v){
        if (clickListener != null){
            clickListener.onPanelItemClickListener(this, item);
        }
    }

    public void setClickListener(PanelItemClickListener listener){
        this.clickListener = listener;
    }

    public interface PanelItemClickListener{
        void onPanelItemClickListener(BasePanelViewHolder holder, BaseLiveItem item);
    }
}
