package localserver;

import android.app.ActivityThread;
import android.text.Html;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the chat completion API (POST /v1/chat/completions, OpenAI's request and reply
 * shape). A request whose user content holds an image goes to {@link VisionHandler}. A text
 * request is answered from its own prompt: the last line is the question, the lines before it
 * the context; the reply quotes the context sentences that share the most words with the
 * question. An http(s) link in the context is read, and its page's text (an HTML page's visible
 * text, a PDF's text) stands in its place; a link that can't be read stays, and the reply says so.
 */
final class ChatCompletionsHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray messages = request.getJSONArray("messages");
            JSONObject last = messages.getJSONObject(messages.length() - 1);
            String content = last.get("content") instanceof JSONArray
                    ? VisionHandler.answer(messages)
                    : answerReadingLinks(last.getString("content"));
            JSONObject message = new JSONObject().put("role", "assistant").put("content", content);
            JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
            JSONObject reply = new JSONObject().put("object", "chat.completion")
                    .put("model", request.optString("model")).put("choices", new JSONArray().put(choice));
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            send(exchange, 400, "{\"error\":{\"message\":" + JSONObject.quote("Bad request: " + e.getMessage()) + "}}");
        }
    }

    static String answer(String prompt) {
        String[] lines = prompt.trim().split("\n");
        String question = lines[lines.length - 1].trim();
        Set<String> words = words(question);
        List<String> best = new ArrayList<>();
        int bestScore = 0;
        for (int i = 0; i < lines.length - 1; i++) {
            for (String sentence : lines[i].split("(?<=[.!?])\\s+")) {
                Set<String> shared = words(sentence);
                shared.retainAll(words);
                if (shared.size() > bestScore) {
                    best.clear();
                    bestScore = shared.size();
                }
                if (shared.size() == bestScore && bestScore > 0 && best.size() < 3) {
                    best.add(sentence.trim());
                }
            }
        }
        if (lines.length == 1) {
            return "You asked: \"" + question + "\". I was given no text to answer from.";
        }
        if (best.isEmpty()) {
            return "You asked: \"" + question + "\". The text I was given does not speak of it.";
        }
        return "You asked: \"" + question + "\". From the text: " + String.join(" ", best);
    }

    /** Answers as {@link #answer(String)} does, each http(s) link in the context read and replaced by its page's text, or kept and named as unread. */
    static String answerReadingLinks(String prompt) {
        String text = prompt.trim();
        int end = text.lastIndexOf('\n');
        if (end < 0) return answer(text);
        Matcher link = Pattern.compile("https?://[^\\s\"'<>]+").matcher(text.substring(0, end));
        StringBuffer context = new StringBuffer();
        StringBuilder unread = new StringBuilder();
        while (link.find()) {
            String page = link.group();
            try {
                page = readLink(page);
            } catch (Exception e) {
                unread.append(" The link ").append(page).append(" could not be read: ").append(e.getMessage());
            }
            link.appendReplacement(context, Matcher.quoteReplacement(page));
        }
        link.appendTail(context);
        return answer(context + text.substring(end)) + unread;
    }

    /** The text of a linked page: a PDF's text, or an HTML page's visible text. */
    private static String readLink(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            byte[] body = connection.getInputStream().readAllBytes();
            if (new String(body, 0, Math.min(body.length, 5), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                // the server runs in the app's process: pdfbox reads its font data through the app's assets
                if (!PDFBoxResourceLoader.isReady()) PDFBoxResourceLoader.init(ActivityThread.currentApplication());
                try (PDDocument document = PDDocument.load(body)) {
                    return new PDFTextStripper().getText(document);
                }
            }
            String html = new String(body, StandardCharsets.UTF_8)
                    .replaceAll("(?is)<(head|script|style)\\b.*?</\\1\\s*>", " ");
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } finally {
            connection.disconnect();
        }
    }

    private static Set<String> words(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() > 3) words.add(w);
        }
        return words;
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
