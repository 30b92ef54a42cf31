package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf

/** The app palette; colours are packed ARGB Color values. DARK to CRIMSON follow ColorTheme. */
@Immutable
class AppColors(
    @JvmField val accent: Long,
    @JvmField val background: Long,
    @JvmField val textPrimary: Long,
    @JvmField val mutedText: Long,
    @JvmField val iconTint: Long,
    @JvmField val outline: Long,
    @JvmField val error: Long,
    // The content colour on accent-filled buttons
    @JvmField val disabled: Long,
) {
    // The test card's background, the progress track, the stop button, a passed test and the
    // switch thumbs
    @JvmField val surfaceVariant: Long = iconTint
    @JvmField val track: Long = outline
    @JvmField val warning: Long = argb(0xFFFFA000)
    @JvmField val success: Long = argb(0xFF43A047)
    @JvmField val thumbChecked: Long = disabled
    @JvmField val thumbUnchecked: Long = mutedText

    companion object {
        private fun dark(accent: Long, background: Long) =
            AppColors(accent, background, argb(0xFFF2F2F5), argb(0xFFA0A4AE), argb(0xFFD8DAE0), argb(0xFF4A4E58), argb(0xFFFF6B6B), argb(0xFFFFFFFF))

        private fun light(accent: Long, background: Long) =
            AppColors(accent, background, argb(0xFF1B1C20), argb(0xFF5E626C), argb(0xFF3A3D45), argb(0xFFC4C7CF), argb(0xFFC62828), argb(0xFFFFFFFF))

        // Color(0xAARRGGBB).value: the sRGB colour sits in the high 32 bits
        private fun argb(value: Long): Long = value shl 32

        @JvmField val DARK = dark(argb(0xFF6D4AFF), argb(0xFF16141C))
        @JvmField val LIGHT = light(argb(0xFF6D4AFF), argb(0xFFF7F7FA))
        @JvmField val AMOLED = dark(argb(0xFF8A6CFF), argb(0xFF000000))
        @JvmField val OCEAN = dark(argb(0xFF1E88E5), argb(0xFF0E1A26))
        @JvmField val FOREST = dark(argb(0xFF43A047), argb(0xFF101C12))
        @JvmField val SUNSET = dark(argb(0xFFFB8C00), argb(0xFF24160C))
        @JvmField val LAVENDER = light(argb(0xFF8E24AA), argb(0xFFF6EEF8))
        @JvmField val ROSE = light(argb(0xFFD81B60), argb(0xFFFCEEF2))
        @JvmField val MIDNIGHT = dark(argb(0xFF3949AB), argb(0xFF0B0D1F))
        @JvmField val SAND = light(argb(0xFF8D6E63), argb(0xFFF8F1E7))
        @JvmField val MINT = light(argb(0xFF00897B), argb(0xFFEAF7F5))
        @JvmField val CRIMSON = dark(argb(0xFFE53935), argb(0xFF1E0C0C))
    }
}

object AppLocals {
    @JvmField val colors = staticCompositionLocalOf { AppColors.DARK }
}

/** The colour themes the user can pick; ComposeSupport.palette maps each to its palette. */
enum class ColorTheme {
    DARK, LIGHT, AMOLED, OCEAN, FOREST, SUNSET, LAVENDER, ROSE, MIDNIGHT, SAND, MINT, CRIMSON
}
