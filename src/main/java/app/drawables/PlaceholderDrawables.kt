package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/** The grey rounded skeleton shown in an image slot until its image arrives. */
fun Context.placeholderDrawable(): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 8f * resources.displayMetrics.density
    setColor(ContextCompat.getColor(this@placeholderDrawable, R.color.gradientGreyStart))
}
