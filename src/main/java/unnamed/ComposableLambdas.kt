package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** The app's composable singletons. */
object ComposableLambdas {
    /** The `home` route's content. */
    @JvmField
    val homeContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { Destinations.home() }
}
