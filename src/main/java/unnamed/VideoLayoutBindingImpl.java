/*
 * Builds a VideoLayoutBinding by inflating video_layout and looking up each child view by its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.valrifen.talkwithstrangers.R;

/**
 * Binding of the layout video_layout: each field of VideoLayoutBinding is the view with the same id.
 */
public class VideoLayoutBindingImpl extends VideoLayoutBinding {
    private VideoLayoutBindingImpl(View root) {
        // The lookups must stay in the order of VideoLayoutBinding's constructor parameters. An id
        // absent from the layout gives a null field.
        super(null, root, 0, root.findViewById(R.id.rootLayout), root.findViewById(R.id.startImage),
                root.findViewById(R.id.linearLayout), root.findViewById(R.id.mainFrame),
                root.findViewById(R.id.mainRenderer), root.findViewById(R.id.sideFrame),
                root.findViewById(R.id.endImage), root.findViewById(R.id.extraFrame),
                root.findViewById(R.id.imageView), root.findViewById(R.id.sideRenderer),
                root.findViewById(R.id.surfaceView), root.findViewById(R.id.videoView),
                root.findViewById(R.id.overlayImage));
    }

    /**
     * Inflates video_layout without a parent and binds it.
     */
    public static VideoLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element are not applied, so the
        // caller sizes the root when it attaches it.
        return new VideoLayoutBindingImpl(inflater.inflate(R.layout.video_layout, null, false));
    }
}
