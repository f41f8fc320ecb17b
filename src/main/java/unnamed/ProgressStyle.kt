package unnamed

/**
 * How a LoadingView shows progress: two circles turning round each other, or a plain circular
 * progress bar.
 */
enum class ProgressStyle {
    TWO_CIRCLE_ROTATE,
    CIRCLE_PROGRESS_BAR
}
