/*
 * A data-binding holder for a layout's views. The constructor passes obj, view and i to
 * ViewDataBinding and stores each supplied view in a final field, so code holding the binding can
 * reach every view directly without looking it up.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import org.webrtc.SurfaceViewRenderer;

public abstract class VideoLayoutBinding extends ViewDataBinding {
    public VideoLayoutBinding(Object obj, View view, int i, RelativeLayout rootLayout, AppCompatImageView startImage, LinearLayout linearLayout, FrameLayout mainFrame, SurfaceViewRenderer mainRenderer, FrameLayout sideFrame, AppCompatImageView endImage, FrameLayout extraFrame, ImageView imageView, SurfaceViewRenderer sideRenderer, SurfaceView surfaceView, VideoView videoView, ImageView overlayImage) {
        // The superclass receives the first three arguments before any view field is assigned. The
        // view arguments are stored as given, with no null checks.
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.startImage = startImage;
        this.linearLayout = linearLayout;
        this.mainFrame = mainFrame;
        this.mainRenderer = mainRenderer;
        this.sideFrame = sideFrame;
        this.endImage = endImage;
        this.extraFrame = extraFrame;
        this.imageView = imageView;
        this.sideRenderer = sideRenderer;
        this.surfaceView = surfaceView;
        this.videoView = videoView;
        this.overlayImage = overlayImage;
    }

    /**
     * Two SurfaceViewRenderer fields, mainRenderer and sideRenderer, hold WebRTC renderers
     * alongside a plain SurfaceView and a VideoView. All fields are final and set once, so a
     * binding never switches to other views.
     */
    public final RelativeLayout rootLayout;
    public final AppCompatImageView startImage;
    public final LinearLayout linearLayout;
    public final FrameLayout mainFrame;
    public final SurfaceViewRenderer mainRenderer;
    public final FrameLayout sideFrame;
    public final AppCompatImageView endImage;
    public final FrameLayout extraFrame;
    public final ImageView imageView;
    public final SurfaceViewRenderer sideRenderer;
    public final SurfaceView surfaceView;
    public final VideoView videoView;
    public final ImageView overlayImage;
}
