package unnamed;

/**
 * The operations the host may stop before they run (IUserCenter.interceptOperation).
 */
public class InterceptType {
    public static final String GIFT = "gift";
}
