package unnamed

import java.io.Serializable

/**
 * Both fields stay null until set from the JSON keys shown.
 */
class SchemaTitleInfo : Serializable {

    @field:JsonKey("title")
    var title: String? = null
    @field:JsonKey("schema_url")
    var schemaUrl: String? = null
}
