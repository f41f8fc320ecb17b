/*
 * Receives impression item lists; BDImpressionDataHelper calls onSaveImpressionDataToDB just
 * before it queues the asynchronous save.
 */
package com.bytedance.article.common.impression.v2;

import java.util.List;

import unnamed.ImpressionItem2;

public interface IImpressionDataObserver {

    void onSaveImpressionDataToDB(List<ImpressionItem2>impressionItems);

    void onPackImpressionData(List<ImpressionItem2>impressionItems);
}
