/*
 * Wraps an AlertDialog that the nested Builder assembles from string resources for one activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.valrifen.talkwithstrangers.R;

/**
 * Tells the user that there is no connection; its button closes the app.
 */
public class NoInternetDialog {
    private final AlertDialog dialog;

    private NoInternetDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetDialog build() {
            // The dialog is not cancelable, so back presses and outside touches do not dismiss it.
            // The only way out is the button, whose finishAffinity finishes this activity and the
            // activities below it in the task that share its affinity.
            return new NoInternetDialog(new AlertDialog.Builder(activity)
                    .setTitle(R.string.no_internet_title)
                    .setMessage(R.string.no_internet_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.close, (d, which) -> activity.finishAffinity())
                    .create());
        }
    }
}
