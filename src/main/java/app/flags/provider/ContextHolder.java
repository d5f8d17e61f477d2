/*
 * Plain mutable holder for a single Context reference.
 */
package app.flags.provider;

import android.content.Context;

public final class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
