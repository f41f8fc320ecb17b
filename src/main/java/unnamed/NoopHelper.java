package unnamed;

/**
 * <p>
 * 用于空方法
 *
 */
public final class NoopHelper {

    public static void run() {
        // this method will do nothing
    }

}
