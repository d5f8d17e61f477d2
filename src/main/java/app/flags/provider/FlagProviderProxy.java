package app.flags.provider;

import android.os.IBinder;

/**
 * Client side of IFlagProvider; it adds no calls beyond the base proxy.
 */
public final class FlagProviderProxy extends RemoteProxyBase implements FlagProvider {

    public FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }
}
