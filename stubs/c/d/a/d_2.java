package c.d.a;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for a sliding-menu library's layout, under its obfuscated name: child 0 is the menu,
 * child 1 the content, which moves right by the menu's width times the offset to show it.
 */
public class d_2 extends FrameLayout implements b_2 {
    /** True while the menu is hidden. */
    public boolean d = true;
    /** Whether the content stays clickable while the menu is open; if not, a tap on it closes. */
    public boolean k;

    public d_2(Context context) {
        super(context);
    }

    /** Hides the menu. */
    public void b() {
        this.d = true;
        getChildAt(1).animate().translationX(0.0f);
        getChildAt(0).setVisibility(View.INVISIBLE);
    }

    /** Shows the menu; an offset of 1 opens it fully. */
    public void a(boolean animated, float offset) {
        this.d = false;
        View menu = getChildAt(0);
        menu.setVisibility(View.VISIBLE);
        float shift = menu.getWidth() * offset;
        if (animated) {
            getChildAt(1).animate().translationX(shift);
        } else {
            getChildAt(1).setTranslationX(shift);
        }
    }

    private boolean blocksContent(MotionEvent ev) {
        return !this.d && !this.k && ev.getX() >= getChildAt(1).getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return blocksContent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blocksContent(ev)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                b();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
