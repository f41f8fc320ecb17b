package unnamed;

/**
 * The set of share targets, with OTHER as the fourth value.
 */
public enum SharePlatform {
    LINE,
    TWITTER,
    FACEBOOK,
    OTHER;

   private SharePlatform() {
   }
}
