/*
 * Shows the pharmacy screen. A NoteDetails extra goes into the intent from getIntent and is handed
 * to PharmacyPresenter. setupNavigation then passes that NoteDetails as the start arguments of the
 * pharmacy navigation graph. The toolbar is bound to the NavController, so up navigation follows
 * the graph.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseActivity
import dalmefen.com.notesv2library.common.base.Presenter
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import java.util.Observable

class PharmacyActivity : BaseActivity(), PharmacyView {

    private lateinit var mNavController: NavController
    private lateinit var mPharmacyPresenter: PharmacyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pharmacy)

        // mPharmacyPresenter is assigned only in initPresenter, so that must run before this line
        // or the lateinit access throws; extras must also be set before setupNavigation reads
        // getNoteDetails.
        mPharmacyPresenter.setExtras(intent.extras)
        mPharmacyPresenter.onCreated()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home pops only when the fragment back stack has entries; with an empty stack the default
        // handling runs.
        if (item.itemId == android.R.id.home && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initPresenter(): Presenter {
        mPharmacyPresenter = PharmacyPresenter(this, PharmacyModel(this))
        return mPharmacyPresenter
    }

    override fun setupNavigation() {
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController
        val navigationBundle = Bundle()
        // This key must match the one getIntent writes and setExtras reads; the bundle becomes the
        // start destination's arguments.
        navigationBundle.putSerializable("NoteDetails", mPharmacyPresenter.getNoteDetails())
        mNavController.setGraph(R.navigation.pharmacy_nav_graph, navigationBundle)

        val configuration = AppBarConfiguration.Builder(mNavController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        // Binding is skipped when the toolbar is null.
        mToolbar?.setupWithNavController(mNavController, configuration)
    }

    override fun update(o: Observable?, arg: Any?) {

    }

    companion object {
        fun getIntent(context: Context?, noteDetails: NoteDetails): Intent {
            val intent = Intent(context, PharmacyActivity::class.java)
            intent.putExtra("NoteDetails", noteDetails)
            return intent
        }
    }
}
