// Stands in for the ad SDK's dynamic-template listener (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): told of each template built.
package com.bytedance.sdk.component.adexpress.dynamic.d;

import unnamed.TemplateBuilder;

public interface b {
    void a(TemplateBuilder.Template template);
}
