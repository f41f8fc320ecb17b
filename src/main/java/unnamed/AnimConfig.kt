package unnamed

/**
 * Holds the "enable_anim" flag. Defaults to false.
 */
class AnimConfig {
    @JsonKey("enable_anim")
    val enableAnim: Boolean = false
}
