/*
 * Holds a nested namespace for bridge method-name constants, which declares no members.
 */
package com.bytedance.bytewebview.jsb;

public interface JsbConstants {
    interface JsMethodName {
    }
}
