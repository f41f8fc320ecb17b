package com.ss.android.message;

/**
 * A push channel's hooks into the app's life cycle.
 */
public interface IPushLifeAdapter {
}
