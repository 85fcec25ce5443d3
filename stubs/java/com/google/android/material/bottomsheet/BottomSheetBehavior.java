// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: from(View) and the
// peek-height setter that the exit sheet calls.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    /** Height in pixels the sheet shows when collapsed. */
    public int peekHeight;

    /** The behaviour of the sheet whose content parent is given. */
    public static BottomSheetBehavior from(View view) {
        // New each call; the library gives the view's own.
        return new BottomSheetBehavior();
    }

    /** Sets the peek height. */
    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }
}
