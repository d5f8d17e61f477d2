package b.b.c;

import android.app.Activity;

/**
 * Stand-in for appcompat's activity base, which the app names by its obfuscated name: a plain
 * platform Activity.
 */
public class h extends Activity {
}
