// Stand-in for the ad-configuration server that antro.app_class names, which can't be had here:
// serves the JSON configuration it is given at /config on 127.0.0.1 (any other path answers 404)
// and keeps the query of the last request.
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class AdConfigServer {

    private final HttpServer http;
    public volatile String lastQuery;

    public AdConfigServer(byte[] json) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/config", exchange -> {
            lastQuery = exchange.getRequestURI().getRawQuery();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
