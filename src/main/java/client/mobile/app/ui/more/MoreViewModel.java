package client.mobile.app.ui.more;

import androidx.lifecycle.ViewModel;

/** The More screen's view model; it holds no state. */
public final class MoreViewModel extends ViewModel {
}
