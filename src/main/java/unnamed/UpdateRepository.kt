package unnamed

import android.content.Context
import java.math.BigInteger
import ru.cydetro.next.data.model.ota.ReleaseInfo
import ru.cydetro.next.data.network.ota.UpdateApi

/** Asks the update API for the chosen channel's release and tells whether it is newer than the installed app. */
class UpdateRepository(
    private val api: UpdateApi,
    private val preferences: AppPreferences,
    private val context: Context,
) {
    /** The installed app's version name, from its package info. */
    val installedVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"

    /** The chosen channel's release when it is newer than the installed app, or null when the app is up to date. */
    suspend fun checkForUpdate(): Result<ReleaseInfo?> = runCatching {
        val updates = api.getUpdates()
        val release = if (preferences.updateChannel == "nightly") updates.nightly else updates.stable
        release?.takeIf { isNewer(it.version, installedVersion) }
    }

    companion object {
        /**
         * Whether [version] is later than [installed]: their numbers compared in order, a missing
         * one counting as 0 ("1.10" > "1.9", "1.2.0-nightly.3" > "1.2.0" = "1.2").
         */
        fun isNewer(version: String, installed: String): Boolean {
            fun numbers(name: String) = Regex("\\d+").findAll(name).map { it.value.toBigInteger() }.toList()
            val (a, b) = numbers(version) to numbers(installed)
            return (0 until maxOf(a.size, b.size))
                .map { (a.getOrNull(it) ?: BigInteger.ZERO).compareTo(b.getOrNull(it) ?: BigInteger.ZERO) }
                .firstOrNull { it != 0 } == 1
        }
    }
}
