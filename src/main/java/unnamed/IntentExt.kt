/*
 * Extension wrappers that forward each call to the matching EventParamUtils method, with the
 * receiver as the first argument. From Kotlin, the optional reads also take default fallback
 * values. getEnterCategory builds on these wrappers, reading category_name from the fragment's
 * intent.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.common.util.intent

/*
 * The Kotlin face of EventParamUtils: its Intent helpers as extension functions.
 */

fun Intent.putEventParamString(key: String, value: String?): Intent = EventParamUtils.putEventParam(this, key, value)

/**
 * The put forms return whatever Intent EventParamUtils hands back, so calls can be chained on it.
 */
fun Intent.putEventParamInt(key: String, value: Int): Intent = EventParamUtils.putEventParam(this, key, value)

fun Intent.getEventParamString(key: String): String? = EventParamUtils.getEventParamString(this, key)

/**
 * The defaults 0, 0L and false apply only when the argument is left out. The lookup itself and its
 * fallback handling happen in EventParamUtils.
 */
fun Intent.getEventParamInt(key: String, defaultValue: Int = 0): Int = EventParamUtils.getEventParamInt(this, key, defaultValue)

fun Intent.getEventParamLong(key: String, defaultValue: Long = 0L): Long = EventParamUtils.getEventParamLong(this, key, defaultValue)

fun Intent.getLongExtraOpt(key: String, defaultValue: Long = 0L): Long = EventParamUtils.getLongExtraOpt(this, key, defaultValue)

fun Intent.getIntExtraOpt(key: String, defaultValue: Int = 0): Int = EventParamUtils.getIntExtraOpt(this, key, defaultValue)

fun Intent.copyEventParamsFrom(intent: Intent?): Intent = EventParamUtils.copyEventParamsFrom(this, intent)

fun Intent.putEventParamsBundle(eventParams: Bundle): Intent = EventParamUtils.putEventParamsBundle(this, eventParams)

fun Intent.putEventParamsBundlePrivate(eventParams: Bundle): Intent = EventParamUtils.putEventParamsBundlePrivate(this, eventParams)

fun Intent.getEventParamsBundlePrivate(): Bundle = EventParamUtils.getEventParamsBundlePrivate(this)

fun Bundle.getLongOpt(key: String, defaultValue: Long = 0L): Long = EventParamUtils.getLongOpt(this, key, defaultValue)

fun Bundle.getBooleanOpt(key: String, defaultValue: Boolean = false): Boolean = EventParamUtils.getBooleanOpt(this, key, defaultValue)

/**
 * The feed category the page was entered from, as its launcher put it into the event params.
 */
fun Fragment.getEnterCategory(): String? = intent.getEventParamString("category_name")

/**
 * The return type is inferred from EventParamUtils.combineEventParamWithJson, so it follows that
 * method's return type.
 */
fun Intent.combineEventParamWithJson(jsonStr: String?) = EventParamUtils.combineEventParamWithJson(this, jsonStr)
