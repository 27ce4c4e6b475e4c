package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Game centre and find page: genres, the filtered game list (also search), rank lists, servers. */
public class CenterApi {

    static void register(ApiServer s) {
        s.handle("genre_list", p -> s.array("genres"));
        s.handle("game_list", p -> gameList(s, p));
        s.handle("rank_list", p -> rankList(s, p));
        s.handle("server_list", p -> serverList(s));
    }

    /**
     * Games of game_type (any when missing) matching genre_id (the genre's name in genre_str),
     * kw (in gamename) or has_hd=1 (a non-empty activity list); order hot (play_count), newest
     * (latest gameid first) or discount (lowest first); page of pagecount (12).
     */
    static JsonArray gameList(ApiServer s, Map<String, String> p) {
        String type = p.get("game_type");
        String kw = p.get("kw");
        String genreName = null;
        if (p.get("genre_id") != null) {
            JsonObject g = s.find("genres", "genre_id", ApiServer.intParam(p, "genre_id", -1));
            if (g == null) return new JsonArray();
            genreName = ApiServer.str(g, "genre_name");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("games")) {
            JsonObject g = e.getAsJsonObject();
            if (type != null && !type.equals(ApiServer.str(g, "game_type"))) continue;
            if (genreName != null && !contains(ApiServer.str(g, "genre_str"), genreName)) continue;
            if (kw != null && !contains(ApiServer.str(g, "gamename"), kw)) continue;
            if ("1".equals(p.get("has_hd")) && !(g.has("activity") && g.get("activity").isJsonArray()
                    && g.getAsJsonArray("activity").size() > 0)) continue;
            out.add(g);
        }
        sort(out, p.get("order"));
        return ApiServer.page(toArray(out), ApiServer.intParam(p, "page", 1), ApiServer.intParam(p, "pagecount", 12));
    }

    /** Both rank lists of the page (20 each): new games (latest first) and benefits (lowest discount). */
    static JsonObject rankList(ApiServer s, Map<String, String> p) {
        int page = ApiServer.intParam(p, "page", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.array("games")) all.add(e.getAsJsonObject());
        JsonObject out = new JsonObject();
        for (String order : new String[]{"newest", "discount"}) {
            List<JsonObject> list = new ArrayList<>(all);
            sort(list, order);
            JsonObject rank = new JsonObject();
            rank.add("list", ApiServer.page(toArray(list), page, 20));
            out.add("newest".equals(order) ? "news" : "benefits", rank);
        }
        return out;
    }

    /** Every game's servers (serverlist) with the game, by open time (begintime). */
    static JsonArray serverList(ApiServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("games")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("serverlist") || !g.get("serverlist").isJsonArray()) continue;
            for (JsonElement se : g.getAsJsonArray("serverlist")) {
                JsonObject row = se.getAsJsonObject().deepCopy();
                for (String f : new String[]{"gameid", "gamename", "gameicon", "game_type"}) row.add(f, g.get(f));
                out.add(row);
            }
        }
        out.sort(Comparator.comparingLong(o -> Long.parseLong(ApiServer.str(o, "begintime"))));
        return toArray(out);
    }

    private static void sort(List<JsonObject> list, String order) {
        if ("hot".equals(order)) {
            list.sort(Comparator.comparingDouble(o -> -num(o, "play_count", 0)));
        } else if ("newest".equals(order)) {
            list.sort(Comparator.comparingDouble(o -> -num(o, "gameid", 0)));
        } else if ("discount".equals(order)) {
            // 0 (or none) means no discount.
            list.sort(Comparator.comparingDouble(o -> num(o, "discount", 0) > 0 ? num(o, "discount", 0) : 10));
        }
    }

    private static double num(JsonObject o, String field, double def) {
        String v = ApiServer.str(o, field);
        return v == null || v.isEmpty() ? def : Double.parseDouble(v);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
