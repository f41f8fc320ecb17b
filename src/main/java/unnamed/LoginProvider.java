/*
 * Enum of eight login providers; ordinals follow declaration order.
 */
package unnamed;

public enum LoginProvider {
    FACEBOOK,
    TWITTER,
    GOOGLE,
    LINE,
    KAKAOTALK,
    INSTAGRAM,
    TELEPHONE,
    VK
}
