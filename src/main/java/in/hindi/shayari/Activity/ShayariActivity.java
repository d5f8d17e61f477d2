/*
 * Builds one SELECT over AllShayari from the intent's mode and reads every matching row's text
 * into a list. It then closes the cursor and database and hands the list to a ShayariAdapter on
 * the list view. Any mode other than the two filtered ones, including a missing extra, lists all
 * rows.
 */
package in.hindi.shayari.Activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.quotes.ui.ShayariAdapter;
import in.hindi.shayari.R;
import in.hindi.shayari.database.ShayariDatabaseHelper;

import java.util.ArrayList;

/**
 * Lists shayari from Shayari.db by the "mode" extra: "allQuotes", "isCategory" (with the int
 * extra "category") or "isFavorite".
 */
public class ShayariActivity extends AppCompatActivity {
    public ListView shayariList;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shayari);
        String mode = getIntent().getStringExtra("mode");
        String query = "SELECT shayari FROM AllShayari";
        String[] args = null;
        if ("isCategory".equals(mode)) {
            query += " WHERE categoryId = ?";
            // A missing category extra becomes 0, and the id is bound as a parameter rather than
            // joined into the SQL.
            args = new String[]{String.valueOf(getIntent().getIntExtra("category", 0))};
        } else if ("isFavorite".equals(mode)) {
            query += " WHERE isFavorite = ?";
            // Favourite rows are those whose isFavorite column equals 1; ShayariActivityTest sets
            // that value directly in the database and sees the row appear.
            args = new String[]{"1"};
        }
        ArrayList<String> rows = new ArrayList<>();
        SQLiteDatabase database = new ShayariDatabaseHelper(ShayariActivity.this).getReadableDatabase();
        // ORDER BY is added after any WHERE clause, so every mode lists rows by id. Args stays
        // null when there is nothing to bind.
        Cursor cursor = database.rawQuery(query + " ORDER BY id", args);
        try {
            while (cursor.moveToNext()) {
                // Column 0 is the single selected column, shayari.
                rows.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally releases the cursor and the database even if reading a row
            // throws.
            cursor.close();
            database.close();
        }
        this.shayariList = (ListView) findViewById(R.id.shayariList);
        this.shayariList.setAdapter(new ShayariAdapter(ShayariActivity.this, R.layout.item_shayari, rows));
    }
}
