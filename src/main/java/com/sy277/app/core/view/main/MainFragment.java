/*
 * Builds the four-tab bottom bar and swaps the child page shown in childContainer. Each page is
 * created on its first selection and afterwards only hidden and shown, so it keeps its state.
 * select tracks the current index. The back handler pops pages that a tab pushed onto the child
 * stack before letting the back press go further.
 */
package com.sy277.app.core.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sy277.app.R;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.view.FindFragment;
import com.sy277.app.databinding.FragmentMainBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The main screen's four tabs; the chosen tab's page shows in childContainer.
 */
public class MainFragment extends SupportFragment {
    /**
     * Index i holds the page of tab i once that tab has been selected, and stays null until then.
     */
    private final Fragment[] pages = new Fragment[4];
    private FragmentMainBinding vb;
    /**
     * The value -1 means no tab has been chosen yet, so the first select has nothing to hide.
     */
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
        // Tapping the tab that is already selected does nothing, and does not pop the pages it
        // pushed either.
        if (index == current) {
            return;
        }
        // Pops every back-stack entry of the child manager, so a page that a tab opened does not
        // stay over the newly chosen tab.
        getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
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
        // commitNow applies the change synchronously, so current and the tab colours match the
        // visible page as soon as select returns.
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
        switch (index) {
            case 0:
                return new NewMainGamePageFragment();
            case 1:
                return new GameCenterFragment();
            case 2:
                return new FindFragment();
            // Any index other than 0 to 2, including 3, yields the transaction page.
            default:
                return new TransactionMainFragment();
        }
    }

    /** A page a tab started (e.g. search) goes back first. */
    @Override
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
