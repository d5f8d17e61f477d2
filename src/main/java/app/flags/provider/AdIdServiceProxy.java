/*
 * Client side of the ad-id binder interface: each call writes the interface token, then its
 * arguments, sends a numbered transaction through transactAndRead and reads the reply. getId uses
 * code 1 and returns the reply string; setAdTrackingOptOut uses code 2, sends the flag as 1 or 0
 * and reads a reply of 1 as true. transactAndRead recycles the request, and each method here
 * recycles the reply it receives.
 */
package app.flags.provider;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends RemoteProxyBase implements AdIdService {

    public AdIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final boolean setAdTrackingOptOut(boolean optOut) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        // reading the field makes sure FlagConstants is initialized
        int initTrigger = FlagConstants.DEFAULT_VALUE;
        obtain.writeInt(optOut ? 1 : 0);
        Parcel transactAndRead = transactAndRead(2, obtain);
        boolean result = transactAndRead.readInt() == 1;
        transactAndRead.recycle();
        return result;
    }

    public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel transactAndRead = transactAndRead(1, obtain);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
