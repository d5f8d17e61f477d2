/*
 * Sends flag lookups over a binder as typed parcels. Each getter writes the interface token, key,
 * default and source in that order, which is the order FlagProviderStub reads them, then reads one
 * typed value from the reply. transactAndRead recycles the request and each method recycles the
 * reply.
 */
package app.flags.provider;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.flags.dynamic.ObjectWrapper;

/**
 * Client side of IFlagProvider; each call writes what FlagProviderStub.onTransact reads for its
 * code: 1 init, 2 boolean, 3 int, 4 long, 5 string.
 */
public final class FlagProviderProxy extends RemoteProxyBase implements FlagProvider {

    /**
     * The descriptor is written as every request's interface token; it must equal the one the stub
     * attaches, or enforceInterface on the receiving side throws.
     */
    public FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }

    /**
     * A null wrapper is sent as a null binder.
     */
    public final void init(ObjectWrapper wrapper) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        obtain.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        // Init's reply carries no value, so it is recycled at once.
        transactAndRead(1, obtain).recycle();
    }

    /**
     * Booleans travel as 1 or 0; a reply of 1 means true.
     */
    public final boolean getBooleanFlagValue(String key, boolean defaultValue, int source) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        obtain.writeString(key);
        obtain.writeInt(defaultValue ? 1 : 0);
        obtain.writeInt(source);
        Parcel transactAndRead = transactAndRead(2, obtain);
        boolean result = transactAndRead.readInt() == 1;
        transactAndRead.recycle();
        return result;
    }

    /**
     * The default travels as a plain int and the reply holds one int.
     */
    public final int getIntFlagValue(String key, int defaultValue, int source) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        obtain.writeString(key);
        obtain.writeInt(defaultValue);
        obtain.writeInt(source);
        Parcel transactAndRead = transactAndRead(3, obtain);
        int result = transactAndRead.readInt();
        transactAndRead.recycle();
        return result;
    }

    /**
     * Uses writeLong and readLong, eight bytes each way; the stub reads the default with readLong,
     * so the types must stay paired.
     */
    public final long getLongFlagValue(String key, long defaultValue, int source) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        obtain.writeString(key);
        obtain.writeLong(defaultValue);
        obtain.writeInt(source);
        Parcel transactAndRead = transactAndRead(4, obtain);
        long result = transactAndRead.readLong();
        transactAndRead.recycle();
        return result;
    }

    /**
     * Key and default both go through writeString, which also carries null; the result is whatever
     * string the reply holds, which readString may return as null.
     */
    public final String getStringFlagValue(String key, String defaultValue, int source) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        obtain.writeString(key);
        obtain.writeString(defaultValue);
        obtain.writeInt(source);
        Parcel transactAndRead = transactAndRead(5, obtain);
        String result = transactAndRead.readString();
        transactAndRead.recycle();
        return result;
    }
}
