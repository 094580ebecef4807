/*
 * Robolectric tests of the main screen against a weather server. A reachable server at London's
 * coordinates fills the percentage, the message and the umbrella images. A closed server brings up
 * the generic error dialog and leaves the percentage empty, and a denied permission result shows
 * the same error.
 */
package com.eltetec.appbrella

import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import phone.Phone
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun start() = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()

    /**
     * Text of the latest dialog's message view, or null when there is no dialog, it is no longer
     * showing, or it has no such view.
     */
    private fun errorShown(): String? =
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun showsTheChanceOfRainWherePhoneIs() {
        WeatherServer().use { server ->
            // London: the stand-in's answer there differs from the one at the swapped coordinates.
            Phone.place(server, latitude = 51.5, longitude = -0.1)
            val activity = start()
            val percentage = activity.findViewById<TextView>(R.id.tv_percentage)
            Phone.settle { percentage.text.isNotEmpty() }

            // 55 falls in the 36–70 band, hence the medium message, the open umbrella fully shown
            // and the closed one hidden.
            assertEquals("55%", percentage.text.toString())
            assertEquals(activity.getString(R.string.medium_chance_rain), activity.findViewById<TextView>(R.id.tv_message).text.toString())
            assertEquals(1f, activity.findViewById<ImageView>(R.id.iv_umbrella_open).alpha)
            assertEquals(0f, activity.findViewById<ImageView>(R.id.iv_umbrella_closed).alpha)
        }
    }

    @Test
    fun serverDownShowsTheError() {
        val server = WeatherServer()
        // The server is closed before the phone is placed at it.
        server.close()
        Phone.place(server, latitude = 51.5, longitude = -0.1)
        val activity = start()
        Phone.settle { errorShown() != null }

        assertEquals(activity.getString(R.string.error_generic), errorShown())
        // The error callback writes no text, so the percentage stays empty.
        assertEquals("", activity.findViewById<TextView>(R.id.tv_percentage).text.toString())
    }

    @Test
    fun refusedLocationShowsTheError() {
        val activity = start()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!
        // Called directly with two denials. Neither is PERMISSION_GRANTED, so MainFragment shows
        // the error, and the empty permissions array is never read.
        fragment.onRequestPermissionsResult(1, arrayOf(), intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        Phone.settle { errorShown() != null }

        assertEquals(activity.getString(R.string.error_generic), errorShown())
    }
}
