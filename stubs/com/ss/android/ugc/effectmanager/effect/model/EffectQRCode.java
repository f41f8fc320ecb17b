// Stand-in for the effect platform SDK's EffectQRCode (effects are a host, not rebuilt): an effect's QR code; no
// member of it is read here.
package com.ss.android.ugc.effectmanager.effect.model;

public class EffectQRCode {
}
