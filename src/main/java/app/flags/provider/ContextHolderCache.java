/*
 * Keeps one process-wide ContextHolder, created lazily by the first getContextHolder call and
 * handed to every later caller.
 */
package app.flags.provider;

import android.content.Context;

public final class ContextHolderCache {

    public static ContextHolderCache instance = new ContextHolderCache();

    public ContextHolder holder;

    public ContextHolderCache() {
        this.holder = null;
    }

    /**
     * Locks the shared instance so concurrent first calls build one holder; it keeps the
     * application context, or the given context when that is null, and later callers' contexts are
     * ignored.
     */
    public static ContextHolder getContextHolder(Context context) {
        ContextHolderCache cache = instance;
        ContextHolder result;
        synchronized (cache) {
            if (cache.holder == null) {
                Context appContext = context;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                cache.holder = new ContextHolder(appContext);
            }
            result = cache.holder;
        }
        return result;
    }
}
