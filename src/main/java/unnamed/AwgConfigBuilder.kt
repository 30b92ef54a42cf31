package unnamed

/** Builds the AmneziaWG config text of a tunnel (implemented by [AwgConfigGenerator]). */
interface AwgConfigBuilder {
    fun buildAwgConfig(
        peerPublicKey: String,
        privateKey: String,
        interfaceAddress: String,
        dns: String,
        endpointHost: String,
        splitTunnelEnabled: Boolean,
        splitTunnelApps: Set<String>,
        splitTunnelCidrs: Set<String>,
        endpointPort: Int,
        obfuscationProfile: AwgObfuscationParams,
    ): String
}
