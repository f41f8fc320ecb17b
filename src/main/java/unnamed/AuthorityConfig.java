/*
 * Keeps a package name and its content-provider URI, replacing the fixed defaults with the app's
 * own package once AdSdkManager has a context.
 */
package unnamed;

public class AuthorityConfig {
    public static String packageName = "com.bytedance.openadsdk";
    public static String providerUri = "content://" + packageName + ".TTMultiProvider";

    static {
        updatePackageName();
    }

    public static void updatePackageName() {
        if (AdSdkManager.getContext() != null) {
            packageName = AdSdkManager.getContext().getPackageName();
            // Rebuilt here because providerUri is a string made from the old packageName and does
            // not follow later changes to it.
            providerUri = "content://" + packageName + ".TTMultiProvider";
        }
    }
}
