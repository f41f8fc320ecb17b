// Stand-in for the settings SDK's IDefaultValueProvider: builds the default value of a setting.
package com.bytedance.news.common.settings.api.annotation;

public interface IDefaultValueProvider<T> {
    T create();
}
