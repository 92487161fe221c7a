/*
 * A bare activity for tests that shows an empty container, runs the setup installed through the
 * static hook, and then starts whatever activity that setup's intent names. initTestSetup has to
 * be called before the activity is created, because onCreate calls the setup with no null check.
 */
package dalmefen.com.notesv2library.common.screen.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Observable;

public class TestStarterActivity extends BaseActivity {

    private static TestLibrarySetup sTestSetup;

    @BindView(R.id.layout_container)
    LinearLayout mLayoutContainer;

    public static void initTestSetup(TestLibrarySetup testLibrarySetup) {
        sTestSetup = testLibrarySetup;
    }

    public static Intent newTestIntent(Context context) {
        Intent intent = new Intent(context, TestStarterActivity.class);
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_activity);
        ButterKnife.bind(this);

        sTestSetup.setupForMainThread();

        Intent startIntent = sTestSetup.getIntent();
        // With a null intent, this activity stays on screen showing only its empty container.
        if(startIntent != null) {
            startActivity(startIntent);
        }
    }

    public ViewGroup getLayoutContainer() {
        return mLayoutContainer;
    }

    @Override
    protected Presenter initPresenter() {
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {

    }
}
