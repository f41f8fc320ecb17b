/*
 * An empty interface that declares no methods; it only names a type.
 */
package com.bytedance.android.live.liveinteract.api;

public interface ILinkControlWidget {
}
