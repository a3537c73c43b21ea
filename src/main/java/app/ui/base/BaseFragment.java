package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.DialogButtonListener;

import com.calnobex.app.MainActivity;
import com.calnobex.app.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    /**
     * Does nothing when getActivity() is null; otherwise the host must be a MainActivity, or the cast
     * throws ClassCastException.
     */
    public final void showLoader() {
        if (getActivity() != null) {
            ((MainActivity) requireActivity()).setLoaderVisible(true);
        }
    }

    public final void hideLoader() {
        if (getActivity() != null) {
            ((MainActivity) requireActivity()).setLoaderVisible(false);
        }
    }

    /**
     * Shows the activity's shared action dialog, skipping it while the activity is finishing or
     * the dialog is already visible.
     */
    public final void showActionDialog(MainActivity.ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "listener");
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) requireActivity();
            if (!mainActivity.isFinishing()) {
                Dialog dialog = mainActivity.actionDialog;
                // A null actionDialog ends in a thrown exception, since throw null raises
                // NullPointerException.
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (!dialog.isShowing()) {
                    Dialog dialog2 = mainActivity.actionDialog;
                    if (dialog2 != null) {
                        // Touches outside the dialog do not cancel it.
                        dialog2.setCanceledOnTouchOutside(false);
                    }
                    Dialog dialog3 = mainActivity.actionDialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                    Dialog dialog4 = mainActivity.actionDialog;
                    View findViewById = dialog4 != null ? (TextView) dialog4.findViewById(R.id.action) : null;
                    if (findViewById == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The listener is set again on each show and replaces the previous one, so
                    // only the latest callback is used.
                    findViewById.setOnClickListener(new DialogButtonListener(findViewById, mainActivity, actionCallback));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
