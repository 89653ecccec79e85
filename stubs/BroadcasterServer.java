// Stand-in for the broadcaster's server, which answers a radio's identifier with its stream address.
// GET /<identifier> answers {"streamURL": "<address>"} from stubs/radios.properties, or 404 for an
// unknown identifier. Tests and the start run it on this machine and point RadioFetcher.server at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class BroadcasterServer {

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        Properties radios = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/radios.properties"))) {
            radios.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            String streamURL = radios.getProperty(exchange.getRequestURI().getPath().substring(1));
            if (streamURL == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = ("{\"streamURL\": \"" + streamURL + "\"}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
