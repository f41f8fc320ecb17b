/*
 * Supplies an empty list of ReportOption as the default for a settings value.
 */
package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultListProvider implements IDefaultValueProvider<List<? extends ReportOption>> {
    public DefaultListProvider() {
    }

    @Override
    public List<ReportOption> create() {
        // Kotlin's emptyList is a shared read-only instance, so callers cannot add to the default.
        return CollectionsKt.emptyList();
    }
}
