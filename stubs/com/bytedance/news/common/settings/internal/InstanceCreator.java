// Stand-in for the settings SDK's InstanceCreator: builds the default value providers of one settings class.
package com.bytedance.news.common.settings.internal;

public interface InstanceCreator {
    <T> T create(Class<T> clazz);
}
