/*
 * Declares a single read-only Long id that implementing beans expose.
 */
package com.bytedance.common.bean.base

interface Unique {
    val id: Long
}
