package ru.cydetro.next

import android.graphics.Color
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.AppColors
import unnamed.AppPreferences
import unnamed.ColorTheme
import unnamed.ThemeStore

/** MainActivity started by the manifest's Application. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensEdgeToEdgeOnThePolicyAndSwallowsTheCallKey() = AppRun().use { run ->
        assertTrue(run.texts().toString(), "Accept and continue" in run.texts())
        assertEquals(Color.TRANSPARENT, run.activity.window.statusBarColor)
        assertTrue(run.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CALL)))
        // Accepting the policy opens the welcome screen, which shows no tabs
        run.click("Accept and continue")
        assertTrue(run.texts().toString(), "I already have an account" in run.texts())
        assertTrue(run.texts().toString(), "Countries" !in run.texts())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawsInTheThemeChosenOnAnotherScreen() = AppRun().use { run ->
        // The theme screen keeps a store of its own; the app's root follows what it stores
        ThemeStore(AppPreferences(run.activity)).select(ColorTheme.LIGHT)
        run.settle()
        assertEquals(ColorTheme.LIGHT, ViewModelProvider(run.activity)[ThemeStore::class.java].selected.value)
        val bitmap = run.bitmap()
        assertEquals((AppColors.LIGHT.background ushr 32).toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height - 80))
    }
}
