/*
 * Keeps the generic type PageResponse<NotificationBean> for Gson despite type erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class NotificationPageTypeToken : TypeToken<PageResponse<NotificationBean>>() {
}
