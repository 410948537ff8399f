// Replaces the Kotlin synthetic-views plugin output for layout fragment_bookstore: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.fragment_bookstore

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privevik.mobile.R

/**
 * Throws without a view, where the plugin returns null.
 */
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.llEmpty: LinearLayout get() = requireView().findViewById(R.id.llEmpty)
val Fragment.framePanel: FrameLayout get() = requireView().findViewById(R.id.framePanel)
