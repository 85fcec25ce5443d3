// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog, which the exit screen uses
// under the name ExitDialog: a dialog without title whose content sits at the bottom of the screen.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class ExitDialog extends Dialog {

    public ExitDialog(Context context) {
        super(context);
        // No dragging or swipe to dismiss, unlike the material dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
