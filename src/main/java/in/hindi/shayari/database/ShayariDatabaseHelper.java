/*
 * Opens the app's SQLite file through SQLiteOpenHelper, while the file's contents come from a copy
 * of the asset of the same name. Because of that, onCreate and onUpgrade build no tables.
 * copyDatabase has to run before the first query for the tables to exist.
 */
package in.hindi.shayari.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens Shayari.db, which ships ready-made in assets and is copied into place on first run.
 */
public class ShayariDatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "Shayari.db";
    public static Context appContext;

    public ShayariDatabaseHelper(Context context) {
        // Version 1 with no cursor factory; since onUpgrade is empty, raising the version would
        // change nothing in the file.
        super(context, DB_NAME, null, 1);
        // Each new helper replaces this shared context, and copyDatabase uses whichever one was
        // stored last.
        appContext = context;
    }

    /** Copies assets/Shayari.db over the database file. */
    public void copyDatabase() throws IOException {
        File target = appContext.getDatabasePath(DB_NAME);
        // Creates the databases folder, which may not exist yet on first run, so the
        // FileOutputStream can open the target.
        target.getParentFile().mkdirs();
        try (InputStream in = appContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream. The target is written from the start because
            // FileOutputStream truncates an existing file.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
