package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.cydetro.next.data.model.ota.ReleaseInfo

/** The update prompt: the release on offer, the download's progress (0 to 1), its error, and the APK handed over. */
data class UpdateNotifierState(
    val update: ReleaseInfo? = null,
    @JvmField val inProgress: Boolean = false,
    val progress: Float = 0f,
    val error: String? = null,
    val apk: File? = null,
) {
    companion object {
        /** copy() with the defaults that bits 0 (update) to 4 (apk) of [mask] pick. */
        @JvmStatic
        fun copy(state: UpdateNotifierState, update: ReleaseInfo?, inProgress: Boolean, progress: Float, error: String?, apk: File?, mask: Int) = state.copy(
            update = if (mask and 1 != 0) state.update else update,
            inProgress = if (mask and 2 != 0) state.inProgress else inProgress,
            progress = if (mask and 4 != 0) state.progress else progress,
            error = if (mask and 8 != 0) state.error else error,
            apk = if (mask and 16 != 0) state.apk else apk,
        )
    }
}

/** The update download's coroutine (SwitchingFunction case 3). */
class TaskContinuation(
    private val release: ReleaseInfo,
    private val notifier: UpdateNotifier,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifier.runDownload(release)
}

/** The update prompt's view model: downloads the release a check offered, with progress, and hands it to the installer. */
class UpdateNotifier(
    private val installer: UpdateInstaller,
    private val client: OkHttpClient,
    private val context: Context,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(UpdateNotifierState())

    /** Downloads [release] with the app's client and hands it to the installer; ignored while a download runs. */
    fun download(release: ReleaseInfo) {
        SwitchingFunction(3, this, context).invoke(release)
    }

    /** The download itself, run by [TaskContinuation] on the IO dispatcher. */
    internal fun runDownload(release: ReleaseInfo) {
        val apk = runCatching {
            val response = client.newCall(Request.Builder().url(release.url).build()).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code} for ${release.url}")
            }
            installer.install(release, response.body) { progress -> state.update { it.copy(progress = progress) } }
        }
        state.update { s ->
            apk.fold({ s.copy(inProgress = false, apk = it) }, { s.copy(inProgress = false, error = it.message ?: it.toString()) })
        }
    }
}
