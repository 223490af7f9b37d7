// Stand-in for the app's backend and its object storage (neither can be had here). Serves on
// 127.0.0.1 only. A GET or POST of /some/path answers the file stubs/backend/data/some/path.json
// (or data/some/path as it is, for other files), with ${base} replaced by this server's address;
// a PUT stores the body under its path, and a later GET of that path answers the stored bytes.
package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendStub {
    public final File dataDir;
    public final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    /** "METHOD /path" of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public BackendStub(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app is pointed at, ending in '/'. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (method.equals("PUT")) {
            stored.put(path, body);
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().add("x-oss-request-id", "stub");
            send(exchange, 200, new byte[0], "application/xml");
            return;
        }
        byte[] answer = stored.get(path);
        String type = "application/octet-stream";
        if (answer == null) {
            File json = new File(dataDir, path + ".json");
            File plain = new File(dataDir, path);
            if (json.isFile()) {
                String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
                answer = text.replace("${base}", base()).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else if (plain.isFile()) {
                answer = Files.readAllBytes(plain.toPath());
                if (path.endsWith(".png")) type = "image/png";
                if (path.endsWith(".jpg")) type = "image/jpeg";
                if (path.endsWith(".html")) type = "text/html; charset=utf-8";
            }
        }
        if (answer == null) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
        } else {
            send(exchange, 200, answer, type);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
