package com.bytedance.common.list.item

/**
 * 列表数据，同时显示在每一个页面头部和尾部(空白页面除外)
 */
interface IListBothEnd : IListHeader, IListFooter
