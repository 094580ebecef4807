/*
 * Stand-in for the phone, which is the app's host: Robolectric plays the device. The start runs the
 * weather stand-in on this machine, points the app's weather setting at it and sets a device
 * location (the host's part), then starts the app as a phone does: App from the manifest, then the
 * launcher DrawerActivity. It prints what the screen shows and saves it as target/screen.png.
 */
package phone

import android.Manifest
import android.app.AlarmManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltetec.appbrella.R
import com.eltetec.appbrella.data.service.WeatherService
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import weather.WeatherServer
import java.io.File
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Phone {

    @Test
    fun start() {
        WeatherServer().use { server ->
            place(server, latitude = 47.5, longitude = 19.04)
            val activity = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
            settle { activity.findViewById<TextView>(R.id.tv_percentage).text.isNotEmpty() }

            val screen = activity.window.decorView
            println("Title: ${activity.supportActionBar?.title}")
            texts(screen).forEach { println("Text: $it") }
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved: target/screen.png")
        }
    }

    companion object {
        /**
         * The host's part: the app's weather setting points at the stand-in, and the phone stands
         * at the given place with its location allowed.
         */
        fun place(server: WeatherServer, latitude: Double, longitude: Double) {
            System.setProperty(WeatherService.BASE_URL_PROPERTY, server.url())
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locationManager = app.getSystemService(LocationManager::class.java)
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude
                it.longitude = longitude
            })
        }

        /** The host's part too: the phone's time zone, chosen so that it is now the given hour there. */
        fun localHour(hour: Int) {
            val offset = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12
            // Olson's Etc zones count the other way: Etc/GMT+2 is two hours behind UTC.
            RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java).setTimeZone("Etc/GMT%+d".format(-offset))
        }

        /** Runs the main looper until the condition holds: the app works on real threads too. */
        fun settle(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < deadline) { "The screen did not settle" }
                Thread.sleep(20)
            }
        }

        /** The texts that the view shows, in order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
