package app.flags.provider;

import android.os.IInterface;

import app.flags.dynamic.ObjectWrapper;

/**
 * Binder flag lookup: each getter takes a key, a default value and a source int.
 */
public interface FlagProvider extends IInterface {
    boolean getBooleanFlagValue(String key, boolean defaultValue, int source);

    int getIntFlagValue(String key, int defaultValue, int source);

    long getLongFlagValue(String key, long defaultValue, int source);

    String getStringFlagValue(String key, String defaultValue, int source);

    void init(ObjectWrapper wrapper);
}
