/*
 * Implements ValueProvider so that each of its three methods throws NoSuchMethodError instead of
 * returning a value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgi;

/**
 * A provider that stubs out all calls.
 */
public final class StubValueProvider implements ValueProvider {
    @Override
    public final zzgi getFlags() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getCount() {
        throw new NoSuchMethodError();
    }
}
