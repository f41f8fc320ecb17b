/*
 * A verify request that also writes its two values into the global verification configuration when
 * it is built, so creating one changes shared state. It uses path "verify" and request type 4, and
 * it adds nothing to the query string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TuringVerifyRequest extends VerifyRequest {
    public String primaryValue;
    public String secondaryValue;

    public TuringVerifyRequest(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        // The configuration is fetched again before each write and skipped if null, so the values
        // are stored only while a configuration exists.
        TuringConfig bdTuringConfig = BdTuringApi.getInstance().getConfig();
        if (bdTuringConfig != null) {
            bdTuringConfig.setPrimaryValue(this.primaryValue);
        }
        TuringConfig bdTuringConfig2 = BdTuringApi.getInstance().getConfig();
        if (bdTuringConfig2 != null) {
            bdTuringConfig2.setSecondaryValue(this.secondaryValue);
        }
    }

    /**
     * Default-argument bridge: mask bit 1 replaces primaryValue with null and bit 2 replaces
     * secondaryValue, so a mask of 3 passes null for both.
     */
    public TuringVerifyRequest(String primaryValue, String secondaryValue, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : primaryValue, (mask & 2) != 0 ? null : secondaryValue);
    }

    @Override
    public void appendQuery(StringBuilder queryBuilder) {
    }

    @Override
    public String getPath() {
        return "verify";
    }

    @Override
    public int getRequestType() {
        return 4;
    }
}
