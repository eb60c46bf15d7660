package adserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's ad-settings server, which can't be had: a small HTTP server on this
 * machine's loopback. GET /getAdID?app_code=CODE answers the ad settings that the JSON data file
 * keeps under CODE, or {"success":false} for a code it doesn't know. Any other path is a file
 * beside the data file (the ad images).
 */
public class AdSettingsServer {
    private final HttpServer server;

    public AdSettingsServer(int port, File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        JsonObject settings = new JsonParser().parse(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getAdID", exchange -> {
            JsonElement answer = settings.get(queryParameter(exchange, "app_code"));
            send(exchange, 200, (answer == null ? "{\"success\":false}" : answer.toString()).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            File file = new File(dataFile.getParentFile(), exchange.getRequestURI().getPath());
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String queryParameter(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
