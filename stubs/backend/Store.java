/* Stand-in for the agency back end's data store: in-memory collections seeded from seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    private static final Pattern DAY = Pattern.compile("\\{(day|mdy)([+-]\\d+)?}");
    final Map<String, List<JsonObject>> c = new HashMap<>();
    final Map<String, JsonElement> singles = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Asset> assets = new HashMap<>();

    static final class Session {
        final String token, email;
        String userId, agencyId;
        String woundOrdersFor; // the physician order whose wound care orders this login has open (saved for them, not yet read back)

        Session(String token, String email, String userId, String agencyId) {
            this.token = token;
            this.email = email;
            this.userId = userId;
            this.agencyId = agencyId;
        }
    }

    static final class Asset {
        final String type;
        final byte[] data;

        Asset(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** Reads the seed; "{day}", "{day-2}", "{day+1}" inside strings become ISO dates around today, "{mdy-6}" MM/dd/yyyy. */
    static Store load(Path seed) throws IOException {
        Store s = new Store();
        JsonObject root = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            JsonElement v = dates(e.getValue());
            if (v.isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement x : v.getAsJsonArray()) list.add(x.getAsJsonObject());
                s.c.put(e.getKey(), list);
            } else s.singles.put(e.getKey(), v);
        }
        for (JsonObject a : s.all("assets"))
            s.assets.put(str(a, "Id"), new Asset(str(a, "ContentType"), a.has("Base64") ? java.util.Base64.getDecoder().decode(str(a, "Base64"))
                    : str(a, "Text").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return s;
    }

    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), dates(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(dates(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(e.getAsString());
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                LocalDate d = LocalDate.now().plusDays(m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
                m.appendReplacement(sb, m.group(1).equals("day") ? d.toString() : d.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    List<JsonObject> all(String coll) {
        return c.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    JsonObject byId(String coll, String id) {
        for (JsonObject o : all(coll)) if (id.equalsIgnoreCase(str(o, "Id"))) return o;
        return null;
    }

    JsonObject need(String coll, String id) {
        JsonObject o = byId(coll, id);
        if (o == null) throw new NotFound(coll + " " + id + " not found");
        return o;
    }

    List<JsonObject> where(String coll, String key, String value) {
        return all(coll).stream().filter(o -> value.equalsIgnoreCase(str(o, key))).collect(Collectors.toList());
    }

    JsonObject add(String coll, JsonObject o) {
        if (str(o, "Id").isEmpty() || byId(coll, str(o, "Id")) != null) o.addProperty("Id", UUID.randomUUID().toString());
        all(coll).add(o);
        return o;
    }

    boolean remove(String coll, String id) {
        return all(coll).removeIf(o -> id.equalsIgnoreCase(str(o, "Id")));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        return Boolean.parseBoolean(str(o, key));
    }

    static final class NotFound extends RuntimeException {
        NotFound(String m) {
            super(m);
        }
    }
}
