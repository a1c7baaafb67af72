// Stand-in for the Adview API server, an ad service: on loopback it answers each GET with a small
// HTML ad made from the request's query (appid, width, height, type).
package adviewapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class AdviewApiServer {
    /** Starts the server on the port, or on a free one for 0. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] html = ("<html><body><p>Ad " + exchange.getRequestURI().getRawQuery() + "</p></body></html>").getBytes();
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
