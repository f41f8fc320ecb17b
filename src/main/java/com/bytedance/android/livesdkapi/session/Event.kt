package com.bytedance.android.livesdkapi.session

import unnamed.BusinessApiCallType

/**
 * A trace event of a room entry: its name, its code and the kind of call it marks.
 */
class Event(val name: String, val code: Int, val callType: BusinessApiCallType)
