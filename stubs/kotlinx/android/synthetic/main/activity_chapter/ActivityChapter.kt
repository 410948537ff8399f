// Replaces the Kotlin synthetic-views plugin output for layout activity_chapter: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.activity_chapter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privevik.mobile.R

/**
 * Uncached, unlike the plugin's lookups.
 */
val Activity.tvTotalEps: TextView get() = findViewById(R.id.tvTotalEps)
val Activity.tvDownload: TextView get() = findViewById(R.id.tvDownload)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
