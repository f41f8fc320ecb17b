// Stand-in for the splash SDK's Validatable marker, which its ad models extend.
package com.ss.android.ad.splash.core.common;

public interface Validatable {
}
