// Stand-in for com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar (AAR-only library): a plain
// SeekBar that reports its value changes and tracking touches to the listener the app sets.
package com.jesusm.holocircleseekbar.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A plain linear SeekBar here, unlike the library's circular dial View; values reported are
 * ordinary SeekBar progress.
 */
public class HoloCircleSeekBar extends SeekBar {

    public interface OnCircleSeekBarChangeListener {
        void onProgressChanged(HoloCircleSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(HoloCircleSeekBar seekBar);

        void onStopTrackingTouch(HoloCircleSeekBar seekBar);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(final OnCircleSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(HoloCircleSeekBar.this, progress, fromUser);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(HoloCircleSeekBar.this);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(HoloCircleSeekBar.this);
            }
        });
    }
}
