package com.bytedance.android.livesdkapi.host.param;

/**
 * Extra options of a host dialog.
 */
public interface IShowDialogParam {
}
