/*
 * Stand-in for the app's api.php server, which can't be had here. A POST of api.php with the form
 * field "package" is answered with data/<package>.json beside this file (404 for an unknown
 * package); GET /icons/<name> serves the icon files that data names.
 * Start: java stubs/apiserver/ApiServer.java [port]   (8089 by default, as in R.string.api_base_url)
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {

    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api.php", exchange -> {
            String packageName = "";
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && pair[0].equals("package")) {
                    packageName = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            // A package name has no slash, so the answer always comes from data/.
            boolean known = exchange.getRequestMethod().equals("POST") && packageName.matches("[\\w.]+");
            send(exchange, known ? dir.resolve("data").resolve(packageName + ".json") : null, "application/json");
        });
        server.createContext("/icons/", exchange -> send(exchange,
                dir.resolve("icons").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName()), "image/png"));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, Path file, String contentType) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Path.of("stubs/apiserver"));
        System.out.println("api.php stand-in listening on http://localhost:" + port + "/");
    }
}
