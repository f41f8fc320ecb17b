// Stands in for the push SDK's IPushAdapter: one push channel (a vendor's or the SDK's own), the
// type that the channel filters accept or refuse.
package com.bytedance.push.third;

public interface IPushAdapter {
}
