package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.amnezia.awg.backend.Tunnel

class ProactiveRefreshLoop(private val manager: VpnConnectionManager) {

    /** Background coroutine that proactively refreshes the certificate every two hours.
     *  Failed refreshes are retried with a doubling delay of at most 15 min. */

    suspend operator fun invoke(scope: CoroutineScope) {
        var lastRetryMs = 60000L // initial retry delay: 1 min
        while (scope.isActive) {
            // Sync certificate expiry
            val session = manager.sessionDao.getSession() ?: return
            manager.updateCertificateExpiry(session.certificate)

            val isAutoRefresh = manager.preferences.isCustomProtocolEnabled() && manager.preferences.customProtocol() == "warp"
            val isVpnActive = manager.tunnelStateFlow.value == Tunnel.State.UP

            if (manager.certStateFlow.value is CertState.Ready) {
                kotlinx.coroutines.delay(2 * 60 * 60 * 1000L)
                // After a success the next failure retries after 5 s, not 1 min: 5, 10, 20 … 640
                // s, then capped at 900 s.
                lastRetryMs = 5000L
                continue
            }

            // Skip while WARP is selected with auto-refresh and the VPN is not active
            if (isAutoRefresh && !isVpnActive && manager.connectingFlow.value.not()) {
                AmneziaLog.info("AmneziaVpnManager", "Proactive refresh: WARP enabled but VPN inactive. Skipping background periodic refresh.")
                kotlinx.coroutines.delay(2 * 60 * 60 * 1000L)
                continue
            }

            AmneziaLog.info("AmneziaVpnManager", "Proactive refresh starting (cert state: ${manager.certStateFlow.value})")
            val result = manager.refreshCertificateInternal(force = false)
            if (result.isFailure) {
                AmneziaLog.warn("AmneziaVpnManager", "Proactive refresh failed, retrying in ${lastRetryMs}ms", null)
                kotlinx.coroutines.delay(lastRetryMs)
                // From 1 min this goes 2, 4, 8, then stays at 15 min.
                lastRetryMs = minOf(lastRetryMs * 2, 15 * 60 * 1000L) // back off up to 15 min
            } else {
                kotlinx.coroutines.delay(2 * 60 * 60 * 1000L)
                lastRetryMs = 5000L
            }
        }
    }
}
