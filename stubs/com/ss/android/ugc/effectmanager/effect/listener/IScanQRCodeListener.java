// Stand-in for the effect platform SDK's IScanQRCodeListener (effects are a host, not rebuilt): the
// listener of an effect QR code's scan; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IScanQRCodeListener {
}
