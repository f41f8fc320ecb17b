// Stands in for the ad SDK's table of error messages by code (the ad network is a host not rebuilt; its
// texts are not in the tree): each code is named by its number.
package unnamed;

public class AdErrorMessages {
    public static String getMessage(int code) {
        return "ad error " + code;
    }
}
