/*
 * Serves one fixed JSON document holding the three test ids from the JDK's built-in HTTP server,
 * and points AdUnitIdsTask.configUrl at it. Callers must stop the server and restore the URL, as
 * the tests' tearDown methods do.
 */
package com.velvolin.GrandPieceOnline.Activites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import data.AdUnitIdsTask;

/**
 * The tests' own ad-config server on a free local port; start() points AdUnitIdsTask at it.
 */
final class ConfigServer {
    static final String SPLASH_ID = "splash-test";
    static final String INTERSTITIAL_ID = "interstitial-test";
    static final String BANNER_ID = "banner-test";

    static HttpServer start() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below through getAddress; a
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/ad_units.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = ("{\"splashInterstitialUnitId\":\"" + SPLASH_ID + "\",\"interstitialUnitId\":\""
                        + INTERSTITIAL_ID + "\",\"bannerUnitId\":\"" + BANNER_ID + "\"}").getBytes(StandardCharsets.UTF_8);
                // Sends the exact byte length as Content-Length; closing the body stream ends the
                // exchange.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        AdUnitIdsTask.configUrl = "http://localhost:" + server.getAddress().getPort() + "/ad_units.json";
        return server;
    }
}
