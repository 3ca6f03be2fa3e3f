package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stands in for the chat completion API (POST /v1/chat/completions, OpenAI's request and reply
 * shape). A request whose user content holds an image goes to {@link VisionHandler}. A text
 * request is answered from its own prompt: the last line is the question, the lines before it
 * the context; the reply quotes the context sentences that share the most words with the
 * question.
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
                    : answer(last.getString("content"));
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
