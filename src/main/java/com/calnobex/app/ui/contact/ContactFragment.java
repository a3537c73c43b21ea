/*
 * Inflates the contact layout and binds its text view to ContactViewModel's contactMessage, so the
 * text follows each value the view model holds.
 */
package com.calnobex.app.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.contact.ContactViewModel;
import com.calnobex.app.R;

/** Shows ContactViewModel's message. */
public final class ContactFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactViewModel contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        View root = inflater.inflate(R.layout.fragment_contact, container, false);
        TextView textView = root.findViewById(R.id.text_contact);
        // The view's lifecycle owner stops updates once the view is destroyed, while the view
        // model, scoped to this fragment, outlives it.
        contactViewModel.contactMessage.observe(getViewLifecycleOwner(), textView::setText);
        return root;
    }
}
