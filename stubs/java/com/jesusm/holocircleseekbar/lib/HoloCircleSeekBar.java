// Stand-in for com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar (AAR-only library): a plain
// SeekBar that reports its value changes and tracking touches to the listener `a` the app sets.
package com.jesusm.holocircleseekbar.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class HoloCircleSeekBar extends SeekBar {

    /**
     * Change listener: c = value changed, b = tracking started, a = tracking stopped.
     */
    public interface a {
        void c(HoloCircleSeekBar seekBar, int value, boolean fromUser);

        void b(HoloCircleSeekBar seekBar);

        void a(HoloCircleSeekBar seekBar);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(final a listener) {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.c(HoloCircleSeekBar.this, progress, fromUser);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.b(HoloCircleSeekBar.this);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.a(HoloCircleSeekBar.this);
            }
        });
    }
}
