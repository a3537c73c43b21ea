/*
 * A base fragment whose helpers drive the loader and action dialog owned by a hosting
 * MainActivity, so subclasses must be hosted by that activity. Each helper returns without effect
 * when the fragment has no activity.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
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

    public final void showActionDialog(MainActivity.ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "listener");
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) requireActivity();
            // Nothing is shown while the activity is finishing. An already visible dialog is left
            // as it is and keeps its existing button listener.
            if (!mainActivity.isFinishing()) {
                Dialog dialog = mainActivity.actionDialog;
                // A null actionDialog ends in a thrown NullPointerException.
                if (dialog == null) {
                    throw new NullPointerException();
                } else if (!dialog.isShowing()) {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // The click listener is rebound on each new showing, so the button uses the
                    // latest callback. A missing action view throws NullPointerException.
                    TextView button = dialog.findViewById(R.id.action);
                    if (button == null) {
                        throw new NullPointerException();
                    }
                    button.setOnClickListener(new DialogButtonListener(button, mainActivity, actionCallback));
                }
            }
        }
    }

    /**
     * Only delegates to Fragment.onCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
