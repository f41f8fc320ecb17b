/*
 * Gson-mapped HTTP status code and content type; these default to 0 and null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class HttpResponseInfo {

	@SerializedName("http_code")
	var httpCode: Int = 0

	@SerializedName("content_type")
	var contentType: String? = null
}
