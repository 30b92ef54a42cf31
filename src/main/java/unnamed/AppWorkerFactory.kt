package unnamed

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import ru.cydetro.next.data.cache.ServersCacheUpdateWorker
import ru.cydetro.next.ota.UpdateWorker

/** Builds the app's workers for the worker factory: 0 the servers cache update, 1 the update check. */
class AppWorkerFactory(private val provider: ComponentProvider, private val index: Int) : WorkerAssistedFactory<ListenableWorker> {
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker = when (index) {
        0 -> ServersCacheUpdateWorker(context, parameters, provider.component.serverRepository.get() as ServerRepository)
        else -> UpdateWorker(context, parameters, provider.component.updateRepository.get() as UpdateRepository)
    }
}
