package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The title the VPN notification shows, kept in the app's preferences; empty means the default. */
class NotificationStore(preferences: AppPreferences) : ViewModel() {
    private val prefs = preferences.preferences

    private val _state = MutableStateFlow(prefs.getString(KEY_TITLE, "") ?: "")
    @JvmField val state: StateFlow<String> = _state

    fun save(title: String) {
        prefs.edit().putString(KEY_TITLE, title.trim()).apply()
        _state.value = title.trim()
    }

    companion object {
        const val KEY_TITLE = "notification_title"
    }
}
