/*
 * Lists CategoryItem entries, showing each one's categoryName on a randomly colored container.
 * getView inflates or reuses a row through a tag-held holder, then plays an entry animation chosen
 * by scroll direction, tracked in lastPosition.
 */
package in.hindi.shayari.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.hindi.shayari.R;
import in.hindi.shayari.model.CategoryItem;

import java.util.List;
import java.util.Random;

public class CategoryAdapter extends ArrayAdapter<CategoryItem> {
    public final Context context;
    public List<CategoryItem> items;
    public final int layoutResId;
    public int lastPosition = -1;
    public Random random = new Random();
    public final int[] colors;

    public CategoryAdapter(Context context, int textViewResourceId, List<CategoryItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.layoutResId = textViewResourceId;
        // Keeps the list given to ArrayAdapter; getCount and getView read it directly.
        this.items = objects;
        this.colors = context.getResources().getIntArray(R.array.colors);
    }

    public int getCount() {
        return this.items.size();
    }

    public View getView(int pos, View view, ViewGroup parent) {
        CategoryViewHolder holder;
        if (view == null) {
            // Needs an Activity context for its inflater; any other Context type makes this cast
            // throw.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            holder = new CategoryViewHolder();
            holder.categoryName = (TextView) view.findViewById(R.id.category_name);
            holder.container = (LinearLayout) view.findViewById(R.id.cate_container);
            view.setTag(holder);
        } else {
            holder = (CategoryViewHolder) view.getTag();
        }
        // Skips index 0: with four colors, nextInt(3) yields 0 to 2, so indices 1 to 3. The array
        // needs two or more entries.
        holder.container.setBackgroundColor(this.colors[this.random.nextInt(this.colors.length - 1) + 1]);
        holder.categoryName.setText(this.items.get(pos).categoryName);
        // Moving to a higher position plays up_from_bottom, otherwise down_from_top; the first row
        // compares against -1.
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), pos > this.lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top));
        this.lastPosition = pos;
        return view;
    }

    public static class CategoryViewHolder {
        public TextView categoryName;
        public LinearLayout container;
    }
}
