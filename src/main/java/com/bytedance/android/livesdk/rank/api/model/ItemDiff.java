/*
 * Comparison contract that separates whether two items are the same from whether their contents
 * match.
 */
package com.bytedance.android.livesdk.rank.api.model;

public interface ItemDiff<T> {
  boolean areItemsTheSame(T other);

  boolean areContentsTheSame(T other);
}
