package com.bytedance.flutter.vessel.image.patch;

/**
 * String resource ids used by this package.
 */

public final class R {
    private R() {
    }


    public static final class string {

        public static final int hours_ago = 0x7f1001d4;

        public static final int just_now = 0x7f1001e0;

        public static final int minutes_ago = 0x7f10024e;

        private string() {
        }
    }

}
