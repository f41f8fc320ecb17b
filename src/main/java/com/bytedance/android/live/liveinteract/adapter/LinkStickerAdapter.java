/*
 * Shows a horizontal row of link stickers, highlighting the one whose id equals selectedId and
 * drawing a local "none" icon for the entry with an empty id. Each image view carries its sticker
 * as a tag, so one shared click listener reads it back, moves the selection and either reports the
 * sticker as chosen or asks the callback to download it. Download progress returns through
 * onStickerStateChanged, which updates the sticker's flags, redraws the list and reports the
 * selected sticker once its download finishes.
 */
package com.bytedance.android.live.liveinteract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.common.utility.UIUtils;

import java.util.List;

import unnamed.LinkSticker;
import unnamed.StickerEvents;

public class LinkStickerAdapter extends RecyclerView.Adapter<LinkStickerAdapter.StickerViewHolder> {

    /**
     * Receives the two outcomes of a tap: onStickerSelected for a sticker usable now, including
     * the empty-id entry, and downloadSticker for one neither downloaded nor downloading.
     */
    public interface Callback {
        void onStickerSelected(LinkSticker sticker);

        void downloadSticker(LinkSticker sticker);
    }

    public List<LinkSticker> stickers;
    /**
     * Starts empty, so before any tap the entry whose id is the empty string is highlighted;
     * TextUtils.equals never matches a null id against it.
     */
    public String selectedId = "";
    public int itemWidth;
    public int itemMargin;
    public Callback callback;

    public LinkStickerAdapter(final Context context, List<LinkSticker> stickers, Callback callback) {
        this.stickers = stickers;
        this.callback = callback;
        this.itemMargin = (int)UIUtils.dip2Px(context, 56.0f);
        // Each item gets a fixed 56 dp margin, and the screen width left after five margins is
        // split six ways. Example: a 1080 px screen at density 3 gives itemMargin 168 and
        // itemWidth (1080 - 840) / 6 = 40.
        this.itemWidth = (UIUtils.getScreenWidth(context) - itemMargin * 5) / 6;
    }

    /**
     * Linear scan that returns the first sticker with the given id, or null; onStickerStateChanged
     * uses it to reach this adapter's own instance rather than the event's.
     */
    public final LinkSticker findSticker(String path) {
        for (LinkSticker linkSticker : stickers) {
            if (TextUtils.equals(path, linkSticker.getId())) {
                return linkSticker;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        LinkSticker sticker = stickers.get(position);
        if (TextUtils.equals(sticker.getId(), "")) {
            holder.imageView.setImageResource(R.drawable.ttlive_ic_interact_sticker_none);
        } else {
            LiveImageUtils.loadImage(holder.imageView, sticker.getIcon().getImageModel());
        }

        if (TextUtils.equals(selectedId, sticker.getId())) {
            holder.background.setVisibility(View.VISIBLE);
        } else {
            holder.background.setVisibility(View.GONE);
        }
        // One listener instance serves every holder, so the tag is how it recovers this row's
        // sticker.
        holder.imageView.setTag(R.id.image, sticker);
        holder.imageView.setOnClickListener(clickListener);
        boolean isFirst = position == 0;
        boolean isLast = position == getItemCount() - 1;

        // The left and right views are spacers sized per position below; new params are built only
        // when a view has none.
        ConstraintLayout.LayoutParams leftLayoutParams = (ConstraintLayout.LayoutParams)holder.left.getLayoutParams();
        if (leftLayoutParams == null) {
            leftLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        }

        ConstraintLayout.LayoutParams rightLayoutParams = (ConstraintLayout.LayoutParams)holder.right.getLayoutParams();
        if (rightLayoutParams == null) {
            rightLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        }

        ViewGroup.LayoutParams itemViewParams = holder.itemView.getLayoutParams();
        if (itemViewParams == null) {
            itemViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // the first item gets a full gap on its left, the last one on its right
        if (isFirst) {
            leftLayoutParams.width = itemWidth;
            rightLayoutParams.width = leftLayoutParams.width / 2;
        } else if (isLast) {
            leftLayoutParams.width = itemWidth / 2;
            rightLayoutParams.width = itemWidth;
        } else {
            leftLayoutParams.width = itemWidth / 2;
            rightLayoutParams.width = itemWidth / 2;
        }
        // Outer width is both spacers plus the margin. With itemWidth 40 and itemMargin 168, the
        // first item is 40 + 20 + 168 = 228 px and a middle one 20 + 20 + 168 = 208 px; a one-item
        // list takes the first-item branch.
        itemViewParams.width = leftLayoutParams.width + rightLayoutParams.width + itemMargin;
        holder.itemView.setLayoutParams(itemViewParams);
        holder.left.setLayoutParams(leftLayoutParams);
        holder.right.setLayoutParams(rightLayoutParams);

        // The spinner follows the flag that onStickerStateChanged sets for state 1 and clears for
        // states 2 and 3.
        if (sticker.isDownloading()) {
            holder.loading.setVisibility(View.VISIBLE);
        } else {
            holder.loading.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!(v.getTag(R.id.image) instanceof LinkSticker)) {
                return;
            }

            LinkSticker sticker = (LinkSticker)v.getTag(R.id.image);
            // Tapping the selected sticker again does nothing while it is downloaded or
            // downloading; otherwise its download is started again.
            if (TextUtils.equals(selectedId, sticker.getId())
                    && (TextUtils.equals(selectedId, "") || sticker.isDownloaded() || sticker.isDownloading())) {
                return;
            }

            // The selection moves before any download ends; for a sticker already downloading no
            // callback fires here, and onStickerSelected comes later from the state-2 event once
            // its id matches selectedId.
            selectedId = sticker.getId();
            notifyDataSetChanged();
            // The empty-id entry has nothing to download, so it is reported as chosen at once.
            if (TextUtils.equals(selectedId, "")) {
                callback.onStickerSelected(sticker);
                return;
            }
            if (sticker.isDownloaded()) {
                callback.onStickerSelected(sticker);
            } else if (!sticker.isDownloading()) {
                callback.downloadSticker(sticker);
            }
        }
    };

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ttlive_view_interact_sticker, parent, false);
        return new StickerViewHolder(itemView);
    }

    /**
     * Events with another name, or for an id not in this list, are ignored; a state outside 1 to 3
     * changes no flag but still redraws.
     */
    public void onStickerStateChanged(String eventName, LinkSticker item, int state) {
        if (!StickerEvents.PANEL_LINK_STICKER.equals(eventName)) {
            return;
        }

        LinkSticker sticker = findSticker(item.getId());
        if (sticker == null) {
            return;
        }

        // 1: download started, 2: download finished, 3: download failed
        if (state == 2) {
            sticker.setDownloading(false);
            sticker.setDownloaded(true);
            // Only a sticker that is still selected is applied; if another was tapped meanwhile,
            // this one is just marked downloaded.
            if (TextUtils.equals(sticker.getId(), selectedId)) {
                callback.onStickerSelected(sticker);
            }
        } else if (state == 3) {
            sticker.setDownloading(false);
        } else if (state == 1) {
            sticker.setDownloading(true);
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return (stickers == null) ? 0 : stickers.size();
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public View left;
        public View right;
        public View background;
        public HSImageView imageView;
        public View loading;

        public StickerViewHolder(View itemView) {
            super(itemView);
            left = itemView.findViewById(R.id.left_padding);
            right = itemView.findViewById(R.id.right_padding);
            background = itemView.findViewById(R.id.background);
            imageView = itemView.findViewById(R.id.image);
            loading = itemView.findViewById(R.id.loading);
        }
    }
}
