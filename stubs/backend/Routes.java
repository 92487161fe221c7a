/* Stand-in for the agency back end's endpoints: each call works on the Store. */
package backend;

import static backend.Store.bool;
import static backend.Store.str;

import backend.Backend.Req;
import backend.Backend.Res;
import backend.Store.Session;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Routes {
    interface H {
        Res on(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final H h;

        Route(String method, Pattern path, boolean open, H h) {
            this.method = method;
            this.path = path;
            this.open = open;
            this.h = h;
        }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US);
    private final List<Route> routes = new ArrayList<>();
    private final Store st;
    String base = "";

    Routes(Store st) {
        this.st = st;
        accounts();
        tasks();
        patients();
        medications();
        ordersAndNotes();
        messages();
        icd10();
        core();
        notes();
        wounds();
        notesLibrary();
        woundCare();
        patientManager();
    }

    Res handle(Req r) throws Exception {
        String path = r.path.replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.g = new String[m.groupCount()];
            for (int i = 0; i < r.g.length; i++) r.g[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            synchronized (st) {
                if (!rt.open) {
                    r.s = st.sessions.get(r.header("Authorization-Token"));
                    if (r.s == null) return Res.error(401, "Authorization has been denied for this request.");
                }
                try {
                    return rt.h.on(r);
                } catch (Store.NotFound e) {
                    return Res.error(404, e.getMessage());
                }
            }
        }
        return Res.error(pathKnown ? 405 : 404, "No resource " + r.method + " " + path);
    }

    private void on(String method, String path, H h) {
        add(method, path, false, h);
    }

    private void open(String method, String path, H h) {
        add(method, path, true, h);
    }

    private void add(String method, String path, boolean open, H h) {
        String re = Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(re, Pattern.CASE_INSENSITIVE), open, h));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    /** A copy without the hidden "_" fields. */
    static JsonObject pub(JsonObject src) {
        JsonObject o = new JsonObject();
        src.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(x -> a.add(pub(x)));
        return a;
    }

    /** Case-insensitive field read, for request bodies whose model classes name fields either way. */
    static String ci(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(key)) return str(o, e.getKey());
        return "";
    }

    static void copy(JsonObject from, JsonObject to, String... skip) {
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (String s : skip) if (s.equalsIgnoreCase(e.getKey())) continue outer;
            to.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** Parses ISO (yyyy-MM-dd...), M/d/yyyy and M-d-yyyy dates; null when empty or unreadable. */
    static LocalDate day(String s) {
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            Matcher m = Pattern.compile("(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4}).*").matcher(s);
            if (m.matches()) return LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** A visit time as the API answers it ("MM/dd/yyyy hh:mm:ss a"); the app posts it to the minute. */
    static String stamp(String t) {
        try {
            return LocalDateTime.parse(t.trim().toUpperCase(java.util.Locale.US), DateTimeFormatter.ofPattern("M/d/yyyy h:mm[:ss] a", java.util.Locale.US)).format(STAMP);
        } catch (RuntimeException e) {
            return t;
        }
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString();
    }

    static String id() {
        return UUID.randomUUID().toString();
    }

    static Res created(JsonObject o) {
        return Res.json(201, pub(o));
    }

    static Res success(Object... extra) {
        JsonObject o = o(extra);
        o.addProperty("isSuccessful", true);
        o.addProperty("IsSuccessful", true);
        return Res.ok(o);
    }

    private List<JsonObject> mine(Req r, String coll) {
        return st.where(coll, "AgencyId", r.s.agencyId);
    }

    /** A screening row as the list shows it: who was screened, when, and the outcome worked out from the answers. */
    private void screeningSummary(JsonObject sc) {
        JsonObject patient = st.byId("patients", str(sc, "EntityId")), u = patient == null ? user(str(sc, "EntityId")) : null;
        List<String> yes = new ArrayList<>();
        if (sc.has("Data") && sc.get("Data").isJsonObject()) sc.getAsJsonObject("Data").entrySet().forEach(a -> {
            String v = a.getValue().isJsonPrimitive() ? a.getValue().getAsString() : "";
            if (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes")) yes.add(a.getKey());
        });
        String created = str(sc, "Created");
        sc.addProperty("Name", "1".equals(str(sc, "ScreeningType")) ? "COVID-19 screening" : "Infectious disease screening");
        sc.addProperty("PersonScreened", patient != null ? name(patient) : u != null ? str(u, "DisplayName") : "");
        sc.addProperty("DateOfScreeningFormatted", created.length() >= 10 ? LocalDate.parse(created.substring(0, 10)).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) : created);
        sc.addProperty("RiskLevelDescription", yes.isEmpty() ? "Low risk" : "High risk");
        sc.addProperty("ScreeningResults", yes.isEmpty() ? "No symptoms or exposures reported" : "Reported: " + String.join(", ", yes));
    }

    private JsonObject user(String id) {
        return st.byId("users", id);
    }

    private String name(JsonObject person) {
        return person == null ? "" : str(person, "LastName") + ", " + str(person, "FirstName");
    }

    private JsonObject mePatient(Req r, String id) {
        JsonObject p = st.need("patients", id);
        if (!r.s.agencyId.equalsIgnoreCase(str(p, "AgencyId"))) throw new Store.NotFound("patient " + id + " not found");
        return p;
    }

    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 740 Td 16 TL (" + esc(title) + ") Tj");
        for (String l : lines) text.append(" T* (").append(esc(l)).append(") Tj");
        text.append(" ET");
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offs.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offs) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    static Res pdfRes(byte[] data) {
        return new Res(200, data, "application/pdf");
    }

    /** Parts of a multipart/form-data body: name -> {contentType, bytes}. */
    static Map<String, Store.Asset> multipart(Req r) {
        Map<String, Store.Asset> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
        if (!bm.find()) throw new IllegalArgumentException("multipart body expected");
        String body = new String(r.raw, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
        for (String part : body.split(Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head), ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            parts.put(nm.find() ? nm.group(1) : "part" + parts.size(),
                    new Store.Asset(ct.find() ? ct.group(1) : "application/octet-stream", data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    /** Stores the first part whose content is a file (or the only part); returns its asset URL. */
    private String saveUpload(Req r, String preferred) {
        Map<String, Store.Asset> parts = multipart(r);
        Store.Asset a = parts.containsKey(preferred) ? parts.get(preferred)
                : parts.values().stream().filter(x -> !x.type.startsWith("text/")).findFirst()
                .orElseGet(() -> parts.values().stream().findFirst().orElseThrow(() -> new IllegalArgumentException("empty upload")));
        String id = id();
        st.assets.put(id, a);
        return base + "/Asset/" + id;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject loginAnswer(JsonObject account, JsonObject membership, String token, boolean multiple) {
        JsonObject agency = st.need("agencies", str(membership, "AgencyId")), u = st.need("users", str(membership, "UserId"));
        JsonArray agencies = new JsonArray();
        for (JsonElement m : account.getAsJsonArray("Memberships")) {
            JsonObject mo = m.getAsJsonObject();
            agencies.add(o("AgencyId", str(mo, "AgencyId"), "AgencyName", str(st.byId("agencies", str(mo, "AgencyId")), "Name"),
                    "UserId", str(mo, "UserId"), "Title", str(mo, "Title"), "Created", str(mo, "Created")));
        }
        return o("UserId", str(u, "Id"), "ProfessionalId", str(u, "Id"), "AgencyId", str(agency, "Id"), "TokenId", token,
                "BaseApiUrl", base, "BaseAgencyCoreUrl", base, "BaseNotesApiUrl", base,
                "AgencyName", str(agency, "Name"), "AgencyPhone", str(agency, "Phone"), "AgencyAddressLine1", str(agency, "AddressLine1"),
                "AgencyAddressLine2", str(agency, "AddressLine2"), "AgencyAddressCity", str(agency, "AddressCity"),
                "AgencyAddressStateCode", str(agency, "AddressStateCode"), "AgencyAddressZipCode", str(agency, "AddressZipCode"),
                "DisplayName", str(u, "DisplayName"), "UserCredentials", str(u, "Credentials"), "HasMultipleAccounts", multiple,
                "MedicareWeek", agency.has("MedicareWeek") ? agency.get("MedicareWeek") : el(0), "Agencies", agencies,
                "UserPermissions", u.has("Permissions") ? u.get("Permissions") : new JsonArray(),
                "AgencyFeatures", agency.has("Features") ? agency.get("Features") : new JsonArray(),
                "AgencyFeatureFrozenDates", agency.has("FeatureFrozenDates") ? agency.get("FeatureFrozenDates") : JsonNull.INSTANCE,
                "MobileAppVersion", st.singles.containsKey("mobileAppVersion") ? st.singles.get("mobileAppVersion") : el(""),
                "UserAddressStateCode", str(u, "AddressStateCode"));
    }

    private void accounts() {
        open("POST", "/api/Auth", r -> {
            JsonObject b = r.obj();
            JsonObject acc = st.all("accounts").stream().filter(a -> str(a, "Email").equalsIgnoreCase(ci(b, "emailAddress").trim())).findFirst().orElse(null);
            if (acc == null || !str(acc, "Password").equals(ci(b, "password")))
                return Res.error(400, "The email address or password is incorrect.");
            JsonArray ms = acc.getAsJsonArray("Memberships");
            JsonObject first = ms.get(0).getAsJsonObject();
            Session s = new Session(id(), str(acc, "Email"), str(first, "UserId"), str(first, "AgencyId"));
            st.sessions.put(s.token, s);
            return Res.ok(loginAnswer(acc, first, s.token, ms.size() > 1));
        });
        on("POST", "/api/Select", r -> {
            Session s = st.sessions.get(r.q("id"));
            if (s == null || s != r.s) return Res.error(401, "Unknown token.");
            JsonObject acc = st.all("accounts").stream().filter(a -> str(a, "Email").equals(s.email)).findFirst().get();
            for (JsonElement m : acc.getAsJsonArray("Memberships")) {
                JsonObject mo = m.getAsJsonObject();
                if (str(mo, "AgencyId").equalsIgnoreCase(r.q("agencyId")) && str(mo, "UserId").equalsIgnoreCase(r.q("userId"))) {
                    st.sessions.remove(s.token);
                    Session n = new Session(id(), s.email, str(mo, "UserId"), str(mo, "AgencyId"));
                    st.sessions.put(n.token, n);
                    return Res.ok(loginAnswer(acc, mo, n.token, false));
                }
            }
            return Res.error(400, "You are not a member of this agency.");
        });
        open("POST", "/api/forgot", r -> {
            String email = r.q("emailAddress").trim();
            if (email.isEmpty()) return Res.error(400, "An email address is required.");
            if (st.all("accounts").stream().noneMatch(a -> str(a, "Email").equalsIgnoreCase(email))) return Res.error(404, "No account for this email address.");
            st.add("passwordResets", o("Email", email, "Created", now(), "Kind", "forgot"));
            return Res.ok(o("Message", "A password reset email has been sent."));
        });
        on("PUT", "/api/Auth", r -> {
            if (!r.q("changeTypeId").equals("1")) return Res.error(400, "Unknown change type.");
            st.add("passwordResets", o("Email", r.s.email, "Created", now(), "Kind", "change"));
            return Res.ok(o("Message", "Success"));
        });
        on("DELETE", "/api/Auth", r -> {
            st.sessions.remove(r.s.token);
            return Res.ok(o("Message", "Logged out"));
        });
        open("GET", "/Asset/{}", r -> {
            Store.Asset a = st.assets.get(r.g[0]);
            return a == null ? Res.error(404, "No asset") : new Res(200, a.data, a.type);
        });
    }

    // ---------------------------------------------------------------- tasks and visit notes

    private JsonObject taskView(JsonObject t) {
        JsonObject v = pub(t), p = st.byId("patients", str(t, "PatientId")), e = st.byId("episodes", str(t, "EpisodeId"));
        v.addProperty("PatientName", name(p));
        v.addProperty("TaskOwner", str(user(str(t, "TaskOwnerId")), "DisplayName"));
        v.addProperty("EpisodeStartDate", str(e, "StartDate"));
        v.addProperty("EpisodeEndDate", str(e, "EndDate"));
        v.addProperty("IsNoteLocked", t.has("_lockedBy"));
        JsonObject ver = t.has("_verification") ? t.getAsJsonObject("_verification") : new JsonObject(); // the EVV times ("MM/dd/yyyy hh:mm:ss a"), as clock times "hh:mm a"
        for (String k : new String[]{"In", "Out"}) if (!ci(ver, "VerifiedVisitTime" + k + "Date").isEmpty()) v.addProperty("VisitTime" + k, ci(ver, "VerifiedVisitTime" + k + "Date").replaceFirst("^\\S+\\s+(\\d+:\\d+)(:\\d+)?", "$1"));
        return v;
    }

    private JsonObject myTask(Req r, String id) {
        JsonObject t = st.need("tasks", id);
        if (!r.s.agencyId.equalsIgnoreCase(str(t, "AgencyId"))) throw new Store.NotFound("task " + id + " not found");
        return t;
    }

    private static String statusFor(LocalDate d) {
        return d != null && d.isAfter(LocalDate.now()) ? "Not Yet Due" : "Not Yet Started";
    }

    /** The task's legacy note: its template's sections with the saved answers filled in. */
    private JsonElement legacyNote(JsonObject t) {
        JsonObject tpl = st.byId("noteTemplates", str(t, "NoteTemplate"));
        if (tpl == null) return o("Message", "There are no questions for this note right now!");
        JsonArray sections = tpl.getAsJsonArray("Sections").deepCopy();
        JsonObject answers = t.has("_answers") ? t.getAsJsonObject("_answers") : new JsonObject();
        sections.forEach(s -> fill(s.getAsJsonObject().getAsJsonArray("Questions"), answers));
        return sections;
    }

    private static void fill(JsonArray questions, JsonObject answers) {
        if (questions == null) return;
        for (JsonElement q : questions) {
            JsonObject qo = q.getAsJsonObject();
            if (answers.has(str(qo, "Name"))) qo.addProperty("Answer", str(answers, str(qo, "Name")));
            if (qo.has("Options")) qo.getAsJsonArray("Options").forEach(op -> fill(op.getAsJsonObject().getAsJsonArray("Questions"), answers));
        }
    }

    private List<JsonObject> previous(JsonObject t, String episodeId) {
        return st.all("tasks").stream().filter(x -> x != t && bool(x, "IsCompleted") && str(x, "PatientId").equals(str(t, "PatientId"))
                        && (episodeId.isEmpty() || str(x, "EpisodeId").equalsIgnoreCase(episodeId)))
                .sorted(Comparator.comparing((JsonObject x) -> str(x, "TaskDate")).reversed()).collect(Collectors.toList());
    }

    private JsonObject previousRow(JsonObject x) {
        LocalDateTime at = LocalDateTime.parse(str(x, "TaskDate"));
        return o("Id", str(x, "Id"), "Date", str(x, "TaskName") + " " + at.format(DateTimeFormatter.ofPattern("MM/dd/yyyy", java.util.Locale.US)), "TaskName", str(x, "TaskName"), // Date is "<task name> <date>", which the callers split
                "TaskOwner", str(user(str(x, "TaskOwnerId")), "DisplayName"), "NoteSchemaId", str(x, "NoteSchemaId"),
                "noteType", str(x, "NoteType"), "AssessmentType", str(x, "AssessmentType"),
                "PatientName", name(st.byId("patients", str(x, "PatientId"))));
    }

    private List<String> noteLines(JsonObject t) {
        List<String> lines = new ArrayList<>();
        lines.add("Patient: " + name(st.byId("patients", str(t, "PatientId"))) + "   Date: " + str(t, "TaskDate"));
        lines.add("Clinician: " + str(user(str(t, "TaskOwnerId")), "DisplayName") + "   Status: " + str(t, "TaskStatus"));
        for (String k : new String[]{"_answers", "_formData"})
            if (t.has(k)) t.getAsJsonObject(k).entrySet().forEach(e -> lines.add(e.getKey() + ": " + str(t.getAsJsonObject(k), e.getKey())));
        return lines;
    }

    private void tasks() {
        on("GET", "/api/Tasks", r -> {
            LocalDate from = day(r.q("from")), to = day(r.q("to"));
            String done = r.q("isCompleted");
            return Res.ok(arrView(st.all("tasks").stream().filter(t -> str(t, "TaskOwnerId").equalsIgnoreCase(r.s.userId)
                    && str(t, "AgencyId").equalsIgnoreCase(r.s.agencyId) && within(day(str(t, "TaskDate")), from, to)
                    && (done.isEmpty() || bool(t, "IsCompleted") == Boolean.parseBoolean(done))).collect(Collectors.toList())));
        });
        on("POST", "/api/Tasks", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId")), dt = st.need("disciplineTasks", ci(b, "DisciplineTaskId"));
            st.need("episodes", ci(b, "EpisodeId"));
            LocalDate d = day(ci(b, "TaskDate"));
            if (d == null) return Res.error(400, "TaskDate is required.");
            String owner = ci(b, "AssignedUserId").isEmpty() ? r.s.userId : ci(b, "AssignedUserId");
            JsonObject t = o("AgencyId", r.s.agencyId, "PatientId", str(p, "Id"), "EpisodeId", ci(b, "EpisodeId"), "TaskOwnerId", owner,
                    "TaskName", str(dt, "Name"), "OriginalTaskName", str(dt, "Name"), "DisciplineTaskId", str(dt, "Id"),
                    "Discipline", str(dt, "Discipline"), "DisciplineId", str(dt, "Discipline"), "TaskDate", d + "T00:00:00", "VisitDate", "",
                    "TaskStatus", statusFor(d), "Status", statusFor(d), "IsCompleted", false, "IsVisit", true, "IsOasis", false,
                    "IsBillable", ci(b, "IsBillable").isEmpty() ? str(dt, "IsBillable") : ci(b, "IsBillable"), "IsPayable", true,
                    "IsMissedVisit", false, "IsVerified", false, "NoteType", str(dt, "NoteType"), "NoteTemplate", str(dt, "NoteTemplate"),
                    "NoteSchemaId", str(dt, "NoteSchemaId"));
            return Res.json(201, taskView(st.add("tasks", t)));
        });
        on("GET", "/api/Task/{}", r -> Res.ok(taskView(myTask(r, r.g[0]))));
        on("PUT", "/api/Task/{}", r -> {
            JsonObject t = myTask(r, r.g[0]), b = r.obj();
            for (String k : new String[]{"VisitDate", "TaskDate", "PersonalComments", "Discipline", "DisciplineTaskId", "IsBillable", "ServiceLocation"})
                if (b.has(k)) t.add(k, b.get(k));
            if (b.has("DisciplineTaskId") && st.byId("disciplineTasks", ci(b, "DisciplineTaskId")) != null)
                t.addProperty("TaskName", str(st.byId("disciplineTasks", ci(b, "DisciplineTaskId")), "Name"));
            if (b.has("TaskDate") && day(ci(b, "TaskDate")) != null) {
                t.addProperty("TaskDate", day(ci(b, "TaskDate")) + "T00:00:00");
                if (!bool(t, "IsCompleted") && !str(t, "TaskStatus").equals("Saved")) t.addProperty("TaskStatus", statusFor(day(ci(b, "TaskDate"))));
            }
            return Res.ok(taskView(t));
        });
        on("GET", "/api/Task/{}/PatientVisitNote", r -> { // the device that opens a free note holds it
            JsonObject t = myTask(r, r.g[0]);
            if (!t.has("_lockedBy")) t.addProperty("_lockedBy", r.s.userId);
            return Res.ok(legacyNote(t));
        });
        on("PUT", "/api/Task/{}/PatientVisitNote", r -> {
            JsonObject t = myTask(r, r.g[0]);
            if (!Boolean.parseBoolean(r.q("noteOpenedFromMobile"))) t.remove("_lockedBy"); // the note is left on the device
            JsonElement b = r.json();
            if (!b.isJsonArray()) return Res.error(400, "An array of answers is expected.");
            if (!t.has("_answers")) t.add("_answers", new JsonObject());
            for (JsonElement a : b.getAsJsonArray()) t.getAsJsonObject("_answers").addProperty(ci(a.getAsJsonObject(), "Name"), ci(a.getAsJsonObject(), "Answer"));
            if (Boolean.parseBoolean(r.q("isCompleted"))) { // the signed note is closed as completed
                t.addProperty("IsCompleted", true);
                t.addProperty("TaskStatus", "Completed");
                t.addProperty("Status", "Completed");
                t.addProperty("VisitDate", LocalDate.now() + "T00:00:00");
                t.remove("_lockedBy");
            }
            if (!bool(t, "IsCompleted")) t.addProperty("TaskStatus", "Saved");
            return Res.ok(o("Id", str(t, "Id"), "Message", "Saved"));
        });
        on("PUT", "/api/Task/{}/Lock", r -> {
            JsonObject t = myTask(r, r.g[0]);
            if (t.has("_lockedBy") && !str(t, "_lockedBy").equals(r.s.userId)) return Res.error(409, "The note is locked by another user.");
            t.addProperty("_lockedBy", r.s.userId);
            return Res.ok(o("Id", str(t, "Id")));
        });
        on("PUT", "/api/Task/{}/Unlock", r -> {
            JsonObject t = myTask(r, r.g[0]);
            t.remove("_lockedBy");
            return Res.ok(o("Id", str(t, "Id"), "TaskId", str(t, "Id")));
        });
        on("GET", "/api/Task/{}/OpenNote", r -> { // "true" = free to open here, "false" = another user holds it (SectionsListActivity)
            JsonObject t = myTask(r, r.g[0]);
            return Res.ok(o("isSuccessful", String.valueOf(!t.has("_lockedBy") || str(t, "_lockedBy").equals(r.s.userId))));
        });
        on("GET", "/api/Task/{}/PreviousNotes", r -> Res.ok(arr(previous(myTask(r, r.g[0]), r.q("episodeId")).stream().map(this::previousRow).collect(Collectors.toList()))));
        on("GET", "/api/Task/{}/LoadPreviousNote", r -> {
            myTask(r, r.g[0]);
            return Res.ok(legacyNote(myTask(r, r.q("previousNoteId"))));
        });
        on("GET", "/api/Task/{}/AllPreviousNotes", r -> {
            List<JsonObject> all = st.all("tasks").stream().filter(x -> bool(x, "IsCompleted") && str(x, "PatientId").equalsIgnoreCase(r.q("patientId"))
                            && str(x, "AgencyId").equalsIgnoreCase(r.s.agencyId) && (r.q("episodeId").isEmpty() || str(x, "EpisodeId").equalsIgnoreCase(r.q("episodeId"))))
                    .sorted(Comparator.comparing((JsonObject x) -> str(x, "TaskDate")).reversed()).map(this::previousRow).collect(Collectors.toList());
            int index = Math.max(0, Integer.parseInt(r.q.getOrDefault("index", "0"))), count = Integer.parseInt(r.q.getOrDefault("count", "20"));
            int from = Math.min(all.size(), index * count); // both callers count pages from 0 (index=0 first)
            return Res.ok(arr(all.subList(from, Math.min(all.size(), from + count))));
        });
        on("GET", "/api/Task/{}/Document", r -> {
            JsonObject order = st.byId("orders", r.g[0]);
            if (order != null) return pdfRes(pdf("Physician Order " + str(order, "Number"), List.of(str(order, "Summary"), str(order, "Text"))));
            JsonObject t = myTask(r, r.g[0]);
            return pdfRes(pdf(str(t, "TaskName"), noteLines(t)));
        });
        on("GET", "/api/Task/{}/Verification", r -> {
            JsonObject t = myTask(r, r.g[0]), v = t.has("_verification") ? t.getAsJsonObject("_verification") : new JsonObject();
            JsonObject p = st.byId("patients", str(t, "PatientId"));
            JsonObject res = o("VerifiedVisitTimeInDate", "1/1/0001 12:00:00 AM", "VerifiedVisitTimeOutDate", "1/1/0001 12:00:00 AM",
                    "VerifiedLatitude", "0", "VerifiedLongitude", "0", "VerifiedEndLatitude", "0", "VerifiedEndLongitude", "0",
                    "VerifiedAddress", "", "VerifiedDateTime", "", "PatientAddress", str(p, "AddressLine1") + ", " + str(p, "AddressCity"),
                    "PatientSignature", "", "PatientSignatureType", "", "PatientSignatureAssetUrl", "", "ClinicianSignature", "",
                    "ClinicianSignatureAssetUrl", "", "CaretakerSignature", "", "CaretakerSignatureAssetUrl", "", "IsPatientUnableToSign", "false",
                    "PatientUnableToSignReason", "", "WereTimesVerified", false, "WereServicesVerified", false);
            copy(v, res);
            return Res.ok(res);
        });
        on("POST", "/api/Task/{}/StartVerifications", r -> {
            JsonObject t = myTask(r, r.g[0]), b = r.obj();
            if (t.has("_verification")) return Res.error(400, "The visit has already been started.");
            t.add("_verification", o("VerifiedVisitTimeInDate", stamp(ci(b, "VerifiedVisitTimeInDate")), "VerifiedLatitude", ci(b, "VerifiedLatitude"),
                    "VerifiedLongitude", ci(b, "VerifiedLongitude"), "VerifiedDateTime", now(), "WereTimesVerified", true));
            t.addProperty("InProgress", "true");
            return Res.ok(o("Id", str(t, "Id")));
        });
        on("PUT", "/api/Task/{}/EndVerifications", r -> { // the verify-visit screen: time out, end location, signatures
            JsonObject t = myTask(r, r.g[0]), b = r.obj();
            if (bool(t, "IsVerified")) return Res.error(400, "The visit has already been verified.");
            JsonObject v = t.has("_verification") ? t.getAsJsonObject("_verification")
                    : o("VerifiedVisitTimeInDate", stamp(ci(b, "VerifiedVisitTimeInDate")), "VerifiedLatitude", ci(b, "VerifiedLatitude"), "VerifiedLongitude", ci(b, "VerifiedLongitude"));
            v.addProperty("VerifiedVisitTimeOutDate", stamp(ci(b, "VerifiedVisitTimeOutDate")));
            for (String k : new String[]{"VerifiedEndLatitude", "VerifiedEndLongitude", "PatientSignature", "CaretakerSignature", "ClinicianSignature",
                    "IsPatientUnableToSign", "PatientUnableToSignReason", "WereTimesVerified", "WereServicesVerified"})
                if (b.has(k)) v.add(k, b.get(k));
            for (String k : new String[]{"PatientSignature", "CaretakerSignature", "ClinicianSignature"}) // each one sent is also kept as an asset, whose URL GET .../Verification answers
                if (!ci(b, k).isEmpty()) {
                    String aid = id();
                    st.assets.put(aid, new Store.Asset("image/png", Base64.getMimeDecoder().decode(ci(b, k))));
                    v.addProperty(k + "AssetUrl", base + "/Asset/" + aid);
                }
            v.addProperty("VerifiedDateTime", now());
            t.add("_verification", v);
            t.addProperty("IsVerified", true);
            return Res.ok(o("Id", str(t, "Id")));
        });
        on("DELETE", "/api/Task/{}/CancelVerifications", r -> {
            JsonObject t = myTask(r, r.g[0]);
            if (t.remove("_verification") == null) return Res.error(404, "The visit was not started.");
            t.addProperty("InProgress", "false");
            return Res.ok(o("Id", str(t, "Id")));
        });
        on("GET", "/api/Task/{}/MissedVisit", r -> Res.ok(taskView(myTask(r, r.g[0]))));
        on("POST", "/api/Task/{}/MissedVisits", r -> {
            JsonObject t = myTask(r, r.g[0]), b = r.obj();
            if (bool(t, "IsCompleted")) return Res.error(400, "A completed visit cannot be marked missed.");
            for (String k : new String[]{"Comments", "Reason", "IsOrderGenerated", "IsPhysicianOfficeNotified", "UserSignatureDate"})
                if (b.has(k)) t.add(k, b.get(k));
            if (day(ci(b, "UserSignatureDate")) != null) t.addProperty("UserSignatureDate", day(ci(b, "UserSignatureDate")) + "T00:00:00"); // stored as a date, answered ISO
            t.addProperty("IsMissedVisit", true);
            t.addProperty("TaskStatus", "Missed Visit");
            t.addProperty("Status", "Missed Visit");
            return Res.ok(taskView(t));
        });
        on("GET", "/api/disciplineTasks", r -> {
            Map<String, JsonArray> by = new java.util.LinkedHashMap<>();
            st.all("disciplineTasks").forEach(d -> by.computeIfAbsent(str(d, "Discipline"), k -> new JsonArray()).add(pub(d)));
            JsonArray a = new JsonArray();
            by.forEach((k, v) -> a.add(o("Discipline", k, "Tasks", v)));
            return Res.ok(a);
        });
        on("GET", "/api/Users", r -> Res.ok(arr(mine(r, "users"))));
        // legacy OASIS
        on("GET", "/api/Oasis/GetAssessment", r -> {
            JsonObject t = myTask(r, r.q("assessmentId")), tpl = st.byId("oasisTemplates", str(t, "AssessmentType")); // the legacy OASIS form, answers filled in
            JsonArray sections = (tpl != null ? tpl : st.need("schemas", str(t, "NoteSchemaId"))).getAsJsonArray("Sections").deepCopy();
            JsonObject fd = t.has("_formData") ? t.getAsJsonObject("_formData") : new JsonObject();
            sections.forEach(sec -> { if (sec.getAsJsonObject().has("SubSections")) sec.getAsJsonObject().getAsJsonArray("SubSections").forEach(ss -> fill(ss.getAsJsonObject().getAsJsonArray("Questions"), fd)); });
            return Res.ok(o("Sections", sections, "FormData", fd));
        });
        on("POST", "/api/Oasis/SaveAssessment", r -> {
            JsonObject t = myTask(r, r.q("Id"));
            JsonElement b = r.json();
            if (!t.has("_formData")) t.add("_formData", new JsonObject());
            if (b.isJsonArray()) for (JsonElement a : b.getAsJsonArray()) {
                JsonObject ao = a.getAsJsonObject();
                t.getAsJsonObject("_formData").addProperty(ci(ao, "Name"), ci(ao, "Value").isEmpty() ? ci(ao, "Answer") : ci(ao, "Value"));
            }
            else copy(b.getAsJsonObject(), t.getAsJsonObject("_formData"));
            if (Boolean.parseBoolean(r.q("isMobileClosed"))) t.remove("_lockedBy");
            t.addProperty("TaskStatus", "Saved");
            return Res.ok(o("Id", str(t, "Id"), "isSuccessful", true));
        });
        on("GET", "/api/Oasis/IsOpen", r -> {
            JsonObject t = myTask(r, r.q("Id"));
            return Res.ok(o("isSuccessful", String.valueOf(t.has("_lockedBy") && !str(t, "_lockedBy").equals(r.s.userId))));
        });
    }

    private JsonArray arrView(List<JsonObject> tasks) {
        JsonArray a = new JsonArray();
        tasks.stream().sorted(Comparator.comparing(t -> str(t, "TaskDate"))).forEach(t -> a.add(taskView(t)));
        return a;
    }

    // ---------------------------------------------------------------- patients

    private JsonObject profile(JsonObject p) {
        JsonObject v = pub(p), e = st.where("episodes", "PatientId", str(p, "Id")).stream().max(Comparator.comparing(x -> str(x, "StartDate"))).orElse(null);
        JsonObject doc = st.byId("physicians", str(p, "PhysicianId"));
        if (e != null) {
            v.addProperty("CurrentEpisodeId", str(e, "Id"));
            v.addProperty("EpisodeStartDate", str(e, "StartDate"));
            v.addProperty("EpisodeEndDate", str(e, "EndDate"));
        }
        v.addProperty("PhysicianName", doc == null ? "" : str(doc, "FirstName") + " " + str(doc, "LastName"));
        v.addProperty("Clinician", str(user(str(p, "ClinicianId")), "DisplayName"));
        v.addProperty("Allergies", st.where("allergies", "PatientId", str(p, "Id")).stream().filter(a -> !bool(a, "IsDeprecated"))
                .map(a -> str(a, "Name")).collect(Collectors.joining(", ")));
        if (doc != null && !v.has("PhysicianContacts")) v.add("PhysicianContacts", arr(List.of(doc)));
        return v;
    }

    private void patients() {
        on("GET", "/api/Patients", r -> Res.ok(arr(mine(r, "patients"))));
        on("GET", "/api/User/{}/Patients", r -> Res.ok(arr(mine(r, "patients").stream().filter(p -> str(p, "ClinicianId").equalsIgnoreCase(r.g[0])
                || st.all("tasks").stream().anyMatch(t -> str(t, "PatientId").equals(str(p, "Id")) && str(t, "TaskOwnerId").equalsIgnoreCase(r.g[0])))
                .collect(Collectors.toList()))));
        on("GET", "/api/Patient/{}", r -> Res.ok(profile(mePatient(r, r.g[0]))));
        on("GET", "/api/Patient/{}/Profile", r -> Res.ok(profile(mePatient(r, r.g[0]))));
        on("POST", "/api/Patient/{}/Update", r -> {
            JsonObject p = mePatient(r, r.g[0]), b = r.obj();
            if (ci(b, "FirstName").isBlank() || ci(b, "LastName").isBlank()) return Res.error(400, "First and last name are required.");
            copy(b, p, "Id", "AgencyId");
            return Res.ok(profile(p));
        });
        on("POST", "/api/Patient/UploadPhoto", r -> {
            Map<String, Store.Asset> parts = multipart(r);
            Store.Asset idPart = parts.get("patientId");
            JsonObject p = mePatient(r, idPart == null ? r.q("patientId") : new String(idPart.data, StandardCharsets.UTF_8).trim());
            p.addProperty("PhotoUrl", saveUpload(r, "file"));
            return Res.ok(o("PhotoUrl", str(p, "PhotoUrl")));
        });
        on("GET", "/api/Patient/{}/Eligibility", r -> { // the shape EligibilityFragment reads ("Yes"/"no" texts, episodes, Medicare parts, payers)
            JsonObject p = mePatient(r, r.g[0]), ag = st.byId("agencies", str(p, "AgencyId"));
            boolean ok = !str(p, "MedicareNumber").isEmpty();
            JsonArray eps = new JsonArray(), plans = new JsonArray();
            java.util.function.Function<String, String> mdy = d -> d.isEmpty() ? "" : day(d).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")); // the dates as the app prints them
            for (JsonObject e : st.where("episodes", "PatientId", str(p, "Id")))
                eps.add(o("name", str(ag, "Name"), "period_start", mdy.apply(str(e, "StartDate")), "period_end", mdy.apply(str(e, "EndDate")), "reference_id", str(ag, "NPI"),
                        "period_date_range", mdy.apply(str(e, "StartDate")) + " - " + mdy.apply(str(e, "EndDate")), "agencyData", o("name", str(ag, "Name"),
                        "address1", str(ag, "AddressLine1"), "address2", str(ag, "AddressLine2"), "city", str(ag, "AddressCity"),
                        "state", str(ag, "AddressStateCode"), "zip", str(ag, "AddressZipCode"), "phone", str(ag, "Phone"), "fax", "")));
            JsonObject payer = st.all("payers").stream().filter(x -> str(x, "Name").equals(str(p, "PrimaryInsuranceName"))).findFirst().orElse(new JsonObject());
            if (ok) plans.add(o("payer", "Primary Payer", "name", str(p, "PrimaryInsuranceName"), "reference_id", str(p, "PrimaryHealthPlanId"),
                    "reference_id_qualifier", "18", "insurance_type", "Medicare Part A", "date", mdy.apply(LocalDate.now().toString()), "address1", str(payer, "AddressLine1"),
                    "city", str(payer, "AddressCity"), "state", str(payer, "AddressStateCode"), "zip", str(payer, "AddressZipCode"), "phone", str(payer, "Phone")));
            JsonObject part = o("success", ok ? "Active" : "Inactive", "date", ok ? mdy.apply(str(p, "StartOfCareDate")) : "",
                    "eligibility_or_benefit_information", ok ? "Active Coverage" : "", "insurance_type_code", "MA");
            return Res.ok(o("Request_Result", o("success", ok ? "Yes" : "No"), "Request_Validation", o("success", "no"),
                    "Episodes", o("success", eps.size() > 0 ? "yes" : "no", "episodes", eps), "Medicare_Part_A", part, "Medicare_Part_B", part,
                    "Health_Benefit_Plan_Coverages", o("success", plans.size() > 0 ? "yes" : "no", "healthBenefitPlanCoveragePayers", plans)));
        });
        on("GET", "/api/Patient/{}/CareGivers", r -> {
            JsonObject e = st.need("episodes", r.g[0]);
            mePatient(r, str(e, "PatientId"));
            return Res.ok(arr(st.where("caregivers", "PatientId", str(e, "PatientId"))));
        });
        on("GET", "/api/Patient/{}/Episodes", r -> Res.ok(arr(st.where("episodes", "PatientId", str(mePatient(r, r.g[0]), "Id")))));
        on("GET", "/Patient/MobileGetPatientEpisodes", r -> Res.ok(o("MobilePatientEpisodeData", // dates as yyyy-MM-dd, as the new-visit screen shows and parses them
                arrOf(st.where("episodes", "PatientId", str(mePatient(r, r.q("patientId")), "Id")).stream().map(e -> { JsonObject c = e.deepCopy();
                    c.addProperty("StartDate", String.valueOf(day(str(e, "StartDate")))); c.addProperty("EndDate", String.valueOf(day(str(e, "EndDate")))); return c; })))));
        on("GET", "/api/Physicians", r -> Res.ok(arr(mine(r, "physicians"))));
        on("GET", "/api/Patient/{}/Allergies", r -> Res.ok(arr(st.where("allergies", "PatientId", str(mePatient(r, r.g[0]), "Id")))));
        on("POST", "/api/Patient/{}/Allergies", r -> {
            JsonObject p = mePatient(r, r.g[0]), b = r.obj();
            if (ci(b, "Name").isBlank()) return Res.error(400, "The allergy name is required.");
            return created(st.add("allergies", o("PatientId", str(p, "Id"), "ProfileId", str(p, "AllergyProfileId"), "Name", ci(b, "Name"),
                    "Type", ci(b, "Type"), "IsDeprecated", false, "Created", now())));
        });
        on("PUT", "/api/Patient/{}/UpdateAllergy", r -> {
            JsonObject b = r.obj(), a = st.need("allergies", ci(b, "Id"));
            if (!str(a, "PatientId").equalsIgnoreCase(str(mePatient(r, r.g[0]), "Id"))) return Res.error(404, "Allergy not found.");
            if (b.has("Name")) a.addProperty("Name", ci(b, "Name"));
            if (b.has("Type")) a.addProperty("Type", ci(b, "Type"));
            if (b.has("IsDeprecated")) a.addProperty("IsDeprecated", ci(b, "IsDeprecated").equals("true") || ci(b, "IsDeprecated").equals("1"));
            return Res.ok(pub(a));
        });
        on("DELETE", "/api/Patient/{}/Allergy", r -> {
            JsonObject a = st.need("allergies", r.q("allergyId")); // a deleted allergy stays listed as deprecated, so it can be restored
            if (!str(a, "PatientId").equalsIgnoreCase(str(mePatient(r, r.g[0]), "Id"))) return Res.error(404, "Allergy not found.");
            a.addProperty("IsDeprecated", true);
            return Res.ok(o("Id", str(a, "Id")));
        });
    }

    // ---------------------------------------------------------------- medications

    private void medications() {
        on("GET", "/api/Patient/{}/Medications", r -> Res.ok(arr(st.where("medications", "PatientId", str(mePatient(r, r.g[0]), "Id")))));
        on("GET", "/api/Patient/{}/DrugDrugInteractions", r -> {
            mePatient(r, r.g[0]);
            List<String> drugs = r.q.entrySet().stream().filter(e -> e.getKey().toLowerCase().startsWith("drugsselected")).map(Map.Entry::getValue).collect(Collectors.toList());
            JsonArray found = new JsonArray();
            st.all("interactions").stream().filter(i -> drugs.contains(str(i.getAsJsonObject("Drug1"), "GenDrugID")) && drugs.contains(str(i.getAsJsonObject("Drug2"), "GenDrugID")))
                    .forEach(i -> { // each drug goes out as its JSON text, which the app's DrugInteractionData parses again
                        JsonObject v = pub(i);
                        v.addProperty("Drug1", str(i, "Drug1"));
                        v.addProperty("Drug2", str(i, "Drug2"));
                        found.add(v);
                    });
            return Res.ok(found);
        });
        on("DELETE", "/api/Patient/{}/Medication", r -> {
            mePatient(r, r.g[0]);
            JsonObject m = st.need("medications", r.q("medicationId"));
            if (!r.q("medicationCategory").isEmpty()) {
                m.addProperty("MedicationCategory", r.q("medicationCategory"));
                LocalDate dc = day(r.q("dischargeDate"));
                m.addProperty("DCDate", r.q("medicationCategory").equalsIgnoreCase("DC") && dc != null ? dc + "T00:00:00" : "");
                return Res.ok(pub(m));
            }
            st.remove("medications", str(m, "Id"));
            return Res.ok(o("Id", str(m, "Id")));
        });
        on("POST", "/api/Patient/{}/Medication", r -> {
            JsonObject p = mePatient(r, r.g[0]), b = r.obj();
            JsonObject drug = st.all("drugs").stream().filter(d -> str(d, "LexiDrugId").equals(ci(b, "LexiDrugId"))).findFirst().orElse(null);
            if (drug == null) return Res.error(400, "Unknown drug.");
            JsonObject m = o("PatientId", str(p, "Id"), "ProfileId", str(p, "MedicationProfileId"), "Name", str(drug, "Name"),
                    "Text", ci(b, "MedicationDosage"), "MedicationCategory", "Active",
                    "MedicationType", o("Value", r.q("medicationType"), "Text", r.q("medicationType").equals("N") ? "New" : "Changed"), "DCDate", "",
                    "IsMedicationSigned", false, "IsOrderCreated", false);
            copy(b, m, "Id");
            return created(st.add("medications", m));
        });
        on("GET", "/api/Drugs", r -> {
            String term = r.q("Term").toLowerCase();
            return Res.ok(arr(st.all("drugs").stream().filter(d -> str(d, "Name").toLowerCase().contains(term)).collect(Collectors.toList())));
        });
        on("GET", "/api/Classifications", r -> {
            JsonObject d = st.all("drugs").stream().filter(x -> str(x, "LexiDrugId").equals(r.q("lexiDrugId"))).findFirst().orElseThrow(() -> new Store.NotFound("drug not found"));
            return Res.ok(d.get("Classifications"));
        });
    }

    // ---------------------------------------------------------------- physician orders and communication notes

    private JsonObject orderView(JsonObject x) {
        JsonObject v = pub(x), doc = st.byId("physicians", str(x, "PhysicianId"));
        v.addProperty("PhysicianName", doc == null ? "" : str(doc, "FirstName") + " " + str(doc, "LastName"));
        v.addProperty("DisplayName", str(user(str(x, "UserId")), "DisplayName"));
        v.addProperty("UserDisplayName", str(user(str(x, "UserId")), "DisplayName"));
        v.add("MobileReturnCommentViewData", arr(st.where("returnReasons", "StickyId", str(x, "Id"))));
        return v;
    }

    private JsonObject saveOrder(Req r, JsonObject target, String coll) {
        JsonObject b = r.obj();
        mePatient(r, ci(b, "PatientId"));
        if (!ci(b, "PhysicianId").isEmpty()) st.need("physicians", ci(b, "PhysicianId"));
        copy(b, target, "Id", "AgencyId", "UserId");
        target.addProperty("AgencyId", r.s.agencyId);
        if (!target.has("UserId")) target.addProperty("UserId", r.s.userId);
        if (!target.has("Created")) target.addProperty("Created", coll.equals("orders") ? now() : LocalDateTime.now().format(STAMP));
        return target.has("Id") ? target : st.add(coll, target);
    }

    private void ordersAndNotes() {
        on("GET", "/api/Patient/{}/Orders", r -> {
            LocalDate from = day(r.q("startDate")), to = day(r.q("endDate"));
            return Res.ok(arrOf(st.where("orders", "PatientId", str(mePatient(r, r.g[0]), "Id")).stream()
                    .filter(x -> within(day(str(x, "OrderDate")), from, to)).map(this::orderView)));
        });
        on("GET", "/api/PhysicianOrder/{}", r -> Res.ok(orderView(st.need("orders", r.g[0]))));
        on("POST", "/api/PhysicianOrder", r -> {
            JsonObject x = saveOrder(r, o("Number", st.all("orders").size() + 1001, "Type", 1), "orders");
            x.addProperty("StatusName", "Saved");
            return created(orderView(x));
        });
        on("PUT", "/api/PhysicianOrder", r -> {
            JsonObject x = st.need("orders", ci(r.obj(), "Id"));
            return Res.ok(orderView(saveOrder(r, x, "orders")));
        });
        on("GET", "/api/StickyNote/{}/ReturnReason", r -> Res.ok(arr(st.where("returnReasons", "StickyId", r.g[0]))));
        on("POST", "/api/StickyNote/{}/ReturnReason", r -> {
            if (r.q("comment").isBlank()) return Res.error(400, "A comment is required.");
            return created(st.add("returnReasons", o("StickyId", r.g[0], "Comments", r.q("comment"), "Created", now(),
                    "Name", str(user(r.s.userId), "DisplayName"), "UserId", r.s.userId)));
        });
        on("GET", "/api/CommunicationNotes", r -> Res.ok(arrOf(st.where("communicationNotes", "PatientId", str(mePatient(r, r.q("patientId")), "Id")).stream()
                .filter(x -> r.q("episodeId").isEmpty() || str(x, "EpisodeId").equalsIgnoreCase(r.q("episodeId"))).map(this::orderView))));
        on("GET", "/api/CommunicationNote/{}", r -> Res.ok(orderView(st.need("communicationNotes", r.g[0]))));
        on("POST", "/api/CommunicationNote", r -> created(commNote(r, new JsonObject())));
        on("PUT", "/api/CommunicationNote", r -> Res.ok(commNote(r, st.need("communicationNotes", ci(r.obj(), "Id")))));
    }

    private JsonObject commNote(Req r, JsonObject target) {
        JsonElement to = r.obj().get("RecipientArray"); // a name typed but not picked from the list goes out as null: refused before anything is stored
        if (to != null && to.isJsonArray()) for (JsonElement id : to.getAsJsonArray())
            if (id.isJsonNull() || !str(user(id.getAsString()), "AgencyId").equalsIgnoreCase(r.s.agencyId))
                throw new IllegalArgumentException("Unknown recipient: pick each recipient from the list.");
        JsonObject x = saveOrder(r, target, "communicationNotes");
        LocalDate created = day(str(x, "Created")); // the app sends MM/dd/yyyy and lists notes by "MM/dd/yyyy hh:mm:ss a"
        if (created != null && !str(x, "Created").contains(":")) x.addProperty("Created", created.atTime(java.time.LocalTime.now()).format(STAMP));
        x.addProperty("StatusName", str(x, "Status").equals("420") ? "Completed" : "Saved");
        JsonArray recips = new JsonArray();
        if (x.has("RecipientArray")) for (JsonElement id : x.getAsJsonArray("RecipientArray")) {
            JsonObject u = user(id.getAsString());
            recips.add(o("Id", id.getAsString(), "DisplayName", str(u, "DisplayName")));
            if (str(x, "Status").equals("420") && "true".equals(str(x, "SendAsMessage")) && u != null)
                st.add("messages", message(r, List.of(id.getAsString()), "Communication Note", str(x, "Text"), str(x, "PatientId")));
        }
        x.add("MobileRecipientViewData", recips);
        JsonObject v = orderView(x); // AddCommunicationFragment reads isSuccessful and message from the answer
        v.addProperty("isSuccessful", true);
        v.addProperty("message", "The communication note was saved.");
        return v;
    }

    private static JsonArray arrOf(java.util.stream.Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- messages

    private JsonObject message(Req r, List<String> to, String subject, String body, String patientId) {
        JsonObject p = patientId.isEmpty() ? null : st.byId("patients", patientId);
        return o("AgencyId", r.s.agencyId, "MessageTypeId", "0", "Subject", subject, "Body", body, "Created", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(), "SenderId", r.s.userId, "SenderName", str(user(r.s.userId), "DisplayName"),
                "RecipientIds", el(new com.google.gson.Gson().toJsonTree(to)),
                "RecipientNames", to.stream().map(id -> str(user(id), "DisplayName")).collect(Collectors.joining("; ")),
                "Regarding", p == null ? "" : name(p), "PatientId", patientId, "HasAttachment", false, "_readBy", new JsonArray(), "_deletedBy", new JsonArray());
    }

    private static boolean has(JsonObject m, String key, String id) {
        if (!m.has(key)) return false;
        for (JsonElement e : m.getAsJsonArray(key)) if (e.getAsString().equalsIgnoreCase(id)) return true;
        return false;
    }

    private JsonObject messageView(JsonObject m, String userId) {
        JsonObject v = pub(m);
        v.addProperty("IsRead", str(m, "SenderId").equalsIgnoreCase(userId) || has(m, "_readBy", userId));
        return v;
    }

    private JsonObject myMessage(Req r) {
        JsonObject m = st.need("messages", r.q("id"));
        if (!str(m, "SenderId").equalsIgnoreCase(r.s.userId) && !has(m, "RecipientIds", r.s.userId)) throw new Store.NotFound("message not found");
        return m;
    }

    private static void flatten(JsonElement e, List<String> out) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> flatten(x, out));
        else if (e.isJsonPrimitive() && !out.contains(e.getAsString())) out.add(e.getAsString());
    }

    private void messages() {
        on("GET", "/api/Messages", r -> {
            String me = r.s.userId, box = r.q.getOrDefault("inboxtype", "0");
            Predicate<JsonObject> in = box.equals("1") ? m -> str(m, "SenderId").equalsIgnoreCase(me) && !has(m, "_deletedBy", me)
                    : box.equals("2") ? m -> has(m, "_deletedBy", me)
                    : m -> has(m, "RecipientIds", me) && !has(m, "_deletedBy", me);
            int size = Integer.parseInt(r.q.getOrDefault("pagesize", "30")), page = Math.max(1, Integer.parseInt(r.q.getOrDefault("pagenumber", "1")));
            return Res.ok(arrOf(st.all("messages").stream().filter(in).sorted(Comparator.comparing((JsonObject m) -> str(m, "Created")).reversed())
                    .skip((long) (page - 1) * size).limit(size).map(m -> messageView(m, me))));
        });
        on("GET", "/api/Message", r -> {
            JsonObject m = myMessage(r);
            if (!has(m, "_readBy", r.s.userId)) m.getAsJsonArray("_readBy").add(r.s.userId);
            return Res.ok(messageView(m, r.s.userId));
        });
        on("DELETE", "/api/Message", r -> {
            JsonObject m = myMessage(r);
            if (has(m, "_deletedBy", r.s.userId)) return Res.error(404, "The message is already deleted.");
            m.getAsJsonArray("_deletedBy").add(r.s.userId);
            return Res.ok(o("Id", str(m, "Id")));
        });
        on("POST", "/api/Messages", r -> {
            JsonObject b = r.obj();
            List<String> to = new ArrayList<>();
            if (b.has("Recipients")) flatten(b.get("Recipients"), to);
            if (to.isEmpty()) return Res.error(400, "At least one recipient is required.");
            for (String id : to) if (user(id) == null) return Res.error(400, "Unknown recipient " + id);
            JsonObject m = message(r, to, ci(b, "Subject"), ci(b, "Body"), ci(b, "PatientId"));
            if (!ci(b, "Regarding").isEmpty()) m.addProperty("Regarding", ci(b, "Regarding"));
            if (b.has("AttachmentInput") && b.get("AttachmentInput").isJsonObject()) {
                JsonObject att = b.getAsJsonObject("AttachmentInput");
                String aid = id(), fn = ci(att, "FileName");
                String type = fn.toLowerCase().endsWith(".pdf") ? "application/pdf" : fn.toLowerCase().matches(".*\\.(jpg|jpeg)") ? "image/jpeg"
                        : fn.toLowerCase().endsWith(".png") ? "image/png" : "application/octet-stream";
                st.assets.put(aid, new Store.Asset(type, Base64.getMimeDecoder().decode(ci(att, "Attachment"))));
                m.addProperty("HasAttachment", true);
                m.add("AttachmentDetails", o("AttachmentId", aid, "FileName", fn, "ContentType", type));
            }
            return created(st.add("messages", m));
        });
        on("GET", "/api/Message/{}/Attachment", r -> {
            JsonObject m = st.need("messages", r.g[0]);
            String aid = r.q("attachmentId");
            if (!m.has("AttachmentDetails") || !str(m.getAsJsonObject("AttachmentDetails"), "AttachmentId").equalsIgnoreCase(aid))
                return Res.error(404, "Attachment not found.");
            return Res.ok(o("AttachmentUrl", base + "/Asset/" + aid));
        });
    }

    // ---------------------------------------------------------------- ICD-10

    private void icd10() {
        H search = r -> {
            String term = r.q("term").toLowerCase().replace(" ", ""), upper = r.q("upperLevel"); // the library sends a term without its spaces
            boolean isCode = Boolean.parseBoolean(r.q("isCode"));
            return Res.ok(arr(st.all("icd10").stream().filter(c -> {
                if (!r.q("chapter").isEmpty() && !str(c, "Chapter").equalsIgnoreCase(r.q("chapter"))) return false;
                if (!r.q("subcategory").isEmpty() && !str(c, "Subcategory").equalsIgnoreCase(r.q("subcategory"))) return false;
                // a chapter/subcategory list or a code search spans every level; a diagnosis search lists the top level
                if (!(upper.isEmpty() && (isCode || !r.q("chapter").isEmpty())) && !str(c, "UpperLevel").equalsIgnoreCase(upper)) return false;
                if (term.isEmpty()) return true;
                return isCode ? str(c, "Code").toLowerCase().startsWith(term.replace(".", "")) || str(c, "FormatCode").toLowerCase().startsWith(term)
                        : (str(c, "ShortDescription") + str(c, "LongDescription")).toLowerCase().replace(" ", "").contains(term);
            }).collect(Collectors.toList())));
        };
        on("GET", "/api/ICD10Codes", search);
        on("GET", "/api/ICD10CodesLower", search);
    }

    // ---------------------------------------------------------------- agency core

    private void core() {
        on("GET", "/lookup/AgencyFeatures", r -> Res.ok(st.need("agencies", r.s.agencyId).get("Features")));
        on("GET", "/User/Badge", r -> {
            JsonObject u = user(r.s.userId), a = st.need("agencies", r.s.agencyId);
            return Res.ok(o("DisplayName", str(u, "DisplayName"), "Credentials", str(u, "Credentials"), "Title", str(u, "Title"),
                    "AgencyName", str(a, "Name"), "PhoneNumbers", a.has("Locations") ? a.get("Locations") : new JsonArray(),
                    "ProfilePictureUrl", str(u, "ProfilePictureUrl")));
        });
        on("PATCH", "/User/ProfilePicture", r -> {
            user(r.s.userId).addProperty("ProfilePictureUrl", saveUpload(r, "file"));
            return Res.status(204);
        });
        on("GET", "/User/UsersDataFetchWithRoles", r -> {
            JsonArray users = new JsonArray();
            mine(r, "users").forEach(u -> users.add(o("Id", str(u, "Id"), "Roles", str(u, "Roles"), "UserName", str(u, "DisplayName"))));
            return Res.ok(o("RoleLookups", arr(st.all("roleLookups")), "Users", users, "userId", r.s.userId));
        });
        on("GET", "/Schedule/GetNoteSchemaId", r -> {
            JsonObject t = myTask(r, r.q("scheduleEventId"));
            boolean locked = t.has("_lockedBy") && !str(t, "_lockedBy").equals(r.s.userId);
            return Res.ok(o("isLocked", locked, "isSuccessful", !str(t, "NoteSchemaId").isEmpty(),
                    "errorMessage ", str(t, "NoteSchemaId").isEmpty() ? "This task has no note schema." : "", "noteSchema", str(t, "NoteSchemaId")));
        });
        on("POST", "/Oasis/LockNote", r -> {
            JsonObject t = myTask(r, r.q("EventId"));
            if (t.has("_lockedBy") && !str(t, "_lockedBy").equals(r.s.userId)) return Res.ok(o("isSuccessful", false, "errorMessage", "Locked by another user."));
            t.addProperty("_lockedBy", r.s.userId);
            return success();
        });
        on("POST", "/Oasis/UnlockNote", r -> {
            myTask(r, r.q("id")).remove("_lockedBy");
            return success();
        });
        on("POST", "/Oasis/UpdateAssessementStatus", r -> {
            JsonObject t = myTask(r, ci(r.obj(), "assessmentId")); // sent after each save of the answers, as ScheduleStatus/Update is for visit notes
            t.addProperty("TaskStatus", "Saved");
            return success();
        });
        on("POST", "/ScheduleStatus/Update", r -> {
            JsonObject b = r.obj(), t = myTask(r, ci(b, "eventId"));
            t.addProperty("TaskStatus", "Saved");
            if (!ci(b, "signatureTime").isEmpty()) t.addProperty("SignatureTime", ci(b, "signatureTime"));
            return success();
        });
        on("POST", "/Schedule/MobileNotesComplete", r -> {
            JsonObject b = r.obj(), t = myTask(r, ci(b, "eventId"));
            if (ci(b, "mobileSignature").isEmpty()) return Res.ok(o("isSuccessful", false, "errorMessage", "A signature is required."));
            t.addProperty("IsCompleted", true);
            t.addProperty("TaskStatus", "Completed");
            t.addProperty("Status", "Completed");
            t.addProperty("VisitDate", LocalDate.now() + "T00:00:00");
            t.addProperty("UserSignatureDate", ci(b, "signatureDate"));
            t.addProperty("SignatureTime", ci(b, "signatureTime"));
            t.remove("_lockedBy");
            return success();
        });
        on("POST", "/Schedule/TimeEntryAgencyToggleInfo", r -> {
            JsonObject b = r.obj(), t = myTask(r, ci(b, "eventId"));
            return Res.ok(o("TimeEntryToggle", bool(st.need("agencies", r.s.agencyId), "TimeEntryToggle"), "SignatureTime", str(t, "SignatureTime")));
        });
        on("GET", "/Print/GetPrintPdfDownload/Get", r -> {
            JsonObject t = myTask(r, r.q("eventId"));
            return pdfRes(pdf(str(t, "TaskName"), noteLines(t)));
        });
        on("GET", "/Agency/GetInfectiousScreeningResults", r -> {
            JsonArray rows = arr(st.where("screenings", "EntityId", r.q("EntityId")));
            rows.forEach(x -> screeningSummary(x.getAsJsonObject()));
            return Res.ok(rows);
        });
        on("DELETE", "/Agency/DeleteInfectiousScreening/{}", r -> st.remove("screenings", r.g[0]) ? Res.status(204) : Res.error(404, "Screening not found."));
        on("POST", "/Agency/SaveInfectiousScreeningCovid19", r -> {
            JsonObject b = r.obj(), sc = new JsonObject();
            copy(b, sc, "Id");
            sc.addProperty("AgencyId", r.s.agencyId);
            sc.addProperty("Created", now());
            sc.addProperty("CreatedBy", str(user(r.s.userId), "DisplayName"));
            st.add("screenings", sc);
            return success("Id", str(sc, "Id"));
        });
        on("POST", "/TherapyPlanOfCare/CreateTherapyPoc", r -> {
            JsonObject b = r.obj(), t = myTask(r, ci(b, "EvalId"));
            boolean exists = st.where("pocs", "EpisodeId", ci(b, "EpisodeId")).stream().anyMatch(x -> str(x, "Discipline").equals(str(t, "Discipline")));
            if (exists && !Boolean.parseBoolean(ci(b, "Override"))) return Res.ok(o("isSuccessful", false, "errorMessage", "A plan of care already exists for this episode."));
            JsonObject poc = st.add("pocs", o("EpisodeId", ci(b, "EpisodeId"), "PatientId", ci(b, "PatientId"), "EvalId", str(t, "Id"), "Discipline", str(t, "Discipline")));
            return success("Id", str(poc, "Id"));
        });
        on("POST", "/Agency/TemplateSelect", r -> Res.ok(arrOf(mine(r, "templates").stream().map(t -> o("Value", str(t, "Id"), "Text", str(t, "Title"))))));
        on("POST", "/Template/Get", r -> Res.ok(pub(st.need("templates", ci(r.obj(), "id")))));
        on("POST", "/Order/AddNewPhysicanOrder", r -> {
            JsonObject b = r.obj(), order = b.has("Order") ? b.getAsJsonObject("Order") : b, x = o("Number", st.all("orders").size() + 1001, "Type", 1);
            copy(order, x, "Id");
            mePatient(r, str(x, "PatientId"));
            x.addProperty("AgencyId", r.s.agencyId);
            x.addProperty("UserId", r.s.userId);
            x.addProperty("StatusName", "Saved");
            return success("Id", str(st.add("orders", x), "Id"));
        });
        on("POST", "/api/v1/asset-external/add", r -> {
            String url = saveUpload(r, "file");
            return Res.ok(o("assetId", url.substring(url.lastIndexOf('/') + 1)));
        });
        // incident and infection logs, lookups
        on("GET", "/Patient/Patients", r -> Res.ok(arrOf(mine(r, "patients").stream().map(p -> o("Id", str(p, "Id"), "Name", str(p, "LastName") + ", " + str(p, "FirstName"))))));
        on("GET", "/Patient/PatientEpisodes", r -> Res.ok(arrOf(st.where("episodes", "PatientId", str(mePatient(r, r.q("patientId")), "Id")).stream()
                .map(e -> o("Id", str(e, "Id"), "Name", episodeName(e))))));
        on("GET", "/Patient/GetPatientInformation", r -> Res.ok(o("PatientData", patientInformation(mePatient(r, r.q("patientId"))))));
        on("GET", "/Schedule/GetClinicianDataWithEpisode", r -> {
            JsonObject e = st.need("episodes", str(myTask(r, r.q("eventId")), "EpisodeId"));
            return Res.ok(o("ClinicianWithEpisodeData", o("EpisodeId", str(e, "Id"), "EpisodeName", episodeName(e))));
        });
        on("POST", "/LookUp/Physicians", r -> {
            String term = ci(r.obj(), "searchText").toLowerCase();
            return Res.ok(arr(mine(r, "physicians").stream().filter(p -> (str(p, "FirstName") + " " + str(p, "LastName") + " " + str(p, "NPI"))
                    .toLowerCase().contains(term)).map(p -> o("Id", str(p, "Id"), "Name", str(p, "DisplayName"))).collect(Collectors.toList())));
        });
        on("POST", "/Incident/Add", r -> {
            JsonObject b = r.obj(), x = new JsonObject();
            copy(b, x, "Id");
            x.addProperty("AgencyId", r.s.agencyId);
            return Res.ok(o("Errors", new JsonArray(), "isSuccessful", true, "errorMessage", "", "warningMessage", "",
                    "data", str(st.add("incidents", x), "Id"), "otherMessage", ""));
        });
        on("POST", "/Schedule/SaveInfectionLog", r -> {
            JsonObject b = r.obj(), x = new JsonObject();
            copy(b, x, "Id");
            x.addProperty("AgencyId", r.s.agencyId);
            return Res.ok(o("Id", str(st.add("infections", x), "Id"), "IsSuccessful", true, "Messages", new JsonArray()));
        });
        on("POST", "/Lookup/CityStateByZipCode", r -> cityState(r.q("zipCode")));
        on("POST", "/Lookup/County", r -> Res.ok(countyList(r.q("zipCode"))));
        on("GET", "/Agency/evacuationzones", r -> Res.ok(o("Zones", st.need("agencies", r.s.agencyId).has("EvacuationZones")
                ? st.need("agencies", r.s.agencyId).get("EvacuationZones") : new JsonArray())));
    }

    private JsonArray countyList(String zip) {
        JsonArray a = new JsonArray();
        st.where("zipCodes", "ZipCode", zip).forEach(z -> a.add(str(z, "County")));
        return a;
    }

    // ---------------------------------------------------------------- notes API (NotesV2)

    private JsonObject formData(JsonObject holder) {
        if (!holder.has("_formData")) holder.add("_formData", new JsonObject());
        return holder.getAsJsonObject("_formData");
    }

    private JsonObject formDataOf(String schemaId, String entityId) {
        String key = schemaId + "|" + entityId;
        JsonObject holder = st.all("formData").stream().filter(x -> str(x, "Key").equalsIgnoreCase(key)).findFirst().orElse(null);
        return holder == null ? st.add("formData", o("Key", key, "SchemaId", schemaId, "EntityId", entityId, "Id", id())) : holder;
    }

    /** A schema's questions, nested ones too. */
    static List<JsonObject> questions(JsonObject schema) {
        List<JsonObject> out = new ArrayList<>();
        if (schema.has("Sections")) for (JsonElement sec : schema.getAsJsonArray("Sections"))
            for (JsonElement sub : sec.getAsJsonObject().getAsJsonArray("SubSections")) addQuestions(sub.getAsJsonObject(), out);
        return out;
    }

    private static void addQuestions(JsonObject parent, List<JsonObject> out) {
        if (parent.has("Questions")) for (JsonElement q : parent.getAsJsonArray("Questions")) {
            out.add(q.getAsJsonObject());
            addQuestions(q.getAsJsonObject(), out);
        }
    }

    /** A question that must be answered: its "required-on-complete" validation. */
    static boolean required(JsonObject q) {
        return q.has("Validations") && q.getAsJsonArray("Validations").toString().contains("\"required-on-complete\"");
    }

    /** The note's validationInfo as the library reads it: each question's validations ("Validations": [{"Name": type}]) under its name. */
    static JsonObject validationInfo(JsonObject schema) {
        JsonObject v = new JsonObject();
        for (JsonObject q : questions(schema)) if (q.has("Validations"))
            v.add(str(q, "Name"), arrOf(java.util.stream.StreamSupport.stream(q.getAsJsonArray("Validations").spliterator(), false)
                    .map(x -> o("Type", str(x.getAsJsonObject(), "Name"), "Description",
                            "required-on-complete".equals(str(x.getAsJsonObject(), "Name")) ? str(q, "Label") + " is required." : ""))));
        return o("IsRtvEnabled", false, "ValidationModifiedOn", "", "Validations", v);
    }

    /** The patient record's field for a note question: the same name, or PrimaryAddressLine1/PrimaryZipCode/PrimaryState as AddressLine1/AddressZipCode/AddressStateCode; null if none. */
    static String patientField(JsonObject p, String question) {
        String k = question.replaceFirst("^Primary(Address)?", "Address");
        return question.equals("Id") ? null : p.has(question) ? question : p.has(k) ? k : p.has(k + "Code") ? k + "Code" : null;
    }

    private void notes() {
        on("GET", "/api/V1/Get", r -> { // the library's PatientDetails reads CustomId as an int
            JsonObject t = myTask(r, r.q("eventId"));
            String schemaId = r.q("noteSchemaId").isEmpty() ? str(t, "NoteSchemaId") : r.q("noteSchemaId");
            JsonObject schema = st.need("schemas", schemaId), p = st.byId("patients", str(t, "PatientId")), dt = st.byId("disciplineTasks", str(t, "DisciplineTaskId"));
            JsonArray prev = new JsonArray();
            previous(t, "").stream().filter(x -> str(x, "NoteSchemaId").equals(schemaId))
                    .forEach(x -> prev.add(o("AssessmentType", str(x, "AssessmentType"), "EventId", str(x, "Id"), "SchemaId", schemaId, "Title", str(x, "TaskName"))));
            JsonObject details = o("IsMedicarePrimaryInsurance", !str(p, "MedicareNumber").isEmpty(), "PatientName", name(p),
                    "PatientIdNumber", str(p, "PatientIdNumber"), "IsDNR", bool(p, "IsDNR"), "EpisodeId", str(t, "EpisodeId"),
                    "LocationId", str(p, "LocationId"), "PhysicianId", str(p, "PhysicianId"), "DisciplineTask", str(dt, "Id"),
                    "CustomId", Integer.parseInt(str(dt, "Id")), "RevisionNumber", 1, "VisitDate", str(t, "TaskDate"), "Has485Created", false, "PocId", "");
            return Res.ok(o("schema", pub(schema), "formData", formData(t), "validationInfo", validationInfo(schema), "patientDetails", details, "previousAssessmentList", prev, "readOnlyData", new JsonObject(), "alert", null));
        });
        on("PATCH", "/api/V1/MobileSave", r -> {
            boolean task = st.byId("tasks", r.q("EventId")) != null; // otherwise a secondary note's generated EventId: its answers are kept under it
            JsonObject t = task ? myTask(r, r.q("EventId")) : formDataOf(r.q("noteSchemaId"), r.q("EventId")), fd = formData(t);
            JsonElement b = r.json();
            if (!b.isJsonArray()) return Res.error(400, "A list of answers is expected.");
            for (JsonElement e : b.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                String k = !ci(a, "Name").isEmpty() ? ci(a, "Name") : !ci(a, "Key").isEmpty() ? ci(a, "Key") : ci(a, "QuestionName");
                JsonElement v = a.has("Value") ? a.get("Value") : a.has("value") ? a.get("value") : a.has("Answer") ? a.get("Answer") : a.get("answer");
                if (!k.isEmpty()) fd.add(k, v == null ? JsonNull.INSTANCE : v);
            }
            if (!task) return success("Id", r.q("EventId"));
            if (Boolean.parseBoolean(r.q("isCompleted"))) { // the signed note is closed as completed
                t.addProperty("IsCompleted", true);
                t.addProperty("TaskStatus", "Completed");
                t.addProperty("Status", "Completed");
                t.remove("_lockedBy");
            }
            if (!bool(t, "IsCompleted")) t.addProperty("TaskStatus", "Saved");
            return success("Id", str(t, "Id"));
        });
        on("GET", "/api/V1/GetPreviousAssessmentFormData", r -> {
            JsonObject t = myTask(r, r.q("eventId"));
            return Res.ok(previous(t, "").stream().filter(x -> str(x, "NoteSchemaId").equalsIgnoreCase(r.q("schemaId")) && x.has("_formData"))
                    .findFirst().map(x -> x.getAsJsonObject("_formData").deepCopy()).orElse(new JsonObject()));
        });
        on("GET", "/api/V1/GetRecentDiagnoses", r -> {
            JsonObject p = st.need("patients", str(myTask(r, r.q("EventId")), "PatientId"));
            return Res.ok(o("PrimaryDiagnosis", diagnosis(str(p, "PrimaryDiagnosisCode")), "SecondaryDiagnosis", diagnosis(str(p, "SecondaryDiagnosisCode"))));
        });
        on("GET", "/api/Task/{}/GetIsNoteOpen", r -> {
            JsonObject t = myTask(r, r.g[0]);
            boolean other = t.has("_lockedBy") && !str(t, "_lockedBy").equals(r.s.userId);
            return other ? Res.error(409, "The note is open elsewhere.") : success();
        });
        on("GET", "/api/V2/schema/{}/{}/{}/FormData", r -> {
            JsonObject schema = st.need("schemas", r.g[0]), holder = formDataOf(r.g[0], r.g[1]), fd = formData(holder).deepCopy();
            // a patient's note opens with what the back end holds: the answers last saved to the schema's records, else the record's own fields
            JsonObject p = st.byId("patients", r.g[1]) == null ? null : mePatient(r, r.g[1]);
            List<JsonObject> saved = p == null || str(schema, "_records").isEmpty() ? List.of() : st.where(str(schema, "_records"), "PatientId", str(p, "Id"));
            JsonObject last = saved.isEmpty() ? new JsonObject() : answers(saved.get(saved.size() - 1));
            for (JsonObject q : questions(schema)) {
                String n = str(q, "Name"), k = p == null ? null : patientField(p, n);
                if (last.has(n)) fd.add(n, last.get(n));
                else if (k != null && !fd.has(n)) fd.add(n, p.get(k));
            }
            return Res.ok(o("schema", pub(schema), "formData", fd, "noteId", str(holder, "Id"), "validationInfo", validationInfo(schema)));
        });
        H noteData = r -> {
            JsonObject holder = st.all("formData").stream().filter(x -> str(x, "Id").equalsIgnoreCase(r.g[0])).findFirst()
                    .orElseGet(() -> st.byId("screenings", r.g[0]));
            if (holder == null) return Res.error(404, "Note not found.");
            String schemaId = !str(holder, "SchemaId").isEmpty() ? str(holder, "SchemaId") : str(holder, "schemaId");
            JsonObject schema = st.byId("schemas", schemaId);
            return Res.ok(o("schema", schema == null ? null : pub(schema), "formData", holder.has("_formData") ? holder.get("_formData")
                    : holder.has("Data") ? holder.get("Data") : new JsonObject(), "validationInfo", validationInfo(schema == null ? new JsonObject() : schema)));
        };
        on("GET", "/api/V2/notedata/{}/View", noteData);
        on("GET", "/api/V2/notedata/{}/Complete", noteData);
        on("GET", "/api/V2/schema/{}", r -> {
            JsonObject s = pub(st.need("schemas", r.g[0]));
            s.add("ValidationInfo", validationInfo(s));
            return Res.ok(s);
        });
        on("GET", "/api/V1/GetToolTip", r -> {
            JsonArray tips = arr(st.where("tooltips", "SchemaId", r.q("schemaId")));
            String etag = "\"" + Integer.toHexString(tips.toString().hashCode()) + "\"";
            if (etag.equals(r.header("If-None-Match"))) {
                Res res = Res.status(304);
                res.headers.put("ETag", etag);
                return res;
            }
            Res res = Res.ok(o("ToolTip", tips));
            res.headers.put("ETag", etag);
            return res;
        });
        on("GET", "/api/v1/getmissingproblemstatements", r -> {
            mePatient(r, r.q("patientId"));
            return Res.ok(arrOf(st.all("problemStatements").stream().filter(x -> str(x, "Discipline").equalsIgnoreCase(r.q("discipline")))
                    .filter(x -> st.all("pocStatements").stream().noneMatch(y -> str(y, "PatientId").equals(r.q("patientId")) && str(y, "StatementId").equals(str(x, "Value"))))
                    .map(x -> o("Key", str(x, "Key"), "Value", x.get("Value")))));
        });
        // plan-of-care profile: a patient's problem statements per discipline, each with its active orders
        on("POST", "/api/v1/getactiveorders", r -> {
            String patient = str(mePatient(r, ci(r.obj(), "patientId")), "Id");
            JsonObject data = new JsonObject();
            for (String d : new String[]{"Nursing", "PT", "OT", "ST"})
                data.add(d + "Orders", o("StatementsWithOrders", arr(st.where("pocStatements", "PatientId", patient).stream()
                        .filter(x -> str(x, "Discipline").equalsIgnoreCase(d)).collect(Collectors.toList()))));
            return Res.ok(o("isSuccessful", true, "data", data));
        });
        on("POST", "/api/v1/discontinueorder", r -> pocOrder(r, "discontinued"));
        on("POST", "/api/v1/deleteorder", r -> pocOrder(r, "deleted"));
        on("POST", "/api/v1/getproblemstatementbyid", r -> {
            JsonObject b = r.obj();
            mePatient(r, ci(b, "patientId"));
            JsonObject ps = st.all("problemStatements").stream().filter(x -> str(x, "Value").equals(ci(b, "statementId"))).findFirst()
                    .orElseThrow(() -> new Store.NotFound("problem statement " + ci(b, "statementId") + " not found"));
            // the question carries the library's data-type label ("textarea")
            JsonObject sub = o("Name", "interventions", "Label", "Interventions", "Type", "Questions", "SubSectionType", "Default", "DataType", "",
                    "AccessType", "Edit", "Instructions", "", "Questions", arrOf(java.util.stream.Stream.of(o("Name", "Interventions",
                            "Label", "Interventions", "DataType", "textarea", "Options", new JsonArray(), "Questions", new JsonArray()))));
            JsonObject schema = o("Id", "ps" + str(ps, "Value"), "Name", str(ps, "Key"), "Sections", arrOf(java.util.stream.Stream.of(
                    o("Name", "statement", "Label", str(ps, "Key"), "AccessType", "Edit", "SubSections", arrOf(java.util.stream.Stream.of(sub))))));
            // the patient's saved answers to this statement, as its form shows them again
            JsonObject fd = new JsonObject();
            st.where("pocStatements", "PatientId", ci(b, "patientId")).stream().filter(y -> str(y, "StatementId").equals(str(ps, "Value")) && y.has("StatementData"))
                    .forEach(y -> y.getAsJsonArray("StatementData").forEach(e -> fd.add(str(e.getAsJsonObject(), "Name"), e.getAsJsonObject().get("Value"))));
            return Res.ok(o("schema", schema, "formData", fd, "validationInfo", validationInfo(schema)));
        });
        on("POST", "/api/v1/mobilesaveproblemstatement", r -> {
            JsonObject b = r.obj(), patient = mePatient(r, ci(b, "patientId"));
            JsonObject ps = st.all("problemStatements").stream().filter(x -> str(x, "Value").equals(ci(b, "statementId"))).findFirst()
                    .orElseThrow(() -> new Store.NotFound("problem statement " + ci(b, "statementId") + " not found"));
            JsonObject x = st.where("pocStatements", "PatientId", str(patient, "Id")).stream().filter(y -> str(y, "StatementId").equals(str(ps, "Value")))
                    .findFirst().orElseGet(() -> st.add("pocStatements", o("PatientId", str(patient, "Id"), "StatementId", str(ps, "Value"),
                            "ProblemStatement", str(ps, "Key"), "Discipline", str(ps, "Discipline"), "ActiveOrders", new JsonArray(), "ActiveGoals", new JsonArray(),
                            "AssesmentIntervention", "", "HasAssesmentIntervention", false, "ProblemStatementType", 1))); // the seed statements' fields (the profile row reads the intervention)
            x.add("StatementData", b.has("StatementData") ? b.get("StatementData") : new JsonArray());
            for (JsonElement e : x.getAsJsonArray("StatementData")) // the profile row shows the saved intervention
                if (str(e.getAsJsonObject(), "Name").equals("Interventions")) {
                    x.addProperty("AssesmentIntervention", str(e.getAsJsonObject(), "Value"));
                    x.addProperty("HasAssesmentIntervention", !str(e.getAsJsonObject(), "Value").isEmpty());
                }
            return Res.ok(o("isSuccessful", true, "Id", str(x, "Id")));
        });
        on("POST", "/api/v1/savepocprofileupdates", r -> {
            JsonObject b = r.obj();
            String patient = str(mePatient(r, ci(b, "patientId")), "Id");
            List<JsonObject> mine = st.where("pocStatements", "PatientId", patient);
            for (JsonElement e : b.has("PocOrderUpdates") && b.get("PocOrderUpdates").isJsonArray() ? b.getAsJsonArray("PocOrderUpdates") : new JsonArray())
                for (JsonObject x : mine) for (JsonElement a : x.getAsJsonArray("ActiveOrders"))
                    if (str(a.getAsJsonObject(), "OrderId").equals(str(e.getAsJsonObject(), "OrderId"))) copy(e.getAsJsonObject(), a.getAsJsonObject(), "OrderId", "StatementId");
            for (JsonElement e : b.has("ProblemStatementUpdates") && b.get("ProblemStatementUpdates").isJsonArray() ? b.getAsJsonArray("ProblemStatementUpdates") : new JsonArray())
                for (JsonObject x : mine)
                    if (str(x, "StatementId").equals(str(e.getAsJsonObject(), "StatementId"))) x.addProperty("AssesmentIntervention", str(e.getAsJsonObject(), "Interventions"));
            return Res.ok(o("isSuccessful", true));
        });
    }

    /** Takes an active order off its problem statement (discontinued or deleted). */
    private Res pocOrder(Req r, String how) {
        JsonObject b = r.obj();
        for (JsonObject x : st.all("pocStatements")) {
            if (!str(x, "StatementId").equals(ci(b, "statementId"))) continue;
            mePatient(r, str(x, "PatientId"));
            JsonArray orders = x.getAsJsonArray("ActiveOrders");
            for (int i = 0; i < orders.size(); i++)
                if (str(orders.get(i).getAsJsonObject(), "OrderId").equals(ci(b, "orderId"))) {
                    JsonObject gone = orders.remove(i).getAsJsonObject();
                    gone.addProperty("Status", how);
                    return Res.ok(o("isSuccessful", true, "message", "Order " + how));
                }
        }
        throw new Store.NotFound("order " + ci(b, "orderId") + " not found");
    }

    private JsonObject diagnosis(String code) {
        JsonObject c = st.all("icd10").stream().filter(x -> str(x, "FormatCode").equalsIgnoreCase(code) || str(x, "Code").equalsIgnoreCase(code)).findFirst().orElse(null);
        return c == null ? null : o("Code", str(c, "FormatCode"), "Name", str(c, "ShortDescription"), "Severity", 1);
    }

    // ---------------------------------------------------------------- wound care

    private JsonObject wound(Req r, JsonObject b) {
        String id = !ci(b, "woundId").isEmpty() ? ci(b, "woundId") : !ci(b, "WoundNoteId").isEmpty() ? ci(b, "WoundNoteId") : ci(b, "Id");
        JsonObject w = st.need("wounds", id);
        mePatient(r, str(w, "PatientId"));
        return w;
    }

    private JsonObject qObj(Req r) {
        JsonObject o = new JsonObject();
        r.q.forEach(o::addProperty);
        return o;
    }

    private void wounds() {
        on("GET", "/Wound/MobileWoundList", r -> {
            String pid = r.q("patientId").isEmpty() && !r.q("eventId").isEmpty() ? str(myTask(r, r.q("eventId")), "PatientId") : r.q("patientId");
            JsonObject p = mePatient(r, pid);
            List<JsonObject> ws = st.where("wounds", "PatientId", pid).stream().filter(w -> str(w, "Status").equals("1")).collect(Collectors.toList());
            JsonArray infos = new JsonArray();
            ws.forEach(w -> {
                JsonObject v = pub(w);
                v.addProperty("ClinicianName", str(user(str(w, "ClinicianId")), "DisplayName"));
                v.addProperty("Status", noteDone(w) ? 3 : w.has("Modified") ? 1 : 0); // the wound note's status
                infos.add(v);
            });
            JsonObject visit = r.q("eventId").isEmpty() ? null : st.byId("tasks", r.q("eventId"));
            // the visit's note type: its discipline task's short name without the form version (SNV2 is a skilled nurse visit, SNV)
            String type = visit == null ? "" : str(st.byId("disciplineTasks", str(visit, "DisciplineTaskId")), "CustomId").replaceAll("\\d+$", "");
            return Res.ok(o("NumberOfWounds", ws.size(), "WoundInfoList", infos, "SourceNoteType", type, "IsWoundManagerComplete", bool(visit, "_woundManagerComplete"),
                    "HasUnassociatedOrders", st.where("woundOrders", "PatientId", pid).stream().anyMatch(x -> orderTab(x) == 0), "IsDischargeAssessment", false, "IsDocumentedInLaterVisits", false, "Gender", str(p, "Gender")));  // orders without a wound
        });
        on("GET", "/Wound/GetWound", r -> Res.ok(pub(wound(r, qObj(r)))));
        on("GET", "/Wound/History", r -> Res.ok(o("Wounds", arrOf(st.where("wounds", "PatientId", str(mePatient(r, r.q("patientId")), "Id")).stream().map(this::woundHistory)))));
        on("GET", "/Wound/Markers", r -> {
            JsonArray markers = new JsonArray();
            Map<String, Integer> perSide = new java.util.TreeMap<>();
            st.where("wounds", "PatientId", str(mePatient(r, r.q("patientId")), "Id")).forEach(w -> {
                markers.add(o("id", str(w, "Id"), "WoundNumber", w.get("WoundNumber"), "Location", w.get("LocationId"), "AnatomicSide", sideNo(w),
                        "WoundTypeFull", str(w, "WoundType"), "XCoordinate", 0.5, "YCoordinate", 0.5, "Status", w.get("Status")));
                perSide.merge(SIDES[sideNo(w)], 1, Integer::sum);
            });
            JsonObject counts = new JsonObject();
            perSide.forEach(counts::addProperty);
            return Res.ok(o("WoundMarkers", markers, "WoundCountPerSide", counts));
        });
        on("POST", "/Wound/Create", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "patientId"));
            int number = st.where("wounds", "PatientId", str(p, "Id")).stream().mapToInt(w -> w.get("WoundNumber").getAsInt()).max().orElse(0) + 1;
            JsonObject w = new JsonObject();
            copy(b, w, "Id");
            w.addProperty("PatientId", str(p, "Id"));
            w.addProperty("WoundNumber", number);
            w.addProperty("WoundType", woundTypeLabel(ci(b, "WoundTypeId")));
            w.addProperty("Status", 1);
            w.addProperty("ClinicianId", r.s.userId);
            w.addProperty("Created", now());
            st.add("wounds", w);
            w.addProperty("WoundNoteId", str(w, "Id"));
            return Res.ok(o("WoundNoteId", str(w, "Id"), "WoundNumber", number, "IsSuccessful", true));
        });
        on("POST", "/Wound/SaveMultiple", r -> {
            JsonObject b = r.obj(), w = wound(r, b);
            copy(b, w, "Id", "PatientId", "WoundNumber");
            w.addProperty("Modified", now());
            return Res.ok(o("IsSuccessful", true, "WoundNoteId", str(w, "Id")));
        });
        on("POST", "/Wound/Deactivate", r -> {
            JsonObject w = wound(r, r.obj());
            w.addProperty("Status", 2);
            return success();
        });
        on("POST", "/Wound/Reactivate", r -> {
            JsonObject w = wound(r, r.obj());
            w.addProperty("Status", 1);
            w.addProperty("ReactivatedDate", now());
            return success("WoundNoteId", str(w, "Id"));
        });
        on("POST", "/Wound/UpdateCareNotPerformed", r -> {
            JsonObject b = r.obj(), w = wound(r, b);
            String reason = ci(b, "CareNotPerformedReason").isEmpty() ? ci(b, "reason") : ci(b, "CareNotPerformedReason");
            if (number(reason) == 0) w.remove("CareNotPerformedReason"); // undo sends reason 0
            else w.addProperty("CareNotPerformedReason", reason);
            return success();
        });
        on("POST", "/Wound/CompleteWoundNote", r -> {
            JsonObject w = wound(r, r.obj()), d = doc(w);
            JsonArray errors = new JsonArray(); // the saved documentation needs a length and a width (a depth may be 0)
            for (String k : new String[]{"WoundLength", "WoundWidth"})
                if (!(d.get(k) instanceof JsonPrimitive) || d.get(k).getAsDouble() <= 0) errors.add(o("FieldName", k, "ValidationMessage", "Must be more than 0."));
            w.addProperty("IsValid", errors.size() == 0);
            return errors.size() == 0 ? success() : Res.ok(o("IsSuccessful", false, "Message", "The wound documentation is not valid.", "Errors", errors));
        });
        on("GET", "/Wound/WoundManagerStatusQuo", r -> {
            JsonObject t = myTask(r, r.q("EventId"));
            List<JsonObject> ws = st.where("wounds", "PatientId", str(t, "PatientId")).stream().filter(w -> str(w, "Status").equals("1")).collect(Collectors.toList());
            long done = ws.stream().filter(Routes::noteDone).count();
            return Res.ok(o("ActiveWoundCount", ws.size(), "CompletedWoundNoteCount", done, "HasActiveWounds", !ws.isEmpty(),
                    "IsComplete", bool(t, "_woundManagerComplete"), "IsEnabled", true, "WoundNoteCount", ws.size())); // the wound manager's own complete flag, as the wound list answers it
        });
        on("POST", "/Wound/UploadImage", r -> {
            String url = saveUpload(r, "file");
            JsonArray a = new JsonArray();
            a.add(o("IsSuccessful", true, "Data", o("id", url.substring(url.lastIndexOf('/') + 1), "fileName", url)));
            return Res.ok(a);
        });
        on("GET", "/WoundCareOrders/OrderTypes", r -> Res.ok(arr(st.all("woundOrderTypes"))));
        on("GET", "/WoundCareOrders/Orders", r -> Res.ok(o("Orders", arrOf(st.where("woundOrders", "PatientId", str(mePatient(r, r.q("PatientId")), "Id")).stream()
                .filter(x -> r.q("status").isEmpty() || String.valueOf(orderTab(x)).equals(r.q("status"))).map(Routes::woundOrder)))));
        on("POST", "/WoundCareOrders/AddOrders", r -> {
            JsonObject b = r.obj();
            mePatient(r, ci(b, "PatientId"));
            JsonArray types = b.has("OrderTypes") ? b.getAsJsonArray("OrderTypes") : new JsonArray();
            // the physician order this login saved to open its wound care orders: what is added there waits for its signature (Pending)
            JsonObject physicianOrder = r.s.woundOrdersFor == null ? null : st.byId("orders", r.s.woundOrdersFor);
            for (JsonElement t : types) // one order per picked order type
                st.add("woundOrders", o("PatientId", ci(b, "PatientId"), "EpisodeId", ci(b, "EpisodeId"), "OrderTypeId", number(ci(t.getAsJsonObject(), "Id")),
                        "OrderTypeName", ci(t.getAsJsonObject(), "Name"), "Text", ci(t.getAsJsonObject(), "OrderText"), "Status", physicianOrder == null ? "Active" : "Pending",
                        "PhysicianOrderId", str(physicianOrder, "Id")));
            return Res.ok(o("Count", types.size()));
        });
        on("POST", "/WoundCareOrders/Edit", r -> {
            JsonObject b = r.obj(), x = st.need("woundOrders", ci(b, "Id").isEmpty() ? ci(b, "OrderId") : ci(b, "Id"));
            copy(b, x, "Id", "PatientId");
            return Res.ok(pub(x));
        });
        on("POST", "/WoundCareOrders/Delete", r -> {
            JsonObject b = r.obj();
            return st.remove("woundOrders", ci(b, "Id").isEmpty() ? ci(b, "OrderId") : ci(b, "Id")) ? Res.ok(o()) : Res.error(404, "Order not found.");
        });
    }

    // ---------------------------------------------------------------- NotesV2 library services

    private String episodeName(JsonObject e) {
        return day(str(e, "StartDate")) + " - " + day(str(e, "EndDate"));
    }

    private JsonObject patientInformation(JsonObject p) {
        JsonObject doc = st.byId("physicians", str(p, "PhysicianId")), cm = user(str(p, "ClinicianId"));
        return o("Id", str(p, "Id"), "Name", str(p, "LastName") + ", " + str(p, "FirstName"), "PatientIdNumber", str(p, "PatientIdNumber"),
                "DateOfBirth", str(p, "DOB"), "Gender", str(p, "Gender"), "StartOfCareDate", str(p, "StartOfCareDate"),
                "PrimaryDiagnosis", str(p, "PrimaryDiagnosisCode"), "SecondaryDiagnosis", str(p, "SecondaryDiagnosisCode"),
                "CaseManager", cm == null ? "" : str(cm, "DisplayName"), "ClinicalManager", cm == null ? "" : str(cm, "DisplayName"),
                "PhysicianId", str(p, "PhysicianId"), "PhysicianName", doc == null ? "" : str(doc, "DisplayName"));
    }

    private Res cityState(String zip) {
        JsonObject z = st.all("zipCodes").stream().filter(x -> str(x, "ZipCode").equals(zip)).findFirst().orElse(null);
        return z == null ? Res.ok(o("isSuccessful", false)) : success("City", str(z, "City"), "State", str(z, "StateCode"), "County", str(z, "County"));
    }

    private JsonObject pharmacyView(JsonObject ph, JsonObject link) {
        JsonObject v = pub(ph);
        v.addProperty("PharmacyId", str(ph, "Id"));
        v.addProperty("AddressFull", String.join(", ", List.of(str(ph, "AddressLine1"), str(ph, "AddressCity"), str(ph, "AddressStateCode"), str(ph, "AddressZipCode"))
                .stream().filter(x -> !x.isEmpty()).collect(Collectors.toList())));
        if (link != null) v.addProperty("IsPrimary", bool(link, "IsPrimary"));
        return v;
    }

    private static Map<String, String> form(Req r) {
        Map<String, String> m = new java.util.HashMap<>();
        for (String part : r.text().split("&")) {
            int i = part.indexOf('=');
            if (i > 0) m.put(java.net.URLDecoder.decode(part.substring(0, i), java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(part.substring(i + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return m;
    }

    private JsonObject answers(JsonObject b) {
        return b.has("Answers") && b.get("Answers").isJsonObject() ? b.getAsJsonObject("Answers") : new JsonObject();
    }

    private void notesLibrary() {
        on("GET", "/Patient/Pharmacies", r -> {
            String pid = str(mePatient(r, r.q("patientId")), "Id");
            JsonObject primary = null;
            JsonArray others = new JsonArray();
            for (JsonObject link : st.where("patientPharmacies", "PatientId", pid)) {
                JsonObject ph = st.byId("pharmacies", str(link, "PharmacyId"));
                if (ph == null) continue;
                if (bool(link, "IsPrimary") && primary == null) primary = pharmacyView(ph, link);
                else others.add(pharmacyView(ph, link));
            }
            return Res.ok(o("PrimaryPharmacy", primary, "AdditionalPharmacies", others));
        });
        on("DELETE", "/Patient/Pharmacy", r -> {
            String pid = str(mePatient(r, r.q("patientId")), "Id");
            boolean removed = st.all("patientPharmacies").removeIf(l -> str(l, "PatientId").equals(pid) && str(l, "PharmacyId").equalsIgnoreCase(r.q("pharmacyId")));
            return removed ? success() : Res.error(404, "The pharmacy is not assigned to this patient.");
        });
        on("GET", "/Agency/Pharmacies", r -> {
            String term = r.q("searchTerm").toLowerCase();
            List<JsonObject> all = mine(r, "pharmacies").stream().filter(p -> term.isEmpty() || str(p, "Name").toLowerCase().contains(term))
                    .sorted(Comparator.comparing((JsonObject p) -> str(p, "Name"))).collect(Collectors.toList());
            int size = Math.max(1, r.q("pageLength").isEmpty() ? 10 : Integer.parseInt(r.q("pageLength")));
            int page = Math.max(1, r.q("page").isEmpty() ? 1 : Integer.parseInt(r.q("page")));
            int pages = Math.max(1, (all.size() + size - 1) / size);
            JsonArray items = new JsonArray();
            all.stream().skip((long) (page - 1) * size).limit(size).forEach(p -> items.add(pharmacyView(p, null)));
            return Res.ok(o("CurrentPage", page, "ItemCount", all.size(), "PageCount", pages, "PageLength", size, "Items", items));
        });
        on("POST", "/Patient/AssignPharmacy", r -> {
            String pid = str(mePatient(r, r.q("patientId")), "Id");
            JsonObject ph = st.need("pharmacies", r.q("pharmacyId"));
            boolean primary = Boolean.parseBoolean(r.q("isPrimary"));
            if (primary) st.where("patientPharmacies", "PatientId", pid).forEach(l -> l.addProperty("IsPrimary", false));
            st.all("patientPharmacies").removeIf(l -> str(l, "PatientId").equals(pid) && str(l, "PharmacyId").equals(str(ph, "Id")));
            st.add("patientPharmacies", o("PatientId", pid, "PharmacyId", str(ph, "Id"), "IsPrimary", primary));
            return Res.status(204);
        });
        on("POST", "/Agency/Pharmacy", r -> {
            JsonObject b = r.obj();
            if (ci(b, "Name").isBlank()) return Res.error(400, "A pharmacy name is required.");
            JsonObject ph = new JsonObject();
            copy(b, ph, "Id", "PhoneArray", "FaxNumberArray");
            ph.addProperty("AgencyId", r.s.agencyId);
            if (b.has("PhoneArray")) ph.addProperty("Phone", String.join("", new com.google.gson.Gson().fromJson(b.get("PhoneArray"), String[].class)));
            return success("Id", str(st.add("pharmacies", ph), "Id"));
        });
        on("POST", "/LookUp/PhysicianByNpi", r -> {
            String npi = ci(r.obj(), "searchText");
            return Res.ok(arrOf(st.all("physicians").stream().filter(p -> !npi.isEmpty() && str(p, "NPI").startsWith(npi))
                    .map(p -> o("Id", str(p, "NPI"), "FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"), "Credential", str(p, "Credentials"),
                            "Telephone", str(p, "PhoneWork"), "Fax", str(p, "FaxNumber")))));
        });
        on("POST", "/LookUp/CheckPecos", r -> st.where("physicians", "NPI", ci(r.obj(), "npi")).stream().anyMatch(p -> !bool(p, "NotInPecos"))
                ? success() : Res.error(404, "The physician is not enrolled in PECOS."));
        on("POST", "/LookUp/CityStateByZipCodeBody", r -> cityState(ci(r.obj(), "zipCode")));
        on("POST", "/Physician/Add", r -> {
            Map<String, String> f = form(r);
            if (f.getOrDefault("FirstName", "").isBlank() || f.getOrDefault("LastName", "").isBlank() || f.getOrDefault("NPI", "").isBlank()) return Res.ok(o("isSuccessful", false, "errorMessage", "First name, last name and NPI are required."));
            if (!st.where("physicians", "NPI", f.getOrDefault("NPI", "")).isEmpty()) return Res.ok(o("isSuccessful", false, "errorMessage", "A physician with this NPI already exists."));
            st.add("physicians", o("AgencyId", r.s.agencyId, "FirstName", f.getOrDefault("FirstName", ""), "LastName", f.getOrDefault("LastName", ""), "Credentials", f.getOrDefault("Credentials", ""),
                    "NPI", f.getOrDefault("NPI", ""), "PhoneWork", f.getOrDefault("PhonePrimary1", "") + f.getOrDefault("PhonePrimary2", "") + f.getOrDefault("PhonePrimary3", ""), "FaxNumber", f.getOrDefault("Fax1", "") + f.getOrDefault("Fax2", "") + f.getOrDefault("Fax3", ""),
                    "DisplayName", f.getOrDefault("FirstName", "") + " " + f.getOrDefault("LastName", "") + (f.getOrDefault("Credentials", "").isEmpty() ? "" : ", " + f.getOrDefault("Credentials", ""))));
            return success("errorMessage", "");
        });
        on("POST", "/LookUp/PhysicianInfo", r -> {
            JsonObject p = st.need("physicians", ci(r.obj(), "id"));
            return Res.ok(o("DisplayName", str(p, "DisplayName"), "Npi", str(p, "NPI"), "AddressLine1", str(p, "AddressLine1"), "AddressLine2", str(p, "AddressLine2"),
                    "AddressCity", str(p, "AddressCity"), "AddressStateCode", str(p, "AddressStateCode"), "AddressZipCode", str(p, "AddressZipCode"), "PhoneWork", str(p, "PhoneWork"), "FaxNumber", str(p, "FaxNumber")));
        });
        on("POST", "/patient/EditPatientInformation", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId")), a = answers(b);
            JsonArray missing = new JsonArray(); // a required field left blank (the note sends every field, a blank one as null, which is left out)
            st.all("schemas").stream().filter(x -> str(x, "_records").equals("patients")).flatMap(x -> questions(x).stream()).filter(Routes::required)
                    .filter(q -> !a.has(str(q, "Name")) || a.get(str(q, "Name")).isJsonNull() || a.get(str(q, "Name")).getAsString().isBlank())
                    .forEach(q -> missing.add(str(q, "Label") + " is required."));
            if (missing.size() > 0) return Res.ok(o("isSuccessful", false, "errorMessage", "", "messages", missing));
            java.util.Set<String> asked = st.all("schemas").stream().filter(x -> str(x, "_records").equals("patients")).flatMap(x -> questions(x).stream())
                    .filter(q -> !str(q, "DataType").equals("button")).map(q -> str(q, "Name")).collect(Collectors.toSet());
            a.entrySet().forEach(e -> {
                String k = patientField(p, e.getKey());
                if (k != null || asked.contains(e.getKey())) p.add(k != null ? k : e.getKey(), e.getValue()); // the mailing and visit addresses are kept by their question names
            });
            return success();
        });
        on("POST", "/patient/ValidateAddresses", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject(), orig = a.getAsJsonObject("OriginalAddress");
                JsonObject z = st.all("zipCodes").stream().filter(x -> str(x, "ZipCode").equals(ci(orig, "Zip"))).findFirst().orElse(null);
                JsonObject o1 = o("AddressLine1", ci(orig, "AddressLine1"), "AddressLine2", ci(orig, "AddressLine2"), "Zip5", ci(orig, "Zip"));
                JsonObject v = z == null ? o("ErrorMessage", "The address could not be validated.") : o("AddressLine1", ci(orig, "AddressLine1").toUpperCase(), "AddressLine2", ci(orig, "AddressLine2").toUpperCase(),
                        "City", str(z, "City"), "State", str(z, "StateCode"), "Zip5", str(z, "ZipCode"));
                out.add(o("AddressType", ci(a, "AddressType"), "OriginalAddress", o1, "ValidatedAddress", v));
            }
            return Res.ok(out);
        });
        on("GET", "/patient/ReferralOptions", r -> {
            JsonArray users = arrOf(mine(r, "users").stream().map(u -> o("Id", str(u, "Id"), "Name", str(u, "DisplayName"))));
            JsonObject a = st.need("agencies", r.s.agencyId);
            JsonArray branches = arrOf(java.util.stream.Stream.of(o("Id", str(a, "Id"), "Name", str(a, "Name"))));
            return Res.ok(o("Data", o("BranchId", branches, "ServiceLocation", arrOf(java.util.stream.Stream.of(o("Id", "Q5001", "Name", "Home"))),
                    "UserId", users, "ClinicalManager", users, "CaseManagerId", users, "AuditorId", users)));
        });
        on("POST", "/patient/AdvancedCarePlan", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId"));
            return success("Id", str(st.add("advancedCarePlans", o("PatientId", str(p, "Id"), "Answers", answers(b), "Created", now())), "Id"));
        });
        on("POST", "/patient/EmergencyPreparedness", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId"));
            return success("Id", str(st.add("emergencyPlans", o("PatientId", str(p, "Id"), "Answers", answers(b), "Created", now())), "Id"));
        });
        // saved secondary notes read back: plans per patient, incident and infection logs per agency
        on("GET", "/patient/AdvancedCarePlan", r -> Res.ok(arr(st.where("advancedCarePlans", "PatientId", str(mePatient(r, r.q("patientId")), "Id")))));
        on("GET", "/patient/EmergencyPreparedness", r -> Res.ok(arr(st.where("emergencyPlans", "PatientId", str(mePatient(r, r.q("patientId")), "Id")))));
        on("GET", "/Incident/List", r -> Res.ok(arr(mine(r, "incidents"))));
        on("GET", "/Schedule/InfectionLogs", r -> Res.ok(arr(mine(r, "infections"))));
        on("GET", "/Schedule/SchedulingInformation", r -> {
            JsonObject t = myTask(r, r.q("EventId"));
            // the visit's date as the screen shows it and the app hands it back for the new visit (MM/dd/yyyy)
            return Res.ok(o("EventDate", day(str(t, "TaskDate")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy", java.util.Locale.US)), "UserName", str(user(str(t, "TaskOwnerId")), "DisplayName")));
        });
        on("GET", "/Schedule/SupervisoryVisitTypes", r -> Res.ok(o("DisciplineTasks", arrOf(st.all("disciplineTasks").stream()
                .filter(d -> str(d, "Name").toLowerCase().contains("supervis"))
                .map(d -> o("CustomId", str(d, "CustomId"), "Discipline", str(d, "Discipline"), "Task", str(d, "Id"), "TaskName", str(d, "Name"), "Version", str(d, "Version")))))));
        on("POST", "/Schedule/AddScheduleEvent", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId")), d = st.need("disciplineTasks", ci(b, "DisciplineTask"));
            JsonObject t = st.add("tasks", o("AgencyId", r.s.agencyId, "PatientId", str(p, "Id"), "EpisodeId", ci(b, "EpisodeId"), "TaskOwnerId", ci(b, "UserId"),
                    "TaskName", str(d, "Name"), "OriginalTaskName", str(d, "Name"), "DisciplineTaskId", str(d, "Id"), "Discipline", str(d, "Discipline"),
                    "TaskDate", day(ci(b, "EventDate")) + "T00:00:00", "TaskStatus", "Not Yet Started", "Status", "Not Yet Started", "IsCompleted", false, "IsVisit", true,
                    "NoteSchemaId", str(d, "NoteSchemaId")));
            return Res.ok(o("EventId", str(t, "Id"), "SchemaId", str(t, "NoteSchemaId")));
        });
        on("GET", "/MobileValidate/{}/{}/{}/{}/{}", r -> {
            JsonObject t = myTask(r, r.g[0]), schema = st.need("schemas", r.g[4]), fd = formData(t);
            JsonArray errors = new JsonArray();
            for (JsonObject qo : questions(schema)) {
                JsonElement a = fd.get(str(qo, "Name"));
                if (required(qo) && (a == null || a.isJsonNull() || a.getAsString().isEmpty()))
                    errors.add(o("ErrorType", "Fatal", "ErrorDup", str(qo, "Code"), "Description", str(qo, "Label") + " is required."));
            }
            return Res.ok(errors);
        });
        on("GET", "/oasis/CaseMixAnalysisJson", r -> {
            JsonObject t = myTask(r, r.q("Id")), fd = formData(t);
            int points = 0;
            JsonObject fp = new JsonObject();
            for (String k : fd.keySet()) if (k.matches("M18\\d\\d.*")) {
                int v = fd.get(k).isJsonPrimitive() && fd.get(k).getAsString().matches("\\d+") ? Integer.parseInt(fd.get(k).getAsString()) : 0;
                points += v;
                fp.addProperty(k, v);
            }
            String level = points < 20 ? "Low" : points < 40 ? "Medium" : "High";
            JsonObject period = o("CaseMix", level, "EpisodeTiming", "Early", "ClinicalGrouping", "MMTA", "FunctionalScore", String.valueOf(points),
                    "FunctionalScoreDescription", level, "AdmissionSource", "Community", "ComorbidityAdjustment", "None", "ComorbidityAdjustmentDescription", "",
                    "HIPPSCode", "1" + level.charAt(0) + "A11", "LupaThreshold", "4", "EpisodePayment", 0, "WageIndex", "1.0", "EpisodePaymentFormat", "$0.00");
            return Res.ok(o("FirstThirtyDay", period, "SecondThirtyDay", period.deepCopy(), "Diagnosis1021", str(st.need("patients", str(t, "PatientId")), "PrimaryDiagnosisCode"),
                    "TotalFunctionalPoints", points, "FunctionalPoints", fp));
        });
        on("POST", "/Oasis/AuditPdf", r -> {
            JsonObject t = myTask(r, ci(r.obj(), "Id"));
            return pdfRes(pdf("OASIS audit: " + str(t, "TaskName"), noteLines(t)));
        });
        on("POST", "/Oasis/SubmitOnly", r -> {
            String id = form(r).entrySet().stream().filter(e -> e.getKey().endsWith("_Id")).map(Map.Entry::getValue).findFirst().orElse("");
            JsonObject t = myTask(r, id);
            t.addProperty("TaskStatus", "Submitted");
            t.addProperty("Status", "Submitted");
            return success();
        });
    }

    // ---------------------------------------------------------------- wound-care library
    // (body map lookups, wound manager preparation and completion, load previous, reactivation,
    // documentation save, flow sheet and score chart)

    static final String[] SIDES = {"Front", "Right", "Back", "Left", "Feet"};

    static int sideNo(JsonObject w) {
        String s = str(w, "Side");
        for (int i = 0; i < SIDES.length; i++) if (SIDES[i].equalsIgnoreCase(s)) return i;
        return number(s);
    }

    private String woundTypeLabel(String id) {
        for (JsonElement t : st.all("woundDocumentationOptions").get(0).getAsJsonArray("WoundType"))
            if (str(t.getAsJsonObject(), "Id").equals(id)) return str(t.getAsJsonObject(), "Label");
        return "";
    }

    /** A wound note is done once completed or its care was not performed. */
    static boolean noteDone(JsonObject w) {
        return bool(w, "IsValid") || w.has("CareNotPerformedReason");
    }

    private static JsonObject doc(JsonObject w) {
        return part(w, "Documentation");
    }

    /** The saved wound note's part (Documentation, Wound), empty until saved. */
    private static JsonObject part(JsonObject w, String key) {
        return w.has(key) && w.get(key).isJsonObject() ? w.getAsJsonObject(key) : new JsonObject();
    }

    /** Tunneling or undermining as the details show it: each length with its clock position (a ClockPosition lookup, 1-based; 0 none). */
    private String measurements(JsonObject d, String key) {
        JsonArray clock = st.all("woundDocumentationOptions").get(0).getAsJsonArray("ClockPosition");
        List<String> shown = new ArrayList<>();
        if (d.has(key) && d.get(key).isJsonArray()) for (JsonElement m : d.getAsJsonArray(key)) {
            int at = number(ci(m.getAsJsonObject(), "Clock"));
            shown.add(ci(m.getAsJsonObject(), "Measurement") + " cm" + (at > 0 && at <= clock.size() ? " at " + str(clock.get(at - 1).getAsJsonObject(), "Label") : ""));
        }
        return String.join(", ", shown);
    }

    private JsonObject woundHistory(JsonObject w) {
        JsonObject d = doc(w);
        boolean active = str(w, "Status").equals("1");
        return o("WoundId", str(w, "Id"), "LatestWoundNoteId", str(w, "WoundNoteId"), "WoundNumber", w.get("WoundNumber"), "Location", str(w, "Location"),
                "WoundType", str(w, "WoundType"), "WoundTypeId", str(w, "WoundTypeId"), "WoundSubTypeId", w.get("WoundSubtypeId"), "OnsetDate", str(w, "OnsetDate"),
                "IsActive", active, "IsReactivateable", !active, "WoundStatus", active ? "Active" : "Inactive",
                "WoundDescription", str(w, "WoundDescription"), "Length", d.get("WoundLength"), "Width", d.get("WoundWidth"), "Depth", d.get("WoundDepth"),
                "WoundScore", ci(d, "WoundScore"), "LastVisitDate", str(w, "Modified"));
    }

    /** The order profile's tab of an order: 0 unassociated, 1 active, 2 discontinued, 4 pending. */
    static int orderTab(JsonObject x) {
        String s = str(x, "Status");
        if (s.equalsIgnoreCase("Discontinued")) return 2;
        if (s.equalsIgnoreCase("Pending")) return 4;
        return str(x, "WoundId").isEmpty() ? 0 : 1;
    }

    static JsonObject woundOrder(JsonObject x) {
        return o("Id", str(x, "Id"), "PatientId", str(x, "PatientId"), "EpisodeId", str(x, "EpisodeId"), "OrderText", str(x, x.has("OrderText") ? "OrderText" : "Text"),
                "OrderTypeId", x.get("OrderTypeId"), "OrderTypeName", str(x, "OrderTypeName"), "WoundId", str(x, "WoundId"), "Status", orderTab(x));
    }

    private JsonObject flowSheet(JsonObject w) {
        JsonObject d = doc(w), f = o("WoundNoteId", str(w, "WoundNoteId"), "WoundId", str(w, "Id"), "VisitDate", str(w, "Modified").isEmpty() ? str(w, "Created") : str(w, "Modified"),
                "ClinicianName", str(user(str(w, "ClinicianId")), "DisplayName"), "LocationId", w.get("LocationId"), "OnsetDate", str(w, "OnsetDate"),
                "Comment", ci(d, "Comments"), "WoundScore", ci(d, "WoundScore"), "RestagedWoundType", w.get("WoundTypeId"), // the type the details show
                "IsPresentOnAdmission", bool(w, "PresentOnAdmission"), "TunnelingMeasurements", measurements(d, "TunnelingMeasurements"),
                "UnderminingMeasurements", measurements(d, "UnderminingMeasurements"));
        for (String k : new String[]{"WoundLength", "WoundWidth", "WoundDepth", "TissueType", "SurroundingSkin", "DrainageType", "DrainageAmount",
                "Maceration", "WoundOdor", "WoundPain", "SignsOfInfection"}) if (d.has(k)) f.add(k, d.get(k));
        return f;
    }

    private void woundCare() {
        on("GET", "/Wound/WoundAreas", r -> Res.ok(arr(st.all("woundAreas"))));
        open("GET", "/Wound/WoundLocations", r -> {
            JsonArray locations = new JsonArray();
            st.all("woundAreas").forEach(side -> side.getAsJsonArray("AnatomicLocations").forEach(a -> locations.add(o("id", str(a.getAsJsonObject(), "Id"),
                    "side", side.get("Side"), "name", str(a.getAsJsonObject(), "Name"), "groupName", str(side, "Name")))));
            return Res.ok(o("IsSuccessful", true, "Data", locations));
        });
        on("GET", "/Wound/DocumentationOptions", r -> {
            JsonObject options = pub(st.all("woundDocumentationOptions").get(0));
            options.remove("Id");
            return Res.ok(new JsonPrimitive(options.toString()));
        });
        on("POST", "/Wound/PrepareWoundManager", r -> {
            mePatient(r, ci(r.obj(), "PatientId"));
            return Res.ok(o());
        });
        on("POST", "/Wound/CompleteWoundManager", r -> {
            JsonObject p = mePatient(r, ci(r.obj(), "PatientId"));
            long open = st.where("wounds", "PatientId", str(p, "Id")).stream().filter(w -> str(w, "Status").equals("1") && !noteDone(w)).count();
            if (open > 0) return Res.ok(o("IsSuccessful", false, "Message", open + " wound note(s) are not complete."));
            JsonObject visit = st.byId("tasks", ci(r.obj(), "NoteId"));
            if (visit != null) visit.addProperty("_woundManagerComplete", true);
            if (bool(r.obj(), "HasMissingWoundNotes")) // the app's "Wound orders not associated with a wound will be removed" answered Continue
                st.all("woundOrders").removeIf(x -> str(x, "PatientId").equalsIgnoreCase(str(p, "Id")) && str(x, "EpisodeId").equalsIgnoreCase(ci(r.obj(), "EpisodeId")) && orderTab(x) == 0);
            return success("HasMissingWoundNotes", false);
        });
        on("POST", "/Wound/LoadPrevious", r -> {
            JsonObject p = mePatient(r, ci(r.obj(), "PatientId"));
            long found = st.where("wounds", "PatientId", str(p, "Id")).stream().filter(w -> str(w, "Status").equals("1")).count();
            long loaded = st.where("wounds", "PatientId", str(p, "Id")).stream().filter(w -> str(w, "Status").equals("1") && w.has("Documentation")).count();
            return success("WoundsFound", found, "WoundsLoaded", loaded);
        });
        on("POST", "/Wound/UpdateCompletedWoundNotes", r -> {
            JsonObject b = r.obj(), w = wound(r, b);
            copy(b, w, "Id", "PatientId", "WoundNumber", "WoundNoteId", "EpisodeId");
            w.addProperty("Modified", now());
            return success();
        });
        on("POST", "/Wound/MobileUploadImage", r -> {
            JsonObject b = r.obj(), w = wound(r, b);
            w.addProperty("Image", ci(b, "Image"));
            return success("WoundNoteId", str(w, "Id"));
        });
        open("POST", "/Wound/UpdateWoundStatus", r -> {
            JsonObject w = st.need("wounds", ci(r.obj(), "WoundId"));
            w.addProperty("Status", number(ci(r.obj(), "StatusId")));
            return success();
        });
        on("GET", "/Wound/ReactivationSetup", r -> {
            JsonObject w = wound(r, qObj(r));
            boolean inactive = !str(w, "Status").equals("1");
            return Res.ok(o("Message", inactive ? "" : "The wound is active.", "CanReactivate", inactive, "ReactivationSetup",
                    o("WoundNumber", w.get("WoundNumber"), "WoundLocation ", str(w, "Location"), "WoundTypeString", str(w, "WoundType"),
                            "OnsetDate", str(w, "OnsetDate"), "Location", w.get("LocationId"), "ReactivationDate", now())));
        });
        open("GET", "/Wound/WoundFlowSheetLean/{}/{}/{}", r -> {
            JsonObject w = st.need("wounds", r.g[0]);
            JsonArray items = new JsonArray();
            if (w.has("Documentation")) items.add(o("ItemId", str(w, "WoundNoteId"), "WoundId", str(w, "Id"), "WoundNoteId", str(w, "WoundNoteId"),
                    "VisitDate", str(w, "Modified").isEmpty() ? str(w, "Created") : str(w, "Modified")));
            return Res.ok(o("IsSuccessful", true, "Data", items));
        });
        open("GET", "/Wound/WoundflowsheetItem/{}/{}", r -> Res.ok(o("IsSuccessful", true, "Data", flowSheet(st.need("wounds", r.g[0])))));
        open("GET", "/Wound/WoundScoreChart/{}/{}/{}", r -> {
            JsonObject d = doc(st.need("wounds", r.g[0]));
            JsonArray scores = new JsonArray();
            if (!ci(d, "WoundScore").isEmpty()) scores.add(o("week", "1", "woundScore", number(ci(d, "WoundScore"))));
            return Res.ok(o("IsSuccessful", true, "Data", scores));
        });
        // the flow sheet of one wound in an episode (its documented visit, score by week) and the stages it can be restaged to
        on("GET", "/Wound/FlowSheet", r -> {
            JsonObject w = wound(r, qObj(r)), d = doc(w), e = st.need("episodes", r.q("episodeId"));
            if (!str(e, "PatientId").equals(str(w, "PatientId"))) throw new Store.NotFound("episode " + str(e, "Id") + " not found");
            JsonArray notes = new JsonArray(), scores = new JsonArray();
            JsonObject note = null;
            if (d.size() > 0 && str(e, "Id").equals(str(w, "EpisodeId"))) {
                note = o("VisitDate", str(w, "Modified"), "EpisodeId", str(e, "Id"), "Clinician", name(user(str(w, "ClinicianId"))), "WoundNoteId", str(w, "WoundNoteId"),
                        "Length", d.get("WoundLength"), "Width", d.get("WoundWidth"), "Depth", d.get("WoundDepth"), "Comments", ci(d, "Comments"),
                        "PictureUrl", ci(d, "PictureUrl"), "IsCarePerformed", str(w, "CareNotPerformedReason").isEmpty(), "IsRestagedThisVisit", bool(part(w, "Wound"), "IsRestaged"),
                        "Measurement", ci(d, "WoundLength") + " x " + ci(d, "WoundWidth") + " x " + ci(d, "WoundDepth") + " cm", // as the visit's details show them
                        "Tunneling", measurements(d, "TunnelingMeasurements"), "Undermining", measurements(d, "UnderminingMeasurements"),
                        "TissueType", ci(d, "TissueType"), "DrainageType", ci(d, "DrainageType"), "DrainageAmount", ci(d, "DrainageAmount"),
                        "Odor", ci(d, "WoundOdor"), "TreatmentPerformed", ci(d, "TreatmentPerformed"),
                        "SquareArea", !d.has("WoundLength") || !d.has("WoundWidth") ? null // length x width, as the history details figure it
                                : String.format(java.util.Locale.US, "%.2f cm\u00b2", d.get("WoundLength").getAsDouble() * d.get("WoundWidth").getAsDouble()),
                        "IsDraining", ci(d, "DrainageAmount").equalsIgnoreCase("None") ? "No" : (ci(d, "DrainageType") + ci(d, "DrainageAmount")).isEmpty() ? null : "Yes",
                        "WoundStatus", str(w, "Status").equals("1") ? "Active" : "Inactive", "WoundOrder", st.where("woundOrders", "WoundId", str(w, "Id")).stream()
                                .filter(x -> orderTab(x) == 1).map(x -> str(woundOrder(x), "OrderText")).collect(Collectors.joining("\n")),
                        "IsReactivatedThisVisit", w.has("ReactivatedDate") && java.util.Objects.equals(day(str(w, "ReactivatedDate")), day(str(w, "Modified"))));
                if (!ci(d, "WoundScore").isEmpty()) { note.addProperty("WoundScore", number(ci(d, "WoundScore"))); scores.add(note.get("WoundScore")); }
                notes.add(note);
            }
            return Res.ok(o("WoundFlowSheetResponseList", arrOf(java.util.stream.Stream.of(o("StartDate", str(e, "StartDate"), "EndDate", str(e, "EndDate"),
                    "EpisodeId", str(e, "Id"), "WoundInfo", o("WoundNumber", w.get("WoundNumber"), "WoundLocation", str(w, "Location"), "WoundType",
                            str(w, "WoundType"), "OnsetDate", str(w, "OnsetDate")), "FirstVisitInfo", note, "WoundNoteInfo", notes, "WoundScoreByWeek", scores)))));
        });
        on("GET", "/Wound/GetRestageOptions", r -> {
            JsonObject w = wound(r, qObj(r));
            JsonArray options = new JsonArray();
            for (JsonElement t : st.all("woundDocumentationOptions").get(0).getAsJsonArray("WoundType"))
                if (str(t.getAsJsonObject(), "Id").equals(str(w, "WoundTypeId")))
                    for (JsonElement s : t.getAsJsonObject().getAsJsonArray("SubTypes"))
                        if (!str(s.getAsJsonObject(), "Id").equals(str(w, "WoundSubtypeId")))
                            options.add(o("Id", s.getAsJsonObject().get("Id"), "Name", str(s.getAsJsonObject(), "Label")));
            return Res.ok(o("IsSuccessful", true, "Data", options));
        });
    }

    // ---------------------------------------------------------------- patient manager library
    // (supplies worksheet, immunizations, medication profile changes and signing, physician orders)

    private static Res envelope(boolean ok, String message) {
        return Res.ok(o("IsSuccessful", ok, "Message", message, "Data", o("IsSuccessful", ok)));
    }

    private JsonObject myOwn(Req r, String coll, String id) {
        JsonObject x = st.need(coll, id);
        mePatient(r, str(x, "PatientId"));
        return x;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void patientManager() {
        on("GET", "/Supply/GetSupplies", r -> {
            mePatient(r, r.q("patientId"));
            return Res.ok(o("IsSuccessful", true, "Message", "", "Data", arr(st.where("supplies", "EventId", r.q("eventId")))));
        });
        on("POST", "/Supply/Search", r -> {
            String q = ci(r.obj(), "Query").toLowerCase();
            return Res.ok(arr(st.all("supplyLookups").stream().filter(x -> str(x, "Description").toLowerCase().contains(q)).collect(Collectors.toList())));
        });
        on("POST", "/Supply/Add", r -> {
            JsonObject b = r.obj();
            mePatient(r, r.q("patientId"));
            if (ci(b, "Description").isBlank() || number(ci(b, "Quantity")) <= 0) return Res.error(400, "A description and a quantity are required.");
            JsonObject x = st.add("supplies", o("PatientId", r.q("patientId"), "EpisodeId", r.q("episodeId"), "EventId", r.q("eventId"),
                    "Description", ci(b, "Description"), "Quantity", number(ci(b, "Quantity")), "DateForEdit", ci(b, "Date")));
            x.addProperty("UniqueIdentifier", str(x, "Id"));
            return Res.ok(o("IsSuccessful", true));
        });
        on("POST", "/Supply/Edit", r -> {
            JsonObject b = r.obj(), x = myOwn(r, "supplies", ci(b, "UniqueIdentifier"));
            if (ci(b, "Description").isBlank() || number(ci(b, "Quantity")) <= 0) return Res.error(400, "A description and a quantity are required.");
            x.addProperty("Description", ci(b, "Description"));
            x.addProperty("Quantity", number(ci(b, "Quantity")));
            x.addProperty("DateForEdit", ci(b, "Date"));
            return Res.ok(o("IsSuccessful", true));
        });
        on("POST", "/Supply/Delete", r -> {
            JsonObject x = myOwn(r, "supplies", ci(r.obj(), "UniqueIdentifier"));
            return Res.ok(o("IsSuccessful", st.remove("supplies", str(x, "Id"))));
        });

        on("GET", "/Immunization/List", r -> {
            List<JsonObject> all = st.where("immunizations", "PatientId", str(mePatient(r, r.q("patientId")), "Id"));
            return Res.ok(o("ActiveImmunizations", arr(all.stream().filter(x -> !bool(x, "IsInactive")).collect(Collectors.toList())),
                    "InactiveImmunizations", arr(all.stream().filter(x -> bool(x, "IsInactive")).collect(Collectors.toList()))));
        });
        on("POST", "/Immunization/Add", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId"));
            if (ci(b, "ImmunizationType").isBlank() || ci(b, "ImmunizationDate").isBlank()) return Res.error(400, "The type and date are required.");
            return created(st.add("immunizations", o("PatientId", str(p, "Id"), "EpisodeId", ci(b, "EpisodeId"), "ImmunizationType", ci(b, "ImmunizationType"),
                    "AdministeredBy", ci(b, "AdministeredBy"), "LotNoDetail", ci(b, "LotNumber"), "ImmunizationDate", ci(b, "ImmunizationDate"),
                    "Manufacturer", ci(b, "Manufacturer"), "DueDate", ci(b, "DueDate"), "Comorbidity", ci(b, "Comorbidity"),
                    "IsDeclinedContraindication", "false", "Reason", "", "IsInactive", false)));
        });
        on("POST", "/Immunization/DeclineContraindicate", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId"));
            if (ci(b, "ImmunizationType").isBlank() || ci(b, "Reason").isBlank()) return Res.error(400, "The type and reason are required.");
            return created(st.add("immunizations", o("PatientId", str(p, "Id"), "EpisodeId", ci(b, "EpisodeId"), "ImmunizationType", ci(b, "ImmunizationType"),
                    "ImmunizationDate", ci(b, "DateDocumented"), "IsDeclinedContraindication", "true",
                    "Reason", ci(b, "Occurrence") + ": " + ci(b, "Reason"), "IsInactive", false)));
        });
        on("POST", "/Immunization/{}/Activate", r -> {
            JsonObject x = myOwn(r, "immunizations", r.g[0]);
            x.addProperty("IsInactive", false);
            return Res.ok(pub(x));
        });
        on("POST", "/Immunization/{}/Inactivate", r -> {
            JsonObject x = myOwn(r, "immunizations", r.g[0]);
            x.addProperty("IsInactive", true);
            return Res.ok(pub(x));
        });
        on("DELETE", "/Immunization/{}", r -> {
            JsonObject x = myOwn(r, "immunizations", r.g[0]);
            st.remove("immunizations", r.g[0]);
            return Res.ok(pub(x));
        });

        on("GET", "/Medication/ProfileSnapShot", r -> {
            JsonObject p = mePatient(r, r.q("patientId"));
            return Res.ok(o("ProfileId", str(p, "MedicationProfileId"), "Signature", str(p, "MedicationProfileSignature"),
                    "SignedDate", str(p, "MedicationProfileSignedDate"), "SignedBy", str(p, "MedicationProfileSignedBy")));
        });
        on("POST", "/Medication/Add", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId"));
            JsonObject drug = st.all("drugs").stream().filter(d -> str(d, "LexiDrugId").equals(ci(b, "LexiDrugId"))).findFirst().orElse(null);
            if (drug == null) return envelope(false, "Unknown drug.");
            String type = ci(b, "MedicationType");
            JsonObject m = o("PatientId", str(p, "Id"), "ProfileId", str(p, "MedicationProfileId"), "UserId", r.s.userId, "Name", str(drug, "Name"),
                    "Text", ci(b, "MedicationDosage"), "MedicationCategory", "Active", "DCDate", "",
                    "MedicationType", o("Value", type, "Text", type.equals("N") ? "New" : type.equals("C") ? "Changed" : "Unchanged"),
                    "IsOrderCreated", false, "IsMedicationSigned", false, "Created", now());
            copy(b, m, "Id", "PatientId", "MedicationType");
            st.add("medications", m);
            return envelope(true, "Medication added");
        });
        on("POST", "/Medication/Edit", r -> {
            JsonObject b = r.obj(), m = myOwn(r, "medications", ci(b, "Id"));
            copy(b, m, "Id", "PatientId", "ProfileId", "UserId");
            m.addProperty("LastChangedDate", now());
            return envelope(true, "Medication updated");
        });
        on("POST", "/Medication/UpdateStatus", r -> {
            JsonObject b = r.obj(), m = myOwn(r, "medications", ci(b, "MedicationId"));
            String category = ci(b, "MedicationCategory");
            if (!category.equals("DC") && !category.equals("Active")) return envelope(false, "Unknown medication category.");
            LocalDate dc = day(ci(b, "DischargeDate"));
            m.addProperty("MedicationCategory", category);
            m.addProperty("DCDate", category.equals("DC") && dc != null ? dc + "T00:00:00" : "");
            m.addProperty("CreateOrder", bool(b, "CreateOrder"));
            return envelope(true, "Medication status updated");
        });
        on("POST", "/Medication/Delete", r -> {
            JsonObject m = myOwn(r, "medications", ci(r.obj(), "MedicationId"));
            if (bool(m, "IsMedicationSigned")) return envelope(false, "A signed medication cannot be deleted.");
            return envelope(st.remove("medications", str(m, "Id")), "Medication deleted");
        });
        on("POST", "/Medication/SignProfile", r -> {
            JsonObject b = r.obj(), p = mePatient(r, ci(b, "PatientId"));
            if (ci(b, "Signature").isBlank()) return envelope(false, "A signature is required.");
            st.where("medications", "PatientId", str(p, "Id")).forEach(m -> m.addProperty("IsMedicationSigned", true));
            p.addProperty("MedicationProfileSignature", ci(b, "Signature"));
            p.addProperty("MedicationProfileSignedDate", ci(b, "SignatureDate"));
            p.addProperty("MedicationProfileSignedBy", r.s.userId);
            return envelope(true, "Medication profile signed");
        });

        on("GET", "/Order/Physicians", r -> Res.ok(arrOf(mine(r, "physicians").stream().map(d -> o("Value", str(d, "Id"), "Text", str(d, "DisplayName"))))));
        on("GET", "/Order/Details/{}", r -> {
            JsonObject x = myOwn(r, "orders", r.g[0]), v = orderView(x);
            for (String who : new String[]{"SendTo", "CopyTo"}) {
                JsonObject doc = st.byId("physicians", str(x, who + "PhysicianId"));
                v.addProperty(who + "PhysicianName", doc == null ? "" : str(doc, "DisplayName"));
            }
            v.addProperty("MobileReturnCommentViewData", v.get("MobileReturnCommentViewData").toString());
            return Res.ok(v);
        });
        on("GET", "/Order/PocOrders", r -> {
            JsonObject x = r.q("orderId").isEmpty() ? null : st.byId("orders", r.q("orderId"));
            return Res.ok(x != null && x.has("PlanOfCareOrders") ? x.get("PlanOfCareOrders") : new JsonArray());
        });
        on("GET", "/Order/WoundOrdersText", r -> {
            if (r.q("orderId").equals(r.s.woundOrdersFor)) r.s.woundOrdersFor = null; // the order's screen reads them back: its wound care orders are closed
            return Res.ok(new JsonPrimitive(r.q("orderId").isEmpty() ? "" : st.where("woundOrders", "PhysicianOrderId", r.q("orderId")).stream() // the texts of the order's wound orders
                    .map(x -> str(woundOrder(x), "OrderText")).collect(Collectors.joining("\n"))));
        });
        on("POST", "/Order/Save", r -> {
            JsonObject x = saveOrder(r, o("Number", st.all("orders").size() + 1001, "Type", 1), "orders");
            r.s.woundOrdersFor = bool(x, "IsForWoundCareOrdersProfile") ? str(x, "Id") : null;
            boolean complete = str(x, "Status").equals("115");
            x.addProperty("StatusName", complete ? "Completed" : "Saved");
            return Res.ok(o("Id", str(x, "Id"), "Message", complete ? "Order completed" : "Order saved"));
        });
        on("POST", "/Order/Update", r -> {
            JsonObject x = saveOrder(r, st.need("orders", ci(r.obj(), "Id")), "orders");
            r.s.woundOrdersFor = bool(x, "IsForWoundCareOrdersProfile") ? str(x, "Id") : null;
            boolean complete = str(x, "Status").equals("115");
            x.addProperty("StatusName", complete ? "Completed" : "Saved");
            return Res.ok(o("Id", str(x, "Id"), "Message", complete ? "Order completed" : "Order updated"));
        });
        on("POST", "/Order/CreateMedicationOrders", r -> {
            JsonObject p = mePatient(r, ci(r.obj(), "PatientId"));
            List<JsonObject> meds = st.where("medications", "PatientId", str(p, "Id")).stream()
                    .filter(m -> bool(m, "CreateOrder") && !bool(m, "IsOrderCreated")).collect(Collectors.toList());
            if (meds.isEmpty()) return Res.ok(o("Id", "", "Message", "No medication orders to create"));
            meds.forEach(m -> m.addProperty("IsOrderCreated", true));
            JsonObject x = st.add("orders", o("AgencyId", r.s.agencyId, "UserId", r.s.userId, "PatientId", str(p, "Id"), "Number", st.all("orders").size() + 1001,
                    "Type", 1, "StatusName", "Saved", "OrderDate", now(), "Created", now(), "Summary", "Medication orders",
                    "MedicationOrdersText", meds.stream().map(m -> str(m, "Text")).collect(Collectors.joining("\n"))));
            return Res.ok(o("Id", str(x, "Id"), "Message", "Medication orders created"));
        });
    }
}
