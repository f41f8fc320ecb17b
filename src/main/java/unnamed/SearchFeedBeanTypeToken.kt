/*
 * Gson type token that parses a bare feed bean, without any response wrapper.
 */
package unnamed

import com.bytedance.common.bean.FeedBean
import com.google.gson.reflect.TypeToken

class SearchFeedBeanTypeToken : TypeToken<FeedBean?>() {
}
