package com.bytedance.platform.godzilla.common;

/**
 * A plugin that registers with the crash monitor for uncaught exceptions.
 */
public interface UncaughtExceptionConsumer {
}
