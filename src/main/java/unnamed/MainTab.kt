/*
 * Lists the three main tabs, each paired with a lowercase string key.
 */
package unnamed

enum class MainTab(val value: String) {
    HOME("home"),
    STORY("story"),
    PROFILE("profile");
}
