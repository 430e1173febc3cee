package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Aqua report servers: the progress/bookmark LMS, the mega LMS and the customer LMS
 * (lms.aqua.example, any path) and the RUM collector (service.example/topics/). Each request is kept
 * in RECEIVED as "METHOD path?query" plus its body after a newline; the answer is the LMS's plain
 * "OK" (RUM: its offsets JSON).
 */
public class AquaLmsServer implements HttpHandler {
    public static final List<String> RECEIVED = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = StandInServers.body(exchange);
        RECEIVED.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query)
                + "\n" + body);
        if (exchange.getRequestURI().getPath().startsWith("/topics/"))
            AquaCdnServer.reply(exchange, 200, "{\"offsets\":[{\"partition\":0,\"offset\":0}]}".getBytes(StandardCharsets.UTF_8),
                    "application/vnd.kafka.v1+json");
        else
            AquaCdnServer.reply(exchange, 200, "OK".getBytes(StandardCharsets.UTF_8), "text/plain");
    }
}
