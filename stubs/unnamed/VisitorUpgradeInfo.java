// Stands in for the account SDK's answer of the account API's checkVisitorUpgrade (whether a
// visitor account may be upgraded).
package unnamed;

public class VisitorUpgradeInfo extends ApiResponse {
    public VisitorUpgradeInfo(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
