package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The settings store the settings toggles write to, beside the flags in the app's preferences. */
val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Writes one toggle into the settings store, under its case number. */
class SettingsSyncAction(private val enabled: Boolean, private val setting: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key(setting)] = enabled
    }

    companion object {
        fun key(setting: Int) = booleanPreferencesKey("setting_$setting")
    }
}
