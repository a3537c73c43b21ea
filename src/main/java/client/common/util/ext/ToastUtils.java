package client.common.util.ext;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the message in a short toast. */
    public static void toast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
