/*
 * Abstract message base whose static block calls ExtensionRegistryLoader.load once, when the class
 * is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgr;

public abstract class MeasurementProtoBase<MessageType extends zzgi> implements zzgr<MessageType> {
    static {
        ExtensionRegistryLoader.load();
    }
}
