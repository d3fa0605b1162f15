package ir.nordetor.calbefen.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The round avatar image of the drawer and the profile.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
