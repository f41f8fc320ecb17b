// Stand-in for Picasso's NetworkPolicy checks (package-private in Picasso, so the served Picasso
// doesn't offer them): what a policy's bits (NO_CACHE 1, NO_STORE 2, OFFLINE 4) allow.
package unnamed;

public class DiskCachePolicy {
    public static boolean shouldReadFromDiskCache(int networkPolicy) {
        return (networkPolicy & 1) == 0;
    }

    public static boolean shouldWriteToDiskCache(int networkPolicy) {
        return (networkPolicy & 2) == 0;
    }

    public static boolean isOfflineOnly(int networkPolicy) {
        return (networkPolicy & 4) != 0;
    }
}
