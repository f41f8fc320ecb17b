/*
 * Shows a user-entry banner in a linear layout with a body, an image, a user name, a description
 * and a star icon. Callers fill it in one of three ways. bindEntry takes explicit height,
 * background, text and colors. showLightEntry shows one line of text over a loaded background
 * image. setUI picks its styling from the message level. Images load asynchronously: on success
 * the bitmap is set, the view is invalidated and drawingCacheListener is handed this view so a
 * cached image of it can be redrawn. Load failures are ignored and the previous image stays.
 */
package com.bytedance.android.livesdk.gift.effect.entry.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.gift.effect.listener.DrawingCacheListener;

import unnamed.EntryAnimHelper;
import unnamed.EnterMessage;
import unnamed.ImageBinder;
import unnamed.RtlUtils;
import unnamed.ScreenUtils;

public class BaseEnterView extends LinearLayout {
    public View bodyView;
    public ImageView honorIv;
    public TextView userNameTv;
    public TextView descriptionTv;
    public ImageView starIv;
    /**
     * May be null. When set, it is notified after each successful asynchronous image or background
     * update.
     */
    public DrawingCacheListener drawingCacheListener;

    private int getLayoutResource() {
        return R.layout.ttlive_view_base_enter;
    }

    public final void initViews() {
        bodyView = findViewById(R.id.base_enter_body);
        honorIv = findViewById(R.id.honor_iv);
        userNameTv = findViewById(R.id.user_name_tv);
        descriptionTv = findViewById(R.id.description_tv);
        starIv = findViewById(R.id.star_iv);
    }

    public BaseEnterView(Context context) {
        super(context);
        // The layout is inflated into this view before initViews so the lookups by id find its
        // children.
        LayoutInflater.from(context).inflate(getLayoutResource(), this);
        initViews();
    }

    public void bindEntry(EnterMessage entryMessage, int height, int bg, CharSequence charSequence, int nameColor, int descriptionColor) {

        // A null message or a missing body returns before any view is changed.
        if (entryMessage == null) return;

        if (bodyView == null) return;

        ViewGroup.LayoutParams layoutParams = bodyView.getLayoutParams();

        // The height goes straight into the layout params, so it is in pixels or one of the
        // LayoutParams size constants.
        layoutParams.height = height;

        bodyView.setLayoutParams(layoutParams);

        // -1 means keep the current background. The two color arguments below use the same
        // sentinel.
        if (bg != -1) {
            bodyView.setBackgroundResource(bg);
        }

        // The star is always hidden on this path.
        starIv.setVisibility(View.GONE);

        // Null or empty text falls back to the mid-level description string.
        if (!TextUtils.isEmpty(charSequence)) {
            descriptionTv.setText(charSequence);
        } else {
            descriptionTv.setText(R.string.ttlive_entry_description_level_mid);
        }

        userNameTv.setText(entryMessage.getUserName());

        if (nameColor != -1) {
            // The color arguments are resource ids and are resolved through getColor.
            userNameTv.setTextColor(getResources().getColor(nameColor));
        }

        if (descriptionColor != -1) {
            descriptionTv.setTextColor(getResources().getColor(descriptionColor));
        }

        // The message's avatar image is loaded into honorIv.
        ImageBinder.loadBitmap(entryMessage.getAvatarImage(), 0, 0, new ImageUtil.LoadImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null) {
                    honorIv.setImageBitmap(bitmap);
                    invalidate();
                    if (drawingCacheListener != null) {
                        drawingCacheListener.updateDrawingCache(BaseEnterView.this);
                    }
                }
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    public void showLightEntry(CharSequence charSequence, ImageModel imageModel, ImageModel imageModel2) {
        if (bodyView == null) return;
        // Both the text and the background image are required; without either, nothing changes.
        if (TextUtils.isEmpty(charSequence) || imageModel2 == null) return;

        descriptionTv.setVisibility(View.GONE);
        starIv.setVisibility(View.GONE);
        userNameTv.setText(charSequence);
        // Ellipsizing is removed and the name's width is capped at the body's current width.
        userNameTv.setEllipsize(null);
        userNameTv.setMaxWidth(bodyView.getWidth());

        // The background image is applied to the body with the current RTL flag. The Runnable only
        // notifies the drawing cache listener.
        EntryAnimHelper.helper.loadBackground(imageModel2, bodyView, RtlUtils.isRtl(ScreenUtils.getContext()), new Runnable() {
            @Override
            public void run() {

                if (drawingCacheListener != null) {
                    drawingCacheListener.updateDrawingCache(BaseEnterView.this);
                }
            }
        });

        ImageBinder.loadBitmapWithFlag(imageModel, 0, 0, false, new ImageUtil.LoadImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {

                if (bitmap == null) return;
                if (honorIv == null) return;
                // Zero-sized bitmaps are rejected here, so the ratio below never divides by zero.
                if (bitmap.getHeight() <= 0) return;
                if (bitmap.getWidth() <= 0) return;

                ViewGroup.LayoutParams layoutParams = honorIv.getLayoutParams();
                // The width keeps the bitmap's aspect ratio at the view's current height, using
                // integer division. For example, a height of 40 with a 120x60 bitmap gives 40 *
                // 120 / 60 = 80.
                layoutParams.height = honorIv.getHeight();
                layoutParams.width = layoutParams.height * bitmap.getWidth() / bitmap.getHeight();

                honorIv.setLayoutParams(layoutParams);
                // FIT_XY stretches the bitmap to fill the box, which already has the bitmap's
                // ratio.
                honorIv.setScaleType(ImageView.ScaleType.FIT_XY);
                honorIv.setImageBitmap(bitmap);
                invalidate();
                if (drawingCacheListener != null) {
                    drawingCacheListener.updateDrawingCache(BaseEnterView.this);
                }
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    public final void setLevelStyle(int level, String userName) {
        userNameTv.setText(userName);

        // Level 2 gets gold text and the high-level description. Every other level gets normal
        // text and the mid-level description.
        if (level == 2) {

            descriptionTv.setText(R.string.ttlive_entry_description_level_high);
            userNameTv.setTextColor(getResources().getColor(R.color.ttlive_user_enter_text_color_gold));
            descriptionTv.setTextColor(getResources().getColor(R.color.ttlive_user_enter_text_color_gold));

        } else {

            descriptionTv.setText(R.string.ttlive_entry_description_level_mid);
            userNameTv.setTextColor(getResources().getColor(R.color.ttlive_user_enter_text_color_normal));
            descriptionTv.setTextColor(getResources().getColor(R.color.ttlive_user_enter_text_color_normal));
        }
    }

    public void setDrawingCacheListener(DrawingCacheListener drawingCacheListener) {
        this.drawingCacheListener = drawingCacheListener;
    }

    /**
     * Level 0 gets the top background and a white star, level 2 the high background and a gold
     * star, and any other level the mid background and a white star. Level 0 still shows the
     * mid-level description from setLevelStyle.
     */
    public void setUI(EnterMessage enterMessage) {
        int level = enterMessage.getLevel();
        setLevelStyle(level, enterMessage.getUserName());

        if (level == 0) {
            bodyView.setBackgroundResource(R.drawable.ttlive_bg_user_entry_level_top);
            starIv.setBackgroundResource(R.drawable.ttlive_ic_star_white);
        } else if (level == 2) {
            bodyView.setBackgroundResource(R.drawable.ttlive_bg_user_entry_level_high);
            starIv.setBackgroundResource(R.drawable.ttlive_ic_star_gold);
        } else {
            bodyView.setBackgroundResource(R.drawable.ttlive_bg_user_entry_level_mid);
            starIv.setBackgroundResource(R.drawable.ttlive_ic_star_white);
        }

        if (level == 0) {
            // Level 0 gets a placeholder background on the image view instead of loading the
            // avatar.
            honorIv.setBackgroundResource(R.drawable.ttlive_dummy_placeholder);
        } else {
            ImageBinder.loadBitmap(enterMessage.getAvatarImage(), 0, 0, new ImageUtil.LoadImageCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {

                    if (bitmap != null) {
                        honorIv.setImageBitmap(bitmap);
                        invalidate();
                        if (drawingCacheListener != null) {
                            drawingCacheListener.updateDrawingCache(BaseEnterView.this);
                        }
                    }
                }

                @Override
                public void onFailed(Exception exception) {

                }
            });
        }
    }
}
