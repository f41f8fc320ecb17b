/*
 * Turns a binder for the in-app billing service into the service interface. A matching local
 * implementation is returned directly, any other binder is wrapped in a proxy, and a null binder
 * gives null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.play_billing.zza;

public abstract class InAppBillingServiceStub extends BinderStubBase implements zza {
    public InAppBillingServiceStub() {
    }

    public static zza asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        return queryLocalInterface instanceof zza ? (zza)queryLocalInterface : new InAppBillingServiceProxy(iBinder);
    }
}
