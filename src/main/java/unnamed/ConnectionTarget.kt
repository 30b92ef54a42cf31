package unnamed

/** What a connect asks for: a server by id, or the best one in a city or country, and how. */
data class ConnectionTarget(
    val serverId: String? = null,
    val city: String? = null,
    val country: String? = null,
    val useObfuscation: Boolean = false,
    val profileKey: String? = null,
    val port: Int? = null,
    val tag: String? = null,
)
