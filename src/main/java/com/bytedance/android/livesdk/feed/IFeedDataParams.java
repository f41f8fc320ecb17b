package com.bytedance.android.livesdk.feed;

/**
 * Request settings for the home feed: API url, prefetch count, page size and event type for
 * logging.
 */
public interface IFeedDataParams {

    /**
     * 首页获取数据的api
     *
     * @return Url of the api.
     */
    String url();

    /**
     * 首页获取拉取条数
     *
     * @return prefetchSize
     */
    int prefetchSize();

    /**
     * 首页单次其防止去拉取的条数
     *
     * @return pageSize。
     */
    int pageSize();


    /**
     * 打点的 eventType
     */
    String event();

    long getExtraId();
}
