/*
 * Supplies the settings default for the article comment tips as a freshly built, empty bean.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class ArticleCommentTipsDefault : IDefaultValueProvider<ArticleCommentTipsBean> {
    override fun create(): ArticleCommentTipsBean = ArticleCommentTipsBean()
}
