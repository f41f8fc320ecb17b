package com.bytedance.common.util

import unnamed.JsonBuilder

/**
 * Hook that customises a JsonBuilder and returns the builder to use.
 */
interface GsonBuilderInitializer {
    fun JsonBuilder.init(): JsonBuilder

    /**
     * 默认实现
     */
    class NoOpGsonBuilderInitializer : GsonBuilderInitializer {
        /**
         * Returns the receiver unchanged.
         */
        override fun JsonBuilder.init(): JsonBuilder = this
    }
}
