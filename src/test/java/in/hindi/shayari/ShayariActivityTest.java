/*
 * Launches MainActivity and clicks the control that opens the list screen. It then builds
 * ShayariActivity from the intent MainActivity started, so each mode is tested with the extras the
 * main screen really sends. Rows are compared with BundledQuotes, whose categories in order match
 * the database rows by id. Per-row buttons are driven through the view holder each row keeps as
 * its tag.
 */
package in.hindi.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupMenu;

import com.facebook.ads.AdView;

import app.quotes.ads.AdManager;
import app.quotes.ui.ShayariAdapter;
import app.shayari.data.quotes.BundledQuotes;
import in.hindi.shayari.Activity.MainActivity;
import in.hindi.shayari.Activity.ShayariActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShayariActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Clears the shared interstitial so the click counter and session checks start without a
        // loaded ad.
        AdManager.interstitialAd = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the screen that MainActivity asked for. */
    private ShayariActivity opened() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the screen from exactly the intent MainActivity's click produced, so its extras
        // reach onCreate unchanged.
        return Robolectric.buildActivity(ShayariActivity.class, intent).setup().get();
    }

    private static List<String> rows(ShayariActivity screen) {
        ListAdapter adapter = screen.shayariList.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is the row's shayari text, the string the activity read from the database.
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    private static ShayariAdapter.ShayariViewHolder row(ShayariActivity screen, int position) {
        View view = screen.shayariList.getAdapter().getView(position, null, screen.shayariList);
        // An exact width of 480 pixels and an unspecified height, followed by layout, give the row
        // a real size before its buttons are clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return (ShayariAdapter.ShayariViewHolder) view.getTag();
    }

    private static Intent share(ShayariActivity screen, ShayariAdapter.ShayariViewHolder holder, int item) {
        holder.shareButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the chosen item, as a tap on that menu
        // entry would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the intent wrapped in the chooser, which carries the text or the image.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void allQuotesModeListsEveryShayari() {
        main.allShayariButton.performClick();
        List<String> all = new ArrayList<>();
        for (String[] category : BundledQuotes.quotes) {
            all.addAll(Arrays.asList(category));
        }
        // Flattening the bundled categories in order gives the same list as ORDER BY id, so the
        // database rows follow that order.
        assertEquals(all, rows(opened()));
    }

    @Test
    public void categoryModeListsThatCategory() {
        main.categoryList.performItemClick(main.categoryList.getAdapter().getView(0, null, main.categoryList), 0, 0);
        int category = main.categories.get(0).categoryId;
        // Category ids start at 1, so id - 1 indexes BundledQuotes.quotes.
        assertEquals(Arrays.asList(BundledQuotes.quotes[category - 1]), rows(opened()));
    }

    @Test
    public void favoriteModeListsTheFlaggedRows() {
        main.favouritesButton.performClick();
        // No row is flagged in the shipped database, so the favourite list starts empty.
        assertEquals(Collections.emptyList(), rows(opened()));

        SQLiteDatabase database = SQLiteDatabase.openDatabase(main.getDatabasePath("Shayari.db").getPath(), null, 0);
        // Flags one row by writing to the copied database directly, and flags 0 opens it
        // read-write. Each click opens a fresh screen, so the new query sees the change.
        database.execSQL("UPDATE AllShayari SET isFavorite = 1 WHERE shayari = ?", new Object[]{BundledQuotes.quotes[1][2]});
        database.close();
        main.favouritesButton.performClick();
        assertEquals(Collections.singletonList(BundledQuotes.quotes[1][2]), rows(opened()));
    }

    @Test
    public void copyPutsTheRowOnTheClipboard() {
        main.allShayariButton.performClick();
        ShayariActivity screen = opened();
        row(screen, 3).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Position 3 is the first quote of the second category, so the first category holds three
        // quotes.
        assertEquals(BundledQuotes.quotes[1][0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void saveStoresTheImageAndMarksTheRowSaved() {
        main.allShayariButton.performClick();
        ShayariActivity screen = opened();
        ShayariAdapter.ShayariViewHolder holder = row(screen, 0);
        holder.saveButton.performClick();
        // Saving records the image's Uri on the adapter and tags the save icon "saved".
        assertNotNull(((ShayariAdapter) screen.shayariList.getAdapter()).savedImageUri);
        assertEquals("saved", holder.saveIcon.getTag());
    }

    @Test
    public void shareSendsTheTextOrTheSavedImage() {
        main.allShayariButton.performClick();
        ShayariActivity screen = opened();
        ShayariAdapter.ShayariViewHolder holder = row(screen, 2);
        assertEquals(BundledQuotes.quotes[0][2], share(screen, holder, R.id.share_text).getStringExtra(Intent.EXTRA_TEXT));

        // Sharing as an image with nothing saved yet saves the row first and then sends the saved
        // Uri as EXTRA_STREAM.
        Uri image = share(screen, holder, R.id.share_image).getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        assertEquals(((ShayariAdapter) screen.shayariList.getAdapter()).savedImageUri, image);
        assertEquals("saved", holder.saveIcon.getTag());

        row(screen, 0).saveButton.performClick();
        // After another row is saved, the image share still sends a Uri equal to the first one.
        assertEquals(image, share(screen, holder, R.id.share_image).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void tapRecoloursAndTheClickCounterShowsTheAdAtItsThreshold() {
        main.allShayariButton.performClick();
        ShayariActivity screen = opened();
        // The first session check, with no ad present, loads the interstitial so the counter can
        // show it later.
        in.hindi.shayari.helper.AppSessionHelper.checkSession(screen);
        ShayariAdapter adapter = (ShayariAdapter) screen.shayariList.getAdapter();
        ShayariAdapter.ShayariViewHolder holder = row(screen, 0);

        int before = ((ColorDrawable) holder.shayariContainer.getBackground()).getColor();
        holder.shayariContainer.performClick();
        assertNotEquals(before, ((ColorDrawable) holder.shayariContainer.getBackground()).getColor());
        // The tap changes the row's background colour and leaves the counter at 2.
        assertEquals(2, adapter.clickCount);

        for (int i = 0; i < 3; i++) {
            holder.copyButton.performClick();
        }
        // Each copy adds one, so 2 + 3 gives 5 with no ad shown yet.
        assertEquals(5, adapter.clickCount);
        assertEquals(null, ShadowDialog.getLatestDialog());
        holder.copyButton.performClick();
        // The next click shows the ad and leaves the counter at 1, starting the count again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, adapter.clickCount);
    }

    @Test
    public void bannerShowsEveryThirtiethRowOnly() {
        main.allShayariButton.performClick();
        ShayariActivity screen = opened();
        // 61 copies make position 60 exist, and the rows' text does not matter here.
        ShayariAdapter adapter = new ShayariAdapter(screen, R.layout.item_shayari, Collections.nCopies(61, "x"));
        for (int position : new int[]{0, 29, 30, 60}) {
            ShayariAdapter.ShayariViewHolder holder = (ShayariAdapter.ShayariViewHolder) adapter.getView(position, null, screen.shayariList).getTag();
            // Multiples of 30 show a banner except position 0, and every other row hides the
            // container and holds no AdView.
            boolean banner = position == 30 || position == 60;
            assertEquals(banner ? View.VISIBLE : View.GONE, holder.bannerContainer.getVisibility());
            assertEquals(banner, holder.bannerContainer.getChildAt(0) instanceof AdView);
        }
    }
}
