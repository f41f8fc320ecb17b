// Stand-in for the push SDK settings' IDefaultValueProvider: gives a setting's default value.
package com.bytedance.push.settings;

public interface IDefaultValueProvider<T> {
    T create();
}
