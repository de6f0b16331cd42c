/*
 * Keeps a StateFlow of whether the device is online, recomputed from the active network each time
 * the default network changes. Properties initialize in declaration order. connectivityManager
 * must come before online, whose first value calls isOnline, and callback must exist before init
 * registers it.
 */
package app.download.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Watches whether the device is online, by the same rule as the download error handling: an active
 * network with Wi-Fi, cellular or Ethernet transport. Built once at app start (DI id 3).
 */
class NetworkMonitor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val online = MutableStateFlow(isOnline())

    /** Whether the device is online, updated as the default network changes. */
    val isOnlineFlow: StateFlow<Boolean> = online

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Each callback ignores its network argument and asks isOnline again, so the flow
            // follows the active network; a StateFlow drops a value equal to the current one, so a
            // repeated answer emits nothing.
            online.value = isOnline()
        }

        override fun onLost(network: Network) {
            online.value = isOnline()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            online.value = isOnline()
        }
    }

    init {
        try {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } catch (e: RuntimeException) {
            // Without ACCESS_NETWORK_STATE the flow keeps its first value; isOnline still answers.
        }
    }

    /** Whether the active network has Wi-Fi, cellular or Ethernet transport right now. */
    fun isOnline(): Boolean {
        // No active network, or no capabilities for it, counts as offline.
        val capabilities = connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) } ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
