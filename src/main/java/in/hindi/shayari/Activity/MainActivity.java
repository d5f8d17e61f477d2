/*
 * Builds the home screen. onCreate inflates the layout, checks every required view and throws,
 * naming the first one missing, then makes sure the bundled database file exists. It then shows a
 * quote of the day that rotates daily through preferences, sets up a sliding drawer, loads
 * categories from SQLite in random order into a list sized to show every row, and wires buttons
 * that open ShayariActivity in a chosen mode, PhotosActivity, web pages or share sheets, before
 * loading a banner ad. Storage permission is requested during onCreate, and the result handler
 * either asks again or finishes the activity, depending on the user's choice. drawerController is
 * shared by the back handler, onPause and the drawer button, and all three rely on onCreate having
 * built it.
 */
package in.hindi.shayari.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.renverio.bestshayari.databinding.ActivityMainBinding;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import in.hindi.shayari.util.QuotesTypeHelper;
import in.hindi.shayari.adapter.CategoryAdapter;
import in.hindi.shayari.database.ShayariDatabaseHelper;
import in.hindi.shayari.dialog.ExitConfirmDialog;
import in.hindi.shayari.model.CategoryItem;
import in.hindi.shayari.helper.AppSessionHelper;

import in.hindi.shayari.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * View holder built in onCreate from the views it finds; onCreate later reads
     * fbBannerContainer from it to host the banner ad.
     */
    public ActivityMainBinding binding;
    /**
     * Helper kept from onCreate for the first-run database copy; the category query opens a
     * separate helper instance.
     */
    public ShayariDatabaseHelper databaseHelper;
    /**
     * Set only when the drawer builder's inject() succeeds in onCreate; otherwise it stays null.
     */
    public SlidingRootNav drawerController;
    public LinearLayout drawerButton, allShayariButton, photosButton, instagramButton, favouritesButton;
    public ListView categoryList;
    /**
     * Final list handed by reference to CategoryAdapter, so item-click positions index it
     * directly; onCreate fills it once, before the adapter is created.
     */
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public TextView quoteOfTheDayText;
    public RelativeLayout quoteOfTheDayLayout;
    /**
     * Created in onCreate and destroyed in onDestroy; the null check there covers a failure before
     * it was created.
     */
    public AdView adView;

    /**
     * Closes the drawer without starting anything, which leaves the home content showing.
     */
    public void navHome(View v) {
        drawerController.closeMenu();
    }

    public void navInstagram(View v) {
        openUrl("https://www.instagram.com/sample_profile");
    }

    public void navRateUs(View v) {
        // Appends this app's own package name so the store page opened is the one for the
        // installed application id.
        openUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    public void navMoreApps(View v) {
        openUrl("https://play.google.com/store/apps/developer?id=Sample+Developer");
    }

    public void navShareApp(View v) {
        // A plain-text ACTION_SEND intent; wrapping it in a chooser below makes the user pick the
        // target app every time instead of using a saved default.
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("text/plain");
        share.putExtra("android.intent.extra.TEXT","इस App मे सभी Category की शायरी हिन्दी में मौजूद है \uD83D\uDC9E\uD83D\uDC96 " +
                "आप भी अभी Download करें और पाएं 100000+ हिन्दी शायरियाँ!! ❤\uD83D\uDE0D\n" +"\n🔥 Love Shayari"+"\n🔥 Yaadein"+"\n🔥 Romantic"+"\n🔥 Bewafa"+"\n🔥 2 Line"+"\n🔥 Sad"+"\n🔥 Good Night & Morning"+"\n🔥 Diwali & Holi"+"\n"+"\n👇👇👇👇👇👇👇👇\n\nDownload Now :- " + "https://link.example/app-download");
        startActivity(Intent.createChooser(share, "Share text via"));
    }

    public void navPrivacyPolicy(View v) {
        openUrl("https://privacy-policy.example/app.html");
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // isMenuClosed false means the drawer is open; back first closes it, and only a second
        // back with the drawer hidden shows the exit dialog.
        if (!this.drawerController.isMenuClosed()) {
            this.drawerController.closeMenu();
            return;
        }
        // Reached only when the drawer is closed, so the exit confirmation never appears over an
        // open menu.
        Dialog dialog = new ExitConfirmDialog(this);
        // Fails fast with a NullPointerException if the dialog has no window, before the three
        // window calls below run.
        Objects.requireNonNull(dialog.getWindow());
        // A transparent window background lets the dialog's own layout define its visible shape
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // Cancelable, so back or an outside tap dismisses the dialog and leaves the activity open.
        dialog.setCancelable(true);
        dialog.show();

    }


    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root view has no layout
        // params from a parent until setContentView attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        // viewId always holds the id currently being looked up; if a lookup returns null, control
        // falls through the else branches to the throw at the end, which reports that id. For
        // example, with no photos view, viewId is photos when the check fails and the exception
        // names that resource.
        int viewId = R.id.allshayari;
        LinearLayout allshayari = (LinearLayout) inflate.findViewById(R.id.allshayari);
        if (allshayari != null) {
            viewId = R.id.categoryList;
            ListView categoryList = (ListView) inflate.findViewById(R.id.categoryList);
            if (categoryList != null) {
                viewId = R.id.drawer;
                LinearLayout drawer = (LinearLayout) inflate.findViewById(R.id.drawer);
                if (drawer != null) {
                    viewId = R.id.favourites;
                    LinearLayout favourites = (LinearLayout) inflate.findViewById(R.id.favourites);
                    if (favourites != null) {
                        viewId = R.id.fb_banner_container;
                        LinearLayout fbBannerContainer = (LinearLayout) inflate.findViewById(R.id.fb_banner_container);
                        if (fbBannerContainer != null) {
                            viewId = R.id.instagram;
                            LinearLayout instagram = (LinearLayout) inflate.findViewById(R.id.instagram);
                            if (instagram != null) {
                                viewId = R.id.mainarea;
                                RelativeLayout mainarea = (RelativeLayout) inflate.findViewById(R.id.mainarea);
                                if (mainarea != null) {
                                    viewId = R.id.navicon;
                                    ImageView navicon = (ImageView) inflate.findViewById(R.id.navicon);
                                    if (navicon != null) {
                                        viewId = R.id.photos;
                                        LinearLayout photos = (LinearLayout) inflate.findViewById(R.id.photos);
                                        if (photos != null) {
                                            viewId = R.id.quoteofthedaycont;
                                            CardView quoteofthedaycont = (CardView) inflate.findViewById(R.id.quoteofthedaycont);
                                            if (quoteofthedaycont != null) {
                                                viewId = R.id.quoteofthedaylayout;
                                                RelativeLayout quoteofthedaylayout = (RelativeLayout) inflate.findViewById(R.id.quoteofthedaylayout);
                                                if (quoteofthedaylayout != null) {
                                                    viewId = R.id.quoteofthedayshayari;
                                                    TextView quoteofthedayshayari = (TextView) inflate.findViewById(R.id.quoteofthedayshayari);
                                                    if (quoteofthedayshayari != null) {
                                                        viewId = R.id.topBar;
                                                        LinearLayout topBar = (LinearLayout) inflate.findViewById(R.id.topBar);
                                                        if (topBar != null) {
                                                            // Every lookup succeeded, so the binding is built
                                                            // from the root and each found view, in the order
                                                            // its constructor takes them.
                                                            this.binding = new ActivityMainBinding((RelativeLayout) inflate, allshayari, categoryList, drawer, favourites, fbBannerContainer, instagram, mainarea, navicon, photos, quoteofthedaycont, quoteofthedaylayout, quoteofthedayshayari, topBar);
                                                            // The layout must be attached before the
                                                            // findViewById calls below, which search the
                                                            // activity's content view rather than the inflated
                                                            // tree directly.
                                                            setContentView(inflate);
                                                            this.databaseHelper = new ShayariDatabaseHelper(MainActivity.this);
                                                            // Runs after the helper is constructed and reads its
                                                            // static appContext; the copy happens only on a
                                                            // first launch, when no Shayari.db file exists yet
                                                            // at the app's database path.
                                                            if (!ShayariDatabaseHelper.appContext.getDatabasePath("Shayari.db").exists()) {
                                                                try {
                                                                    this.databaseHelper.copyDatabase();
                                                                    System.out.println("Copying sucess from Assets folder");
                                                                } catch (IOException e) {
                                                                    // A failed copy is rethrown unchecked, so onCreate
                                                                    // aborts instead of continuing with no database
                                                                    // file.
                                                                    throw new RuntimeException("Error creating source database", e);
                                                                }
                                                            }
                                                            // Returns at once if permission is already granted
                                                            // or the platform grants it at install time;
                                                            // otherwise the answer arrives later in
                                                            // onRequestPermissionsResult.
                                                            requestStoragePermission();
                                                            // These lookups find the same views the binding
                                                            // already holds, now stored in the activity's own
                                                            // fields for the listeners below.
                                                            this.drawerButton = (LinearLayout) findViewById(R.id.drawer);
                                                            this.categoryList = (ListView) findViewById(R.id.categoryList);
                                                            this.allShayariButton = (LinearLayout) findViewById(R.id.allshayari);
                                                            this.photosButton = (LinearLayout) findViewById(R.id.photos);
                                                            this.instagramButton = (LinearLayout) findViewById(R.id.instagram);
                                                            this.favouritesButton = (LinearLayout) findViewById(R.id.favourites);
                                                            this.quoteOfTheDayLayout = (RelativeLayout) findViewById(R.id.quoteofthedaylayout);
                                                            this.quoteOfTheDayText = (TextView) findViewById(R.id.quoteofthedayshayari);
                                                            try {
                                                                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
                                                                // window draw the system bar backgrounds, which
                                                                // setStatusBarColor needs to take effect; the try
                                                                // swallows failures on platforms without it.
                                                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                                                            } catch (Exception e) {
                                                            }
                                                            // Any failure in the quote-of-the-day block,
                                                            // including an empty or unparseable quote list, is
                                                            // swallowed; the quote text is then left as the
                                                            // layout set it, and nothing is saved.
                                                            try {
                                                                SharedPreferences sharedPreferences = getSharedPreferences("ActivityHome", MODE_PRIVATE);
                                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                                ArrayList<String> quotes = new ArrayList<>();
                                                                Gson gson = new Gson();
                                                                // The quotes are stored as one JSON array string; an
                                                                // empty default skips parsing and leaves the list
                                                                // empty.
                                                                String allQuotes = sharedPreferences.getString("allQuotes", "");
                                                                if (!allQuotes.isEmpty()) {
                                                                    // listType from QuotesTypeHelper gives Gson the
                                                                    // element type it needs to turn the JSON array into
                                                                    // a list of strings.
                                                                    quotes.addAll(gson.fromJson(allQuotes, new QuotesTypeHelper(MainActivity.this).listType));
                                                                }
                                                                // quoteToday is the index shown last; gotDay is the
                                                                // yyyyMMdd day it was last shown on.
                                                                int quoteIndex = sharedPreferences.getInt("quoteToday", 0);
                                                                String gotDay = sharedPreferences.getString("gotDay", "20190430");
                                                                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
                                                                // Formatted with the device's default time zone, so
                                                                // the quote advances at local midnight.
                                                                String today = df.format(new Date());
                                                                // The index moves forward once per calendar day that
                                                                // differs from the saved one, however many days have
                                                                // passed. For example, a saved index of 3 becomes 4
                                                                // on the next launch on a new day, and stays 3 on
                                                                // later launches that same day.
                                                                if (!gotDay.equals(today)) {
                                                                    quoteIndex++;
                                                                }
                                                                // Wraps to the start once the index passes the end:
                                                                // with 4 quotes, index 4 is not below the size, so
                                                                // it becomes 0. With no quotes at all the index
                                                                // becomes 0, and get(0) below throws into the catch.
                                                                if (quotes.size() <= quoteIndex) {
                                                                    quoteIndex = 0;
                                                                }
                                                                this.quoteOfTheDayText.setText(quotes.get(quoteIndex));
                                                                // The index and day are saved together, so a second
                                                                // launch on the same day shows the same quote.
                                                                editor.putInt("quoteToday", quoteIndex);
                                                                editor.putString("gotDay", today);
                                                                // apply writes the preferences asynchronously and
                                                                // does not block onCreate.
                                                                editor.apply();
                                                            } catch (Exception e) {
                                                            }
                                                            // If building the drawer fails, drawerController
                                                            // stays null and the later calls in onBackPressed,
                                                            // onPause and the drawer button throw.
                                                            try {
                                                                SlidingRootNavBuilder drawerBuilder = new SlidingRootNavBuilder(this);
                                                                // The drawer starts closed, and the content stays
                                                                // clickable while it is open.
                                                                drawerBuilder.withMenuOpened(false);
                                                                drawerBuilder.withContentClickableWhenMenuOpened(true);
                                                                // Passing savedInstanceState lets the builder
                                                                // restore the drawer's open or closed state after
                                                                // recreation; a null bundle is accepted on a fresh
                                                                // start.
                                                                drawerBuilder.withSavedState(savedInstanceState);
                                                                drawerBuilder.withMenuLayout(R.layout.drawer_menu_left);
                                                                // inject attaches the drawer_menu_left layout around
                                                                // the activity's content and returns the controller
                                                                // used to open and close it.
                                                                this.drawerController = drawerBuilder.inject();
                                                            } catch (Exception e) {
                                                            }
                                                            // A second helper instance is used here, and its
                                                            // database is closed in the finally block below.
                                                            SQLiteOpenHelper openHelper = new ShayariDatabaseHelper(MainActivity.this);
                                                            ArrayList<CategoryItem> loadedCategories = new ArrayList<>();
                                                            SQLiteDatabase database = openHelper.getWritableDatabase();
                                                            // ORDER BY RANDOM() shuffles the categories on each
                                                            // launch; SELECT * makes the column indexes below
                                                            // depend on the table's declared column order.
                                                            Cursor cursor = database.rawQuery("SELECT *  FROM AllShayariCategory   ORDER BY RANDOM()", null);
                                                            try {
                                                                // moveToFirst returns false for an empty table, so
                                                                // the loop is skipped and the list stays empty.
                                                                if (cursor.moveToFirst()) {
                                                                    do {
                                                                        CategoryItem item = new CategoryItem();
                                                                        // Column 0 is read as the display name and column 1
                                                                        // as the id that is passed to ShayariActivity on
                                                                        // item click.
                                                                        item.categoryName = cursor.getString(0);
                                                                        item.categoryId = cursor.getInt(1);
                                                                        loadedCategories.add(item);
                                                                    } while (cursor.moveToNext());
                                                                }
                                                            } finally {
                                                                // The finally block closes the cursor and the
                                                                // database even if reading a row throws.
                                                                cursor.close();
                                                                database.close();
                                                            }
                                                            // Filled before the adapter is created, so the
                                                            // adapter sees every category without needing a
                                                            // change notification.
                                                            this.categories.addAll(loadedCategories);
                                                            this.drawerButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override // android.view.View.OnClickListener
                                                                public void onClick(View view) {
                                                                    // Read from the field on each click, so this throws
                                                                    // if building the drawer failed and the field is
                                                                    // still null.
                                                                    SlidingRootNav drawerController = MainActivity.this.drawerController;
                                                                    boolean menuHidden = drawerController.isMenuClosed();
                                                                    // The button toggles between closing an open menu and
                                                                    // opening a closed one.
                                                                    if (!menuHidden) {
                                                                        drawerController.closeMenu();
                                                                    } else {
                                                                        drawerController.openMenu();
                                                                    }
                                                                }
                                                            });
                                                            this.allShayariButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override // android.view.View.OnClickListener
                                                                public void onClick(View view) {
                                                                    Intent intent = new Intent(MainActivity.this, ShayariActivity.class);
                                                                    // The mode extra tells ShayariActivity which set of
                                                                    // shayari to load; this button asks for allQuotes.
                                                                    intent.putExtra("mode", "allQuotes");
                                                                    MainActivity.this.startActivity(intent);
                                                                    // Each button runs the same 400 ms alpha animation
                                                                    // from 0.2 upward; setFillAfter keeps the end state
                                                                    // applied once it finishes.
                                                                    AlphaAnimation alphaanim = new AlphaAnimation(0.2f, 2.0f);
                                                                    alphaanim.setDuration(400);
                                                                    alphaanim.setFillAfter(true);
                                                                    MainActivity.this.allShayariButton.startAnimation(alphaanim);
                                                                }
                                                            });
                                                            this.photosButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override // android.view.View.OnClickListener
                                                                public void onClick(View view) {
                                                                    // Opens PhotosActivity with no extras.
                                                                    Intent intent = new Intent(MainActivity.this, PhotosActivity.class);
                                                                    MainActivity.this.startActivity(intent);
                                                                    AlphaAnimation alphaanim = new AlphaAnimation(0.2f, 2.0f);
                                                                    alphaanim.setDuration(400);
                                                                    alphaanim.setFillAfter(true);
                                                                    // Animates the clicked view itself, which here is
                                                                    // photosButton.
                                                                    view.startAnimation(alphaanim);
                                                                }
                                                            });
                                                            this.instagramButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override // android.view.View.OnClickListener
                                                                public void onClick(View view) {
                                                                    // Opens the same profile link as navInstagram;
                                                                    // openUrl swallows the error if no app can handle
                                                                    // it.
                                                                    MainActivity.this.openUrl("https://www.instagram.com/sample_profile");
                                                                    AlphaAnimation alphaanim = new AlphaAnimation(0.2f, 2.0f);
                                                                    alphaanim.setDuration(400);
                                                                    alphaanim.setFillAfter(true);
                                                                    MainActivity.this.instagramButton.startAnimation(alphaanim);
                                                                }
                                                            });
                                                            this.favouritesButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override // android.view.View.OnClickListener
                                                                public void onClick(View view) {
                                                                    // Unlike the other buttons, this one starts its
                                                                    // animation before it launches the activity; the
                                                                    // visible result is the same.
                                                                    AlphaAnimation alphaanim = new AlphaAnimation(0.2f, 2.0f);
                                                                    alphaanim.setDuration(400);
                                                                    alphaanim.setFillAfter(true);
                                                                    MainActivity.this.favouritesButton.startAnimation(alphaanim);
                                                                    Intent intent = new Intent(MainActivity.this, ShayariActivity.class);
                                                                    // isFavorite mode asks ShayariActivity for the saved
                                                                    // favourites rather than a category.
                                                                    intent.putExtra("mode", "isFavorite");
                                                                    MainActivity.this.startActivity(intent);
                                                                }
                                                            });
                                                            // The adapter inflates item_category for each row
                                                            // and reads from the categories list shared with the
                                                            // item-click listener.
                                                            CategoryAdapter adapter = new CategoryAdapter(MainActivity.this, R.layout.item_category, this.categories);
                                                            this.categoryList.setAdapter(adapter);
                                                            ListView listView = this.categoryList;
                                                            // Sets the list's height to the sum of all its rows
                                                            // so every category is laid out at once; any failure
                                                            // here is ignored and the layout's own height is
                                                            // kept.
                                                            try {
                                                                ListAdapter listAdapter = listView.getAdapter();
                                                                if (listAdapter != null) {
                                                                    int listViewElementsHeight = 0;
                                                                    for (int index = 0; index < listAdapter.getCount(); index++) {
                                                                        // Builds each row with no recycled view and measures
                                                                        // it with both MeasureSpecs equal to 0, which is
                                                                        // UNSPECIFIED, so each row reports its natural
                                                                        // height.
                                                                        View view = listAdapter.getView(index, null, listView);
                                                                        view.measure(0, 0);
                                                                        listViewElementsHeight += view.getMeasuredHeight();
                                                                    }
                                                                    ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                                                                    // Adds one divider more than the row count. For
                                                                    // example, 3 rows of 100 px with a 2 px divider give
                                                                    // 300 + 2 × 4 = 308 px.
                                                                    layoutParams.height = listViewElementsHeight + (listView.getDividerHeight() * (listAdapter.getCount() + 1));
                                                                    listView.setLayoutParams(layoutParams);
                                                                    // requestLayout makes the new height take effect on
                                                                    // the next layout pass.
                                                                    listView.requestLayout();
                                                                }
                                                            } catch (Exception e) {
                                                            }
                                                            this.categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                @Override // android.widget.AdapterView.OnItemClickListener
                                                                public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
                                                                    AlphaAnimation alphaanim = new AlphaAnimation(0.2f, 2.0f);
                                                                    alphaanim.setDuration(400);
                                                                    alphaanim.setFillAfter(true);
                                                                    v.startAnimation(alphaanim);
                                                                    // pos indexes the same list the adapter shows, so it
                                                                    // picks the category of the tapped row.
                                                                    CategoryItem item = MainActivity.this.categories.get(pos);
                                                                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), ShayariActivity.class);
                                                                    // Sends the category id from column 1 of the query,
                                                                    // with isCategory mode, so ShayariActivity filters
                                                                    // by that id.
                                                                    intent.putExtra("category", item.categoryId);
                                                                    intent.putExtra("mode", "isCategory");
                                                                    MainActivity.this.startActivity(intent);
                                                                }
                                                            });
                                                            this.quoteOfTheDayLayout.setOnClickListener(new View.OnClickListener() {
                                                                @Override // android.view.View.OnClickListener
                                                                public void onClick(View view) {
                                                                    AlphaAnimation alphaanim = new AlphaAnimation(0.2f, 2.0f);
                                                                    alphaanim.setDuration(400);
                                                                    alphaanim.setFillAfter(true);
                                                                    MainActivity.this.quoteOfTheDayLayout.startAnimation(alphaanim);
                                                                    // Shares whatever the quote view currently shows,
                                                                    // followed by a read-more line; if the quote block
                                                                    // failed earlier, that is the layout's initial text.
                                                                    Intent share = new Intent("android.intent.action.SEND");
                                                                    share.setType("text/plain");
                                                                    // The subject is set to an empty string, so target
                                                                    // apps receive a SUBJECT extra with no text.
                                                                    share.putExtra("android.intent.extra.SUBJECT", "");
                                                                    share.putExtra("android.intent.extra.TEXT", ((Object) MainActivity.this.quoteOfTheDayText.getText()) + "\n\n\nRead More Shayari - https://link.example/read-more");
                                                                    MainActivity.this.startActivity(Intent.createChooser(share, "Share Shayari"));
                                                                    // Called right after the chooser is started, while
                                                                    // this activity is still in front.
                                                                    AppSessionHelper.checkSession(MainActivity.this);
                                                                }
                                                            });
                                                            // A 50 dp-high banner; its placement id is passed to
                                                            // the ad library as given.
                                                            this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                                                            // The banner must be added to the container from the
                                                            // binding before loadAd, so the loaded ad has
                                                            // somewhere to show.
                                                            this.binding.fbBannerContainer.addView(adView);
                                                            adView.loadAd();
                                                            // The return on success skips the shared throw
                                                            // below; every failed lookup reaches it instead.
                                                            return;
                                                        } else {
                                                            viewId = R.id.topBar;
                                                        }
                                                    } else {
                                                        viewId = R.id.quoteofthedayshayari;
                                                    }
                                                } else {
                                                    viewId = R.id.quoteofthedaylayout;
                                                }
                                            } else {
                                                viewId = R.id.quoteofthedaycont;
                                            }
                                        } else {
                                            viewId = R.id.photos;
                                        }
                                    } else {
                                        viewId = R.id.navicon;
                                    }
                                } else {
                                    viewId = R.id.mainarea;
                                }
                            } else {
                                viewId = R.id.instagram;
                            }
                        } else {
                            viewId = R.id.fb_banner_container;
                        }
                    } else {
                        viewId = R.id.favourites;
                    }
                } else {
                    viewId = R.id.drawer;
                }
            } else {
                viewId = R.id.categoryList;
            }
        } else {
            viewId = R.id.allshayari;
        }
        // Converts the failing id into its resource name for the message, so the crash names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // android.app.Activity
    public void onRestart() {
        super.onRestart();
        // Runs the session check each time the activity comes back from being stopped.
        AppSessionHelper.checkSession(this);
    }


    @Override // android.app.Activity
    public void onPause() {
        // Closes an open drawer before the activity leaves the foreground; this throws if onCreate
        // never set drawerController.
        if (!this.drawerController.isMenuClosed()) {
            this.drawerController.closeMenu();
        }
        // super.onPause is called after the drawer work, which is the order the framework accepts.
        super.onPause();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Releases the banner that onCreate loaded.
        if (this.adView != null) {
            this.adView.destroy();
        }
        // The ad is destroyed before super.onDestroy runs.
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked; every permission result comes through this handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only index 0 is read, because requestStoragePermission asks for a single permission.
            // An empty result array, as when a request is interrupted, throws into the catch and
            // no dialog appears.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Permission Required !");
                builder.setMessage("We need storage permission to save Shayari in your device ! ");
                DialogInterface.OnClickListener grantListener = new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // GRANT IT asks again, which can bring this handler back with another
                        // refusal and show the dialog again.
                        MainActivity.this.requestStoragePermission();
                    }
                };
                builder.setPositiveButton("GRANT IT", grantListener);
                DialogInterface.OnClickListener denyListener = new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(MainActivity.this, "Sorry, You can't use App without Grant Storage Permission !", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        // DENY shows a toast and closes this activity.
                        MainActivity.this.finish();
                    }
                };
                builder.setNegativeButton("DENY", denyListener);
                // Not cancelable, so back or an outside tap cannot dismiss it; the user has to
                // pick one of the two buttons.
                builder.setCancelable(false);
                builder.create().show();
            }
        } catch (Exception e) {
        }
    }


    public final void requestStoragePermission() {
        try {
            // Runtime permission checks apply only from API 23 (M); on older versions the
            // permission is granted at install time, so nothing is asked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 reaches onRequestPermissionsResult, which ignores it.
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        } catch (Exception e) {
        }
    }

    public final void openUrl(String url) {
        try {
            // Opens the link with ACTION_VIEW; if no app can handle it, the
            // ActivityNotFoundException or any other error is swallowed and the tap does nothing.
            startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(url)));
        } catch (Exception e) {
        }
    }

}
