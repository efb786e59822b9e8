/*
 * ProxyCallback implementation that only keeps a reference to its ProxyHost.
 */
package unnamed;

public final class ProxyListener implements ProxyCallback {

    final ProxyHost outer;

    public ProxyListener(ProxyHost proxyHost) {
        this.outer = proxyHost;
    }
}
