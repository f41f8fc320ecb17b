package unnamed

/**
 * The share panel's default channels, the ones a ShareOnClickDefaultItemListener hears of.
 */
enum class DefaultPanelItem {
    FACEBOOK,
    TWITTER,
    LINE,
    COPY_LINK,
    SYSTEM
}
