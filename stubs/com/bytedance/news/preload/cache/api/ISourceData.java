// Stands in for the preload SDK's ISourceData (com.bytedance.news.preload.cache.api): one page's
// data in the preload store, handed back to TTPreload to be served.
package com.bytedance.news.preload.cache.api;

public interface ISourceData {
}
