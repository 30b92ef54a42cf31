package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavBackStackEntry

// The composable-lambda holder and the buttons that the Java screens call through
// this object.
object ComposableLambdas {
    /** The composer's lambda for block under key, typed as the parameter it is handed to. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> composableLambda(key: Int, block: Any, composer: Composer): T =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block) as T

    /** A filled button; the shape and colours are the caller's. */
    @Composable
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation? = null,
        border: BorderStroke? = null,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit,
    ) = Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content = content)

    /** An outlined button with the library's shape and colours. */
    @Composable
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
    ) = OutlinedButton(
        onClick, modifier, enabled, shape ?: ButtonDefaults.outlinedShape, colors ?: ButtonDefaults.outlinedButtonColors(),
        border = border ?: ButtonDefaults.outlinedButtonBorder(enabled), content = content,
    )

    /** The `home` route's content. */
    @JvmField
    val homeContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { Destinations.home() }
}
