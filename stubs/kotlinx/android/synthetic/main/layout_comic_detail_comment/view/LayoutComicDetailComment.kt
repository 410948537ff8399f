// Replaces the Kotlin synthetic-views plugin output for layout layout_comic_detail_comment: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.layout_comic_detail_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privevik.mobile.R

val View.imgAvatar: ImageView get() = findViewById(R.id.imgAvatar)
val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.tvLike: TextView get() = findViewById(R.id.tvLike)
val View.tvComments: TextView get() = findViewById(R.id.tvComments)
val View.tvMsg: TextView get() = findViewById(R.id.tvMsg)
