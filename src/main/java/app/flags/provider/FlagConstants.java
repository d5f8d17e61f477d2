/*
 * Holds a zero constant; reading it forces this class's static initializer.
 */
package app.flags.provider;

public class FlagConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        FlagConstants.class.getClassLoader();
    }
}
