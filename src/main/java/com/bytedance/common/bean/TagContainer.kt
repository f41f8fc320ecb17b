/*
 * Exposes tags, visible image width and height, and an index.
 */
package com.bytedance.common.bean

interface TagContainer {
  val tagList: List<Any>
  val imageVisibleWidth: Int
  val imageVisibleHeight: Int
  val index: Int
}
