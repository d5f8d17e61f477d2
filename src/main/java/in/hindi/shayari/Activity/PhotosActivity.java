/*
 * Lists the file names under the assets folder photos and shows them in a grid. Each image is
 * decoded from its asset stream whenever the grid asks for a cell. An unreadable folder gives an
 * empty grid, and an unreadable file gives a blank cell.
 */
package in.hindi.shayari.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import in.hindi.shayari.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Shows the photos bundled in assets/photos in a grid.
 */
public class PhotosActivity extends AppCompatActivity {
    public GridView photoGrid;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        String[] names;
        try {
            // Names are relative to photos, so the folder is prefixed again when each file is
            // opened below.
            names = getAssets().list("photos");
        } catch (IOException e) {
            // Falling back to an empty array keeps the adapter valid, and the grid then shows no
            // cells.
            names = new String[0];
        }
        this.photoGrid = (GridView) findViewById(R.id.photoGrid);
        // Layout id 0 is never inflated, because getView is overridden and builds its own
        // ImageView.
        this.photoGrid.setAdapter(new ArrayAdapter<String>(PhotosActivity.this, 0, Arrays.asList(names)) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Reuses a recycled cell only when it is already an ImageView; otherwise a new one
                // is made.
                ImageView image = view instanceof ImageView ? (ImageView) view : new ImageView(getContext());
                image.setAdjustViewBounds(true);
                try (InputStream in = getAssets().open("photos/" + getItem(position))) {
                    image.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    // Clearing the drawable keeps a recycled cell from showing the photo it held
                    // before.
                    image.setImageDrawable(null);
                }
                return image;
            }
        });
    }
}
