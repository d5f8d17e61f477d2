/*
 * Abstract server base for the ad-id interface, holding a zero constant.
 */
package app.flags.provider;

public abstract class AdIdServiceStub extends RemoteStubBase implements AdIdService {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
