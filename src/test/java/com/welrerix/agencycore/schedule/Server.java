package com.welrerix.agencycore.schedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Reads/writes the back end's state through its own routes, with the logged-in token; waits for off-thread work. */
public final class Server {
    public static JsonElement call(Application app, String method, String path, String body) throws Exception {
        android.content.SharedPreferences p = app.getSharedPreferences("DalmefenPrefs", 0);
        HttpURLConnection c = (HttpURLConnection) new URL(p.getString("BaseApiUrl", "") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization-Token", p.getString("Tokenid", ""));
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Restarts the back end on its port, so the next test finds the seed data again. */
    public static void reseed() throws Exception {
        String base = backend.Backend.baseUrl();
        backend.Backend.stop();
        if (base != null) backend.Backend.start(java.net.URI.create(base).getPort());
    }

    /** Restarts the back end from a copy of the seed that the change was made to (the agency's own data). */
    public static void startFrom(java.util.function.Consumer<com.google.gson.JsonObject> change) throws Exception {
        java.nio.file.Path seed = java.nio.file.Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        com.google.gson.JsonObject data = JsonParser.parseString(java.nio.file.Files.readString(seed)).getAsJsonObject();
        change.accept(data);
        java.nio.file.Path changed = java.nio.file.Files.createTempFile("seed", ".json");
        java.nio.file.Files.writeString(changed, data.toString());
        backend.Backend.stop();
        System.setProperty("backend.seed", changed.toString());
        try {
            backend.Backend.start(0);
        } finally {
            System.clearProperty("backend.seed");
            java.nio.file.Files.delete(changed);
        }
    }

    public static JsonElement get(Application app, String path) throws Exception {
        return call(app, "GET", path, null);
    }

    /** Lays the list out and clicks the first clickable view that reads the text. */
    public static void click(android.view.ViewGroup list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        int count = list instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() != null
                ? ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() : 0;
        for (int row = 0; row <= count; row++) {
            java.util.ArrayList<android.view.View> hits = new java.util.ArrayList<>();
            list.findViewsWithText(hits, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : hits) if (v.hasOnClickListeners()) { v.performClick(); return; }
            if (row < count) { // the user scrolls the list on to find the row
                ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        throw new AssertionError(text + " not shown in " + texts(list));
    }

    /** The window (1080x1920) lays the view out, so lists and grids make the rows that show. */
    public static void layout(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder(v.getTag() == null ? "" : "#" + v.getTag());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Runs the app's queued requests and idles the main looper until the condition holds (10 s at most). */
    public static boolean await(BooleanSupplier done) throws Exception {
        Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 200; i++) {
            LoggedIn.runRequests(app);
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
