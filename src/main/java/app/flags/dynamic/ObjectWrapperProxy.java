/*
 * Wraps a raw binder as an ObjectWrapper; asBinder hands back that same binder unchanged.
 */
package app.flags.dynamic;

import android.os.IBinder;

public class ObjectWrapperProxy implements ObjectWrapper {

    private final IBinder binder;

    public ObjectWrapperProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
