package com.bytedance.buzzvideo.action.api.bean

/**
 * The enforcer of the action, may viewed as a "Node".
 */
interface ActionSender
