package client.common.util.ext;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG; callers pass 2 as defaults, which is unused. */
    public static void toast(Fragment fragment, String message, int duration, int defaults) {
        Toast.makeText(fragment.requireContext(), message, duration).show();
    }
}
