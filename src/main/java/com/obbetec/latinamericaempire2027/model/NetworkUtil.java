package com.obbetec.latinamericaempire2027.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;

/**
 * Connectivity helpers: the device's active network type and a raw TCP reachability check against
 * the game server's address.
 */
public class NetworkUtil {


    // Returns 1 for Wi-Fi, 2 for mobile data, 0 when not connected
    public static int getConnectionStatus(Context context) {
        // The cast is needed because getSystemService returns Object; an Activity or application
        // Context both work here.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection, which falls through to 0; any other network
        // type, such as Ethernet, also returns 0.
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return 1;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return 2;
        }
        return 0;
    }

    /**
     * Blocks the calling thread for up to 1.5 seconds, so it must not be called from the main
     * thread, where Android rejects network I/O.
     */
    public static boolean isServerOnline() {
        Boolean available = false;

        InetSocketAddress addr = null;

        Socket socket = null;

        try {
            // The system property game.server (e.g. http://127.0.0.1:8123) replaces the fixed address
            String server = System.getProperty("game.server");
            if (server != null) {
                URI uri = URI.create(server);
                addr = new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? 80 : uri.getPort());
            } else {
                addr = new InetSocketAddress("203.0.113.10", 80);
            }
            socket = new Socket();
            // Only the TCP handshake is tested; no data is sent, and success means the
            // port accepted a connection within 1500 ms.
            socket.connect(addr, 1500);
            socket.setTcpNoDelay(true);

            socket.close();
            available = true;
            Log.d("NetworkUtil", "Connectted to server");

        } catch (UnknownHostException e) {
            Log.d("NetworkUtil", "UnknownException e: e.getMessage() shows: " + e.getMessage());
        } catch (SocketTimeoutException e) {
            Log.d("NetworkUtil", "SocketTimoutException e: e.getMessage() shows: " + e.getMessage());
        } catch (IOException e) {
            Log.d("NetworkUtil", "Caught on run()");
            // socket is always non-null here, because an IOException can only come after new
            // Socket() has succeeded.
            try {
                socket.close();
                Log.d("NetworkUtil", "Socket close");
            } catch (IOException e1) {
                Log.d("NetworkUtil", "Unable to close() socket during connection failure", e1);
            }
            Log.d("NetworkUtil", "IOException e: e.getMessage() shows: " + e.getMessage());
        }
        // Returns false on any connect failure; none of the exceptions are rethrown.
        return available;

    }
}
