package in.hindi.shayari;

import android.widget.ListView;
import android.widget.TextView;

import in.hindi.shayari.Activity.MainActivity;
import in.hindi.shayari.model.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric plays the device, creates MyApplication and launches
 * MainActivity from the manifest, and this prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void start() {
        // setup() drives the activity through create, start and resume, so its views are inflated
        // before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Quote of the day:\n" + ((TextView) activity.findViewById(R.id.quoteofthedayshayari)).getText());
        System.out.println("Categories:");
        ListView list = activity.findViewById(R.id.categoryList);
        // Fails with NullPointerException if the activity sets no adapter on the list.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + ((CategoryItem) list.getAdapter().getItem(i)).categoryName);
        }
    }
}
