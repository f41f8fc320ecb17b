/*
 * Gson-serializable holder for a nullable title and a nullable schema_url string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SchemaTitleInfo : Serializable {

    @field:SerializedName("title")
    var title: String? = null
    @field:SerializedName("schema_url")
    var schemaUrl: String? = null
}
