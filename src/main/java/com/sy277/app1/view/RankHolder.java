/*
 * Binds game items into ranking list rows. Each row shows the icon, a rank number, the name, an
 * optional tag beside the name and a set of label chips. onBindViewHolder splits on the game type:
 * type 1 puts solid chips from createBTTagView into a flexbox, and every other type puts outlined
 * chips from createTagView into a linear container and adds a discount tag, size and genre. Chip
 * colors come from each label, falling back to a palette picked by index through getColor. Last of
 * all, the name's maximum width is shrunk by the room the visible tag takes.
 */
package com.sy277.app1.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtil;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankHolder extends AbsItemHolder<GameInfoVo, RankHolder.ViewHolder> {

    /**
     * Each row reduces this by the width of the tag shown beside the name; see the end of
     * onBindViewHolder.
     */
    protected int gameNameMaxWidth = 194; //最大宽度，dp
    /**
     * Pixels per dp, used to turn every dp size in this class into pixels; for example, 4 dp at
     * density 3.0 becomes 12 px.
     */
    private float density;
    /**
     * Fallback chip colors taken from the color_list string array, chosen by chip index through
     * getColor.
     */
    protected List<String> colorList;

    public RankHolder(Context context) {
        super(context);
        this.density = ScreenUtil.getDensity(this.mContext);
        String[] stringArray = mContext.getResources().getStringArray(R.array.color_list);
        this.colorList = Arrays.asList(stringArray);
    }

    /**
     * Builds a solid chip for type-1 rows: white 10 sp text on the label's own background color.
     * If the label has no color, or Color.parseColor rejects the string, a palette color chosen by
     * the chip's index is used instead.
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean bean, int index) {
        TextView textView = new TextView(this.mContext);
        textView.setPadding((int) (4 * this.density), (int) (1 * this.density), (int) (4 * this.density), (int) (1 * this.density));
        textView.setTextSize(10);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(bean.getLabel_name());
        GradientDrawable drawable = new GradientDrawable();
        String bgColor = bean.getBgcolor();
        if (TextUtils.isEmpty(bgColor)) {
            drawable.setColor(Color.parseColor(getColor(index)));
        } else {
            try {
                drawable.setColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                e.printStackTrace();
                drawable.setColor(Color.parseColor(getColor(index)));
            }
        }
        // This radius is 4 raw pixels and is not scaled by density.
        drawable.setCornerRadius(4);
        textView.setBackground(drawable);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        return textView;
    }

    /**
     * Builds an outlined chip for all other rows: a white fill, a 1 dp border, and text in the
     * same tag color. The color falls back to the palette exactly as in createBTTagView.
     * Single-line text stops long labels from wrapping inside the row.
     */
    private View createTagView(GameInfoVo.GameLabelsBean bean, int index) {
        TextView textView = new TextView(this.mContext);
        textView.setPadding((int) (4 * this.density), (int) (1 * this.density), (int) (4 * this.density), (int) (1 * this.density));
        textView.setTextSize(10);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(bean.getLabel_name());
        textView.setSingleLine(true);
        GradientDrawable drawable = new GradientDrawable();
        int strokeWidth = (int) (1 * this.density);
        String bgColor = bean.getBgcolor();
        int tagColor;
        if (TextUtils.isEmpty(bgColor)) {
            tagColor = Color.parseColor(getColor(index));
        } else {
            try {
                tagColor = Color.parseColor(bgColor);
            } catch (Exception e) {
                e.printStackTrace();
                tagColor = Color.parseColor(getColor(index));
            }
        }
        drawable.setStroke(strokeWidth, tagColor);
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(2 * this.density);
        textView.setBackground(drawable);
        textView.setTextColor(tagColor);
        return textView;
    }

    /**
     * Looks up each child view of the row once by id, so later binds can reuse them without
     * searching again.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private TextView mTvGameName;
        private TextView mTvTag;
        private TextView mTvGameBtType;
        private FlexboxLayout mFlexBoxLayout;
        private LinearLayout mLlGameDiscount;
        private TextView mTvGameSize;
        private View mViewMidLine;
        private TextView mTvGameType;
        private LinearLayout mLlGameTagContainer;
        private TextView mTvGameIntro;
        private FrameLayout mFlGameDetail;
        private TextView mTvGameDetail;
        private View mViewBottomLine;
        private TextView mTvIndex;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlRootview = itemView.findViewById(R.id.ll_rootview);
            mGameIconIV = itemView.findViewById(R.id.gameIconIV);
            mIvSpeedTag = itemView.findViewById(R.id.iv_speed_tag);
            mTvGameName = itemView.findViewById(R.id.tv_game_name);
            mTvTag = itemView.findViewById(R.id.tv_tag);
            mTvGameBtType = itemView.findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = itemView.findViewById(R.id.flex_box_layout);
            mLlGameDiscount = itemView.findViewById(R.id.ll_game_discount);
            mTvGameSize = itemView.findViewById(R.id.tv_game_size);
            mViewMidLine = itemView.findViewById(R.id.view_mid_line);
            mTvGameType = itemView.findViewById(R.id.tv_game_type);
            mLlGameTagContainer = itemView.findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = itemView.findViewById(R.id.tv_game_intro);
            mFlGameDetail = itemView.findViewById(R.id.fl_game_detail);
            mTvGameDetail = itemView.findViewById(R.id.tv_game_detail);
            mViewBottomLine = itemView.findViewById(R.id.view_bottom_line);
            mTvIndex = itemView.findViewById(R.id.tvIndex);
        }
    }

    /**
     * Wraps any non-negative index onto the palette; with 5 colors, index 7 gives 7 % 5 = 2. The
     * first branch gives the same result for indexes already in range. The palette must not be
     * empty.
     */
    public String getColor(int index) {
        if (index < this.colorList.size()) {
            return this.colorList.get(index);
        }
        return this.colorList.get(index % this.colorList.size());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_rank;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo item) {
        ImageLoader.loadImage(mContext, item.getGameicon(), holder.mGameIconIV);
        // The displayed rank is the layout position plus 2. The list's refresh header and the
        // top-3 header take positions 0 and 1, so the first game row is at position 2 and shows 4.
        holder.mTvIndex.setText(holder.getLayoutPosition() + 2 + "");
        // Type 1 uses the flexbox chips and shows the first label as the tag beside the name. Any
        // other type uses the discount tag, the size and genre line, and outlined chips. Type 3
        // also hides the size and shows the start text on the button.
        final int gameFlag = item.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        String gameName = item.getGamename();
        holder.mTvGameName.setText(gameName);
        // The tag starts out visible and each branch below decides whether to hide it. Rows are
        // recycled, so visibility is set here again instead of being left from the previous item.
        holder.mTvTag.setVisibility(View.VISIBLE);
        // Extra dp taken off the name's maximum width while the tag is visible: 60 for the
        // first-label tag and 40 for a discount tag.
        int maxWidthAdd = 0;
        if (gameFlag == 1) {
            holder.mIvSpeedTag.setVisibility(View.GONE);
            if (item.getFirst_label() != null) {
                // Any exception while reading the first label, such as a color string that
                // Color.parseColor rejects, hides the tag. maxWidthAdd is still 0 in that case
                // because it is set only after everything else succeeds.
                try {
                    int textColor = Color.parseColor(item.getFirst_label().getBgcolor());
                    String text = item.getFirst_label().getLabel_name();
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(24 * this.density);
                    drawable.setStroke((int) (0.5 * this.density), textColor);
                    holder.mTvTag.setBackground(drawable);
                    holder.mTvTag.setText(text);
                    holder.mTvTag.setPadding((int) (4 * this.density), (int) (1 * this.density), (int) (4 * this.density), (int) (1 * this.density));
                    holder.mTvTag.setTextColor(textColor);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                    maxWidthAdd = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }
            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            holder.mTvGameBtType.setText(item.getGenre_str());

            holder.mLlGameDiscount.setVisibility(View.GONE);
            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            // Removes the chips of the item bound to this row before, then adds this item's chips.
            holder.mFlexBoxLayout.removeAllViews();
            if (item.getGame_labels() != null && item.getGame_labels().size() > 0) {
                int i = 0;
                for (GameInfoVo.GameLabelsBean bean : item.getGame_labels()) {
                    View view = createBTTagView(bean, i);
                    // Each chip is fixed at 14 dp tall, with 3 dp top and right margins, so the
                    // chips wrap into rows. The padding set here replaces the padding from
                    // createBTTagView and drops its 1 dp vertical padding to fit the fixed height.
                    int height = (int) (14 * this.density);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                    params.setMargins(0, (int) (3 * this.density), (int) (3 * this.density), 0);
                    int px = (int) (4 * this.density);
                    view.setPadding(px, 0, px, 0);
                    holder.mFlexBoxLayout.addView(view, params);
                    i++;
                }
            }
            holder.mTvGameDetail.setText(getS(R.string.xiazai));
        } else {
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);

            holder.mTvGameBtType.setVisibility(View.GONE);
            holder.mTvGameSize.setVisibility(View.VISIBLE);
            // The size is shown as the raw client_size value followed by M; for example, 120
            // becomes 120M.
            holder.mTvGameSize.setText(String.format("%sM", item.getClient_size()));
            holder.mTvGameType.setVisibility(View.VISIBLE);
            holder.mTvGameType.setText(item.getGenre_str());
            holder.mViewMidLine.setVisibility(View.VISIBLE);

            // showDiscount picks the tag: 0 hides it, 1 shows the normal discount on a solid fill,
            // and 2 shows the flash discount on a left-to-right gradient. Any other value hides
            // the tag and gives the name its full width back.
            if (item.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                maxWidthAdd = 40;
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(24 * this.density);
                holder.mTvTag.setPadding((int) (4 * this.density), (int) (1 * this.density), (int) (4 * this.density), (int) (1 * this.density));
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (item.showDiscount() == 1) {
                    holder.mTvTag.setText(item.getDiscount() + getS(R.string.zhe));
                    drawable.setColor(Color.parseColor("#FF3600"));
                } else if (item.showDiscount() == 2) {
                    holder.mTvTag.setText(item.getFlash_discount() + getS(R.string.zhe));
                    drawable.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                    maxWidthAdd = 0;
                }
                // The drawable is applied even when the last case hid the tag; it simply stays
                // invisible.
                holder.mTvTag.setBackground(drawable);
            }

            if (gameFlag == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }

            holder.mLlGameTagContainer.removeAllViews();
            // The chips are the item's labels followed by its first label, so the first label is
            // always the last chip here.
            List<GameInfoVo.GameLabelsBean> tempList = new ArrayList<>();
            if (item.getGame_labels() != null) {
                tempList.addAll(item.getGame_labels());
            }
            if (item.getFirst_label() != null) {
                tempList.add(item.getFirst_label());
            }

            // With three or more chips, the genre and its divider are hidden to leave room. Type 3
            // already hid the divider above and keeps its genre.
            int count = tempList.size();
            if (count >= 3) {
                if (gameFlag != 3) {
                    holder.mViewMidLine.setVisibility(View.GONE);
                    holder.mTvGameType.setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < tempList.size(); i++) {
                GameInfoVo.GameLabelsBean bean = tempList.get(i);
                View view = createTagView(bean, i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Puts a 4 dp gap after every chip except the last; three chips get gaps after
                // indexes 0 and 1 only.
                params.setMargins(0, 0, (i == count - 1) ? 0 : (int) (4 * this.density), 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                holder.mLlGameTagContainer.addView(view, params);
            }

            holder.mTvGameIntro.setText(item.getGame_summary());
            holder.mTvGameDetail.setText(getS(R.string.xiazai));
            if (gameFlag == 3) {
                holder.mTvGameDetail.setText(getS(R.string.kaishi));
            }
        }
        // 计算游戏名字最大宽度
        int maxWidth = gameNameMaxWidth - (holder.mTvTag.getVisibility() == View.VISIBLE ? maxWidthAdd : 0);
        // Converts dp to pixels. A visible discount tag at density 3.0 gives (194 − 40) × 3 = 462
        // px, while a hidden tag leaves the full 194 dp, which is 582 px, whatever maxWidthAdd
        // holds.
        holder.mTvGameName.setMaxWidth((int) (maxWidth * this.density));
    }
}
