/*
 * Acts as the sending side of a Binder callback interface. Each method writes its Bundle arguments
 * into a fresh data parcel in parameter order and sends it under its own transaction code. The
 * receiving side must read them in that same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends BinderProxyBase implements com.google.android.play.core.internal.z {
    public AssetPackExtractionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    @Override
    public final void c(Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeParcelable(parcel, bundle2);
        // Code 2 carries two Bundles; codes 3 and 4 below carry one each.
        sendTransaction(2, parcel);
    }

    @Override
    public final void d(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(3, parcel);
    }

    @Override
    public final void e(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(4, parcel);
    }

}
