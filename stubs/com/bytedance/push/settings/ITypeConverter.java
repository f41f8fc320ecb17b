// Stand-in for the push SDK settings' ITypeConverter: turns a setting value into a stored string and back.
package com.bytedance.push.settings;

public interface ITypeConverter<T> {
    String from(T data);

    T to(String param);
}
