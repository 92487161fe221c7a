/*
 * Shows one of two link lists, chosen by a string extra, and opens each entry's web address in
 * whatever app can view it. onCreate reads the extra, sets the action bar title and decides which
 * of the two LinearLayouts is visible. It then wires every link TextView through
 * setButtonClickListener. Each listener passes a fixed address from the companion object to
 * navigateToWebBrowser. If no app can open the address, that method logs the failure to
 * Crashlytics and shows a short toast instead of crashing. The extra must be set before the
 * activity starts, because onCreate throws without it.
 */
package com.dalmefen.woundcare.screen.resources

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dalmefen.woundcare.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Expects an Intent extra under RESOURCE_TYPE. ResourcesFragment starts it with either "watch" or
 * "toolbox".
 */
class ResourcesDetailActivity : AppCompatActivity() {
    /**
     * Holds the extra key, the fixed addresses and the two titles. Each address constant is used
     * by exactly one listener in setButtonClickListener.
     */
    companion object {
        /**
         * Extra key shared with ResourcesFragment, which puts the type string under it.
         */
        const val RESOURCE_TYPE = "resource_type"

        const val LEG_ULCERS_LINK =
            "https://www.dermnetnz.org/cme/wound-healing/leg-ulcers-cme"

        const val NATIONAL_PRESSURE_INJURY_LINK = "https://npiap.com/?"
        const val NEGATIVE_PRESSURE_PART_1_LINK =
            "https://www.youtube.com/watch?v=TMnQqh6OeB0&t=62s"
        const val NEGATIVE_PRESSURE_PART_2_LINK = "https://www.youtube.com/watch?v=JgzjnQMs_uY&t=8s"
        const val NEGATIVE_PRESSURE_PART_3_LINK = "https://www.youtube.com/watch?v=numIwELmj5E&t=8s"
        const val NEGATIVE_PRESSURE_PART_4_LINK = "https://www.youtube.com/watch?v=4xgmJjC3XcU&t=75s"
        const val WOUND_CARE_EDUCATION_LINK =
            "https://www.adldata.org/wp-content/uploads/2015/06/WCEI_outline.pdf"

        const val WOUND_DRESSING_CATEGORIES_LINK =
            "https://www.youtube.com/watch?v=e11Sm6UArYA&t=598s"

        const val WOUND_EDUCATOR_LINK = "https://woundeducators.com/wound-types/"
        const val WOUND_OSTOMY_CONTINENCE_LINK = "https://www.wocn.org/default.aspx"

        const val WOUND_MANAGER_OVERVIEW = "https://youtu.be/w_CRvv5JMD8"
        const val ADD_NEW_WOUNDS_LINK = "https://youtu.be/lqBx3VjpwXs"
        const val WOUND_DOCUMENTATION_LINK = "https://youtu.be/vtIxj2jx6bA"
        const val MANAGING_WOUNDS_VISITS_LINK = "https://youtu.be/nGaK0esbOJE"
        const val LATE_DOCUMENTATION_LINK = "https://youtu.be/_ISn7psmWNs"
        const val WOUND_FLOW_SHEET_LINK = "https://youtu.be/9Qb8holyf_Q"
        const val WOUND_HISTORY_LINK = "https://youtu.be/1kdhuznC9mY"

        /**
         * Action bar titles for the two modes, picked in onCreate by the type string.
         */
        const val TOOLBOX_TITLE = "Toolbox"
        const val WATCH_RESOURCES_TITLE = "Watch Resources"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resources_detail)
        val actionBar = supportActionBar
        // If the extras bundle is missing, the activity fails at startup rather than showing an
        // empty screen. The same exception is thrown below when the bundle has no value for the
        // key.
        val bundle =
            intent.extras ?: throw IllegalAccessException("resourcesType must be non-null")
        // getString returns null when the key is absent, which leads to the throw in the else
        // branch below.
        val resourcesType = bundle.getString(RESOURCE_TYPE)
        if (resourcesType != null) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            // Only the exact string "watch" selects the watch list. Any other non-null value,
            // including "toolbox" or an unknown one, falls through to the toolbox list. Both
            // layouts are set explicitly, so the result does not depend on their default
            // visibility in the XML.
            when {
                resourcesType == "watch" -> {
                    actionBar?.title = WATCH_RESOURCES_TITLE
                    findViewById<LinearLayout>(R.id.watchLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.referencesLayout).visibility =
                        View.GONE
                }
                else -> {
                    actionBar?.title = TOOLBOX_TITLE
                    findViewById<LinearLayout>(R.id.watchLayout).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.referencesLayout).visibility =
                        View.VISIBLE
                }
            }
            // Listeners are attached to every link in both layouts whatever the mode. The views in
            // the hidden layout simply cannot be tapped while it is GONE.
            setButtonClickListener()
        } else {
            throw IllegalAccessException("resourcesType must be non-null")
        }
    }

    /**
     * Binds each link TextView id to its address constant. If an id is missing from
     * activity_resources_detail, findViewById returns null and the setOnClickListener call throws.
     * The ids here must therefore stay in step with the layout.
     */
    private fun setButtonClickListener() {
        findViewById<TextView>(R.id.woundManagerOverView).setOnClickListener {
            navigateToWebBrowser(WOUND_MANAGER_OVERVIEW)
        }
        findViewById<TextView>(R.id.addNewWounds).setOnClickListener {
            navigateToWebBrowser(ADD_NEW_WOUNDS_LINK)
        }
        findViewById<TextView>(R.id.woundDocumentation).setOnClickListener {
            navigateToWebBrowser(WOUND_DOCUMENTATION_LINK)
        }
        findViewById<TextView>(R.id.managingWoundsVisits).setOnClickListener {
            navigateToWebBrowser(MANAGING_WOUNDS_VISITS_LINK)
        }
        findViewById<TextView>(R.id.lateDocumentation).setOnClickListener {
            navigateToWebBrowser(LATE_DOCUMENTATION_LINK)
        }
        findViewById<TextView>(R.id.woundFlowSheet).setOnClickListener {
            navigateToWebBrowser(WOUND_FLOW_SHEET_LINK)
        }
        findViewById<TextView>(R.id.woundHistory).setOnClickListener {
            navigateToWebBrowser(WOUND_HISTORY_LINK)
        }
        findViewById<TextView>(R.id.legUlcers).setOnClickListener {
            navigateToWebBrowser(LEG_ULCERS_LINK)
        }
        findViewById<TextView>(R.id.nationalPressureInjury).setOnClickListener {
            navigateToWebBrowser(NATIONAL_PRESSURE_INJURY_LINK)
        }
        findViewById<TextView>(R.id.negativePressurePartOne).setOnClickListener {
            navigateToWebBrowser(NEGATIVE_PRESSURE_PART_1_LINK)
        }
        findViewById<TextView>(R.id.negativePressurePartTwo).setOnClickListener {
            navigateToWebBrowser(NEGATIVE_PRESSURE_PART_2_LINK)
        }
        findViewById<TextView>(R.id.negativePressurePartThree).setOnClickListener {
            navigateToWebBrowser(NEGATIVE_PRESSURE_PART_3_LINK)
        }
        findViewById<TextView>(R.id.negativePressurePartFour).setOnClickListener {
            navigateToWebBrowser(NEGATIVE_PRESSURE_PART_4_LINK)
        }
        findViewById<TextView>(R.id.woundCareEducationInstitute).setOnClickListener {
            navigateToWebBrowser(WOUND_CARE_EDUCATION_LINK)
        }
        findViewById<TextView>(R.id.woundDressingCategories).setOnClickListener {
            navigateToWebBrowser(WOUND_DRESSING_CATEGORIES_LINK)
        }
        findViewById<TextView>(R.id.woundEducators).setOnClickListener {
            navigateToWebBrowser(WOUND_EDUCATOR_LINK)
        }
        findViewById<TextView>(R.id.woundOstomyContinence).setOnClickListener {
            navigateToWebBrowser(WOUND_OSTOMY_CONTINENCE_LINK)
        }
    }

    /**
     * Fires an implicit ACTION_VIEW intent for the given address and lets the system choose a
     * browser or app. If startActivity throws, for example when no installed app can handle the
     * address, the exception message goes to Crashlytics. A short toast then tells the user that
     * no default browser was found, and the activity stays open.
     */
    private fun navigateToWebBrowser(uri: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            startActivity(intent)
        } catch (err: Exception) {
            FirebaseCrashlytics.getInstance().log(
                "Error while open link: ${err.message}",
            )
            Toast.makeText(
                applicationContext, R.string.no_default_web_browser_found,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Treats any options item as a back press, not only the up arrow enabled in onCreate. This
     * closes the activity and returns to whatever started it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
