/*
 * Marker binder interface for a wrapped object passed across processes.
 */
package app.flags.dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
