/*
 * Helpers shared by the centre tests. server reads seed.json, lets the caller edit it, writes the
 * result to a temp file and serves it on a free port; MINE and onlyGames are ready-made edits.
 * open and opened turn the app's startFragmentInActivity intents into real FragmentHolderActivity
 * instances, and find, rows and row reach into the view trees that result. Work posted by clicks
 * and callbacks runs only when the main looper is idled, which is why idle is called after each
 * step that needs it.
 */
package com.sy277.app.center;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.network.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import me.yokeyword.fragmentation.ISupportFragment;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the game centre / find / rank / search tests. */
final class CenterTests {
    private CenterTests() {
    }

    /** A server on the run seed, changed by edit first; the app pointed at it. */
    static ApiServer server(Consumer<JsonObject> edit) throws Exception {
        // The seed is parsed as a whole, passed to edit and written back, so edit may replace or
        // remove any top-level key.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        File f = File.createTempFile("seed", ".json");
        // The temp file is deleted only when the JVM exits, so it stays readable for as long as
        // the server runs.
        f.deleteOnExit();
        Files.write(f.toPath(), new Gson().toJson(seed).getBytes(StandardCharsets.UTF_8));
        ApiServer s = new ApiServer(f);
        s.start(0);
        ApiClient.baseUrl = s.url();
        return s;
    }

    /** The seed games of these tests (201-219), without the games others add. */
    static final Consumer<JsonObject> MINE = onlyGames(201, 202, 203, 204, 205, 206, 207, 208, 209, 210,
            211, 212, 213, 214, 215, 216, 217, 218, 219);

    /** Keeps only the seed games with these ids. */
    static Consumer<JsonObject> onlyGames(int... ids) {
        // Games keep their seed order, not the order of ids: onlyGames(202, 201) keeps 201 first
        // if the seed lists it first. A repeated id adds its game twice, and the seed must have a
        // "games" array whose every entry has a gameid.
        return seed -> {
            JsonArray kept = new JsonArray();
            for (int i = 0; i < seed.getAsJsonArray("games").size(); i++) {
                JsonObject g = seed.getAsJsonArray("games").get(i).getAsJsonObject();
                for (int id : ids) {
                    if (g.get("gameid").getAsInt() == id) kept.add(g);
                }
            }
            seed.add("games", kept);
        };
    }

    /** Shows the fragment in a FragmentHolderActivity, as the app opens a screen. */
    static FragmentHolderActivity open(ISupportFragment fragment) {
        Application app = RuntimeEnvironment.getApplication();
        // This only records a started intent on the application's shadow; the next statement
        // builds the activity from that intent.
        FragmentHolderActivity.startFragmentInActivity(app, fragment);
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling runs the fragment's posted first work, such as starting its first requests.
        idle();
        return a;
    }

    /** The fragment of the screen the app opened last (its activity only created). */
    static Fragment opened() {
        // getNextStartedActivity consumes the intent, so each started screen can be read only
        // once; the result is null when nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        // Only create runs, which is enough to attach the fragment to fl_container and read its
        // arguments.
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, next).create().get();
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The first view of that class in the tree. */
    static <V extends View> V find(View v, Class<V> type) {
        // Pre-order search: the root itself counts, children are searched in order, and null means
        // no match.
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

    /** The rows of the first list in the fragment's view. */
    static List<Object> rows(Fragment f) {
        // Assumes the first RecyclerView found has a BaseRecyclerAdapter; no list, or an adapter
        // of another kind, makes this throw.
        return ((BaseRecyclerAdapter<?>) find(f.requireView(), RecyclerView.class).getAdapter()).getData();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the adapter's row i (after the list's header rows), scrolled into view. */
    static View row(RecyclerView rv, int i) {
        // Header rows are counted as the children laid out from position 0 whose binding adapter
        // is not the list's own adapter. For example, with 2 such rows, row(rv, 3) returns the
        // holder at layout position 5.
        int headers = 0;
        layout(rv, 0);
        for (int c = 0; c < rv.getChildCount(); c++) {
            if (rv.getChildViewHolder(rv.getChildAt(c)).getBindingAdapter() != rv.getAdapter()) headers++;
        }
        layout(rv, i + headers);
        RecyclerView.ViewHolder h = rv.findViewHolderForLayoutPosition(i + headers);
        // Null when that position was not laid out, for example when it lies beyond the adapter's
        // end.
        return h == null ? null : h.itemView;
    }

    /**
     * scrollToPosition only requests a layout; measuring and laying out at the current bounds
     * applies it at once, and the idle then runs work that the layout posted, such as a load-more
     * request.
     */
    private static void layout(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        idle();
    }
}
