/*
 * Handles a button in MainActivity's action dialog: on click it closes the activity's current
 * actionDialog, if set, then runs the given ActionCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.calnobex.app.MainActivity;

/* Dialog Button Listener */
public final class DialogButtonListener implements View.OnClickListener {
    public final View view;
    public final MainActivity activity;
    public final MainActivity.ActionCallback listener;

    public DialogButtonListener(View view, MainActivity activity, MainActivity.ActionCallback listener) {
        this.view = view;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is read at click time, so the one the activity holds then is dismissed; the
        // callback runs even when none is set.
        Dialog dialog = activity.actionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        listener.onAction();
    }
}
