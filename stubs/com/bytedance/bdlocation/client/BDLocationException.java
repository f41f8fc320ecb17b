// Stand-in for the location SDK's BDLocationException (the maker's location SDK, not rebuilt): why
// no location could be had.
package com.bytedance.bdlocation.client;

public class BDLocationException extends Exception {
    public BDLocationException(String message) {
        super(message);
    }

    public BDLocationException(Throwable cause) {
        super(cause);
    }
}
