/*
 * Declares an empty FrameLayout subclass whose only constructor is protected and passes a null
 * context.
 */
package com.bytedance.common.widget.loading

import android.widget.FrameLayout

class TwoCircleRotateLottieView protected constructor() : FrameLayout(null) {
}
