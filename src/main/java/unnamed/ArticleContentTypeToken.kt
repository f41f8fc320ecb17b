/*
 * Gson type token for an item response wrapping article content.
 */
package unnamed

import com.bytedance.common.bean.ArticleContentBean
import com.google.gson.reflect.TypeToken

class ArticleContentTypeToken : TypeToken<ItemResponse<ArticleContentBean>?>() {
}
