// Stand-in for the app's servers (content and feed, user, comment, live, settings, logs): one small
// HTTP server (com.sun.net.httpserver) on 127.0.0.1 at a free port. Endpoints register by path; start()
// sets the system property that com.bytedance.ttnet.HttpClient reads, so requests for the app's hosts
// come here. A file the server ships (such as a gift effect's package) is served by its path as it is; any
// other .jpg or .png path (the covers and avatars the data names) gets one small plain picture.
package com.bytedance.buzzvideo.server;

import com.bytedance.ttnet.HttpClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class LocalServer {

    /** One endpoint: gets the request, returns the JSON text to answer with (200). */
    public interface Endpoint {
        String handle(Call call) throws Exception;
    }

    /** What an endpoint sees of a request. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;

        Call(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The body as text (JSON or a form). */
        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The form fields of a form-encoded body. */
        public Map<String, String> form() {
            return parse(text());
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    /** Paths answered with a redirect (302) to the location their endpoint returns. */
    private static final Map<String, Endpoint> REDIRECTS = new ConcurrentHashMap<>();
    /** Paths answered with a file's bytes. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static final byte[] PICTURE = picture();

    private LocalServer() {
    }

    /**
     * Registers an endpoint for a path such as "/service/settings/v3/", or, for a path ending in "*", for each path
     * under the part before it that no endpoint of its own answers; a later one for the path replaces it.
     */
    public static void register(String path, Endpoint endpoint) {
        ENDPOINTS.put(path, endpoint);
    }

    /** Drops the endpoint of a path (a test leaves the server as it found it). */
    public static void unregister(String path) {
        ENDPOINTS.remove(path);
    }

    /** Starts the server once and points the app's hosts at it; returns its base url. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LocalServer::serve);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        // Set on each start: a test under another Robolectric sandbox has its own server, the app's
        // hosts go to the one of the test running.
        System.setProperty(HttpClient.SERVER_PROPERTY, baseUrl());
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Registers a path answered with the bytes of a file. */
    public static void registerFile(String path, byte[] bytes) {
        FILES.put(path, bytes);
    }

    /** Registers a path answered with a redirect to the location that the endpoint returns. */
    public static void registerRedirect(String path, Endpoint endpoint) {
        REDIRECTS.put(path, endpoint);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(HttpClient.SERVER_PROPERTY);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint redirect = REDIRECTS.get(path);
            if (redirect != null) {
                Call call = new Call(exchange.getRequestMethod(), path, parse(exchange.getRequestURI().getRawQuery()),
                        new byte[0]);
                try {
                    exchange.getResponseHeaders().set("Location", redirect.handle(call));
                    exchange.sendResponseHeaders(302, -1);
                } catch (Exception e) {
                    exchange.sendResponseHeaders(500, -1);
                }
                return;
            }
            byte[] file = FILES.get(path);
            // The image hosts: each picture the data names (covers, avatars) is one small plain JPEG.
            if (file == null && (path.endsWith(".jpg") || path.endsWith(".png")) && ENDPOINTS.get(path) == null) {
                file = PICTURE;
            }
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            Endpoint endpoint = ENDPOINTS.get(path);
            if (endpoint == null && !path.endsWith("/")) {
                endpoint = ENDPOINTS.get(path + "/");
            }
            for (Map.Entry<String, Endpoint> prefix : ENDPOINTS.entrySet()) {
                String key = prefix.getKey();
                if (endpoint == null && key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))) {
                    endpoint = prefix.getValue();
                }
            }
            int status;
            byte[] answer;
            if (endpoint == null) {
                status = 404;
                answer = "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                Call call = new Call(exchange.getRequestMethod(), path, parse(exchange.getRequestURI().getRawQuery()),
                        readAll(exchange.getRequestBody()));
                try {
                    status = 200;
                    answer = endpoint.handle(call).getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    status = 500;
                    answer = ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] picture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
