/*
 * Drives MainActivity under Robolectric and checks what its screens, buttons, drawer, dialogs and
 * permission flow start or show, mostly by reading the next started intent from the activity's
 * shadow. The quote of the day is compared against allQuotes, the bundled categories flattened in
 * order. The daily index and day are set through the ActivityHome preferences. Each test resets
 * AdManager's shared interstitial so the session logic starts from loading.
 */
package in.hindi.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

import androidx.appcompat.app.AlertDialog;
import app.quotes.ads.AdManager;
import app.shayari.data.quotes.BundledQuotes;
import in.hindi.shayari.Activity.MainActivity;
import in.hindi.shayari.Activity.PhotosActivity;
import in.hindi.shayari.Activity.ShayariActivity;
import in.hindi.shayari.dialog.ExitConfirmDialog;
import in.hindi.shayari.util.QuotesTypeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE. This is the preferences file where the app keeps its seeded quotes,
     * daily index and day.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("ActivityHome", 0);
    private final List<String> allQuotes = new ArrayList<>();

    @Before
    public void setUp() {
        // interstitialAd is static, so without this reset an ad loaded in one test would be shown,
        // not loaded, in the next.
        AdManager.interstitialAd = null;
        for (String[] category : BundledQuotes.quotes) {
            allQuotes.addAll(Arrays.asList(category));
        }
    }

    private MainActivity launch() {
        // setup takes the activity through create, start and resume, so views and listeners exist
        // before any click.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent shared(MainActivity activity) {
        // Sharing starts a chooser, and the intent actually shared is wrapped inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertStarts(MainActivity activity, Class<?> screen, String mode) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(mode, intent.getStringExtra("mode"));
    }

    private static void assertOpens(MainActivity activity, String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static View menuItem(MainActivity activity, int index) {
        // Child 0 of the drawer layout is the menu view, and index counts its rows. Row 0 closes
        // the drawer, rows 1 to 3 and 5 open links, and row 4 shares the app.
        return ((ViewGroup) ((SlidingRootNavLayout) activity.drawerController).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void firstLaunchSeedsTheQuotesAndALaterStartLeavesThem() {
        // No activity is launched here, so the seeding must come from the application's own
        // onCreate, which Robolectric runs before the test.
        List<String> stored = new Gson().fromJson(prefs.getString("allQuotes", ""), new QuotesTypeHelper(app).listType);
        assertEquals(allQuotes, stored);
        assertFalse(prefs.getBoolean("isFirstTime", true));

        prefs.edit().putString("allQuotes", "[\"kept\"]").commit();
        // Running onCreate again, with isFirstTime now false, must leave the edited value in
        // place.
        app.onCreate();
        assertEquals("[\"kept\"]", prefs.getString("allQuotes", ""));
    }

    @Test
    public void mainScreenShowsQuoteCategoriesAndBanner() {
        MainActivity activity = launch();
        // The launch copies the bundled database into the app's databases folder.
        assertTrue(app.getDatabasePath("Shayari.db").exists());
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(app.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
        // A first launch moves the stored index from 0 to 1.
        assertEquals(allQuotes.get(1), activity.quoteOfTheDayText.getText().toString());
        // Names are compared as a set, so the order of rows in the list is not checked.
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < activity.categoryList.getAdapter().getCount(); i++) {
            View row = activity.categoryList.getAdapter().getView(i, null, activity.categoryList);
            names.add(((TextView) row.findViewById(R.id.category_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Love Shayari", "Sad Shayari", "Dosti Shayari", "Good Morning")), names);
        // A positive height means the list was given a fixed pixel height rather than the negative
        // wrap or match constants.
        assertTrue(activity.categoryList.getLayoutParams().height > 0);
        assertTrue(activity.binding.fbBannerContainer.getChildAt(0) instanceof AdView);
        assertTrue(activity.drawerController.isMenuClosed());
    }

    @Test
    public void quoteOfTheDayStaysOnTheSameDayStepsOnANewDayAndWraps() {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The stored day equals today, so index 2 is kept as it is.
        prefs.edit().putInt("quoteToday", 2).putString("gotDay", today).commit();
        assertEquals(allQuotes.get(2), launch().quoteOfTheDayText.getText().toString());
        // Any earlier day makes the launch step the index: 2 becomes 3 and is written back.
        prefs.edit().putString("gotDay", "20200101").commit();
        assertEquals(allQuotes.get(3), launch().quoteOfTheDayText.getText().toString());
        assertEquals(3, prefs.getInt("quoteToday", 0));
        // From the last index, size - 1, the step wraps around to 0.
        prefs.edit().putInt("quoteToday", allQuotes.size() - 1).putString("gotDay", "20200101").commit();
        assertEquals(allQuotes.get(0), launch().quoteOfTheDayText.getText().toString());
    }

    @Test
    public void categoryTapOpensThatCategory() {
        MainActivity activity = launch();
        ListView list = activity.categoryList;
        View row = list.getAdapter().getView(1, null, list);
        // Position and id are both 1; the extra carries the category's id, not the row position.
        list.performItemClick(row, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShayariActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("isCategory", intent.getStringExtra("mode"));
        String name = ((TextView) row.findViewById(R.id.category_name)).getText().toString();
        // Ids run from 1 to 4 in this name order, whichever row a name lands on, so the list's
        // sort does not affect the check.
        int expected = Arrays.asList("Love Shayari", "Sad Shayari", "Dosti Shayari", "Good Morning").indexOf(name) + 1;
        assertEquals(expected, intent.getIntExtra("category", -1));
    }

    @Test
    public void allShayariButtonOpensAllQuotes() {
        MainActivity activity = launch();
        activity.allShayariButton.performClick();
        assertStarts(activity, ShayariActivity.class, "allQuotes");
    }

    @Test
    public void favouritesButtonOpensFavourites() {
        MainActivity activity = launch();
        activity.favouritesButton.performClick();
        assertStarts(activity, ShayariActivity.class, "isFavorite");
    }

    @Test
    public void photosButtonOpensTheBundledPhotos() throws Exception {
        MainActivity activity = launch();
        activity.photosButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, intent).setup().get();
        // There is one cell per file in assets/photos, and the first cell must come back with a
        // drawable.
        assertEquals(app.getAssets().list("photos").length, photos.photoGrid.getAdapter().getCount());
        assertNotNull(((android.widget.ImageView) photos.photoGrid.getAdapter().getView(0, null, photos.photoGrid)).getDrawable());
    }

    @Test
    public void instagramButtonAndMenuLinksOpenTheirPages() {
        MainActivity activity = launch();
        activity.instagramButton.performClick();
        assertOpens(activity, "https://www.instagram.com/sample_profile");
        // The Instagram button and menu row 1 open the same profile page.
        menuItem(activity, 1).performClick();
        assertOpens(activity, "https://www.instagram.com/sample_profile");
        menuItem(activity, 2).performClick();
        assertOpens(activity, "https://play.google.com/store/apps/details?id=in.hindi.shayari");
        menuItem(activity, 3).performClick();
        assertOpens(activity, "https://play.google.com/store/apps/developer?id=Sample+Developer");
        // Index 4 is skipped here because it shares the app, and the drawer test checks it.
        menuItem(activity, 5).performClick();
        assertOpens(activity, "https://privacy-policy.example/app.html");
    }

    @Test
    public void quoteTapSharesItThenChecksTheSession() {
        MainActivity activity = launch();
        activity.quoteOfTheDayLayout.performClick();
        // The shared text begins with the quote of the day, index 1 on a first launch, followed by
        // a line break and more text.
        assertTrue(shared(activity).getStringExtra(Intent.EXTRA_TEXT).startsWith(allQuotes.get(1) + "\n"));
        // The tap also runs the session check, and with interstitialAd reset to null that first
        // check creates and loads the ad.
        assertTrue(AdManager.interstitialAd.isAdLoaded());
    }

    @Test
    public void sessionCheckOnRestartLoadsTheInterstitialThenShowsIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Each restart runs the session check. The first one, finding no ad, loads one and shows
        // nothing, so the launch itself must leave interstitialAd null.
        controller.pause().stop().restart();
        assertTrue(AdManager.interstitialAd.isAdLoaded());
        assertEquals(null, ShadowDialog.getLatestDialog());
        controller.pause().stop().restart();
        // The second restart finds the loaded ad and shows it, which here appears as a showing
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerOpensClosesAndSharesTheApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SlidingRootNav drawer = activity.drawerController;
        activity.drawerButton.performClick();
        assertFalse(drawer.isMenuClosed());
        activity.drawerButton.performClick();
        assertTrue(drawer.isMenuClosed());

        activity.drawerButton.performClick();
        // Row 0 closes the open drawer.
        menuItem(activity, 0).performClick();
        assertTrue(drawer.isMenuClosed());

        menuItem(activity, 4).performClick();
        assertTrue(shared(activity).getStringExtra(Intent.EXTRA_TEXT).contains("Download Now"));

        activity.drawerButton.performClick();
        // With the drawer open, back closes it instead of offering the exit dialog.
        activity.onBackPressed();
        assertTrue(drawer.isMenuClosed());
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.drawerButton.performClick();
        // Pausing the activity also closes an open drawer.
        controller.pause();
        assertTrue(drawer.isMenuClosed());
    }

    @Test
    public void backWithTheDrawerClosedAsksBeforeExiting() {
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitConfirmDialog);
        // The dialog's window uses the PauseDialogAnimation style for its show and hide
        // animations.
        assertEquals(R.style.PauseDialogAnimation, dialog.getWindow().getAttributes().windowAnimations);
        // Stay only dismisses the dialog, and the activity keeps running.
        dialog.findViewById(R.id.btn_stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back builds a new dialog, and its exit button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStoragePermissionAsksAgainOrFinishes() {
        MainActivity activity = launch();
        String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 1 with result -1, PERMISSION_DENIED, is the user refusing storage access.
        activity.onRequestPermissionsResult(1, permission, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Required !", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The dialog cannot be cancelled, so the user has to pick one of its two buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the button click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // A new request object shows that the positive button asked for the permission again.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.isFinishing());

        activity.onRequestPermissionsResult(1, permission, new int[]{-1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button shows this toast and finishes the activity.
        assertEquals("Sorry, You can't use App without Grant Storage Permission !", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
