package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.amnezia.awg.backend.Tunnel

/** Hands the VPN tunnel's state and statistics broadcasts to the VPN manager. */
class StateReceiver(private val manager: VpnConnectionManager) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The WARP tunnel that carries API calls is not the VPN.
        if (!intent.getBooleanExtra("is_active", true)) return
        when (intent.action) {
            "ru.cydetro.next.vpn.STATE_CHANGED" ->
                manager.onTunnelStateChanged(Tunnel.State.valueOf(intent.getStringExtra("state") ?: return))
            "ru.cydetro.next.vpn.STATS_UPDATED" ->
                manager.onStatistics(TunnelStatistics(intent.getLongExtra("rx_bytes", 0), intent.getLongExtra("tx_bytes", 0)))
        }
    }
}
