/*
 * Shared client base holding the target binder and its interface descriptor, with one helper that
 * performs a blocking transaction.
 */
package app.flags.provider;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Always recycles the request. Returns the reply positioned after readException, which
     * rethrows any exception the remote wrote; the caller must recycle it. On a RuntimeException
     * the reply is recycled before rethrowing.
     */
    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
