package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertController: only its params holder b_2, with the fields that
 * b.b.c.g.a_2 reads.
 */
public class AlertController {

    public static class b_2 {
        public final Context a;
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Cancelable. */
        public boolean k = true;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
