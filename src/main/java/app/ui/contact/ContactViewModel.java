package app.ui.contact;

import d.n.d0;
import d.n.x;

public final class ContactViewModel extends d0 {

    public final x<String> contactMessage;

    public ContactViewModel() {
        x<String> liveData = new x<>();
        // contactMessage starts out holding this fixed text.
        liveData.h("This is Contact");
        this.contactMessage = liveData;
    }
}
