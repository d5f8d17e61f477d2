package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for appcompat's alert dialog and its builder a_2, under their obfuscated names: the
 * builder's params go to a platform AlertDialog.
 */
public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /** Builds the dialog from the params: title, message, both buttons and cancelable. */
        public g a() {
            g dialog = new g(this.a.a);
            dialog.setTitle(this.a.d);
            dialog.setMessage(this.a.f);
            if (this.a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, this.a.g, this.a.h);
            }
            if (this.a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, this.a.i, this.a.j);
            }
            dialog.setCancelable(this.a.k);
            return dialog;
        }
    }
}
