/*
 * Immutable record of how an OkHttp connection was reached, either read from a live Connection and
 * its route or given directly.
 */
package r60;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Connection;
import okhttp3.Protocol;

/**
 * The way a connection went: proxy, protocol, remote address, and whether it was reused.
 */
public class Route {
    public final Proxy proxy;
    public final Protocol protocol;
    public final InetAddress remoteAddress;
    public final boolean reused;

    public Route(Connection connection, boolean reused) {
        // The socket address is read from the route once; its InetAddress is null if the address
        // was never resolved.
        InetSocketAddress address = connection.route().socketAddress();
        this.proxy = connection.route().proxy();
        this.protocol = connection.protocol();
        this.remoteAddress = address.getAddress();
        this.reused = reused;
    }

    public Route(Proxy proxy, Protocol protocol, InetAddress remoteAddress) {
        this.proxy = proxy;
        this.protocol = protocol;
        this.remoteAddress = remoteAddress;
        // The three-argument form always marks the route as not reused.
        this.reused = false;
    }
}
