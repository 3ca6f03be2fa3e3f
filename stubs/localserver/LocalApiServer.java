package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Stand-in for the remote services the app talks to (chat and vision API, video info, sticker
 * packs, IP lookup): an HTTP server on this machine's loopback that computes each reply from the
 * request. The app's address settings are pointed at {@link #start()}'s base URL.
 */
public final class LocalApiServer {
    private static HttpServer server;

    private LocalApiServer() {
    }

    /** Starts the server once, on a free loopback port; returns its base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            // one context per service: server.createContext(path, handler)
            server.createContext("/v1/chat/completions", new ChatCompletionsHandler());
            server.createContext("/watch", new VideoInfoHandler());
            server.createContext("/ip/", new IpRoute(false));
            server.createContext("/iplocation/", new IpRoute(true));
            server.createContext("/photoup/", new StickerPackHandler());
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-api");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Assigns a country code to an address for the IP location service. */
    public static void assignCountry(String ip, String countryCode) {
        IpRoute.COUNTRIES.put(ip, countryCode);
    }
}
