/*
 * Declares the flag lookup calls: each typed getter takes a key, a default and an int source and
 * returns the flag value, while init hands over an object wrapper.
 */
package app.flags.provider;

import android.os.IInterface;
import android.os.RemoteException;

import app.flags.dynamic.ObjectWrapper;

public interface FlagProvider extends IInterface {
    boolean getBooleanFlagValue(String key, boolean defaultValue, int source) throws RemoteException;

    int getIntFlagValue(String key, int defaultValue, int source) throws RemoteException;

    long getLongFlagValue(String key, long defaultValue, int source) throws RemoteException;

    String getStringFlagValue(String key, String defaultValue, int source) throws RemoteException;

    void init(ObjectWrapper wrapper) throws RemoteException;
}
