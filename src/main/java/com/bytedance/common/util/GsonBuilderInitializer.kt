package com.bytedance.common.util

import com.google.gson.GsonBuilder

/**
 * Hook that customises a GsonBuilder and returns the builder to use.
 */
interface GsonBuilderInitializer {
    fun GsonBuilder.init(): GsonBuilder

    /**
     * 默认实现
     */
    class NoOpGsonBuilderInitializer : GsonBuilderInitializer {
        /**
         * Returns the receiver unchanged.
         */
        override fun GsonBuilder.init(): GsonBuilder = this
    }
}
