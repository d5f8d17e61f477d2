/*
 * Tests the flag and advertising-id proxies under Robolectric. Each proxy gets a local Binder that
 * plays the remote side, so its calls pass through real Parcels into onTransact and back. A last
 * test checks that ContextHolderCache creates its holder once, from the first caller's application
 * context.
 */
package in.hindi.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import app.flags.dynamic.ObjectWrapper;
import app.flags.dynamic.ObjectWrapperProxy;
import app.flags.provider.AdIdServiceProxy;
import app.flags.provider.ContextHolder;
import app.flags.provider.ContextHolderCache;
import app.flags.provider.FlagProviderProxy;
import app.flags.provider.FlagProviderStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    /**
     * The interface token the proxy must write first; enforceInterface in Service throws if the
     * Parcel carries a different one.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Plays the remote advertising-id service: replies with id, or records the opt-out flag. */
    static class Service extends Binder {
        String id;
        /**
         * -1 marks that no opt-out call has arrived yet; a call replaces it with the int the proxy
         * sent.
         */
        int optOut = -1;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // A set failure is written as the reply's exception, which the proxy then rethrows in
            // the caller, as the last part of the test expects.
            if (failure != null) {
                reply.writeException(failure);
            } else if (code == 1) {
                reply.writeNoException();
                reply.writeString(id);
            } else {
                optOut = data.readInt();
                reply.writeNoException();
                reply.writeInt(optOut);
            }
            return true;
        }
    }

    @Test
    public void adIdProxyTalksToTheService() throws Exception {
        Service service = new Service();
        AdIdServiceProxy proxy = new AdIdServiceProxy(service);
        service.id = "ad-id-42";
        assertEquals("ad-id-42", proxy.getId());
        service.id = null;
        assertNull(proxy.getId());

        assertTrue(proxy.setAdTrackingOptOut(true));
        // true travels as 1 and false as 0, and the echoed 1 or 0 makes the proxy return true or
        // false.
        assertEquals(1, service.optOut);
        assertFalse(proxy.setAdTrackingOptOut(false));
        assertEquals(0, service.optOut);

        service.failure = new IllegalStateException("remote failed");
        try {
            proxy.getId();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("remote failed", e.getMessage());
        }
    }

    /** Plays the remote flag provider: answers each getter with its key, default and source. */
    static class Flags extends FlagProviderStub {
        ObjectWrapper wrapper;

        public boolean getBooleanFlagValue(String key, boolean defaultValue, int source) {
            // Only the key "on" flips the default, so the two boolean asserts prove that both key
            // and default cross intact.
            return key.equals("on") ? !defaultValue : defaultValue;
        }

        public int getIntFlagValue(String key, int defaultValue, int source) {
            return defaultValue + source;
        }

        public long getLongFlagValue(String key, long defaultValue, int source) {
            return defaultValue * source;
        }

        public String getStringFlagValue(String key, String defaultValue, int source) {
            return key + defaultValue + source;
        }

        public void init(ObjectWrapper wrapper) {
            this.wrapper = wrapper;
        }
    }

    @Test
    public void flagProxyTalksToTheProvider() throws Exception {
        Flags flags = new Flags();
        FlagProviderProxy proxy = new FlagProviderProxy(flags);
        assertTrue(proxy.getBooleanFlagValue("on", false, 0));
        assertTrue(proxy.getBooleanFlagValue("off", true, 0));
        // Each result depends on every argument. 5 + 2 gives 7, and 3000000000 * 2 gives
        // 6000000000, past int range. "a" + "b" + 3 gives "ab3". A dropped, swapped or narrowed
        // argument therefore fails.
        assertEquals(7, proxy.getIntFlagValue("k", 5, 2));
        assertEquals(6000000000L, proxy.getLongFlagValue("k", 3000000000L, 2));
        assertEquals("ab3", proxy.getStringFlagValue("a", "b", 3));
        Binder binder = new Binder();
        // The wrapper crosses as a binder, and the provider side must get back the very Binder
        // that was wrapped.
        proxy.init(new ObjectWrapperProxy(binder));
        assertSame(binder, flags.wrapper.asBinder());
    }

    @Test
    public void contextHolderKeepsTheFirstCallersApplicationContext() {
        // Clears the shared cache so that a holder left by an earlier test is not returned.
        ContextHolderCache.instance.holder = null;
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ContextHolder holder = ContextHolderCache.getContextHolder(activity);
        // The holder keeps the application context, not the activity passed in.
        assertSame(app, holder.context);
        // A bare Activity with no base context still gets the same holder, so the first holder is
        // kept and returned.
        assertSame(holder, ContextHolderCache.getContextHolder(new Activity()));
    }
}
