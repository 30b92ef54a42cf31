package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The title the VPN notification shows, kept in the app's preferences; empty means the default. */
class NotificationStore(private val preferences: AppPreferences) : ViewModel() {
    /** The stored title, following every save (the settings screen's editor saves through [ProxyViewModel]). */
    @JvmField val state: StateFlow<String> =
        preferences.notificationTitle.stateIn(viewModelScope, SharingStarted.Eagerly, preferences.preferences.getString(KEY_TITLE, "")!!)

    fun save(title: String) = preferences.saveNotificationTitle(title)

    companion object {
        const val KEY_TITLE = "notification_title"
    }
}
