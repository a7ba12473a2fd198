/*
 * Hosts a single fragment that is chosen at run time by class name. The companion's startFragment
 * packs the fragment class's binary name and an argument bundle into an Intent for this activity.
 * onCreate reads them back, builds the fragment reflectively through createFragment, and swaps it
 * into the container with one committed transaction. startFragment only fires while the caller's
 * resumed flag is true and clears that flag first. Enter and exit animations are applied both on
 * opening and in finish.
 */
package org.obnolor.androidtools.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import kotlin.reflect.KClass
import org.obnolor.androidtools.AnimIds
import org.obnolor.androidtools.LayoutIds
import org.obnolor.androidtools.ThemeIds
import org.obnolor.androidtools.ViewIds

class FragmentContentActivity : VisibleStateActivity() {

    /**
     * Taken from the launching intent; if the intent has none and state is being restored, it is
     * read from the ".saveInstanceState" bundle instead.
     */
    private var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(ThemeIds.activityTheme)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityFragmentContent)
        overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim)
        extras = intent.extras
        if (extras == null && savedInstanceState != null) {
            extras = savedInstanceState.getBundle(".saveInstanceState")
        }
        extras?.let {
            val fragmentClass = it.getString(".Fragment.Class", null)
            // Only on first creation; after recreation the fragment manager restores its own
            // fragments, so replacing here would rebuild the fragment a second time.
            if (savedInstanceState == null) {
                val trans = supportFragmentManager.beginTransaction()
                loadFragment(fragmentClass, trans, extras?.getBundle(fragmentBundleKey))
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim)
    }

    /**
     * Any failure (a null class name throwing at the !!, an unknown class, or createFragment
     * returning null) ends with no commit and no error, which leaves the container empty.
     */
    fun loadFragment(fragmentClass: String?, transaction: FragmentTransaction, extras: Bundle?) {
        try {
            val klass = Class.forName(fragmentClass!!)
            val fragment = FragmentLauncher.createFragment(klass, extras)
            fragment?.let {
                transaction.replace(ViewIds.fragmentContainer, it)
                transaction.commit()
            }
        } catch (ignored: Exception) { }
    }

    companion object FragmentLauncher {
        private var fragmentBundleKey: String = ".fragment.bundle"

        fun getFragmentBundleKey(): String {
            return fragmentBundleKey
        }

        fun createFragment(fragmentClass: Class<*>, b: Bundle?): Fragment? {
            try {
                // The class needs a public no-argument constructor; a class that is not a Fragment
                // fails the cast, and the method then returns null.
                val fragment = fragmentClass.newInstance() as Fragment
                b?.let {
                    fragment.arguments = it
                }
                return fragment
            } catch (ignored: Exception) { }
            return null
        }

        fun startFragment(fragmentClass: KClass<*>, currentActivity: VisibleStateActivity, b: Bundle?) {
            // Acts as a one-shot guard, so a second call before the caller resumes again starts
            // nothing.
            if (currentActivity.resumed) {
                currentActivity.resumed = false
                val intent = Intent(currentActivity, FragmentContentActivity::class.java).apply {
                    // Read back with Class.forName, so the binary name (Outer$Inner for a nested
                    // class) is passed.
                    putExtra(".Fragment.Class", fragmentClass.java.name)
                    putExtra(getFragmentBundleKey(), b)
                }
                currentActivity.startActivity(intent)
            }
        }
    }
}
