package com.bytedance.common.util

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The intent of the activity the fragment is attached to, or null while detached.
 */
fun Fragment.fragmentIntent(): Intent? = activity?.intent
