package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IP lookup services: "ip/" answers the caller's own address as plain text (as an
 * address-echo service does); "iplocation/?ip=A" answers {"ip":A,"country_code2":C} with the
 * country assigned to A, or 404 for an address with none.
 */
final class IpRoute implements HttpHandler {
    /** Country codes by address, as a geo-IP database holds them. */
    static final Map<String, String> COUNTRIES = new ConcurrentHashMap<>();

    private final boolean locate;

    IpRoute(boolean locate) {
        this.locate = locate;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
        if (!locate) {
            reply(exchange, 200, caller + "\n");
            return;
        }
        String ip = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("ip=")) {
                    ip = URLDecoder.decode(pair.substring(3), "UTF-8");
                }
            }
        }
        String country = ip == null ? null : COUNTRIES.get(ip);
        if (country == null) {
            reply(exchange, 404, "{\"error\":\"unknown address\"}");
        } else {
            reply(exchange, 200, "{\"ip\":\"" + ip + "\",\"country_code2\":\"" + country + "\"}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
