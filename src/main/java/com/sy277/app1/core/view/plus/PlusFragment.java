/*
 * Shows the Plus membership page as fixed text, a title and an info string, in the same text-page
 * layout that GameGuideInfoFragment uses. It has no view model and no requests, and its back icon
 * pops the page.
 */
package com.sy277.app1.core.view.plus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The Plus membership page.
 */
public class PlusFragment extends SupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's picture view is not touched, so it keeps whatever visibility the layout
        // gives it.
        View v = inflater.inflate(R.layout.f_recommend_text_page, container, false);
        ((TextView) v.findViewById(R.id.tv_title)).setText(R.string.recommend_plus);
        ((TextView) v.findViewById(R.id.tv_content)).setText(R.string.recommend_plus_info);
        v.findViewById(R.id.iv_back).setOnClickListener(b -> pop());
        return v;
    }
}
