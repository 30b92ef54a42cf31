package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import ru.cydetro.next.R

/**
 * Owns the tunnel: brings it up through the AmneziaWG backend with a config, takes it down on the
 * DISCONNECT broadcast, keeps the UPDATE_SETTINGS flags, and reports its state and statistics
 * through the STATE_CHANGED and STATS_UPDATED broadcasts. While the VPN is up it shows its
 * notification, unless the notifications flag is off.
 */
class TunnelHost(val context: Context) {
    private val backend = GoBackend(context)
    private val handler = Handler(Looper.getMainLooper())
    private val _state = MutableStateFlow(Tunnel.State.DOWN)
    val state: StateFlow<Tunnel.State> = _state.asStateFlow()

    /** Whether the running tunnel is the VPN (true) or the WARP tunnel that carries API calls. */
    private var isActive = true

    /** The flags the last UPDATE_SETTINGS broadcast carried. */
    val settings = mutableMapOf<String, Boolean>()

    private val tunnel = object : Tunnel {
        override fun getName() = "awg0"

        override fun onStateChange(newState: Tunnel.State) {
            _state.value = newState
            context.sendBroadcast(Intent("ru.cydetro.next.vpn.STATE_CHANGED").setPackage(context.packageName)
                .putExtra("state", newState.name).putExtra("is_active", isActive))
            handler.removeCallbacks(reportStatistics)
            if (newState == Tunnel.State.UP) handler.post(reportStatistics)
            showNotification()
        }
    }

    /**
     * The VPN's notification, under the title stored on the settings screen (or the default) with the text the notification screen
     * stores, while the VPN is up and notifications are on; while hidden, on a channel of the lowest importance, out of the status bar.
     */
    private fun showNotification() {
        val manager = NotificationManagerCompat.from(context)
        if (!isActive || _state.value != Tunnel.State.UP || settings["notifications_enabled"] == false) return manager.cancel(NOTIFICATION_ID)
        val hidden = settings["hide_notification"] == true
        val channel = if (hidden) HIDDEN_CHANNEL else CHANNEL
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channel, if (hidden) NotificationManagerCompat.IMPORTANCE_MIN else NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.notification_channel_vpn)).build(),
        )
        val title = AppPreferences(context).preferences.getString(NotificationStore.KEY_TITLE, "")!!.ifBlank { context.getString(R.string.notification_title_default) }
        val text = AppPreferences(context).preferences.getString(NotificationStore.KEY_TEXT, null)
        manager.notify(NOTIFICATION_ID, NotificationCompat.Builder(context, channel).setSmallIcon(android.R.drawable.ic_lock_lock).setContentTitle(title).setContentText(text).setOngoing(true).build())
    }

    private val reportStatistics: Runnable = object : Runnable {
        override fun run() {
            val statistics = backend.getStatistics(tunnel)
            context.sendBroadcast(Intent("ru.cydetro.next.vpn.STATS_UPDATED").setPackage(context.packageName)
                .putExtra("rx_bytes", statistics.totalRx()).putExtra("tx_bytes", statistics.totalTx())
                .putExtra("is_active", isActive))
            handler.postDelayed(this, 1000)
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction("ru.cydetro.next.vpn.DISCONNECT")
            addAction("ru.cydetro.next.vpn.UPDATE_SETTINGS")
        }
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "ru.cydetro.next.vpn.DISCONNECT") {
                    if (backend.getState(tunnel) == Tunnel.State.UP) backend.setState(tunnel, Tunnel.State.DOWN, null)
                } else {
                    intent.extras?.keySet()?.forEach { settings[it] = intent.getBooleanExtra(it, false) }
                    showNotification()
                }
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun start(
        configStr: String,
        isActive: Boolean,
        suppressSocketProtect: Boolean,
        onComplete: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        try {
            val config = Config.parse(configStr.byteInputStream())
            this.isActive = isActive
            backend.setState(tunnel, Tunnel.State.UP, config)
            onComplete()
        } catch (e: Exception) {
            AmneziaLog.error("TunnelHost", "Failed to start the tunnel", e)
            onError(e)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 8002
        private const val CHANNEL = "vpn"
        private const val HIDDEN_CHANNEL = "vpn_hidden"
    }
}
