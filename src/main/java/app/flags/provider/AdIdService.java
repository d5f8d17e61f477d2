/*
 * Declares two remote calls: fetch an id string and set an ad-tracking opt-out flag.
 */
package app.flags.provider;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean setAdTrackingOptOut(boolean optOut) throws RemoteException;
}
