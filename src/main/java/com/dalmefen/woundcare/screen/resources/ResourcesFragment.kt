/*
 * Entry screen with three buttons. Two of them start ResourcesDetailActivity with a type extra
 * that chooses the watch list or the toolbox list. The third opens a help page directly. The type
 * strings here must match what the activity checks, since it recognizes only the literal "watch"
 * and shows the toolbox list for anything else.
 */
package com.dalmefen.woundcare.screen.resources

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dalmefen.woundcare.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Resources Option Screen that provide user watch video & open pdf document for toolbox
 * User has right learn more about mobile wound manager
 */
class ResourcesFragment : Fragment() {
    companion object {
        const val TYPE_WATCH = "watch"
        const val TYPE_TOOLBOX = "toolbox"
        const val LEARN_MORE_URL =
            "https://www.vendor.example/help/mobile-wound-manager/"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_resources, container, false)
    }

    /**
     * Listeners are set after inflation so the buttons already exist. requireView() here returns
     * the same view that was passed in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.watchButton).setOnClickListener {
            // Uses the activity's own key constant for the extra, so both sides agree on its name.
            val intent = Intent(context, ResourcesDetailActivity::class.java)
            intent.putExtra(ResourcesDetailActivity.RESOURCE_TYPE, TYPE_WATCH)
            startActivity(intent)
        }
        requireView().findViewById<Button>(R.id.learnMoreButton).setOnClickListener {
            // Uses the same fallback as the detail activity's navigateToWebBrowser. A failed
            // launch is logged to Crashlytics and reported with a short toast instead of crashing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(LEARN_MORE_URL)
                startActivity(intent)
            } catch (err: Exception) {
                FirebaseCrashlytics.getInstance().log(
                    "Error while open link: ${err.message}",
                )
                Toast.makeText(
                    context, R.string.no_default_web_browser_found,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        requireView().findViewById<Button>(R.id.toolboxButton).setOnClickListener {
            val intent = Intent(context, ResourcesDetailActivity::class.java)
            // The activity never compares against "toolbox". It reaches the toolbox list through
            // its else branch, so any value other than "watch" would have the same effect.
            intent.putExtra(ResourcesDetailActivity.RESOURCE_TYPE, TYPE_TOOLBOX)
            startActivity(intent)
        }
    }
}
