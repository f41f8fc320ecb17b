// Stand-in for Play services' Feature (Play services are not served by Maven Central): a named API feature and its version, as a parcel carries it.
package com.google.android.gms.common;

public class Feature {
    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }
}
