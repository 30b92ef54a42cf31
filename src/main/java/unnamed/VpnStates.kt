package unnamed

/** The state of the tunnel certificate. */
sealed class CertState {
    object Ready : CertState()

    object Refreshing : CertState()

    object Failed : CertState()

    data class Error(val message: String, val critical: Boolean) : CertState()

    data class Warning(val hoursLeft: Int) : CertState()
}

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}

/** A tunnel key pair: the PKIX PEM public key the API certifies and the X25519 private key. */
data class GeneratedKeyPair(val publicKeyPem: String, val privateKey: String)

/** Bytes received and sent through the tunnel. */
data class TunnelStatistics(val rxBytes: Long, val txBytes: Long)

/** Kept by the DI graph for the VPN manager and sign-in; holds nothing. */
class StatusStore

/** Kept by the DI graph for the VPN manager; holds nothing. */
class ServiceRegistry(private val context: android.content.Context)
