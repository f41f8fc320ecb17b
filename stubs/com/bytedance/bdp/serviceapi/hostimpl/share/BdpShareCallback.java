// Stand-in for the mini-app SDK's (bdp) BdpShareCallback: how a share's result comes back (no
// member is called or overridden).
package com.bytedance.bdp.serviceapi.hostimpl.share;

public interface BdpShareCallback {
}
