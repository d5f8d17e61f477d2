/*
 * Builds a title-less dialog from its layout and wires both buttons in the constructor, so a
 * caller only needs to show it.
 */
package in.hindi.shayari.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import in.hindi.shayari.R;

/**
 * Asks before leaving: one button finishes the activity, the other keeps it.
 */
public class ExitConfirmDialog extends Dialog {

    public ExitConfirmDialog(final Activity activity) {
        super(activity);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_confirm);
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Dismissing first closes the dialog window before its activity finishes.
                dismiss();
                activity.finish();
            }
        });
        findViewById(R.id.btn_stay).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
