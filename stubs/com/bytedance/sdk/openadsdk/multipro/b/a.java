// Stands in for the ad SDK's video model of an express video ad (the ad network is a host not rebuilt;
// its obfuscated name is the one the code uses); its callers only hand it on, so it names no member.
package com.bytedance.sdk.openadsdk.multipro.b;

public class a {
}
