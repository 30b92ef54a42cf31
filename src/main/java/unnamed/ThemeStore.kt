package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The chosen colour theme, kept in the app's preferences. */
class ThemeStore(preferences: AppPreferences) : ViewModel() {
    private val prefs = preferences.preferences

    private val _selected = MutableStateFlow(stored())
    @JvmField val selected: StateFlow<ColorTheme> = _selected

    // A choice made through another screen's store reaches this one too (the app's root reads its own)
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == KEY_THEME) _selected.value = stored()
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun stored() = ColorTheme.entries.firstOrNull { it.name == prefs.getString(KEY_THEME, null) } ?: ColorTheme.DARK

    fun select(kind: ColorTheme) {
        prefs.edit().putString(KEY_THEME, kind.name).apply()
        _selected.value = kind
    }

    override fun onCleared() = prefs.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        const val KEY_THEME = "theme"
    }
}
