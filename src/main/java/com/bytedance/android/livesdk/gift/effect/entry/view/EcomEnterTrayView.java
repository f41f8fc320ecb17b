/*
 * Shows a one-row tray for e-commerce entry messages, with an icon and one line of text. bind
 * fills the text, the icon and the background. A count of 1 shows just the user name; any other
 * count uses a formatted string with the name and a compact count. The icon comes from the
 * message's URL, or from a bundled drawable when the URL is empty.
 */
package com.bytedance.android.livesdk.gift.effect.entry.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;

import unnamed.CountFormatter2;
import unnamed.EcomEnterMessage;

public class EcomEnterTrayView extends LinearLayout {
    public TextView contentTv;
    public HSImageView ecomIconIv;

    public EcomEnterTrayView(Context context) {
        this(context, null);
    }

    private void setEcomIcon(EcomEnterMessage ecomEnterMessage) {
        if (TextUtils.isEmpty(ecomEnterMessage.getIconUrl())) {
            // A null or empty icon URL falls back to the bundled drawable.
            ecomIconIv.setImageResource(R.drawable.ttlive_icon_ecom_barrage);
        } else {
            LiveImageUtils.loadImageFromUrl(ecomIconIv, ecomEnterMessage.getIconUrl());
        }
    }

    private void setTextContent(EcomEnterMessage ecomEnterMessage) {

        // prepare runs before the count and user name are read.
        ecomEnterMessage.prepare();

        String str;
        if (ecomEnterMessage.getCount() == 1) {
            str = ecomEnterMessage.getUserName();
        } else {
            str = getContext().getString(R.string.ttlive_ecom_enter_count, ecomEnterMessage.getUserName(), CountFormatter2.formatCountCompact(ecomEnterMessage.getCount()));
        }

        contentTv.setText(str);
    }

    public void bind(EcomEnterMessage ecomEnterMessage) {
        // A null message leaves the tray unchanged.
        if (ecomEnterMessage == null) {
        } else {
            setTextContent(ecomEnterMessage);
            setEcomIcon(ecomEnterMessage);
            setBackgroundResource(R.drawable.ttlive_bg_ecom_barrage);
        }
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.ttlive_ecom_tray_view, this);
        contentTv = findViewById(R.id.tv_ecom_content);
        ecomIconIv = findViewById(R.id.iv_ecom_icon);
        // Children are centered vertically in the row.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public EcomEnterTrayView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EcomEnterTrayView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }
}
