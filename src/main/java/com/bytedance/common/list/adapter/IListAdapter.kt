/*
 * Declares how an adapter manages header and footer items: each kind can be added singly or as a
 * list at the start, at the end or at an index, removed, and counted. Every change takes a flag
 * saying whether to notify, and each returns an Int. Because IListBothEnd extends both item types,
 * one such item fits either family.
 */
package com.bytedance.common.list.adapter

import com.bytedance.common.list.item.IListFooter
import com.bytedance.common.list.item.IListHeader

interface IListAdapter {

    fun addHeaderInTheEnd(item: IListHeader, notifyDataSetChanged: Boolean): Int

    fun addHeadersInTheEnd(items: List<IListHeader>, notifyDataSetChanged: Boolean): Int

    /**
     * Only the two single add-at-start methods and the two single removes default their flag to
     * false; every other variant needs it passed.
     */
    fun addHeaderAtStart(item: IListHeader, notifyDataSetChanged: Boolean = false): Int

    fun addHeadersAtStart(items: List<IListHeader>, notifyDataSetChanged: Boolean): Int

    fun addHeaderAt(index: Int, item: IListHeader, notifyDataSetChanged: Boolean): Int

    fun addHeadersAt(index: Int, items: List<IListHeader>, notifyDataSetChanged: Boolean): Int

    fun addFooterInTheEnd(item: IListFooter, notifyDataSetChanged: Boolean): Int

    fun addFootersInTheEnd(items: List<IListFooter>, notifyDataSetChanged: Boolean): Int

    fun addFooterAtStart(item: IListFooter, notifyDataSetChanged: Boolean = false): Int

    fun addFootersAtStart(items: List<IListFooter>, notifyDataSetChanged: Boolean): Int

    fun addFooterAt(index: Int, item: IListFooter, notifyDataSetChanged: Boolean): Int

    fun addFootersAt(index: Int, items: List<IListFooter>, notifyDataSetChanged: Boolean): Int

    /**
     * Single removals name their flag notifyItemRemoved, while the list removals use
     * notifyDataSetChanged.
     */
    fun removeHeader(item: IListHeader, notifyItemRemoved: Boolean = false): Int

    fun removeHeaders(items: List<IListHeader>, notifyDataSetChanged: Boolean): Int

    fun removeFooter(item: IListFooter, notifyItemRemoved: Boolean = false): Int

    fun removeFooters(items: List<IListFooter>, notifyDataSetChanged: Boolean): Int

    fun getHeadersCount(): Int

    fun getFootersCount(): Int

}
