/*
 * Collects an event's string fields and typed objects, then on send turns them into one ordered
 * string map and passes it to three log sinks. Setters write into fields, and a later write to a
 * key replaces an earlier one. addParam keeps objects whose class selects a filter from the
 * companion table. send builds the map in a fixed order: filters first, then the two constant
 * keys, then fields, so fields win on any key clash. sendAsync runs the same send on one shared
 * background thread that is created on first use.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import com.bytedance.android.livesdkapi.host.IHostLog

class EventBuilder(private val eventName: String) {
    /**
     * Only objects whose exact runtime class is a key in filters contribute; any other object is
     * kept but ignored by applyFilters.
     */
    private val params = mutableListOf<Any>()
    private val fields = mutableMapOf<String, String>()
    /**
     * When false, send uses eventName unchanged instead of adding the "livesdk_" prefix; only
     * withoutPrefix sets it to false.
     */
    private var enabled = true

    fun setActionType(actionType: String) =
        apply { fields["action_type"] = actionType }

    /**
     * A null is dropped, so it never reaches the filters.
     */
    fun addParam(param: Any?) {
        param?.let { params.add(it) }
    }

    fun setCategory(category: String) =
        apply { fields["category"] = category }

    fun setEventBelong(eventBelong: String) =
        apply { fields["event_belong"] = eventBelong }

    fun setEventModule(eventModule: String) =
        apply { fields["event_module"] = eventModule }

    fun setEventPage(eventPage: String) =
        apply { fields["event_page"] = eventPage }

    fun setEventType(eventType: String) =
        apply { fields["event_type"] = eventType }

    /**
     * Runs after applyFilters, so these entries overwrite any filter output with the same key.
     */
    fun addCommonParams(paramMap: MutableMap<String, String>) {
        paramMap["_param_live_platform"] = "live"
        paramMap["sdk_version"] = 1740.toString()
        fields.forEach { (k, v) -> paramMap[k] = v }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyFilters(map: MutableMap<String, String>) {
        // Runs in insertion order, so a later param can overwrite keys written by an earlier one.
        for (param in params) {
            (filters[param::class.java] as? EventFilter<Any>)?.filter(map, param)
        }
    }

    fun send() {
        val map = LinkedHashMap<String, String>()

        applyFilters(map)
        addCommonParams(map)

        // For example, "enter_room" becomes "livesdk_enter_room", while "livesdk_enter_room" stays
        // as it is, as does any name after withoutPrefix.
        val event = if (eventName.startsWith("livesdk_") || !enabled) {
            eventName
        } else {
            "livesdk_$eventName"
        }

        // logSender gets the full map, empty values included; the other two sinks get a filtered
        // copy.
        logSender.send(event, map)

        // Drops empty values and keeps insertion order, so {"a"="1","b"=""} becomes {"a"="1"}.
        val m = map.mapNotNull {
            if (it.value.isNotEmpty()) {
                it
            } else null
        }
            .associateByTo(LinkedHashMap<String, String>(), { it.key }, { it.value })
        ServiceLocator2.get(IHostLog::class.java).logV3(event, m)
        AppLogger.getInstance().logEvent("ttlive_eventlog", m)

    }

    fun addTypedParam(liveStreamInfo: LiveStreamInfo?): EventBuilder {
        addParam(liveStreamInfo)
        return this
    }

    fun putInt(key: String, value: Int?): EventBuilder {
        putValue(key, value)
        return this
    }

    fun putLong(key: String, value: Long?): EventBuilder {
        putValue(key, value)
        return this
    }

    fun putString(key: String, value: String?): EventBuilder {
        putValue(key, value)
        return this
    }

    fun putBoolean(key: String, value: Boolean?): EventBuilder {
        putValue(key, value)
        return this
    }

    fun putFloat(key: String, value: Float?): EventBuilder {
        putValue(key, value)
        return this
    }

    fun buildString(key: String, value: String?) = putString(key, value)

    /**
     * send() adds the common params to every event, so there is nothing to add here.
     */
    fun applyCommonParams() = this

    fun prepare() = applyCommonParams()

    fun report() = send()

    /**
     * A null value leaves any earlier value for the key in place; a non-null value is stored via
     * toString, so true gives "true" and 1.5f gives "1.5".
     */
    private fun putValue(key: String, value: Any?) {
        value?.toString()?.let {
            fields[key] = it
        }
    }

    fun putAll(extra: Map<String, String>?): EventBuilder {
        extra?.forEach { (k, v) -> putString(k, v) }
        return this
    }

    /**
     * The builder is not snapshotted, so changes made after this call but before the posted block
     * runs are included in the event.
     */
    fun sendAsync() {
        handler.post {
            send()
        }
    }

    fun withoutPrefix(): EventBuilder {
        enabled = false
        return this
    }

    companion object {

        /**
         * Built and started on first access, then reused by every builder.
         */
        private val handlerLazy = lazy {
            val thread =
                HandlerThread("live_logger").apply { start() }
            Handler(thread.looper)
        }

        private val handler
            get() = handlerLazy.value

        private val filters = mapOf(
            GiftItem::class.java to GiftItemFilter(),
            ChatInfo::class.java to ChatInfoFilter(),
            RoomInfo::class.java to RoomInfoFilter(),
            UserInfo::class.java to UserInfoFilter(),
            AnchorInfo::class.java to AnchorInfoFilter(),
            LiveStreamInfo::class.java to PageEventFilter()
        )

        private val logSender = EventSender

        fun create(eventName: String) = EventBuilder(eventName)
    }
}
