package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the sticker pack server. "photoup/Test/Original/<Pack>/<Category>.zip" answers a zip
 * holding "<Category>/1.png" .. "<Category>/4.png"; "photoup/Test/Original/<Pack>/<Category>/<n>.png"
 * answers sticker n alone. Each sticker is a placeholder image whose colour and shape follow from
 * the category name and the number; anything else is 404.
 */
final class StickerPackHandler implements HttpHandler {
    static final int STICKERS_PER_PACK = 4;
    private static final Pattern PATH = Pattern.compile(
            "/photoup/Test/Original/(?:NewSticker|TattooSticker|LightRay)/([A-Za-z]+)(?:\\.zip|/(\\d+)\\.png)");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        String type;
        if (m.group(2) == null) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                for (int i = 1; i <= STICKERS_PER_PACK; i++) {
                    out.putNextEntry(new ZipEntry(m.group(1) + "/" + i + ".png"));
                    out.write(sticker(m.group(1), i));
                    out.closeEntry();
                }
            }
            body = zip.toByteArray();
            type = "application/zip";
        } else {
            body = sticker(m.group(1), Integer.parseInt(m.group(2)));
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 128x128 PNG: on a transparent ground, a disc (odd n) or a square (even n) in a colour of the name and n. */
    static byte[] sticker(String category, int n) throws IOException {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(((category.hashCode() * 31 + n) & 0xFF) / 255f, 0.8f, 0.9f));
        if (n % 2 == 1) {
            g.fillOval(8, 8, 112, 112);
        } else {
            g.fillRect(16, 16, 96, 96);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
