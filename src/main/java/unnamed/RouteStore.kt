/*
 * Holds the current VPN route and a newest-first list of servers as state flows that observers
 * read but cannot set; setCurrent and save replace the values.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cydetro.next.data.network.LogicalServer

/** The server the VPN is routed through, and the servers connected to lately, newest first. */
class RouteStore {
    private val _current = MutableStateFlow<LogicalServer?>(null)
    val current: StateFlow<LogicalServer?> = _current.asStateFlow()

    private val _recentServers = MutableStateFlow<List<LogicalServer>>(emptyList())
    val recentServers: StateFlow<List<LogicalServer>> = _recentServers.asStateFlow()

    fun setCurrent(server: LogicalServer?) {
        _current.value = server
    }

    fun save(server: LogicalServer) {
        // The server goes to the front and any older entry with the same id is dropped: saving A
        // into [B, A, C] gives [A, B, C]. The list is not trimmed, so it grows by one for each new
        // id.
        _recentServers.value = listOf(server) + _recentServers.value.filter { it.id != server.id }
    }
}
