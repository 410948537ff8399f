// Replaces the Kotlin synthetic-views plugin output for layout activity_user_profile: the views the project's
// Kotlin code names, looked up by id.
package kotlinx.android.synthetic.main.activity_user_profile

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.privevik.mobile.R
import com.privevik.mvp.ui.widget.AvatarView

/**
 * The activity_user_profile views as Activity properties; each read calls findViewById, whereas
 * the synthetic plugin caches views per activity.
 */
val Activity.imgHeaderIcon: ImageView get() = findViewById(R.id.imgHeaderIcon)
val Activity.imgAvatar: AvatarView get() = findViewById(R.id.imgAvatar)
val Activity.layoutGender: RelativeLayout get() = findViewById(R.id.layoutGender)
val Activity.imgGender: ImageView get() = findViewById(R.id.imgGender)
val Activity.tvNickName: TextView get() = findViewById(R.id.tvNickName)
val Activity.editNickName: EditText get() = findViewById(R.id.editNickName)
val Activity.layoutBirthday: LinearLayout get() = findViewById(R.id.layoutBirthday)
val Activity.tvBirthday: TextView get() = findViewById(R.id.tvBirthday)
val Activity.tvUID: TextView get() = findViewById(R.id.tvUID)
