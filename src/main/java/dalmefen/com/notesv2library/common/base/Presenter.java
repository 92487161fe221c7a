/*
 * Lifecycle hooks a screen presenter receives, named after the host's lifecycle stages.
 */
package dalmefen.com.notesv2library.common.base;

public interface Presenter {

    void onCreated();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
