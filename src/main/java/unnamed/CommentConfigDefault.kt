/*
 * Default CommentConfig: style 0, no outside sharing, both switches zero.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class CommentConfigDefault : IDefaultValueProvider<CommentConfig> {
    override fun create(): CommentConfig = CommentConfig()
}
