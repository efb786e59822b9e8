/*
 * Implements MonitorFactory and declares only a log tag and the network-state permission name.
 */
package unnamed;

public class ConnectivityMonitor implements MonitorFactory {
    private static final String TAG = "ConnectivityMonitor";
    private static final String NETWORK_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";
}
