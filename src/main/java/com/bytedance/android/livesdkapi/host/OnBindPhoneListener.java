package com.bytedance.android.livesdkapi.host;

/**
 * Told whether the user bound a phone number in the host's bind-phone screen.
 */
public interface OnBindPhoneListener {
    void onBindPhone(boolean success);
}
