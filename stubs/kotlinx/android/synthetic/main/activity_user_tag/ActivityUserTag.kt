// Replaces the Kotlin synthetic-views plugin output for layout activity_user_tag: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.activity_user_tag

import android.app.Activity
import android.widget.ImageView
import com.privevik.mobile.R
import com.privevik.mvp.ui.widget.tagview.TagView

val Activity.tagView: TagView get() = findViewById(R.id.tagView)
val Activity.imgDone: ImageView get() = findViewById(R.id.imgDone)
