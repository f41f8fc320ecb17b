// Stand-in for Play Core's AssetPackState (Play Core is not served by Maven Central): the state of one asset pack, read through its obfuscated accessors.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
    /** Update availability. */
    public abstract int a();

    /** Bytes downloaded. */
    public abstract long c();

    /** Error code. */
    public abstract int e();

    /** Pack name. */
    public abstract String f();

    /** Status. */
    public abstract int g();

    /** Total bytes to download. */
    public abstract long h();

    /** Transfer progress in percent. */
    public abstract int i();
}
