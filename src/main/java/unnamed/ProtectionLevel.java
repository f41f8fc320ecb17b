package unnamed;

/**
 * The protection level a ProtectedRequest reports; requests are PROTECTED unless they say
 * otherwise.
 */
public enum ProtectionLevel {
    PROTECTED
}
