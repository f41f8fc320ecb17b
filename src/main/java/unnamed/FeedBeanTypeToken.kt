/*
 * Gson type token for an item response wrapping a feed bean.
 */
package unnamed

import com.bytedance.common.bean.FeedBean
import com.google.gson.reflect.TypeToken

class FeedBeanTypeToken : TypeToken<ItemResponse<FeedBean>?>() {
}
