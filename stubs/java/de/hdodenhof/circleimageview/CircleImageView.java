// Stand-in for de.hdodenhof.circleimageview.CircleImageView (AAR-only library): the app uses it
// only as an ImageView, inflated from layouts.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws uncropped, unlike the library's circle.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
