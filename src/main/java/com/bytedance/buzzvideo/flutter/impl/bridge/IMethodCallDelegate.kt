/*
 * Declares a delegate that only exposes a read-only search URL string.
 */
package com.bytedance.buzzvideo.flutter.impl.bridge

interface IMethodCallDelegate {
    val searchUrl: String
}
