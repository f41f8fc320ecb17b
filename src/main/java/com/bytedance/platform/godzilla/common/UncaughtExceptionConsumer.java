package com.bytedance.platform.godzilla.common;

import unnamed.ExceptionType;

/**
 * A plugin that registers with the crash monitor for uncaught exceptions, of the kind it names.
 */
public interface UncaughtExceptionConsumer {
    ExceptionType getType();
}
