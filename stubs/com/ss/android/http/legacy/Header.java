// Stand-in for the network SDK's legacy HTTP header type (its copy of HttpCore's Header): a
// header's name and value.
package com.ss.android.http.legacy;

public interface Header {
    String getName();

    String getValue();
}
