package com.bytedance.buzzvideo.web.impl.gecko

/**
 *
 * 给Gecko用的配置类
 */
interface IGeckoConfig
