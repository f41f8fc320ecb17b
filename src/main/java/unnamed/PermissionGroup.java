package unnamed;

/**
 * The access group an action is allowed for.
 */
public enum PermissionGroup {
    PROTECTED
}
