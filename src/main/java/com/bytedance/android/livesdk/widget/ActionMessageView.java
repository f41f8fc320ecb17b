/*
 * A chat-row LinearLayout that inflates a layout with an icon, a text line and a notice area, then
 * fills them from an action message. setAbsActionMessage ignores any message that is not an
 * AbsActionMessage and leaves messageSet unchanged. Otherwise it picks the icon source by
 * precedence, sets or clears the text, and tints the notice background. Afterwards it marks the
 * view as set, which isMessageSet reports.
 */
package com.bytedance.android.livesdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;

import unnamed.AbsActionMessage;
import unnamed.AppLogger;

public class ActionMessageView extends LinearLayout {
    public static final String TAG = ActionMessageView.class.getName();
    public ImageView icon;
    public TextView contentView;
    public View notifyContentView;
    public boolean messageSet = false;

    public ActionMessageView(Context context) {
        super(context);
        initView(context);
    }

    private int getLayoutResource(){
        return R.layout.ttlive_room_rich_chat_message_v2;
    }

    public final void initView(Context context){
        LayoutInflater.from(context).inflate(getLayoutResource(), this);
        icon = (ImageView)findViewById(R.id.icon);
        contentView = (TextView)findViewById(R.id.content);
        notifyContentView = findViewById(R.id.notify_content);
    }

    public boolean isMessageSet() {
        return this.messageSet;
    }

    @SuppressLint("ResourceType")
    public void setAbsActionMessage(AbsTextMessage<?> def) {
        if(!(def instanceof AbsActionMessage)){
            return;
        }
        AbsActionMessage<?> message = (AbsActionMessage<?>) def;
        // Icon precedence: the image from getIconImage() first. Otherwise getIconResId() is used as an image resource
        // when positive. Otherwise getIconBackgroundResId() is set as the background.
        if (message.getIconImage() != null) {
            // Resizes to the icon's current width and height, which are 0 until the view has been
            // laid out.
            LiveImageUtils.loadResizedImage(icon, message.getIconImage(), icon.getWidth(), icon.getHeight());
        } else {
            if (message.getIconResId() > 0) {
                icon.setImageResource(message.getIconResId());
            } else {
                icon.setBackgroundResource(message.getIconBackgroundResId());
            }
        }
        if (!TextUtils.isEmpty(message.getText())) {
            contentView.setText(message.getText());
        } else {
            // Clearing the text stops a reused row from showing an earlier message's text.
            contentView.setText("");
        }

        // With no notice color, the background keeps whatever color it already had.
        if (!TextUtils.isEmpty(message.getNoticeColor())) {
            try {
                GradientDrawable drawable = (GradientDrawable) notifyContentView.getBackground();
                drawable.setColor(Color.parseColor(message.getNoticeColor()));
            } catch (Exception e) {
                // A background that is not a GradientDrawable, or a color string that
                // Color.parseColor rejects, ends here. The error is logged and the background is
                // left unchanged.
                AppLogger.error(TAG, e.toString());
            }
        }

        messageSet = true;
    }
}
