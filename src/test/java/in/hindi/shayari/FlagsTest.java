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

import app.flags.provider.AdIdServiceProxy;
import app.flags.provider.ContextHolder;
import app.flags.provider.ContextHolderCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Plays the remote advertising-id service: replies with id, or records the opt-out flag. */
    static class Service extends Binder {
        String id;
        int optOut = -1;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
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

    @Test
    public void contextHolderKeepsTheFirstCallersApplicationContext() {
        ContextHolderCache.instance.holder = null;
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ContextHolder holder = ContextHolderCache.getContextHolder(activity);
        assertSame(app, holder.context);
        assertSame(holder, ContextHolderCache.getContextHolder(new Activity()));
    }
}
