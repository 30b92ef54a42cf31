/*
 * Holds everything the dashboard shows as one immutable value, built either from defaults or from
 * an array of combined input values. The companion's factory maps array slot i to the i-th
 * constructor parameter, so the array's order must match the parameter order exactly. The default
 * instance stands in until every input has produced a value.
 */
package unnamed

import ru.cydetro.next.data.network.LogicalServer

/** What the dashboard shows, made from its fifteen inputs in the order the view model lists them. */
data class DashboardUiState(
    val servers: List<LogicalServer> = emptyList(),
    val isLoadingServers: Boolean = false,
    val error: String? = null,
    val connectionState: ConnectionState = ConnectionState.DISCONNECTED,
    val currentServer: LogicalServer? = null,
    val recentServers: List<LogicalServer> = emptyList(),
    val recentConnections: List<RecentConnection> = emptyList(),
    val profiles: List<ConnectionProfile> = emptyList(),
    val settings: Map<String, *> = emptyMap<String, Any>(),
    val features: Set<String> = emptySet(),
    val account: String? = null,
    val loading: String? = null,
    val quickConnect: String? = null,
    val isIpHidden: Boolean = false,
    val statistics: TunnelStatistics? = null,
) {
    companion object {
        /**
         * The list, map and set casts cannot check element types, so a collection of the wrong
         * element type fails only when its elements are read. An array of fewer than fifteen slots
         * throws on indexing.
         */
        @Suppress("UNCHECKED_CAST")
        fun of(values: Array<Any?>) = DashboardUiState(
            values[0] as List<LogicalServer>, values[1] as Boolean, values[2] as String?, values[3] as ConnectionState,
            values[4] as LogicalServer?, values[5] as List<LogicalServer>, values[6] as List<RecentConnection>,
            values[7] as List<ConnectionProfile>, values[8] as Map<String, *>, values[9] as Set<String>, values[10] as String?,
            values[11] as String?, values[12] as String?, values[13] as Boolean, values[14] as TunnelStatistics?,
        )
    }
}

/** The dashboard's state until its inputs have all given a value. */
val InitialDashboardState = DashboardUiState()
