package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The recommend page's rows: coupon claims, the user's coupons, trades, the book list, guides. */
public class RecommendApi {

    static void register(ApiServer s) {
        s.handle("coupon_receive", p -> receiveCoupon(s, p));
        s.handle("user_coupon_list", p -> userCoupons(s, p));
        s.handle("transaction_list", p -> ApiServer.page(s.array("trades"), ApiServer.intParam(p, "page", 1), 12));
        s.handle("game_book_list", p -> bookList(s, p));
        s.handle("guide_list", p -> s.array("guides"));
        s.handle("guide_info", p -> {
            JsonObject g = s.find("guides", "news_id", ApiServer.intParam(p, "news_id", 0));
            if (g == null) throw new ApiServer.Fail("攻略不存在");
            return g;
        });
    }

    /** Claims coupons[coupon_id] for the user, once per user (kept in user_coupons). */
    static JsonObject receiveCoupon(ApiServer s, Map<String, String> p) throws ApiServer.Fail {
        JsonObject u = s.user(p);
        int id = ApiServer.intParam(p, "coupon_id", 0);
        JsonObject c = s.find("coupons", "coupon_id", id);
        if (c == null) throw new ApiServer.Fail("代金券不存在");
        for (JsonElement e : s.array("user_coupons")) {
            JsonObject uc = e.getAsJsonObject();
            if (ApiServer.str(u, "uid").equals(ApiServer.str(uc, "uid")) && String.valueOf(id).equals(ApiServer.str(uc, "coupon_id"))) {
                throw new ApiServer.Fail("已领取过该代金券");
            }
        }
        JsonObject claim = new JsonObject();
        claim.add("uid", u.get("uid"));
        claim.addProperty("coupon_id", id);
        s.array("user_coupons").add(claim);
        return claimed(c);
    }

    static JsonArray userCoupons(ApiServer s, Map<String, String> p) throws ApiServer.Fail {
        String uid = ApiServer.str(s.user(p), "uid");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.array("user_coupons")) {
            JsonObject uc = e.getAsJsonObject();
            JsonObject c = s.find("coupons", "coupon_id", uc.get("coupon_id").getAsInt());
            if (uid.equals(ApiServer.str(uc, "uid")) && c != null) out.add(claimed(c));
        }
        return out;
    }

    private static JsonObject claimed(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("status", "10");
        return out;
    }

    /** Games with book = 1, each with book_status 1 when the (logged-in) user has booked it. */
    static JsonArray bookList(ApiServer s, Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.array("games")) {
            JsonObject g = e.getAsJsonObject();
            if (!"1".equals(ApiServer.str(g, "book"))) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("book_status", booked(s, p, ApiServer.str(g, "gameid")) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    // Bookings live in the user's "books" (GameApi's game_book).
    private static boolean booked(ApiServer s, Map<String, String> p, String gameid) {
        JsonArray books;
        try {
            books = s.user(p).getAsJsonArray("books");
        } catch (ApiServer.Fail notLoggedIn) {
            return false;
        }
        if (books != null) {
            for (JsonElement e : books) if (e.getAsString().equals(gameid)) return true;
        }
        return false;
    }
}
