/*
 * Client-side proxy that turns sign-in button creation calls into binder transactions on a remote
 * object. Each method takes a request parcel from the base class, writes its arguments in a fixed
 * order, sends it with a method-specific code, then reads one strong binder from the reply and
 * wraps it as an object wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ISignInButtonCreator;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends BinderProxy implements ISignInButtonCreator {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        // The base class receives this interface descriptor together with the remote binder.
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper newSignInButton(IObjectWrapper iObjectWrapper, int size, int colorScheme) throws RemoteException {
        Parcel serviceParcel = createRequestParcel();
        ParcelWriter.writeStrongInterface(serviceParcel, iObjectWrapper);
        serviceParcel.writeInt(size);
        serviceParcel.writeInt(colorScheme);
        // Code 1 selects the size and color scheme variant; the arguments must be written in the
        // order the remote side reads them.
        Parcel transact = transactWithReply(1, serviceParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        transact.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper newSignInButtonFromConfig(IObjectWrapper iObjectWrapper, SignInButtonConfig signInButtonConfig) throws RemoteException {
        Parcel serviceParcel = createRequestParcel();
        ParcelWriter.writeStrongInterface(serviceParcel, iObjectWrapper);
        ParcelWriter.writeParcelable(serviceParcel, signInButtonConfig);
        // Code 2 selects the config-based variant, which carries the parcelable config after the
        // wrapper.
        Parcel transact = transactWithReply(2, serviceParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
