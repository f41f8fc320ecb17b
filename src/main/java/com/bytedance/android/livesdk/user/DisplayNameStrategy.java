package com.bytedance.android.livesdk.user;

/**
 * How a user's name is shown; DisplayNameStrategyFactory makes one (nothing in the tree calls a
 * member of it).
 */
public interface DisplayNameStrategy {
}
