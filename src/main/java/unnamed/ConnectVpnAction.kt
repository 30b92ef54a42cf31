package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up connect job: with a stored session, fetches the server list so that the dashboard
 * can connect at once.
 */
class ConnectVpnAction(private val repository: ServerRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refreshServers()
    }
}
