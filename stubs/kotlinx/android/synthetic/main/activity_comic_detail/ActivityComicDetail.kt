// Replaces the Kotlin synthetic-views plugin output for layout activity_comic_detail: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.activity_comic_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.privevik.mobile.R
import com.privevik.mvp.ui.widget.tagview.TagView

/**
 * The activity_comic_detail views as Activity properties; each read calls findViewById again,
 * whereas the Kotlin synthetic plugin caches the views it has already looked up for each activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val Activity.imgHeaderBG: ImageView get() = findViewById(R.id.imgHeaderBG)
val Activity.imgBlur: ImageView get() = findViewById(R.id.imgBlur)
val Activity.imgHeader: ImageView get() = findViewById(R.id.imgHeader)
val Activity.tvComicName: TextView get() = findViewById(R.id.tvComicName)
val Activity.tagView: TagView get() = findViewById(R.id.tagView)
val Activity.tvDesc: TextView get() = findViewById(R.id.tvDesc)
val Activity.imgDescArrow: ImageView get() = findViewById(R.id.imgDescArrow)
val Activity.llCollect: LinearLayout get() = findViewById(R.id.llCollect)
val Activity.imgCollection: ImageView get() = findViewById(R.id.imgCollection)
val Activity.llDownload: LinearLayout get() = findViewById(R.id.llDownload)
val Activity.tvRead: TextView get() = findViewById(R.id.tvRead)
val Activity.tvMore: TextView get() = findViewById(R.id.tvMore)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.layoutComments: LinearLayout get() = findViewById(R.id.layoutComments)
val Activity.layoutJoinUs: LinearLayout get() = findViewById(R.id.layoutJoinUs)
val Activity.tvJoinUs: TextView get() = findViewById(R.id.tvJoinUs)
