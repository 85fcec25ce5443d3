/*
 * Builds a vertical list view in code: one clickable row per entry of AllCommonKeyPlace.templist,
 * followed by a hidden continue button. The button becomes visible only when setCallback runs, and
 * a click on it calls that callback. createView must therefore run before setCallback, because
 * setCallback uses the button that createView made.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;
import com.valrifen.talkwithstrangers.SDK.AppModel;

/**
 * The promo list of the skip and exit screens: one row per app of AllCommonKeyPlace.templist (icon
 * and name; a tap opens the app's store page), then a continue button that appears once a callback
 * is set and fires it.
 */
public class NativeAdHelper {

    public interface Callback {
        void onAdFinished();
    }

    private Callback callback;
    private Button next;

    public View createView(final Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 48 dp to pixels, truncated: at density 2.0 that is 96.
        int iconSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        // Rows follow the list's order. An empty list gives a view that holds only the button.
        for (final AppModel app : AllCommonKeyPlace.templist) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            ImageRequestManager.with(context).load(app.getThumbnailUrl()).into(icon);
            TextView name = new TextView(context);
            name.setText(app.getAppname());
            row.addView(name);
            row.setOnClickListener(v -> {
                try {
                    // If no app can open the market link, the exception is caught and the tap does
                    // nothing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
            list.addView(row);
        }
        // Each createView call replaces this field, so setCallback reveals only the button of the
        // latest list.
        next = new Button(context);
        next.setText(R.string.promo_continue);
        // Kept hidden so it cannot be tapped before a callback exists.
        next.setVisibility(View.GONE);
        next.setOnClickListener(v -> callback.onAdFinished());
        list.addView(next);
        return list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        next.setVisibility(View.VISIBLE);
    }
}
