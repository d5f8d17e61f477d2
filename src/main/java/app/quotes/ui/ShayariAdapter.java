/*
 * Binds a list of shayari strings to rows, each with a randomly colored text panel, copy, save and
 * share buttons and, on every thirtieth row, a banner ad. getView reuses rows through a
 * ShayariViewHolder kept in the view's tag and wires fresh listeners with the bound position on
 * every bind. Copy, save, text share and panel taps all feed one shared clickCount that triggers
 * the AdManager interstitial. saveImage renders the panel into MediaStore once per bind and hands
 * the stored URI to later save or share-image taps.
 */
package app.quotes.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.quotes.ads.AdManager;
import in.hindi.shayari.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Overrides getCount and getView, so rows come from items and the custom layout rather than
 * ArrayAdapter's default text binding.
 */
public class ShayariAdapter extends ArrayAdapter<String> {
    /**
     * Holds only the banner built by the most recent bind of a banner row.
     */
    public AdView adView;
    /**
     * Every handler compares this with >=, so an ad shows once the count reaches that handler's
     * threshold: 4 for save and share-text, 5 for copy, 8 for tapping the text. The handler then
     * resets the count to 1.
     */
    public int clickCount = 1;
    /**
     * Read once from R.array.colors; background picks never use index 0.
     */
    public final int[] colors;
    public final Context context;
    /**
     * The same list passed to ArrayAdapter; rows and the copy and share handlers read text from it
     * by position.
     */
    public final List<String> items;
    /**
     * Starts at -1, so the first row bound counts as moving down the list.
     */
    public int lastPosition = -1;
    public final int layoutResId;
    /**
     * One generator shared by row colors and panel-tap colors.
     */
    public Random random = new Random();
    /**
     * The most recent image saved by any row.
     */
    public Uri savedImageUri;

    /**
     * One holder per inflated row view, stored in its tag and reused whenever that view is
     * recycled for another position.
     */
    public static class ShayariViewHolder {
        public LinearLayout bannerContainer;
        public LinearLayout copyButton;
        /**
         * Rewritten on every bind; the banner callback compares it to tell whether the view was
         * recycled before the ad loaded.
         */
        public int position;
        public LinearLayout saveButton;
        public ImageView saveIcon;
        /**
         * The image this row saved. A row whose icon tag is not "save" returns it.
         */
        public Uri savedImageUri;
        public LinearLayout shareButton;
        public LinearLayout shayariContainer;
        public TextView shayariText;
    }

    /**
     * Captures the adapter, the row's holder and the bound position; a tap opens the share menu.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public final ShayariAdapter adapter;
        public final ShayariViewHolder holder;
        public final int position;

        public static class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {
            public final ShareClickListener clickListener;

            public ShareMenuListener(ShareClickListener clickListener) {
                this.clickListener = clickListener;
            }

            /**
             * The share_image item sends the row as a JPEG and leaves clickCount untouched; any
             * other item shares the text and counts toward the ad.
             */
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.share_image) {
                    try {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/jpeg");
                        // Saves the row first if its tag is "save"; otherwise reuses the URI
                        // this row saved.
                        share.putExtra("android.intent.extra.STREAM", ShayariAdapter.saveImage(this.clickListener.adapter, this.clickListener.holder));
                        // Any exception from saving or starting the chooser is caught below and
                        // shown as a toast.
                        this.clickListener.adapter.context.startActivity(Intent.createChooser(share, "Select"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this.clickListener.adapter.context, "Opp's Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "Share Using");
                    // Text comes from the position captured when the listener was built, not from
                    // the holder's current position.
                    sendIntent.putExtra("android.intent.extra.TEXT", this.clickListener.adapter.items.get(this.clickListener.position));
                    this.clickListener.adapter.context.startActivity(Intent.createChooser(sendIntent, "Share Using"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A count of four or more shows the ad and restarts the count at 1.
                if (this.clickListener.adapter.clickCount >= 4) {
                    AdManager.showInterstitial(this.clickListener.adapter.context);
                    this.clickListener.adapter.clickCount = 1;
                } else {
                    this.clickListener.adapter.clickCount = this.clickListener.adapter.clickCount + 1;
                }
                return true;
            }
        }

        public ShareClickListener(ShayariAdapter adapter, ShayariViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        public void onClick(View v) {
            // Builds a fresh popup anchored to the tapped view on each tap, with a new menu
            // listener.
            PopupMenu popupMenu = new PopupMenu(this.adapter.context, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_share_actions, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ShareMenuListener(this));
            popupMenu.show();
        }
    }

    /**
     * With the icon tag "save", renders shayariContainer through its drawing cache and inserts
     * that bitmap into MediaStore, titled with the current time as yyyyMMdd_HHmmss; on success it
     * marks the row saved and stores the URI on both adapter and holder. Any other tag returns the
     * holder's stored URI without inserting again.
     */
    public static Uri saveImage(ShayariAdapter shayariAdapter, ShayariViewHolder shayariViewHolder) {
        if (shayariViewHolder.saveIcon.getTag().equals("save")) {
            shayariViewHolder.shayariContainer.setDrawingCacheEnabled(true);
            Bitmap bitmap = shayariViewHolder.shayariContainer.getDrawingCache();
            try {
                String imgSaved = MediaStore.Images.Media.insertImage(shayariAdapter.context.getContentResolver(), bitmap, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), null);
                Toast.makeText(shayariAdapter.context, "Image Saved !", Toast.LENGTH_SHORT).show();
                shayariViewHolder.saveIcon.setImageResource(R.drawable.ic_saved);
                // Until the next bind resets the tag, further save or share-image taps on this row
                // reuse the stored URI instead of inserting a duplicate.
                shayariViewHolder.saveIcon.setTag("saved");
                shayariAdapter.savedImageUri = null;
                shayariAdapter.savedImageUri = Uri.parse(imgSaved);
                shayariViewHolder.savedImageUri = shayariAdapter.savedImageUri;
                return Uri.parse(imgSaved);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(shayariAdapter.context.getApplicationContext(), "Opp's ! Something went wrong.", Toast.LENGTH_SHORT).show();
                // On any exception the caller gets null; the drawing cache is still released.
                return null;
            } finally {
                shayariViewHolder.shayariContainer.destroyDrawingCache();
            }
        } else {
            return shayariViewHolder.savedImageUri;
        }
    }

    /**
     * Reads the color array once, so each bind only indexes it.
     */
    public ShayariAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.layoutResId = textViewResourceId;
        this.items = objects;
        this.colors = context.getResources().getIntArray(R.array.colors);
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Inflates or reuses the row, rewrites all per-row state (text, color, save icon, banner,
     * listeners), then animates it by scroll direction. All four click listeners are replaced on
     * each bind, so their captured positions match the latest bind.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        final ShayariViewHolder holder;
        if (view == null) {
            // The context must be an Activity to reach its layout inflater; any other Context
            // makes this cast throw ClassCastException.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            holder = new ShayariViewHolder();
            holder.shayariContainer = (LinearLayout) view.findViewById(R.id.shayari_container);
            holder.copyButton = (LinearLayout) view.findViewById(R.id.btn_copy);
            holder.saveButton = (LinearLayout) view.findViewById(R.id.btn_save);
            holder.shareButton = (LinearLayout) view.findViewById(R.id.btn_share);
            holder.shayariText = (TextView) view.findViewById(R.id.shayari_textView);
            holder.bannerContainer = (LinearLayout) view.findViewById(R.id.banner_container);
            holder.saveIcon = (ImageView) view.findViewById(R.id.icon_save);
            // Tagging the view with its holder lets recycled views skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ShayariViewHolder) view.getTag();
        }
        holder.position = position;
        holder.shayariText.setText(this.items.get(position));
        // Picks from index 1 upward: with six colors, nextInt(5) gives 0 to 4, plus 1 makes 1 to
        // 5. The array needs at least two entries or nextInt(0) throws.
        holder.shayariContainer.setBackgroundColor(this.colors[this.random.nextInt(this.colors.length - 1) + 1]);
        // Reset on every bind because the holder is reused; a recycled row always starts unsaved,
        // so its next save inserts a new image.
        holder.saveIcon.setImageResource(R.drawable.ic_save);
        holder.saveIcon.setTag("save");
        holder.shayariContainer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap repaints the panel with a random opaque color, each channel 0 to 255.
                v.setBackgroundColor(Color.argb(255, ShayariAdapter.this.random.nextInt(256), ShayariAdapter.this.random.nextInt(256), ShayariAdapter.this.random.nextInt(256)));
                if (ShayariAdapter.this.clickCount >= 8) {
                    AdManager.showInterstitial(ShayariAdapter.this.context);
                    ShayariAdapter.this.clickCount = 1;
                    return;
                }
                ShayariAdapter.this.clickCount++;
            }
        });
        // Banner rows are positions 30, 60, 90 and so on; position 0 passes the modulo test but
        // fails position > 1.
        if (position % 30 == 0 && position > 1) {
            try {
                // Each bind of a banner row builds a new AdView into the field. The container's
                // old banner is destroyed and cleared first so it holds just one banner.
                this.adView = new AdView(this.context, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
                try {
                    if (holder.bannerContainer.getChildCount() > 0) {
                        ((AdView) holder.bannerContainer.getChildAt(0)).destroy();
                    }
                    holder.bannerContainer.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.bannerContainer.addView(this.adView);
                this.adView.loadAd(this.adView.buildLoadAdConfig().withAdListener(new AdListener() {
                    // Load errors are ignored, so the container keeps whatever visibility it had.
                    public void onError(Ad ad, AdError adError) {
                    }

                    public void onAdLoaded(Ad ad) {
                        // The banner container becomes visible only once an ad loads, and only if
                        // the view still shows this row. A recycled row previously hidden stays
                        // GONE until then.
                        if (holder.position == position) {
                            holder.bannerContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    public void onAdClicked(Ad ad) {
                    }

                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Rows off the banner pattern hide the container.
            holder.bannerContainer.setVisibility(View.GONE);
        }
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Copies the bound position's text under the clip label "Shayari"; any exception
                // is only logged and the count below still advances.
                try {
                    ((ClipboardManager) ShayariAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Shayari", ShayariAdapter.this.items.get(position)));
                    Toast.makeText(ShayariAdapter.this.context, "Copied Success !", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ShayariAdapter.this.clickCount >= 5) {
                    AdManager.showInterstitial(ShayariAdapter.this.context);
                    ShayariAdapter.this.clickCount = 1;
                    return;
                }
                ShayariAdapter.this.clickCount = ShayariAdapter.this.clickCount + 1;
            }
        });
        holder.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Counts the tap even when saveImage failed or only returned an earlier URI.
                ShayariAdapter.saveImage(ShayariAdapter.this, holder);
                if (ShayariAdapter.this.clickCount >= 4) {
                    AdManager.showInterstitial(ShayariAdapter.this.context);
                    ShayariAdapter.this.clickCount = 1;
                    return;
                }
                ShayariAdapter.this.clickCount++;
            }
        });
        // A new listener per bind carries the current position into the share menu.
        holder.shareButton.setOnClickListener(new ShareClickListener(this, holder, position));
        // Higher positions than the last bound play up_from_bottom: lastPosition 7 then position 8
        // picks up_from_bottom, while position 3 picks down_from_top.
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), position > this.lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top));
        this.lastPosition = position;
        return view;
    }
}
