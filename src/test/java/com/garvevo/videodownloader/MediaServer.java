/*
 * Serves fixed, reproducible bodies over the JDK HttpServer, so tests can compare what they
 * download with mp4() or segment(i) computed again. start builds the server once under its lock
 * and caches the base URL. serve binds each path to a fixed body, and every handler goes through
 * send, which handles Range and HEAD and paces slow.mp4.
 */
package com.garvevo.videodownloader;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import java.net.InetSocketAddress;

/**
 * A local media server on 127.0.0.1 for tests and the launcher, under /v/: an MP4 of 1 MB (clip.mp4,
 * its "ftyp" box first), the same bytes sent slowly (slow.mp4, about 2 s) or with no video type
 * (noheader), an HLS master (master.m3u8) with two media playlists of the same three 100 kB TS
 * segments (seg0..2.ts, each filled with its own byte), and plain HTML pages (page.html, other.html).
 * Anything else answers 404.
 */
final class MediaServer {
    /**
     * Null until the first start; it doubles as the flag that the server is running, and later
     * calls return it unchanged.
     */
    private static String base;

    private MediaServer() {}

    static byte[] mp4() {
        // Deterministic, so each call yields the same bytes; for i = 1000 the value is 31000 + 1 =
        // 31001, which as a byte is 25.
        byte[] body = new byte[1_000_000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31 + i / 997);
        }
        // Overwrites the first 12 bytes, so a reader sniffing the type finds "ftyp" at offset 4.
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        System.arraycopy(head, 0, body, 0, head.length);
        return body;
    }

    /** Segment i of the media playlists. */
    static byte[] segment(int i) {
        byte[] body = new byte[100_000];
        // The fill byte is i + 1, so segment 0 holds 1s and no segment looks like a zeroed buffer.
        java.util.Arrays.fill(body, (byte) (i + 1));
        return body;
    }

    /** Starts the server once; gives the base URL of its files, ending in "/v/". */
    static synchronized String start() throws Exception {
        if (base == null) {
            // Port 0 lets the system pick a free port, read back below for the base URL.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // A cached pool keeps a sleeping slow.mp4 handler from holding up other requests.
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            serve(server, "/v/clip.mp4", "video/mp4", mp4());
            serve(server, "/v/noheader", "application/octet-stream", mp4());
            // The variant names are relative, so clients resolve them against /v/, the same as the
            // segment names.
            serve(server, "/v/master.m3u8", "application/vnd.apple.mpegurl", ("#EXTM3U\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720\nhigh.m3u8\n").getBytes());
            byte[] media = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXTINF:10.0,\nseg1.ts\n#EXTINF:10.0,\nseg2.ts\n#EXT-X-ENDLIST\n".getBytes();
            serve(server, "/v/low.m3u8", "application/vnd.apple.mpegurl", media);
            serve(server, "/v/high.m3u8", "application/vnd.apple.mpegurl", media);
            for (int i = 0; i < 3; i++) {
                serve(server, "/v/seg" + i + ".ts", "video/mp2t", segment(i));
            }
            // With 100 ms after each of the 20 parts of 50,000 bytes, the whole body takes about 2
            // s.
            server.createContext("/v/slow.mp4", exchange -> send(exchange, "video/mp4", mp4(), 100));
            serve(server, "/v/page.html", "text/html", "<html><body><video src=\"clip.mp4\"></video></body></html>".getBytes());
            serve(server, "/v/other.html", "text/html", "<html><body>no video</body></html>".getBytes());
            // HttpServer routes to the longest matching context, so this one takes only paths no
            // other context claims.
            server.createContext("/", exchange -> {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            });
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/v/";
        }
        return base;
    }

    private static void serve(HttpServer server, String path, String type, byte[] body) {
        server.createContext(path, exchange -> send(exchange, type, body, 0));
    }

    /**
     * Answers as a web server does: HEAD gives the headers only, a "Range: bytes=a-b" request its part
     * (206). A delay writes the body in 50 kB parts with that pause after each.
     */
    private static void send(HttpExchange exchange, String type, byte[] body, int delayMs) throws IOException {
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            // "bytes=100-" gives byte 100 through the last byte, and "bytes=0-99" gives bytes 0 to
            // 99. An end past the body is clamped to its last byte.
            String[] parts = range.substring(6).split("-", 2);
            from = Integer.parseInt(parts[0]);
            to = parts[1].isEmpty() ? to : Math.min(to, Integer.parseInt(parts[1]));
            status = 206;
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // A HEAD reply reports the whole body's size; the -1 below tells the server no body
            // follows.
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        // The length of the requested part, for example 100 for bytes=0-99.
        exchange.sendResponseHeaders(status, to - from + 1);
        try {
            // Each write is at most 50,000 bytes and stops at to; a 50-byte range from 100 gives
            // one write of min(50000, 150 - 100) = 50.
            for (int off = from; off <= to; off += 50_000) {
                exchange.getResponseBody().write(body, off, Math.min(50_000, to + 1 - off));
                if (delayMs > 0) {
                    // Flushing before the pause lets the client receive each part while the
                    // handler sleeps.
                    exchange.getResponseBody().flush();
                    Thread.sleep(delayMs);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The client went away (a pause).
        }
        // Reached on every path, including after the client has gone away mid-body.
        exchange.close();
    }
}
