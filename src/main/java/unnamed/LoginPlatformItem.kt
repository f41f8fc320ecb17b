package unnamed

/**
 * A sign-in platform offered on the login page, by name; selected while the account is linked to it.
 */
class LoginPlatformItem(val name: String) {
    var selected: Boolean = false
}
