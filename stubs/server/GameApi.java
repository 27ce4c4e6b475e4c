package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Login, a game's detail and what it sends: comments, trades, favourites, bookings, gift cards, coupons, feedback. */
public class GameApi {

    static void register(ApiServer s) {
        s.handle("login", p -> {
            for (JsonElement e : s.array("users")) {
                JsonObject u = e.getAsJsonObject();
                if (String.valueOf(p.get("username")).equals(ApiServer.str(u, "username"))
                        && String.valueOf(p.get("password")).equals(ApiServer.str(u, "password"))) {
                    return publicUser(u);
                }
            }
            throw new ApiServer.Fail("用户名或密码错误");
        });
        s.handle("certification", p -> {
            JsonObject u = s.user(p);
            String idcard = p.get("idcard");
            if (idcard == null || !idcard.matches("\\d{17}[\\dXx]") || empty(p.get("real_name"))) {
                throw new ApiServer.Fail("请填写正确的姓名和身份证号");
            }
            u.addProperty("real_name", p.get("real_name"));
            u.addProperty("idcard", idcard);
            return publicUser(u);
        });
        s.handle("game_info", p -> gameInfo(s, p));
        s.handle("comment_list", p -> {
            JsonObject u = optUser(s, p);
            JsonArray list = new JsonArray();
            for (JsonObject c : of(s, "comments", "gameid", p.get("gameid"))) {
                JsonObject out = c.deepCopy();
                out.remove("likes");
                out.addProperty("me_like", u != null && has(c.getAsJsonArray("likes"), ApiServer.str(u, "uid")) ? 1 : 0);
                list.add(out);
            }
            return ApiServer.page(reverse(list), ApiServer.intParam(p, "page", 1), ApiServer.intParam(p, "pagecount", 12));
        });
        s.handle("comment_add", p -> {
            JsonObject u = s.user(p);
            if (empty(p.get("content"))) throw new ApiServer.Fail("请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("cid", nextId(s.array("comments"), "cid"));
            c.addProperty("gameid", ApiServer.intParam(p, "gameid", 0));
            c.addProperty("content", p.get("content"));
            c.addProperty("add_time", System.currentTimeMillis() / 1000);
            c.add("community_info", author(u));
            s.array("comments").add(c);
            return null;
        });
        s.handle("comment_reply", p -> {
            JsonObject u = s.user(p);
            JsonObject c = comment(s, p);
            if (empty(p.get("content"))) throw new ApiServer.Fail("请输入回复内容");
            JsonObject r = new JsonObject();
            r.addProperty("cid", c.get("cid").getAsInt());
            r.addProperty("uid", u.get("uid").getAsInt());
            r.addProperty("content", p.get("content"));
            r.add("community_info", author(u));
            JsonArray replies = c.has("reply_list") ? c.getAsJsonArray("reply_list") : new JsonArray();
            JsonArray out = new JsonArray();
            out.add(r);
            out.addAll(replies);
            c.add("reply_list", out);
            c.addProperty("reply_count", out.size());
            return null;
        });
        s.handle("comment_like", p -> {
            String uid = ApiServer.str(s.user(p), "uid");
            JsonObject c = comment(s, p);
            if (!c.has("likes")) c.add("likes", new JsonArray());
            if (has(c.getAsJsonArray("likes"), uid)) throw new ApiServer.Fail("已经赞过了");
            c.getAsJsonArray("likes").add(uid);
            c.addProperty("like_count", intOf(c, "like_count") + 1);
            return null;
        });
        s.handle("trade_list", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : of(s, "trades", "gameid", p.get("gameid"))) list.add(t);
            return ApiServer.page(list, ApiServer.intParam(p, "page", 1), ApiServer.intParam(p, "pagecount", 12));
        });
        s.handle("trade_detail", p -> {
            JsonObject t = s.find("trades", "gid", ApiServer.intParam(p, "gid", 0));
            if (t == null) throw new ApiServer.Fail("商品不存在");
            return t;
        });
        s.handle("favorite", p -> {
            JsonArray favs = userList(s.user(p), "favorites");
            if (!has(favs, String.valueOf(game(s, p).get("gameid")))) favs.add(game(s, p).get("gameid"));
            return null;
        });
        s.handle("favorite_cancel", p -> {
            userList(s.user(p), "favorites").remove(game(s, p).get("gameid"));
            return null;
        });
        s.handle("game_book", p -> {
            JsonArray books = userList(s.user(p), "books");
            JsonObject g = game(s, p);
            JsonObject out = new JsonObject();
            if (books.remove(g.get("gameid"))) {
                out.addProperty("op", "cancel");
            } else {
                books.add(g.get("gameid"));
                out.addProperty("op", "reserve");
                if (g.has("book_coupon")) {
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("coupon_name", ApiServer.str(g, "book_coupon"));
                    out.add("coupon_info", coupon);
                }
            }
            return out;
        });
        s.handle("card_get", p -> {
            JsonObject u = s.user(p);
            JsonObject card = card(s, p);
            JsonObject codes = u.has("card_codes") ? u.getAsJsonObject("card_codes") : new JsonObject();
            u.add("card_codes", codes);
            String key = ApiServer.str(card, "cardid");
            if (!codes.has(key)) {
                int left = intOf(card, "cardkucun");
                if (left <= 0) throw new ApiServer.Fail("礼包已领完");
                card.addProperty("cardkucun", left - 1);
                String code = "GIFT" + p.get("gameid") + key + ApiServer.str(u, "uid") + left;
                codes.addProperty(key, code);
                if (!card.has("given")) card.add("given", new JsonArray());
                card.getAsJsonArray("given").add(code);
            }
            return cardCode(ApiServer.str(codes, key));
        });
        s.handle("card_tao", p -> {
            s.user(p);
            JsonArray given = card(s, p).getAsJsonArray("given");
            if (given == null || given.size() == 0) throw new ApiServer.Fail("暂无可淘的号");
            return cardCode(given.get((int) (Math.random() * given.size())).getAsString());
        });
        s.handle("card_pay", p -> {
            s.user(p);
            throw new ApiServer.Fail("未支付");
        });
        s.handle("game_coupons", p -> of(s, "coupons", "gameid", p.get("gameid")));
        s.handle("game_feedback", p -> {
            if (empty(p.get("content"))) throw new ApiServer.Fail("请描述你遇到的问题");
            JsonObject f = new JsonObject();
            f.addProperty("gameid", ApiServer.intParam(p, "gameid", 0));
            f.addProperty("uid", p.get("uid"));
            f.addProperty("content", p.get("content"));
            s.array("feedbacks").add(f);
            return null;
        });
        s.handle("share_report", p -> {
            JsonObject r = new JsonObject();
            r.addProperty("uid", p.get("uid"));
            r.addProperty("type", ApiServer.intParam(p, "type", 0));
            s.array("share_reports").add(r);
            return null;
        });
    }

    /** The game with its counts, the user's favourite flag and an absolute download URL. */
    private static JsonObject gameInfo(ApiServer s, Map<String, String> p) throws ApiServer.Fail {
        JsonObject g = game(s, p).deepCopy();
        String id = ApiServer.str(g, "gameid");
        g.addProperty("comment_count", of(s, "comments", "gameid", id).length);
        g.addProperty("goods_count", of(s, "trades", "gameid", id).length);
        JsonObject[] coupons = of(s, "coupons", "gameid", id);
        double amount = 0;
        for (JsonObject c : coupons) amount += c.get("amount").getAsDouble();
        g.addProperty("coupon_num", String.valueOf(coupons.length));
        g.addProperty("coupon_amount", (int) amount);
        JsonObject u = optUser(s, p);
        g.addProperty("is_favorite", u != null && has(userList(u, "favorites"), id) ? 1 : 0);
        if (g.has("cardlist")) {
            for (JsonElement c : g.getAsJsonArray("cardlist")) c.getAsJsonObject().remove("given");
        }
        String url = ApiServer.str(g, "game_download_url");
        if (url != null && url.startsWith("files/")) {
            g.addProperty("game_download_url", s.fileUrl(url.substring("files/".length())));
        }
        return g;
    }

    private static JsonObject game(ApiServer s, Map<String, String> p) throws ApiServer.Fail {
        JsonObject g = s.find("games", "gameid", ApiServer.intParam(p, "gameid", 0));
        if (g == null) throw new ApiServer.Fail("游戏不存在");
        return g;
    }

    private static JsonObject card(ApiServer s, Map<String, String> p) throws ApiServer.Fail {
        JsonObject g = game(s, p);
        if (g.has("cardlist")) {
            for (JsonElement e : g.getAsJsonArray("cardlist")) {
                if (String.valueOf(p.get("cardid")).equals(ApiServer.str(e.getAsJsonObject(), "cardid"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiServer.Fail("礼包不存在");
    }

    private static JsonObject comment(ApiServer s, Map<String, String> p) throws ApiServer.Fail {
        JsonObject c = s.find("comments", "cid", ApiServer.intParam(p, "cid", 0));
        if (c == null) throw new ApiServer.Fail("评论不存在");
        return c;
    }

    private static JsonObject cardCode(String code) {
        JsonObject out = new JsonObject();
        out.addProperty("card", code);
        return out;
    }

    private static JsonObject optUser(ApiServer s, Map<String, String> p) {
        try {
            return s.user(p);
        } catch (ApiServer.Fail f) {
            return null;
        }
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        for (String k : new String[]{"password", "favorites", "books", "card_codes"}) out.remove(k);
        return out;
    }

    private static JsonObject author(JsonObject u) {
        JsonObject a = new JsonObject();
        a.add("user_id", u.get("uid"));
        a.add("user_nickname", u.get("user_nickname"));
        a.add("user_icon", u.get("user_icon"));
        return a;
    }

    private static JsonArray userList(JsonObject u, String key) {
        if (!u.has(key)) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    /** The elements of array key whose field equals value. */
    private static JsonObject[] of(ApiServer s, String key, String field, String value) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.array(key)) {
            if (String.valueOf(value).equals(ApiServer.str(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        }
        return out.toArray(new JsonObject[0]);
    }

    private static JsonArray reverse(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    private static boolean has(JsonArray a, String value) {
        if (a != null) {
            for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static int nextId(JsonArray a, String field) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, intOf(e.getAsJsonObject(), field));
        return max + 1;
    }

    private static int intOf(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }
}
