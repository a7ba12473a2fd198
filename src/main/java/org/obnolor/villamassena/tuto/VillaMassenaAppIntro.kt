/*
 * Shows the first-launch tutorial as two slides: a standard welcome page and a
 * BluetoothIntroFragment page. Both use the accent colour, and the pages turn with a depth
 * transition. The skip button is disabled, back presses are ignored and both permission callbacks
 * do nothing. Pressing Done saves a tuto_completed flag in private shared preferences, then closes
 * with a custom animation. onSkipPressed also closes the screen but saves no flag.
 */
package org.obnolor.villamassena.tuto

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import org.obnolor.villamassena.R
import org.obnolor.villamassena.util.getColorCompat

class VillaMassenaAppIntro : AppIntro() {
    override fun onUserDeniedPermission(permissionName: String) {
    }

    override fun onUserDisabledPermission(permissionName: String) {
    }

    /**
     * Because this does not call super, the back key is swallowed and cannot close the tutorial.
     */
    override fun onBackPressed() {
        //Disable back press
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Assigning this single flag asks for dark status-bar icons, and it also clears any other
        // visibility flags on the decor view.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()


        showStatusBar(true)
        isSkipButtonEnabled = false
        setNextArrowColor(resources.getColorCompat(R.color.colorAccent))
        setColorDoneText(resources.getColorCompat(R.color.colorAccent))
        setSeparatorColor(resources.getColorCompat(android.R.color.transparent))
        // The first colour is for the current page's indicator dot and the second is for the other
        // dots.
        setIndicatorColor(resources.getColorCompat(R.color.colorAccent), resources.getColorCompat(android.R.color.darker_gray))

        addSlide(
            AppIntroFragment.newInstance(
                title = getString(R.string.welcome_massena),
                description = getString(R.string.welcome_description),
                imageDrawable = R.drawable.icon_nav,
                backgroundColor = resources.getColorCompat(android.R.color.white),
                titleColor = resources.getColorCompat(R.color.colorAccent),
                descriptionColor = resources.getColorCompat(android.R.color.black)
            )
        )

        // The first six arguments are in the same order as the welcome slide: title, description,
        // image, background colour, title colour and description colour.
        addSlide(
            BluetoothIntroFragment.Companion.create(
                getString(R.string.localization),
                getString(R.string.localization_description),
                R.drawable.ic_bluetooth_loc,
                resources.getColorCompat(android.R.color.white),
                resources.getColorCompat(R.color.colorAccent),
                resources.getColorCompat(android.R.color.black),
                0, 0, 0
            )
        )

        setTransformer(AppIntroPageTransformerType.Depth)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // The flag goes in the file named by R.string.massena_preferences, under the key text of
        // R.string.tuto_completed. Any code that reads it must use the same two strings.
        val sharedPref = this?.getSharedPreferences(
            getString(R.string.massena_preferences), Context.MODE_PRIVATE
        )
        if (sharedPref != null) {
            val editor = sharedPref.edit()
            editor.putBoolean(getString(R.string.tuto_completed), true)
            // commit writes synchronously, so the flag is stored before finish closes the
            // activity.
            editor.commit()
            overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_open_exit)
            finish()
        }

    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Unlike onDonePressed, this stores no completion flag, so the tutorial is not marked as
        // done.
        finish()
    }

}
