/*
 * Maps each page route constant to the route path string it carries.
 */
package unnamed

enum class PageRoute(val value: String) {
    SEARCH("/SearchPage"),
    GENERAL_FLUTTER_PAGE("/GeneralPage");
}
