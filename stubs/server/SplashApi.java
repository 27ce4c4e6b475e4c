package server;

import com.google.gson.Gson;

/** The start path: splash ad, app init, market init, custom audit, home recommend data. */
public class SplashApi {

    static void register(ApiServer s) {
        s.handle("splash", p -> s.data().get("splash"));
        s.handle("app_init", p -> s.data().get("init"));
        s.handle("market_init", p -> s.data().get("market_init"));
        // The app parses this data as a JSON string itself.
        s.handle("getAllData", p -> new Gson().toJson(s.data().get("custom_audit")));
        s.handle("recommend", p -> s.data().get("recommend"));
    }
}
