/*
 * Sets the page's title and body text views from the string-resource pair that the type argument
 * selects.
 */
package com.calnobex.app.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BaseFragment;
import com.calnobex.app.R;

/** One page of the More tab, picked by the "type" argument: 1 About, 2 Terms, 3 Privacy, 4 Disclaimer. */
public final class AboutTermsPolicyFragment extends BaseFragment {
    /**
     * Row i holds the title and text resources for type i + 1, so the row order must follow the
     * type numbers.
     */
    private static final int[][] PAGES = {
            {R.string.about_title, R.string.about_text},
            {R.string.terms_title, R.string.terms_text},
            {R.string.privacy_title, R.string.privacy_text},
            {R.string.disclaimer_title, R.string.disclaimer_text}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about_terms_policy, container, false);
        // Type 3 reads PAGES[2], the privacy pair; a missing type reads 0 and gives index -1,
        // which throws, as does any type above 4.
        int[] page = PAGES[requireArguments().getInt("type") - 1];
        ((TextView) root.findViewById(R.id.page_title)).setText(page[0]);
        ((TextView) root.findViewById(R.id.page_text)).setText(page[1]);
        return root;
    }
}
