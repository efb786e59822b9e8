/*
 * Measures a view so that content with the video's aspect ratio fits inside the measure specs,
 * scaled by the ratio of the scaling type. An axis with an exact spec keeps its full size.
 */
package unnamed

import android.graphics.Point
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

class ScaledSizeMeasurer {
  var scalingType: ScalingType = ScalingType.AspectFill

  fun measure(
    widthSpec: Int,
    heightSpec: Int,
    videoWidth: Int,
    videoHeight: Int
  ): Point {
    // An unspecified spec gives Integer.MAX_VALUE here. At-most and exact specs give their own
    // size.
    var width = View.getDefaultSize(Integer.MAX_VALUE, widthSpec)
    var height = View.getDefaultSize(Integer.MAX_VALUE, heightSpec)
    // If either video dimension or either view dimension is zero, no scaling happens and the spec
    // sizes come back as they are.
    if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return Point(
      width,
      height
    )
    val videoAspectRatio = videoWidth / videoHeight.toFloat()
    val viewAspectRatio = scalingType.ratio()
    if (viewAspectRatio == 0F || videoAspectRatio == 0F) return Point(
      width,
      height
    )
    // The available size caps each axis. If ratio() returned 1, a 1000x1000 bound with 1920x1080
    // video would measure 1000x563.
    val scaleWidth = min(
      width.toDouble(),
      (height / viewAspectRatio * videoAspectRatio).roundToInt().toDouble()
    )
      .toInt()
    val scaleHeight = min(
      height.toDouble(),
      (width / viewAspectRatio / videoAspectRatio).roundToInt().toDouble()
    )
      .toInt()
    val measured = Point(scaleWidth, scaleHeight)
    val widthSpecMode = View.MeasureSpec.getMode(widthSpec)
    val heightSpecMode = View.MeasureSpec.getMode(heightSpec)
    // An exact spec overrides the scaled value on its axis.
    if (widthSpecMode == View.MeasureSpec.EXACTLY) measured.x = width
    if (heightSpecMode == View.MeasureSpec.EXACTLY) measured.y = height
    return measured
  }
}
