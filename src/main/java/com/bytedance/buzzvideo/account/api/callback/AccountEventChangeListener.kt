package com.bytedance.buzzvideo.account.api.callback

import unnamed.SessionEvent

/**
 * Receives account session changes; the event argument gives the kind of change.
 */
interface AccountEventChangeListener{

    /**
     * @param event 事件类型，请查看 SessionEvent 定义
     */
    fun onAccountEventChange(event: SessionEvent)
}
