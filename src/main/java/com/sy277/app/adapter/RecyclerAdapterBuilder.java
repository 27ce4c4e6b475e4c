/*
 * Gives every list screen the same two-type adapter. Game rows show icon, name, genre with size,
 * and summary, and a tap opens the game's detail screen; EmptyDataVo items show the empty row. The
 * adapter looks up its row type by each item's class.
 */
package com.sy277.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

/**
 * Builds the game-list adapter: game rows (a tap opens the game's detail) and the empty row.
 */
public final class RecyclerAdapterBuilder {
    private static final RecyclerAdapterBuilder INSTANCE = new RecyclerAdapterBuilder();

    private RecyclerAdapterBuilder() {
    }

    public static RecyclerAdapterBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns a new adapter with its own holder instances. The order of binding sets the
     * view types: GameInfoVo is type 0 and EmptyDataVo is type 1. One GameItemHolder then renders
     * every game row of that adapter.
     */
    public BaseRecyclerAdapter<Object> build(Context context) {
        return new BaseRecyclerAdapter.Builder<Object>()
                .bind(GameInfoVo.class, new GameItemHolder(context))
                .bind(EmptyDataVo.class, new EmptyItemHolder(context))
                .build();
    }

    /** Icon, name, genre and size, summary. */
    static class GameItemHolder extends AbsItemHolder<GameInfoVo, AbsHolder> {
        GameItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list;
        }

        @Override
        public AbsHolder createViewHolder(View view) {
            return new AbsHolder(view);
        }

        @Override
        protected void onBindViewHolder(AbsHolder holder, GameInfoVo item) {
            View v = holder.itemView;
            ImageLoader.loadImage(mContext, item.getGameicon(), v.findViewById(R.id.iv_game_icon));
            ((TextView) v.findViewById(R.id.tv_game_name)).setText(item.getGamename());
            ((TextView) v.findViewById(R.id.tv_game_info)).setText(item.getGenre_str() + "  " + item.getClient_size() + "M");
            ((TextView) v.findViewById(R.id.tv_game_intro)).setText(item.getGame_summary());
            // Set again on each bind, so a reused row view opens the game it now shows.
            // BaseRecyclerAdapter sets its own click listener after bind when it has an
            // OnItemClickListener, and that listener replaces this one.
            v.setOnClickListener(view -> FragmentHolderActivity.startFragmentInActivity(mContext,
                    NewGameDetailInfoFragment.Companion.newInstance(item.getGameid(), item.getGame_type())));
        }
    }
}
