package com.bytedance.android.livesdk.chatroom.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdk.R;

/**
 * A dialog in the middle of the room: a title, its content, an optional tip that links on, and
 * one confirm button. Back and touches outside go to their listeners (where set) instead of
 * closing it when it is not cancelable.
 */
public class RoomCenterDialog extends Dialog {
    public interface OnBackPressedListener {
        void onBackPressed();
    }

    public interface OnDialogOutsideTouchListener {
        void onOutsideTouch();
    }

    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public TextView confirmView;
    public OnBackPressedListener backPressedListener;
    public OnDialogOutsideTouchListener outsideTouchListener;

    public RoomCenterDialog(@NonNull Context context, int style) {
        super(context);
        setContentView(R.layout.ttlive_dialog_room_center);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        tipView = findViewById(R.id.tip);
        confirmView = findViewById(R.id.confirm);
    }

    public static RoomCenterDialog create(Context context, int style) {
        return new RoomCenterDialog(context, style);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        backPressedListener = listener;
    }

    public void setOnOutsideTouchListener(OnDialogOutsideTouchListener listener) {
        outsideTouchListener = listener;
    }

    public void updateTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void updateContent(CharSequence content) {
        contentView.setText(content);
    }

    /**
     * The button's text (kept when null) and whether it can be pressed.
     */
    public void updateButton(boolean enabled, String text) {
        confirmView.setEnabled(enabled);
        if (!TextUtils.isEmpty(text)) {
            confirmView.setText(text);
        }
    }

    public void updateTip(boolean show, CharSequence tip, View.OnClickListener listener) {
        tipView.setVisibility(show ? View.VISIBLE : View.GONE);
        tipView.setText(tip);
        tipView.setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        if (backPressedListener != null) {
            backPressedListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (outsideTouchListener != null && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            outsideTouchListener.onOutsideTouch();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
