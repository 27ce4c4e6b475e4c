/*
 * Helpers for Robolectric tests of the recommend pages. open() hands a fragment to
 * FragmentHolderActivity and then checks that the intent this started builds a screen with a
 * fragment in its container. shown() and opened() build that activity from the last started
 * intent. row() and find() pick views out of a laid-out list. login() puts a user with uid 1 into
 * UserManager's shared state, so a test that needs a signed-in user calls it before opening the
 * page.
 */
package com.sy277.app.recommend;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.account.UserManager;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.ISupportFragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the recommend page tests. */
final class RecommendTests {
    private RecommendTests() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Shows the fragment in a FragmentHolderActivity, as the app opens a screen. */
    static <F extends ISupportFragment> F open(F fragment) {
        FragmentHolderActivity.startFragmentInActivity(app(), fragment);
        assertNotNull(shown(true));
        return fragment;
    }

    /** The fragment of the screen the app opened last; its activity only created when !full. */
    static Fragment shown(boolean full) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // shown only once; a second call sees the next intent or fails the assert.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        // setup() runs create, start, postCreate, resume and visible; create() alone adds the
        // fragment but never resumes it.
        FragmentHolderActivity a = full
                ? Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get()
                : Robolectric.buildActivity(FragmentHolderActivity.class, next).create().get();
        // Runs the tasks the lifecycle queued on the main looper, such as pending fragment
        // transactions, so the container holds the fragment before the lookup.
        idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment opened() {
        return shown(false);
    }

    static void login() {
        UserInfoVo u = new UserInfoVo();
        u.uid = 1;
        u.token = "tk1";
        UserManager.getInstance().setUserInfo(u);
    }

    /** The view of the adapter's row i (below any header rows), the list laid out tall enough for every row. */
    static View row(RecyclerView rv, int i) {
        // An exact 1080 by 8000 size lets the RecyclerView lay out rows without a window; rows
        // below 8000 pixels are not laid out, and for them row() gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // children in layout order; XRecyclerView's header rows belong to another adapter
        for (int c = 0; c < rv.getChildCount(); c++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(c));
            // Header rows come from the other adapter of the ConcatAdapter and are skipped, and i
            // counts down only over this adapter's rows: with i = 1, the first own row turns i
            // into 0 and the second one is returned.
            if (h.getBindingAdapter() == rv.getAdapter() && i-- == 0) return h.itemView;
        }
        return null;
    }

    /** The first view of that class in the tree. */
    static <V extends View> V find(View v, Class<V> type) {
        // Depth-first with the parent before its children, so a matching view wins over matching
        // views inside it.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
