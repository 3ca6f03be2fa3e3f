package localserver;

import android.text.TextUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for a video site's watch page (GET /watch?v=ID): an HTML head whose "title" and
 * "description" meta tags are made from the video id; an id that is not 11 letters, digits,
 * '-' or '_' gets 404.
 */
final class VideoInfoHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("v=") ? query.substring(2) : "";
        int code = id.matches("[\\w-]{11}") ? 200 : 404;
        String page = code == 404 ? "<html><head><title>Not found</title></head></html>"
                : "<html><head><title>" + id + "</title>\n"
                + "<meta name=\"title\" content=\"Video " + id + "\">\n"
                + "<meta name=\"description\" content=\"The video with the id " + TextUtils.htmlEncode(id)
                + ", " + id.replaceAll("\\D", "").length() + " digits in its id.\">\n</head></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
