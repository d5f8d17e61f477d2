/*
 * Server side of the flag interface: unpacks each incoming transaction, calls the matching
 * abstract method on this object and writes the result. asInterface turns any binder into a
 * FlagProvider, using the local object in the same process and a FlagProviderProxy otherwise.
 */
package app.flags.provider;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.flags.dynamic.ObjectWrapper;
import app.flags.dynamic.ObjectWrapperProxy;

public abstract class FlagProviderStub extends RemoteStubBase implements FlagProvider {

    /**
     * Registers this object as the local interface for the descriptor, so queryLocalInterface on
     * this binder returns it.
     */
    public FlagProviderStub() {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    /**
     * A null binder gives null; a binder whose local interface is already a FlagProvider is
     * returned as is, skipping parcels entirely.
     */
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof FlagProvider) {
            return (FlagProvider) queryLocalInterface;
        }
        return new FlagProviderProxy(iBinder);
    }

    /**
     * dispatchTransact runs first, handling codes above LAST_CALL_TRANSACTION and checking the
     * interface token; codes 1 to 5 then map to init and the four getters.
     */
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (dispatchTransact(i, parcel, reply, flags)) {
            return true;
        }
        if (i == 1) {
            // A null binder becomes a null wrapper; a local ObjectWrapper is used directly,
            // anything else is wrapped in a proxy.
            IBinder readStrongBinder = parcel.readStrongBinder();
            ObjectWrapper wrapper = null;
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                if (queryLocalInterface instanceof ObjectWrapper) {
                    wrapper = (ObjectWrapper) queryLocalInterface;
                } else {
                    wrapper = new ObjectWrapperProxy(readStrongBinder);
                }
            }
            init(wrapper);
            reply.writeNoException();
            return true;
        } else if (i == 2) {
            String readString = parcel.readString();
            // reading the field makes sure FlagConstants is initialized
            int initTrigger = FlagConstants.DEFAULT_VALUE;
            // Only 1 means true; 0 or any other int gives false.
            boolean defaultValue = true;
            if (parcel.readInt() != 1) {
                defaultValue = false;
            }
            boolean booleanFlagValue = getBooleanFlagValue(readString, defaultValue, parcel.readInt());
            reply.writeNoException();
            reply.writeInt(booleanFlagValue ? 1 : 0);
            return true;
        } else if (i == 3) {
            // Java evaluates arguments left to right, so the reads run key, default, source,
            // matching the proxy's write order; the long case below reads its default with
            // readLong the same way.
            int intFlagValue = getIntFlagValue(parcel.readString(), parcel.readInt(), parcel.readInt());
            reply.writeNoException();
            reply.writeInt(intFlagValue);
            return true;
        } else if (i == 4) {
            long longFlagValue = getLongFlagValue(parcel.readString(), parcel.readLong(), parcel.readInt());
            reply.writeNoException();
            reply.writeLong(longFlagValue);
            return true;
        } else if (i != 5) {
            return false;
        } else {
            String stringFlagValue = getStringFlagValue(parcel.readString(), parcel.readString(), parcel.readInt());
            reply.writeNoException();
            reply.writeString(stringFlagValue);
            return true;
        }
    }
}
