// Stand-in for the AI chat server that BitAiChat talks to, which cannot be had: it streams back a reply computed from the prompt.
package com.valtaza.bitai.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Listens on this machine at /api/chat-process. A POST with {"prompt":…,"options":{"parentMessageId":…}}
 * is answered line by line: each line is one JSON object with the reply's id, the parentMessageId
 * of the request and the reply text so far, which grows by one character a line. The reply
 * repeats the prompt.
 */
public class BitAiServer {

    public static final String PATH = "/api/chat-process";
    /** Pause between two lines, so a reply streams. */
    private static final long LINE_DELAY_MS = 50;

    private final HttpServer server;

    private BitAiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the given port of 127.0.0.1; port 0 takes a free one. */
    public static BitAiServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, BitAiServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return new BitAiServer(server);
    }

    /** The url to save under key_api_url in the "bitAiChat" settings. */
    public String getApiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String prompt = request.get("prompt").getAsString();
        JsonObject options = request.getAsJsonObject("options");
        JsonElement parentId = options == null ? null : options.get("parentMessageId");
        String reply = "你说：" + prompt;

        JsonObject line = new JsonObject();
        line.addProperty("role", "assistant");
        line.addProperty("id", "chatcmpl-" + UUID.randomUUID());
        line.addProperty("parentMessageId", parentId == null || parentId.isJsonNull() ? null : parentId.getAsString());
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int end = 1; end <= reply.length(); end++) {
                line.addProperty("text", reply.substring(0, end));
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(LINE_DELAY_MS);
            }
        } catch (IOException | InterruptedException e) {
            // The client stopped reading (a stopped reply): the stream just ends.
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        BitAiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Chat stand-in listening at " + server.getApiUrl());
    }
}
