package c.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a sliding-menu library's builder, under its obfuscated name: puts a menu layout
 * beneath the activity's content, which slides aside to show it.
 */
public class c_2 {
    public final Activity a;
    /** Menu layout resource. */
    public int d;
    /** Whether the menu starts opened. */
    public boolean j;
    /** Whether the content stays clickable while the menu is open. */
    public boolean k;
    /** The activity's saved state; the menu starts from j whatever it holds. */
    public Bundle l;

    public c_2(Activity activity) {
        this.a = activity;
    }

    /**
     * Inflates the menu with the activity, so that its android:onClick attributes reach the
     * activity, and moves the content on top of it.
     */
    public b_2 b() {
        ViewGroup root = (ViewGroup) this.a.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        d_2 layout = new d_2(this.a);
        View menu = this.a.getLayoutInflater().inflate(this.d, layout, false);
        layout.addView(menu);
        layout.addView(content);
        layout.k = this.k;
        root.addView(layout);
        if (this.j) {
            layout.a(false, 1.0f);
        } else {
            layout.b();
        }
        return layout;
    }
}
