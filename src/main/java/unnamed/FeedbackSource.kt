/*
 * Maps the single feedback source to the string value it carries.
 */
package unnamed

internal enum class FeedbackSource(val value: String) {
    FEEDBACK("feedback")
}
