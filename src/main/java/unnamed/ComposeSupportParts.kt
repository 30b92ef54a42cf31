/*
 * Provides composables and helpers that ComposeSupport calls from Java, so each is a @JvmStatic
 * member of an object: a press-to-shrink modifier with a shadow, a vertical gradient box, the
 * leading icon and a landscape check. Each stands alone; the only state is the pressed flag that
 * pressScale remembers for each call site.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

// App composables and values ComposeSupport calls from Java.

object Effects {
    /** Shrinks to scale while pressed (the press is watched, not consumed) and casts a shadow. */
    @Composable
    @JvmStatic
    fun pressScale(modifier: Modifier, shape: RoundedCornerShape, scale: Float, elevation: Float): Modifier {
        // Remembered per call site, so every modifier chain built here tracks its own press.
        var pressed by remember { mutableStateOf(false) }
        return modifier
            .pointerInput(Unit) {
                awaitEachGesture {
                    // requireUnconsumed = false lets a press register even when a clickable
                    // further down has already consumed it.
                    awaitFirstDown(requireUnconsumed = false)
                    pressed = true
                    // Returns on release or cancellation alike, so the flag resets either way.
                    waitForUpOrCancellation()
                    pressed = false
                }
            }
            .scale(if (pressed) scale else 1f)
            .shadow(elevation.dp, shape)
            .clip(shape)
    }
}

object Gradients {
    @Composable
    @JvmStatic
    fun verticalGradient(colors: Array<Color>, modifier: Modifier) {
        // The colours run from top to bottom in array order.
        Box(modifier.background(Brush.verticalGradient(colors.toList())))
    }
}

object AppIcons {
    @JvmStatic
    fun leading(): ImageVector = Icons.Filled.Tune
}

object ScreenOrientation {
    /** True on a landscape (wider than tall) screen, where the side-by-side layout is used. */
    @Composable
    @JvmStatic
    fun isLandscape(): Boolean {
        val configuration = LocalConfiguration.current
        // Width and height are both in dp; a square screen counts as not landscape.
        return configuration.screenWidthDp > configuration.screenHeightDp
    }
}
