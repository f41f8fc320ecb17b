/*
 * Gson type token that parses a JSON object into a hash map with nullable keys and values.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ShareMapTypeToken : TypeToken<HashMap<String?, Any?>?>() {
}
