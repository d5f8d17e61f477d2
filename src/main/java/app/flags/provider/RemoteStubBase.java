package app.flags.provider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStubBase extends Binder implements IInterface {

    public IBinder asBinder() {
        return this;
    }

    /**
     * Codes above LAST_CALL_TRANSACTION go to Binder. For lower codes, enforceInterface
     * throws on a token mismatch, and false tells the subclass to dispatch.
     */
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (i > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(i, parcel, reply, flags);
        }
        parcel.enforceInterface(getInterfaceDescriptor());
        return false;
    }
}
