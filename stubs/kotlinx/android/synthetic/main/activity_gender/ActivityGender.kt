// Replaces the Kotlin synthetic-views plugin output for layout activity_gender: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.activity_gender

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privevik.mobile.R

/**
 * Each access calls findViewById, whereas the plugin caches views.
 */
val Activity.layoutMale: LinearLayout get() = findViewById(R.id.layoutMale)
val Activity.layoutFemale: LinearLayout get() = findViewById(R.id.layoutFemale)
val Activity.imgMaleIcon: ImageView get() = findViewById(R.id.imgMaleIcon)
val Activity.imgFemaleIcon: ImageView get() = findViewById(R.id.imgFemaleIcon)
val Activity.tvAge18: TextView get() = findViewById(R.id.tvAge18)
val Activity.tvAge1825: TextView get() = findViewById(R.id.tvAge1825)
val Activity.tvAge2635: TextView get() = findViewById(R.id.tvAge2635)
val Activity.tvAge3645: TextView get() = findViewById(R.id.tvAge3645)
val Activity.tvAge45: TextView get() = findViewById(R.id.tvAge45)
val Activity.imgNext: ImageView get() = findViewById(R.id.imgNext)
