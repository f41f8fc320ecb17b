/*
 * Connects an AppMeasurement instance to a Firebase analytics connector listener. The constructor
 * stores both, wraps the bridge in a MeasurementListener and passes that listener to
 * appMeasurement.b, so each bridge does this once when it is built. The stored connector listener
 * is returned by both the static getListener and zzrr. Registering and unregistering event names
 * does nothing.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Set;

public final class AnalyticsConnectorBridge implements com.google.firebase.analytics.connector.internal.zza {
    public AnalyticsConnector.AnalyticsConnectorListener listener;
    public AppMeasurement appMeasurement;
    public MeasurementListener measurementListener;

    public AnalyticsConnectorBridge(AppMeasurement appMeasurement,
                             AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
        this.appMeasurement = appMeasurement;
        MeasurementListener measurementListener = new MeasurementListener(this);
        this.measurementListener = measurementListener;
        appMeasurement.b(measurementListener);
    }

    /**
     * Static accessor that returns the same field as zzrr.
     */
    public static AnalyticsConnector.AnalyticsConnectorListener getListener(AnalyticsConnectorBridge bridge) {
        return bridge.listener;
    }

    /**
     * Ignores the given names and keeps no filter state.
     */
    @Override
    public final void registerEventNames(Set<String> eventNames) {

    }

    @Override
    public final void unregisterEventNames() {

    }

    @Override
    public final AnalyticsConnector.AnalyticsConnectorListener zzrr() {
        return this.listener;
    }
}
