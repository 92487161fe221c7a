// Build step run by the pom (exec-maven-plugin, generate-sources): puts the AARs' classes on the class path,
// stages src/main/java less exclude-list.txt into target/staged, and runs Debian's aapt over src/main/res and
// the AARs' res to make the resource package and the R classes (shared/BUILD.md).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Static helpers share the target directory that main sets first, so main must run before any of
 * them; every output path resolves against it.
 */
public class Prepare {
    static Path target;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Arguments come as key=value and split at the first '=', so a value may contain '='. An
        // argument with no '=' makes substring(0, -1) throw.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        target = Paths.get(a.get("target")).toAbsolutePath();
        Path base = target.getParent();
        List<String> main = list(target.resolve("aars-main.txt"));
        List<String> test = new ArrayList<>(list(target.resolve("aars-test.txt")));
        // An AAR listed for both main and tests goes only into classes, so test-classes gets only
        // test-only AARs. The copy is needed because list may return a fixed-size list.
        test.removeAll(main);
        List<String[]> resDirs = new ArrayList<>(); // {resDir, package}
        Path stamp = target.resolve("aars.stamp");
        // The key combines both AAR lists with the byte size of this source file. Example: a stamp
        // beginning "[a.aar]|[]|5120" and a newline matches only when all three still agree.
        String key = main + "|" + test + "|" + Files.size(base.resolve("tools/Prepare.java")); // a changed step unpacks again
        // A missing stamp or a changed first line makes the run fresh, and aar-res is wiped so
        // resources from an earlier AAR set don't linger.
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).startsWith(key + "\n"));
        if (fresh) deleteTree(target.resolve("aar-res"));
        Set<String> services = new TreeSet<>();
        // Main AARs collect resource dirs; test AARs pass null, so their res/ entries are skipped.
        // When not fresh, each AAR is still opened but nothing is written.
        for (String aar : main) unpack(aar, target.resolve("classes"), resDirs, fresh);
        for (String aar : test) unpack(aar, target.resolve("test-classes"), null, fresh);
        if (fresh) {
            StringBuilder sb = new StringBuilder(key + "\n");
            // After the key line, the stamp holds one resDir and package per line, separated by a
            // tab, so a later run that skips unpacking can rebuild resDirs.
            for (String[] r : resDirs) sb.append(r[0]).append('\t').append(r[1]).append('\n');
            Files.writeString(stamp, sb.toString());
        } else {
            List<String> lines = Files.readAllLines(stamp);
            // The key line is skipped, and each remaining line splits on its tab back into
            // {resDir, package}.
            for (String l : lines.subList(1, lines.size())) resDirs.add(l.split("\t"));
        }
        // Only these package roots are cleared; classes unpacked from AARs outside them survive,
        // which is what lets a non-fresh run skip unjarring.
        for (String own : List.of("com/welrerix", "com/dalmefen", "dalmefen", "io/realm", "backend"))
            deleteTree(target.resolve("classes").resolve(own)); // no class of a file now excluded stays behind
        stage(base.resolve("src/main/java"), target.resolve("staged"), base.resolve("exclude-list.txt"));
        aapt(base, a.get("frameworkRes"), resDirs);
        // Robolectric reads this file from the test class path to locate the merged manifest, the
        // aapt-built resource package and the package for R.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.welrerix.agencycore\n");
        // The class path lists classes, then each entry of jars.txt, then the android-all jar from
        // the local Maven repository, joined with the platform path separator.
        Files.writeString(target.resolve("cp.txt"), target.resolve("classes") + File.pathSeparator
                + String.join(File.pathSeparator, list(target.resolve("jars.txt"))) + File.pathSeparator
                + System.getProperty("user.home") + "/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar");
    }

    /**
     * The file holds one string of entries joined by the path separator; a missing or blank file
     * gives an empty list.
     */
    static List<String> list(Path p) throws IOException {
        if (!Files.exists(p)) return List.of();
        String s = Files.readString(p).trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static void unpack(String aar, Path classesDir, List<String[]> resDirs, boolean fresh) throws IOException {
        // The folder under aar-res is named after the AAR file name less ".aar", so two AARs with
        // the same file name would share one folder.
        String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
        Path resOut = target.resolve("aar-res").resolve(name);
        try (ZipFile z = new ZipFile(aar)) {
            String pkg = null;
            ZipEntry m = z.getEntry("AndroidManifest.xml");
            if (m != null) {
                // The package comes from a regex over the manifest text; if nothing matches, pkg
                // stays null and the AAR's resources are extracted but never passed to aapt.
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(m).readAllBytes()));
                if (mm.find()) pkg = mm.group(1);
            }
            boolean hasRes = false;
            for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                ZipEntry en = e.nextElement();
                String n = en.getName();
                if (en.isDirectory()) continue;
                // classes.jar and every jar under libs/ are merged into the same classes
                // directory.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    if (fresh) unjar(z.getInputStream(en), classesDir);
                } else if (n.startsWith("res/") && resDirs != null) {
                    hasRes = true;
                    if (fresh) {
                        byte[] b = z.getInputStream(en).readAllBytes();
                        // Only XML is rewritten; every other resource file is copied byte for
                        // byte.
                        if (n.endsWith(".xml")) b = rewrite(n, new String(b, "UTF-8")).getBytes("UTF-8");
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, b);
                    }
                }
            }
            // Added only on a fresh run; otherwise resDirs comes from the stamp.
            if (hasRes && pkg != null && fresh) resDirs.add(new String[]{resOut.resolve("res").toString(), pkg});
        }
    }

    // aapt v1 (API 29) can't read some newer resource forms; these rewrites keep their meaning.
    static String rewrite(String name, String x) {
        // In values files, format= is dropped from attr declarations of android: attributes in
        // either attribute order, and an id tag is rewritten as an item. Example: <id name="foo"/>
        // becomes <item type="id" name="foo"/>.
        if (name.startsWith("res/values")) {
            x = x.replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
            x = x.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        } else {
            // In other XML, "@id/x" becomes "@+id/x", so aapt creates the id when no values file
            // declares it.
            x = x.replace("\"@id/", "\"@+id/");
        }
        return x;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry en; (en = zin.getNextEntry()) != null; ) {
            String n = en.getName();
            // && binds tighter than ||, so this skips directories and META-INF entries other than
            // services files and .kotlin_module files.
            if (en.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            // Service files are appended to, keeping the provider lines of every jar; any other
            // entry overwrites an earlier one at the same path.
            if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, zin.readAllBytes(), StandardOpenOption.APPEND);
            } else {
                Files.write(out, zin.readAllBytes());
            }
        }
    }

    static void stage(Path src, Path out, Path excludes) throws IOException {
        List<Pattern> ex = new ArrayList<>();
        if (Files.exists(excludes)) for (String l : Files.readAllLines(excludes)) {
            l = l.trim();
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (l.endsWith("/")) l += "**";
            ex.add(Pattern.compile(Pattern.quote(l.replace("**", "\0")).replace("*", "\\E[^/]*\\Q").replace("\0", "\\E.*\\Q")));
        }
        // Staging starts empty, so a file that is newly excluded disappears.
        deleteTree(out);
        try (var files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                // matches() needs the whole relative path to fit the pattern, not just a part of
                // it.
                if (ex.stream().anyMatch(e -> e.matcher(rel).matches())) continue;
                Path o = out.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(p, o);
            }
        }
    }

    static void aapt(Path base, String frameworkRes, List<String[]> resDirs) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J writes the R sources into gen. The project's res comes first among the -S
        // dirs, and aapt gives earlier dirs precedence.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // --extra-packages makes aapt write an R class for each listed package too; these four are
        // always listed, besides the package of each AAR.
        Set<String> pkgs = new TreeSet<>(List.of("com.dalmefen.patientmanagerlibrary", "com.dalmefen.woundcare",
                "com.dalmefen.icd10library", "dalmefen.com.notesv2library"));
        for (String[] r : resDirs) { cmd.add("-S"); cmd.add(r[0]); pkgs.add(r[1]); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Removing this package keeps it off the extra list even if an AAR declares it.
        pkgs.remove("com.welrerix.agencycore");
        cmd.add("--extra-packages");
        cmd.add(String.join(":", pkgs));
        // aapt's output goes to this process's console, and a nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Reverse path order puts children before their parents, so each directory is empty when it is
     * deleted; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
