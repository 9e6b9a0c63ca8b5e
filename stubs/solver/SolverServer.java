// Stand-in for the AI solving service the result screen calls (an AI model can't be rebuilt): a local HTTP server that checks the messages request and answers from what it received.
package solver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * POST /v1/messages with {model, max_tokens, system, messages:[{role, content:[{type:"image",
 * source:{type:"base64", media_type, data}}, {type:"text", text}]}]}. A valid request gets a
 * message whose text describes the image it carried (media type, pixel size, byte count) and the
 * instruction; a malformed one gets status 400 with an error object. It solves nothing.
 */
public final class SolverServer {
    public static final int DEFAULT_PORT = 8765;
    private static final AtomicInteger ids = new AtomicInteger();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/messages", SolverServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Solver stand-in listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String reply;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) throw new IllegalArgumentException("POST only");
            reply = answer(new JsonParser().parse(body).getAsJsonObject()).toString();
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("type", "invalid_request_error");
            error.addProperty("message", String.valueOf(e.getMessage()));
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("type", "error");
            wrapper.add("error", error);
            reply = wrapper.toString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Throws IllegalArgumentException (or a JSON type error) for anything that is not a valid request. */
    static JsonObject answer(JsonObject request) {
        String model = text(request, "model");
        int maxTokens = Integer.parseInt(text(request, "max_tokens"));
        // The system prompt must be present as a string here, while the real messages API lets it
        // be left out or given as a list of blocks.
        text(request, "system");
        if (maxTokens <= 0) throw new IllegalArgumentException("max_tokens must be positive");
        String mediaType = null;
        byte[] image = null;
        String instruction = "";
        for (JsonElement message : request.getAsJsonArray("messages")) {
            // Only user turns are read here, so assistant turns are skipped; the real service
            // takes the whole conversation into account.
            if (!"user".equals(text(message.getAsJsonObject(), "role"))) continue;
            // Content must be an array of blocks here, though the real service also accepts a
            // plain string.
            for (JsonElement part : message.getAsJsonObject().getAsJsonArray("content")) {
                JsonObject block = part.getAsJsonObject();
                if ("text".equals(text(block, "type"))) instruction = text(block, "text");
                if ("image".equals(text(block, "type"))) {
                    JsonObject source = block.getAsJsonObject("source");
                    if (!"base64".equals(text(source, "type"))) throw new IllegalArgumentException("source.type must be base64");
                    mediaType = text(source, "media_type");
                    image = Base64.getDecoder().decode(text(source, "data"));
                }
            }
        }
        // A text-only request is rejected here, which the real service would answer.
        if (image == null) throw new IllegalArgumentException("messages carry no image");
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) throw new IllegalArgumentException("the image data is not a readable " + mediaType);

        String answer = "Received a " + picture.getWidth() + "x" + picture.getHeight() + " px " + mediaType
                + " image (" + image.length + " bytes). " + instruction;
        JsonObject content = new JsonObject();
        content.addProperty("type", "text");
        content.addProperty("text", answer);
        JsonObject usage = new JsonObject();
        // Token counts are rough estimates from bytes and characters, not the service's own
        // tokenizer.
        usage.addProperty("input_tokens", image.length / 750 + instruction.length() / 4);
        usage.addProperty("output_tokens", Math.min(maxTokens, answer.length() / 4));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "msg_" + ids.incrementAndGet());
        reply.addProperty("type", "message");
        reply.addProperty("role", "assistant");
        reply.addProperty("model", model);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(content);
        reply.add("content", list);
        reply.addProperty("stop_reason", "end_turn");
        reply.add("stop_sequence", null);
        reply.add("usage", usage);
        return reply;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || !value.isJsonPrimitive()) throw new IllegalArgumentException(name + " is missing");
        return value.getAsString();
    }
}
