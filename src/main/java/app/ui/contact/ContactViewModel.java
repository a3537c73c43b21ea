/*
 * Holds a fixed contact screen message as observable LiveData.
 */
package app.ui.contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ContactViewModel extends ViewModel {

    public final MutableLiveData<String> contactMessage;

    public ContactViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // setValue must run on the main thread, so this view model must be created there.
        liveData.setValue("This is Contact");
        this.contactMessage = liveData;
    }
}
