package com.bytedance.article.common.impression.api;

import unnamed.ImpressionConfig;

/**
 * The host's impression settings, looked up through ServiceLocator4.
 */
public interface IImpressionConfig {
    ImpressionConfig getConfig();
}
