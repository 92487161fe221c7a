package dalmefen.com.notesv2library;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "dalmefen.com.notesv2library";
}
