/*
 * Runtime exception for SDK errors whose message-only constructor may also send the message to
 * crash reporting. That happens only for a non-null message, once the SDK is initialized, when a
 * random draw passes. It then asks the feature manager about ErrorReport and, if that feature is
 * enabled, reports the message and swallows any exception from doing so. The format constructor
 * goes through the same path, and the other constructors never report.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

import java.util.Random;

public class SdkRuntimeException extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public SdkRuntimeException() {
        super();
    }

    @Override
    public String toString() {
        // Unlike Throwable's default, this adds no class-name prefix, and a null message yields
        // null.
        return getMessage();
    }

    public SdkRuntimeException(String message) {
        super(message);
        // reports the message for roughly half of the instances when the error-report feature is on
        Random random = new Random();
        final String msg = message;
        // nextInt(100) returns 0..99, and > 50 holds for 51..99, which is 49 of the 100 values.
        if (msg != null && FacebookSdk.isInitialized() && random.nextInt(100) > 50) {
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport,
                    new FeatureManager.Callback() {
                        @Override
                        public void onCompleted(boolean enabled) {
                            if (enabled) {
                                try {
                                    CrashReporter.report(msg);
                                } catch (Exception e) {
                                }
                            }
                        }
                    });

        }
    }

    public SdkRuntimeException(String format, Object... args) {
        // String.format runs before the delegated constructor, so a malformed format throws there
        // and no exception of this type is created.
        this(String.format(format, args));
    }

    public SdkRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkRuntimeException(Throwable cause) {
        super(cause);
    }
}
