// Stand-in for the push SDK settings' InstanceCreator: makes an instance of a settings value class.
package com.bytedance.push.settings;

public interface InstanceCreator {
    <T> T create(Class<T> cls);
}
