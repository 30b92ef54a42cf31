package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The text the VPN notification shows under its title, kept in the app's preferences: what the notification screen edits. */
class NotificationStore(private val preferences: AppPreferences) : ViewModel() {
    /** The stored text, following every save. */
    @JvmField val state: StateFlow<String> =
        preferences.notificationText.stateIn(viewModelScope, SharingStarted.Eagerly, preferences.preferences.getString(KEY_TEXT, "")!!)

    fun save(text: String) = preferences.preferences.edit().putString(KEY_TEXT, text.trim()).apply()

    companion object {
        const val KEY_TITLE = "notification_title"
        const val KEY_TEXT = "notification_text"
    }
}
