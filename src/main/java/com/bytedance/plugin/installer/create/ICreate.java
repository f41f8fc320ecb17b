/*
 * Declares a factory that produces an instance for a byte type code.
 */
package com.bytedance.plugin.installer.create;

public interface ICreate<T> {
    T create(byte type);
}
