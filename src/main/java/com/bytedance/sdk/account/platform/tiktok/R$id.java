/*
 * View identifiers for a header, a loading group and a container, plus the title, content, confirm
 * and cancel views of a dialog.
 */
package com.bytedance.sdk.account.platform.tiktok;

public final class R$id {
    public static final int cancel = 2131296707;
    public static final int open_header_view = 2131298119;
    public static final int open_loading_group = 2131298120;
    public static final int open_rl_container = 2131298121;
    public static final int tv_confirm = 2131299362;
    public static final int tv_content = 2131299367;
    public static final int tv_title = 2131299474;
}
