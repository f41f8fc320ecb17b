// Stands in for the prefetch SDK's config provider: the prefetch config texts, one per channel.
package com.bytedance.ies.tools.prefetch;

import java.util.List;

public interface IConfigProvider {
    List<String> getConfigString();
}
