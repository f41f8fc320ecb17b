package com.bytedance.common.list.item

import com.bytedance.common.bean.base.Unique

/**
 * 列表数据，显示在每一个页面头部(空白页面除外)
 */
interface IListHeader : Unique
