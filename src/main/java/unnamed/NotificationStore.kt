package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The title the VPN notification shows, kept in the app's preferences; empty means the default. */
class NotificationStore(application: Application) : AndroidViewModel(application) {
    private val prefs = application.getSharedPreferences(ThemeStore.PREFS, Context.MODE_PRIVATE)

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
