/*
 * Checks two small pieces inside plain Robolectric activities. The first is the invite rule
 * dialog: its window size, its centring and the two ways it closes. The second is a PlayerHolder
 * row, which must put its item's video URL into the player view. Rows are created and bound
 * through RecommendTests.row, which the other recommend tests share.
 */
package com.sy277.app.recommend;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.databinding.TestPlayerUrlBinding;
import com.sy277.app1.core.view.invite.InviteDlgHelper;
import com.sy277.app1.model.test.PlayerHolder;
import com.sy277.app1.model.test.PlayerUrlVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.sy277.app.recommend.RecommendTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InviteAndPlayerTest {

    @Test
    public void inviteRuleDialogShowsAtItsSizeAndCloses() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        new InviteDlgHelper().showRule(a);
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        // Sizes are compared in pixels as SizeUtils converts the dp values, so the check holds at
        // any screen density.
        assertEquals(SizeUtils.dp2px(276f), lp.width);
        assertEquals(SizeUtils.dp2px(358f), lp.height);
        assertEquals(Gravity.CENTER, lp.gravity);
        // Back closes the dialog; a second dialog then checks that a touch outside closes it too.
        dlg.onBackPressed();
        assertFalse(dlg.isShowing());

        new InviteDlgHelper().showRule(a);
        Dialog again = ShadowDialog.getLatestDialog();
        // An ACTION_OUTSIDE event is what the dialog receives for a touch beyond its window.
        again.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(again.isShowing());
    }

    @Test
    public void videoRowSetsThePlayerToItsUrl() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        // The adapter binds PlayerUrlVo items to a PlayerHolder; one item with a local URL is
        // enough.
        BaseRecyclerAdapter<Object> adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(PlayerUrlVo.class, new PlayerHolder(a)).build();
        adapter.addAllData(Collections.singletonList(new PlayerUrlVo("http://127.0.0.1/v.mp4")));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        // The bound row is read through its view binding, and the player's data source must hold
        // the item's URL unchanged.
        TestPlayerUrlBinding bd = TestPlayerUrlBinding.bind(row(rv, 0));
        assertEquals("http://127.0.0.1/v.mp4", bd.jztv.jzDataSource.getCurrentUrl().toString());
    }
}
