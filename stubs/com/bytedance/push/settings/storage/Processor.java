// Stand-in for the push SDK settings' Processor: handles one storage method, named by getMethodName.
package com.bytedance.push.settings.storage;

public interface Processor {
    String getMethodName();
}
