package unnamed

/**
 * Serialized under the key ref_thumb_url; defaults to null.
 */
data class ContentMedia(
        @field:SerializedField("ref_thumb_url")
        val refThumbUrl: String? = null
    )
