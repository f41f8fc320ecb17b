/*
 * Empty generic type pairing a zzgi containing type with a value type.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgi;

public class ExtensionDescriptor<ContainingType extends zzgi, Type> {
}
