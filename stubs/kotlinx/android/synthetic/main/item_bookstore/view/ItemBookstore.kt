// Replaces the Kotlin synthetic-views plugin output for layout item_bookstore: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.item_bookstore.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.privevik.mobile.R

val View.rlRecycleBody: RelativeLayout get() = findViewById(R.id.rlRecycleBody)
val View.imgCheckLeft: ImageView get() = findViewById(R.id.imgCheckLeft)
val View.imgCover: ImageView get() = findViewById(R.id.imgCover)
val View.imgNew: ImageView get() = findViewById(R.id.imgNew)
val View.tvComicName: TextView get() = findViewById(R.id.tvComicName)
val View.tvDesc1: TextView get() = findViewById(R.id.tvDesc1)
val View.tvDesc2: TextView get() = findViewById(R.id.tvDesc2)
val View.cbCheck: CheckBox get() = findViewById(R.id.cbCheck)
