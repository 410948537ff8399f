// Replaces the Kotlin synthetic-views plugin output for layout activity_splash: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privevik.mobile.R

/**
 * Uncached on each access, unlike the plugin.
 */
val Activity.layoutLogo: LinearLayout get() = findViewById(R.id.layoutLogo)
val Activity.layoutCover: FrameLayout get() = findViewById(R.id.layoutCover)
val Activity.imgCover: ImageView get() = findViewById(R.id.imgCover)
val Activity.imgLauncher: ImageView get() = findViewById(R.id.imgLauncher)
val Activity.tvSkip: TextView get() = findViewById(R.id.tvSkip)
