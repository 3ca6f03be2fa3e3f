package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Stands in for the vision side of the chat completion API: a request with a system message
 * "... schema should be like this: {sample JSON}" and a user message holding a prompt and a
 * base64 image. The reply follows the sample's shape, its values computed from the image: the
 * shapes that stand out from the background (their number, main colour, the image size). An
 * image with no such shape is not identified: names "Unknown", empty lists, zero, false.
 */
final class VisionHandler {
    private static final String[] COLOURS = {"red", "orange", "yellow", "green", "blue", "purple", "brown", "black", "white", "grey"};
    private static final int[][] RGB = {{220, 40, 40}, {240, 140, 30}, {240, 220, 40}, {50, 170, 60}, {40, 90, 220},
            {140, 60, 180}, {120, 75, 40}, {20, 20, 20}, {240, 240, 240}, {128, 128, 128}};

    private int width;
    private int height;
    private int shapes;
    private String colour;

    static String answer(JSONArray messages) throws Exception {
        String system = messages.getJSONObject(0).getString("content");
        JSONObject sample = new JSONObject(system.substring(system.indexOf('{')));
        JSONArray parts = messages.getJSONObject(messages.length() - 1).getJSONArray("content");
        VisionHandler v = new VisionHandler();
        for (int i = 0; i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            if ("image_url".equals(part.getString("type"))) {
                String url = part.getJSONObject("image_url").getString("url");
                v.look(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(url.substring(url.indexOf(',') + 1)))));
            }
        }
        return "```json\n" + v.fill("", sample) + "\n```";
    }

    /** Counts the 4-connected shapes that differ from the corners' colour, on a grid of at most 64 cells across. */
    private void look(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
        int step = Math.max(1, Math.max(width, height) / 64);
        int gw = width / step, gh = height / step;
        int[] bg = mean(image, new int[][]{{0, 0}, {width - 1, 0}, {0, height - 1}, {width - 1, height - 1}});
        boolean[] fg = new boolean[gw * gh];
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                int c = image.getRGB(x * step, y * step);
                int cr = c >> 16 & 255, cg = c >> 8 & 255, cb = c & 255;
                if (Math.abs(cr - bg[0]) + Math.abs(cg - bg[1]) + Math.abs(cb - bg[2]) > 90) {
                    fg[y * gw + x] = true;
                    r += cr;
                    g += cg;
                    b += cb;
                    n++;
                }
            }
        }
        int minCells = Math.max(2, gw * gh / 500);
        for (int start = 0; start < fg.length; start++) {
            if (!fg[start]) continue;
            int size = 0;
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            queue.add(start);
            fg[start] = false;
            while (!queue.isEmpty()) {
                int p = queue.poll();
                size++;
                int px = p % gw, py = p / gw;
                int[] next = {px > 0 ? p - 1 : -1, px < gw - 1 ? p + 1 : -1, py > 0 ? p - gw : -1, py < gh - 1 ? p + gw : -1};
                for (int q : next) {
                    if (q >= 0 && fg[q]) {
                        fg[q] = false;
                        queue.add(q);
                    }
                }
            }
            if (size >= minCells) shapes++;
        }
        colour = n == 0 ? null : nearest((int) (r / n), (int) (g / n), (int) (b / n));
    }

    private static int[] mean(BufferedImage image, int[][] points) {
        int[] m = new int[3];
        for (int[] p : points) {
            int c = image.getRGB(p[0], p[1]);
            m[0] += (c >> 16 & 255) / points.length;
            m[1] += (c >> 8 & 255) / points.length;
            m[2] += (c & 255) / points.length;
        }
        return m;
    }

    private static String nearest(int r, int g, int b) {
        int best = 0;
        for (int i = 1; i < RGB.length; i++) {
            if (dist(RGB[i], r, g, b) < dist(RGB[best], r, g, b)) best = i;
        }
        return COLOURS[best];
    }

    private static int dist(int[] c, int r, int g, int b) {
        return (c[0] - r) * (c[0] - r) + (c[1] - g) * (c[1] - g) + (c[2] - b) * (c[2] - b);
    }

    private Object fill(String key, Object sample) throws Exception {
        boolean found = shapes > 0;
        if (sample instanceof JSONObject) {
            JSONObject in = (JSONObject) sample, out = new JSONObject();
            for (Iterator<String> keys = in.keys(); keys.hasNext(); ) {
                String k = keys.next();
                out.put(k, fill(k, in.get(k)));
            }
            return out;
        }
        if (sample instanceof JSONArray) {
            JSONArray in = (JSONArray) sample, out = new JSONArray();
            int count = !found || in.length() == 0 ? 0 : in.get(0) instanceof JSONObject ? Math.min(shapes, 5) : in.length();
            for (int i = 0; i < count; i++) {
                Object item = fill(key, in.get(i % in.length()));
                out.put(item instanceof String ? item + " " + (i + 1) : item);
            }
            return out;
        }
        if (sample instanceof Boolean) return found;
        if (sample instanceof Number) {
            return !found ? 0 : key.equals("count") ? shapes : shapes * (key.length() * 7 + width % 50);
        }
        if (!found) return "Unknown";
        String words = key.replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(colour.charAt(0)) + colour.substring(1) + " " + words
                + " (" + shapes + " shape" + (shapes == 1 ? "" : "s") + " in " + width + "x" + height + ")";
    }
}
