/*
 * Supplies the CompletableSource for a scope; obtaining it may throw any exception.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.CompletableSource;

public interface ScopeProvider {
    CompletableSource requestScope() throws Exception;
}
