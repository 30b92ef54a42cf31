package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The chosen colour theme, kept in the app's preferences. */
class ThemeStore(preferences: AppPreferences) : ViewModel() {
    private val prefs = preferences.preferences

    private val _selected = MutableStateFlow(
        ChallengeKind.entries.firstOrNull { it.name == prefs.getString(KEY_THEME, null) } ?: ChallengeKind.DARK
    )
    @JvmField val selected: StateFlow<ChallengeKind> = _selected

    fun select(kind: ChallengeKind) {
        prefs.edit().putString(KEY_THEME, kind.name).apply()
        _selected.value = kind
    }

    companion object {
        const val KEY_THEME = "theme"
    }
}
