/*
 * Runs one in-process HTTP server that answers suggestion queries in the toolbar XML format, and
 * routes the app's HTTP client to it. start creates the server once per JVM on a free loopback
 * port and gives back that port. pointAppAt calls start and then puts a client into the component
 * whose interceptor rewrites only the suggestion host to this server. Every reply holds one
 * suggestion per entry of WORDS, in that order, each built from the decoded q parameter.
 */
package com.garvevo.videodownloader;

import app.injection.SingletonComponentImpl;
import app.network.HttpClientFactory;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A local search-suggestion server on 127.0.0.1 for tests and the launcher: it answers the toolbar
 * XML of the suggestion service with seven suggestions made from the query ("q videos", ...). The
 * app reaches it through its own HTTP client (DI id 9), rebuilt with an interceptor that sends the
 * suggestion host's requests here.
 */
final class SuggestionServer {
    /**
     * The order and number of these words fix the order and count of suggestions in every reply,
     * so tests can compare against this array.
     */
    static final String[] WORDS = {"videos", "funny", "music", "live", "news", "sounds", "memes"};
    /**
     * Shared by all callers and never stopped, so every test in the JVM talks to the same port.
     */
    private static HttpServer server;

    /**
     * Synchronized so that two first callers cannot each create a server. Port 0 lets the system
     * pick a free port, and later calls return that same port.
     */
    static synchronized int start() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/complete/search", exchange -> {
                // The raw query is split on '&' before decoding, so an encoded ampersand stays
                // inside its value: q=cats%26dogs gives the query "cats&dogs". If q appears more
                // than once, the last one wins, and without q the query stays empty.
                String raw = exchange.getRequestURI().getRawQuery();
                String query = "";
                for (String pair : raw.split("&")) {
                    if (pair.startsWith("q=")) {
                        query = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
                    }
                }
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
                for (String word : WORDS) {
                    // For the query "cats", the first entry reads "cats videos" and the last reads
                    // "cats memes".
                    xml.append("<CompleteSuggestion><suggestion data=\"").append(query).append(' ').append(word)
                            .append("\"/></CompleteSuggestion>");
                }
                byte[] body = xml.append("</toplevel>").toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=UTF-8");
                // The declared length is the byte count of the UTF-8 body, not its character
                // count, so queries with non-ASCII characters still match.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Points the app's HTTP client at this server for the suggestion host; other hosts are untouched. */
    static void pointAppAt(SingletonComponentImpl component) throws Exception {
        int port = start();
        HttpClientFactory client = new HttpClientFactory(new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            if (url.host().equals("suggestqueries.google.com")) {
                url = url.newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            }
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }));
        // The provider hands out this one client on every lookup made after the assignment.
        component.okHttpClientProvider = () -> client;
    }
}
