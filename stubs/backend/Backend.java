/*
 * Stand-in for the agency back end: the accounts hosts and the API, core, notes, wound-care and
 * supply servers that the app calls. One process, in-memory state seeded from seed.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Settings (system properties): backend.port (http, default 8089), backend.httpsPort (default 443,
 * -1 = none), backend.extraHttpPort (default 80, -1 = none; Retrofit calls whose host is rewritten
 * by an interceptor lose the port), backend.seed (default stubs/backend/seed.json), backend.hosts
 * (default stubs/backend/hosts), backend.dir (key and trust stores, default ${java.io.tmpdir}/agency-backend).
 * The servers listen on a loopback address of their own per backend.dir (127.1.x.y), so that runs of
 * several checkouts at once don't share ports 80/443; prepare() writes ${backend.dir}/hosts mapping the
 * fixed host names to it, for -Djdk.net.hosts.file.
 */
public final class Backend {
    public static final String STORE_PASSWORD = "changeit";
    private static final byte[] KEY = "AgencyCoreAncKey".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "AncQueryInitVec0".getBytes(StandardCharsets.US_ASCII);
    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService pool;
    private static Routes routes;
    private static String base;

    private Backend() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("prepare")) {
            prepare();
            System.out.println("-Djdk.net.hosts.file=" + dir().resolve("hosts") + " -Djavax.net.ssl.trustStore=" + trustStore()
                    + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
            return;
        }
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089));
        System.out.println("backend listening: " + base + (servers.size() > 1 ? " (+" + (servers.size() - 1) + " more ports)" : ""));
        Thread.currentThread().join();
    }

    /** Starts the servers (once); returns the base URL that the login answer hands out. */
    public static synchronized String start(int port) throws IOException {
        if (!servers.isEmpty()) return base;
        // Robolectric loads this class again in each sandbox: the newest start takes the ports over from an older copy
        Object older = System.getProperties().put("backend.stop", (Runnable) Backend::stop);
        if (older instanceof Runnable) ((Runnable) older).run();
        routes = new Routes(Store.load(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"))));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        HttpServer main;
        try {
            main = serve(HttpServer.create(new InetSocketAddress(address(), port), 0));
        } catch (java.net.BindException e) { // another run holds the port: any free one will do, the login answer names it
            main = serve(HttpServer.create(new InetSocketAddress(address(), 0), 0));
        }
        base = "http://" + address() + ":" + main.getAddress().getPort();
        routes.base = base;
        int extra = Integer.getInteger("backend.extraHttpPort", 80);
        if (extra > 0 && extra != main.getAddress().getPort()) {
            try {
                serve(HttpServer.create(new InetSocketAddress(address(), extra), 0));
            } catch (IOException e) {
                System.err.println("backend: http port " + extra + " not bound: " + e.getMessage());
            }
        }
        prepare();
        int tls = Integer.getInteger("backend.httpsPort", 443);
        if (tls > 0) {
            try {
                HttpsServer s = HttpsServer.create(new InetSocketAddress(address(), tls), 0);
                s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                serve(s);
            } catch (IOException e) {
                System.err.println("backend: https port " + tls + " not bound: " + e.getMessage());
            }
        }
        return base;
    }

    public static synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        if (pool != null) pool.shutdownNow();
        pool = null;
    }

    public static synchronized String baseUrl() {
        return base;
    }

    public static Path dir() {
        return Paths.get(System.getProperty("backend.dir", System.getProperty("java.io.tmpdir") + "/agency-backend"));
    }

    public static Path trustStore() {
        return dir().resolve("truststore.jks");
    }

    /** The template of the hosts file: the app's fixed host names. */
    public static Path hostsFile() {
        return Paths.get(System.getProperty("backend.hosts", "stubs/backend/hosts")).toAbsolutePath();
    }

    /** The loopback address this backend.dir's servers listen on. */
    public static String address() {
        int h = dir().toAbsolutePath().toString().hashCode();
        return "127.1." + ((h >>> 8) & 255) + "." + (1 + (h & 127));
    }

    /** Makes, once, a key pair for the host names of the hosts file plus a trust store holding its certificate. */
    public static synchronized void prepare() throws IOException {
        Files.createDirectories(dir());
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String line : Files.readAllLines(hostsFile()))
            if (!line.startsWith("#")) hosts.append(line.replace("127.0.0.1", address()).replace(" localhost", "")).append('\n');
        Files.writeString(dir().resolve("hosts"), hosts);
        Path ks = dir().resolve("server.p12");
        if (Files.exists(ks) && Files.exists(trustStore())) return;
        Path cer = dir().resolve("server.cer");
        Files.deleteIfExists(ks);
        Files.deleteIfExists(trustStore());
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1,ip:" + address());
        for (String line : Files.readAllLines(hostsFile()))
            if (!line.startsWith("#")) for (String h : line.trim().split("\\s+")) if (h.matches(".*[a-z].*")) san.append(",dns:").append(h);
        keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=agency-backend", "-ext", san.toString(), "-storetype", "PKCS12", "-keystore", ks.toString(),
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", ks.toString(), "-storepass", STORE_PASSWORD, "-file", cer.toString());
        keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cer.toString(), "-storetype", "JKS",
                "-keystore", trustStore().toString(), "-storepass", STORE_PASSWORD);
    }

    private static void keytool(String... args) throws IOException {
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(List.of(args));
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = Files.newInputStream(dir().resolve("server.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static HttpServer serve(HttpServer s) {
        s.createContext("/", Backend::exchange);
        s.setExecutor(pool);
        s.start();
        servers.add(s);
        return s;
    }

    /** Reverses the app's Crypto.Encrypt. */
    static String decrypt(String anc) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(c.doFinal(Base64.getUrlDecoder().decode(anc.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad anc");
        }
    }

    /** Same as the app's Crypto.Encrypt (used by tests and curl checks). */
    public static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            res = routes.handle(req);
        } catch (IllegalArgumentException e) {
            res = Res.error(400, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, String.valueOf(e));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        boolean empty = res.data.length == 0 || res.code == 204 || res.code == 304 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(res.code, empty ? -1 : res.data.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(res.data);
        }
        ex.close();
    }

    /** One request: method, path, query (case-insensitive keys; a decrypted anc is merged in), headers and body. */
    static final class Req {
        final String method, path;
        final Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final HttpExchange ex;
        final byte[] raw;
        String[] g = {};
        Store.Session s;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) parse(query, true);
            String anc = q.remove("anc");
            if (anc != null && !anc.isEmpty()) parse(decrypt(anc), false);
            try (InputStream in = ex.getRequestBody(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                in.transferTo(out);
                raw = out.toByteArray();
            }
        }

        private void parse(String query, boolean decode) {
            for (String part : query.split("&")) {
                if (part.isEmpty()) continue;
                int i = part.indexOf('=');
                String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
                if (decode) {
                    k = URLDecoder.decode(k, StandardCharsets.UTF_8);
                    v = URLDecoder.decode(v, StandardCharsets.UTF_8);
                }
                q.put(k, v);
            }
        }

        String q(String k) {
            return q.getOrDefault(k, "");
        }

        String header(String k) {
            String v = ex.getRequestHeaders().getFirst(k);
            return v == null ? "" : v;
        }

        String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("body is not JSON");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new IllegalArgumentException("JSON object expected");
            return e.getAsJsonObject();
        }
    }

    static final class Res {
        final int code;
        final byte[] data;
        final String type;
        final Map<String, String> headers = new TreeMap<>();

        Res(int code, byte[] data, String type) {
            this.code = code;
            this.data = data;
            this.type = type;
        }

        static Res json(int code, JsonElement e) {
            return new Res(code, e.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Res ok(JsonElement e) {
            return json(200, e);
        }

        static Res status(int code) {
            return new Res(code, new byte[0], null);
        }

        static Res error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("Message", message);
            return json(code, o);
        }
    }
}
