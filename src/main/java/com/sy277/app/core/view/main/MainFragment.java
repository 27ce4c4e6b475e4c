package com.sy277.app.core.view.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sy277.app.R;
import com.sy277.app.databinding.FragmentMainBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The main screen's four tabs; the chosen tab's page shows in childContainer.
 */
public class MainFragment extends SupportFragment {
    private static final int[] TITLES = {R.string.main_tab_home, R.string.main_tab_center, R.string.main_tab_find, R.string.main_tab_trade};
    private final Fragment[] pages = new Fragment[4];
    private FragmentMainBinding vb;
    private int current = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vb = FragmentMainBinding.inflate(inflater, container, false);
        View[] tabs = {vb.rlTab1, vb.rlTab2, vb.rlTab3, vb.rlTab4};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(0);
        return vb.getRoot();
    }

    public void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(pages[current]);
        }
        if (pages[index] == null) {
            pages[index] = createPage(index);
            ft.add(R.id.childContainer, pages[index]);
        } else {
            ft.show(pages[index]);
        }
        ft.commitNow();
        current = index;
        TextView[] titles = {vb.tvTab1, vb.tvTab2, vb.tvTab3, vb.tvTab4};
        View[] marks = {vb.vTab1, vb.vTab2, vb.vTab3, vb.vTab4};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextColor(ContextCompat.getColor(requireContext(), i == index ? R.color.main : R.color.c2));
            marks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public int getCurrent() {
        return current;
    }

    private Fragment createPage(int index) {
        return TitlePage.newInstance(TITLES[index]);
    }

    /** A tab whose page has not joined yet shows its title. */
    public static class TitlePage extends Fragment {
        static TitlePage newInstance(int title) {
            TitlePage page = new TitlePage();
            Bundle args = new Bundle();
            args.putInt("title", title);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView tv = new TextView(inflater.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(requireArguments().getInt("title"));
            return tv;
        }
    }
}
