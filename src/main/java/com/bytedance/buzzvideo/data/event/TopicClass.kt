/*
 * Empty marker interface with no members; implementers gain no behavior from it.
 */
package com.bytedance.buzzvideo.data.event

interface TopicClass
