/*
 * Describes a method call by name with its arguments, readable whole or by key through a generic
 * lookup that may return null.
 */
package com.bytedance.fluttermk;

import androidx.annotation.Nullable;

public interface MethodCallMk {

    String name();

    Object arguments();

    @Nullable
    <T> T argument(String key);

    boolean hasArgument(String key);
	
	/**
	 * Placeholder whose every method throws NullPointerException through throw null.
	 */
	class EmptyMethodCall implements MethodCallMk {

        @Override
        public String name() {
            throw null;
        }

        @Override
        public Object arguments() {
            throw null;
        }

        @Nullable
        @Override
        public <T> T argument(String key) {
            throw null;
        }

        @Override
        public boolean hasArgument(String key) {
            throw null;
        }
    }
}
