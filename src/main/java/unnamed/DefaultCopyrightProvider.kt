package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class DefaultCopyrightProvider : IDefaultValueProvider<CopyrightInfo> {
    override fun create(): CopyrightInfo = CopyrightInfo()
}
