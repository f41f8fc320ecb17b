package com.bytedance.buzzvideo.action.api.bean

/**
 * Describe the result of an action. Including the [action] itself, the [success] state and whether
 * it comes from a request ([isFromRequest]).
 */
interface ActionResult {
    /**
     * The out projection lets a result carry an action for any ActionSender subtype.
     */
    val action: IAction<out ActionSender>
    val success: Boolean
    val isFromRequest: Boolean
}
