package com.garvevo.videodownloader;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * A local media server on 127.0.0.1 for tests and the launcher, under /v/: an MP4 (clip.mp4, its
 * "ftyp" box first), the same bytes with no video type (noheader), an HLS master (master.m3u8) with
 * two media playlists of two 100 kB TS segments each, and plain HTML pages (page.html,
 * other.html). Anything else answers 404.
 */
final class MediaServer {
    private static String base;

    private MediaServer() {}

    static byte[] mp4() {
        byte[] body = new byte[4096];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        System.arraycopy(head, 0, body, 0, head.length);
        return body;
    }

    /** Starts the server once; gives the base URL of its files, ending in "/v/". */
    static synchronized String start() throws Exception {
        if (base == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            serve(server, "/v/clip.mp4", "video/mp4", mp4());
            serve(server, "/v/noheader", "application/octet-stream", mp4());
            serve(server, "/v/master.m3u8", "application/vnd.apple.mpegurl", ("#EXTM3U\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720\nhigh.m3u8\n").getBytes());
            byte[] media = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXTINF:10.0,\nseg1.ts\n#EXT-X-ENDLIST\n".getBytes();
            serve(server, "/v/low.m3u8", "application/vnd.apple.mpegurl", media);
            serve(server, "/v/high.m3u8", "application/vnd.apple.mpegurl", media);
            serve(server, "/v/seg0.ts", "video/mp2t", new byte[100_000]);
            serve(server, "/v/seg1.ts", "video/mp2t", new byte[100_000]);
            serve(server, "/v/page.html", "text/html", "<html><body><video src=\"clip.mp4\"></video></body></html>".getBytes());
            serve(server, "/v/other.html", "text/html", "<html><body>no video</body></html>".getBytes());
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
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
