/*
 * Keeps the generic type ItemResponse<Any> for Gson despite type erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ItemResponseTypeToken : TypeToken<ItemResponse<Any>>() {
}
