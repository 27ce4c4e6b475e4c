/*
 * Parsed game record in which almost every field is private with a plain getter. Beyond the raw
 * fields it works out display values: which discount badge to show, a compact play-count label,
 * and small per-section wrappers (description, welfare, rebate, activity) that the detail tabs
 * show as rows. Most list getters turn a missing list into an empty one, so callers can iterate
 * without null checks.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A game as the API sends it (lists, ranks, detail). Discounts are on a 10-point scale; times are
 * in seconds. Missing lists read as empty.
 */
public class GameInfoVo {
    private int gameid;
    private int game_type;
    private String gamename;
    private String gameicon;
    private String gameinfo_page;
    private String genre_str;
    private String game_summary;
    private String game_desc;
    private String client_size;
    private String client_package_name;
    private String client_version_name;
    private int need_split_apk;
    private String game_download_url;
    private String game_download_error;
    private String platform;
    private int is_deny;
    private int is_favorite;
    private String video_url;
    /**
     * showDiscount never reads this flag, so a caller that hides the badge must check it alongside
     * showDiscount.
     */
    private int hide_discount_label;
    private int is_flash;
    private int flash_type;
    /**
     * Seconds, like the other times here; multiply by 1000 before comparing with
     * System.currentTimeMillis.
     */
    private long flash_discount_endtime;
    private float discount;
    private float flash_discount;
    private GameLabelsBean first_label;
    private List<GameLabelsBean> game_labels;
    private List<ServerListBean> serverlist;
    private List<ActivityBean> activity;
    private List<CardlistBean> cardlist;
    /**
     * Kept as a string, unlike the int coupon_amount beside it; parse it before any arithmetic.
     */
    private String coupon_num;
    private int coupon_amount;
    private int goods_count;
    private int comment_count;
    private String benefit_content;
    private String rebate_content;
    private String rebate_flash_content;
    private int question_count;
    private int answer_count;
    private int play_count;
    public String online_time;
    /**
     * Public and read straight from the field, so unlike the list getters below it is not guarded
     * against null.
     */
    public ArrayList<CouponInfoVo> coupon_list;

    /** 0 = no badge, 1 = regular discount, 2 = flash discount. */
    public int showDiscount() {
        // The flash badge wins only when is_flash is 1 and flash_discount lies strictly between 0
        // and 10: is_flash 1 with flash 3.5 gives 2. With is_flash 1 but flash 0, the regular
        // discount is tried instead.
        if (is_flash == 1 && flash_discount > 0 && flash_discount < 10) {
            return 2;
        }
        // Both ends are excluded: discount 8 gives 1, while 0 or 10 gives 0.
        return discount > 0 && discount < 10 ? 1 : 0;
    }

    /** The play count, in units of 10 000 ("1.2万") from 10 000 on. */
    public String getPlayCountStr() {
        // Below 10 000 the exact count is shown, e.g. 9876.
        if (play_count < 10000) {
            return String.valueOf(play_count);
        }
        // One decimal, rounded: 12 345 gives "1.2万" and 19 999 gives "2.0万"; Locale.US keeps the
        // decimal point a dot whatever the device language.
        return String.format(java.util.Locale.US, "%.1f万", play_count / 10000f);
    }

    public boolean isIOSGameOnly() {
        // Exact, case-sensitive match; a null platform gives false.
        return "ios".equals(platform);
    }

    /**
     * Each of these four builds a new wrapper on every call and nothing is cached, so a wrapper
     * reflects the fields at the moment it is made.
     */
    public GameDesVo getGameDesVo() {
        return new GameDesVo(game_desc);
    }

    public GameWelfareVo getGameWelfareVo() {
        return new GameWelfareVo(benefit_content);
    }

    public GameRebateVo getGameRebateVo() {
        return new GameRebateVo(rebate_content, rebate_flash_content);
    }

    public GameActivityVo getGameActivityVo() {
        return new GameActivityVo(getActivity());
    }

    /**
     * Returns the shared immutable empty list, so adding to what a missing list yields throws
     * UnsupportedOperationException; the field itself stays null.
     */
    private static <E> List<E> orEmpty(List<E> list) {
        return list == null ? Collections.emptyList() : list;
    }

    public int getGameid() {
        return gameid;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGameinfo_page() {
        return gameinfo_page;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public String getClient_size() {
        return client_size;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

    public int getNeed_split_apk() {
        return need_split_apk;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public int getIs_deny() {
        return is_deny;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * The only setter; every other field stays as parsed.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getHide_discount_label() {
        return hide_discount_label;
    }

    public int getIs_flash() {
        return is_flash;
    }

    public int getFlash_type() {
        return flash_type;
    }

    public long getFlash_discount_endtime() {
        return flash_discount_endtime;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFlash_discount() {
        return flash_discount;
    }

    public GameLabelsBean getFirst_label() {
        return first_label;
    }

    public List<GameLabelsBean> getGame_labels() {
        return orEmpty(game_labels);
    }

    public List<ServerListBean> getServerlist() {
        return orEmpty(serverlist);
    }

    public List<ActivityBean> getActivity() {
        return orEmpty(activity);
    }

    public List<CardlistBean> getCardlist() {
        // Unlike orEmpty, a missing list yields a fresh mutable ArrayList, but it is not stored
        // back, so each call returns a new one.
        return cardlist == null ? new ArrayList<>() : cardlist;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getPlay_count() {
        return play_count;
    }

    /**
     * A label's name and background colour, both as sent; first_label holds one of these apart
     * from the game_labels list.
     */
    public static class GameLabelsBean {
        private String label_name;
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }

    /** One server: its name and opening time (seconds). */
    public static class ServerListBean {
        private String servername;
        private long begintime;

        public String getServername() {
            return servername;
        }

        public long getBegintime() {
            return begintime;
        }
    }

    /** One in-game activity. */
    public static class ActivityBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /** A gift card; card_type 2 = recharge card (view/pay), 4 = needs real name. */
    public static class CardlistBean implements Serializable {
        /**
         * Serializable so PayCardInfoFragment can pass a card through its argument Bundle; the
         * enclosing GameInfoVo is not Serializable, so only the card travels.
         */
        private int cardid;
        private String cardname;
        private int cardkucun;
        private String cardcontent;
        private String cardusage;
        private String youxiaoqi;
        private int card_type;
        private String label;

        public int getCardid() {
            return cardid;
        }

        public String getCardname() {
            return cardname;
        }

        public int getCardkucun() {
            return cardkucun;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public String getCardusage() {
            return cardusage;
        }

        public String getYouxiaoqi() {
            return youxiaoqi;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getLabel() {
            return label;
        }
    }
}
