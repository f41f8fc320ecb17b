// Stands in for the ad SDK's own signing component, used when no security SDK is handed to it. Its
// engine is not in the tree: it keeps the params it is given, reports nothing, gives no signature
// (SignatureManager then computes the app's) and no version, and is never ready.
package unnamed;

public class SignatureDelegate {
    private String params;

    public static SignatureDelegate create() {
        return new SignatureDelegate();
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getSha1() {
        return null;
    }

    public void reportNow(String ts) {
    }

    public String getVersion(String timestamp) {
        return "";
    }

    public boolean isReady() {
        return false;
    }
}
