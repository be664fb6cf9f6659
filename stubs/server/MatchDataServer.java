/*
 * Stand-in for the app's match data service (the http://….example/api/values/ hosts that
 * ApiService calls): a small HTTP server on this machine. It answers every request from the
 * data file beside it (matches.json), which it reads again on each request, and from the
 * request's parameters; it has no fixed answers. It also serves the team images under
 * /ManagePlaying/TeamImages/<name> from the files in images/ beside the data file.
 * The app reaches it through the JVM proxy settings (http.proxyHost=127.0.0.1,
 * http.proxyPort=<port>), so each request line carries the full URL; it routes on the path.
 *
 * Requests (any host):
 *   GET /api/values/LiveMatches                  -> [ {matchid, title, matchtype, jsondata} ]
 *   GET /api/values/MatchData?MatchId=ID         -> [ {jsondata, jsonruns} ] or [] (unknown / no live data)
 *   GET /api/values/MatchResults?start=S&end=E   -> {"allMatch": [results S..E, 1-based, inclusive]}
 *   GET /api/values/AllPlayers?MatchId=ID        -> {"success": true, "playerslist": [...]}, unknown: success false
 *   GET /api/values/UpcomingMatches              -> {"success": true, "allMatch": [...]}
 *   GET /api/values/MatchStats?MatchId=ID        -> {"success": true, "matchst": [entry] or []}
 *   GET /ManagePlaying/TeamImages/NAME           -> images/NAME (image/png), 404 when absent
 *
 * In the data file, a match's "jsondata" and "jsonruns" may be objects (MainJsonData and
 * MainJsonRuns shapes) or strings; the answers always carry them as JSON strings, as the app
 * expects. Plain Java with Gson for the JSON (com.sun.net.httpserver and Gson's JsonParser tree),
 * so Gson's jar must be on the classpath when it runs alone (see the README).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MatchDataServer {

    private static final String API = "/api/values/";
    private static final String IMAGES = "/ManagePlaying/TeamImages/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataFile;

    private MatchDataServer(HttpServer server, ExecutorService executor, Path dataFile) {
        this.server = server;
        this.executor = executor;
        this.dataFile = dataFile;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) answering from dataFile. */
    public static MatchDataServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "match-data-server");
            t.setDaemon(true);
            return t;
        });
        MatchDataServer s = new MatchDataServer(http, executor, dataFile.toAbsolutePath());
        http.createContext("/", s::handle);
        http.setExecutor(executor);
        http.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Usage: MatchDataServer [port (8089)] [data file (stubs/server/matches.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/matches.json");
        MatchDataServer s = start(port, data);
        System.out.println("Match data server on 127.0.0.1:" + s.getPort() + " serving " + data.toAbsolutePath());
        System.out.println("Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.getPort());
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (path.startsWith(IMAGES)) {
                serveImage(ex, path.substring(IMAGES.length()));
                return;
            }
            if (!path.startsWith(API)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(API.length());
            Map<String, String> q = query(uri.getRawQuery());
            JsonObject data = asObject(JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
            JsonElement answer;
            switch (name) {
                case "LiveMatches":
                    answer = liveMatches(data);
                    break;
                case "MatchData":
                    answer = matchData(data, q.get("MatchId"));
                    break;
                case "MatchResults":
                    answer = results(data, q.get("start"), q.get("end"));
                    break;
                case "AllPlayers":
                    answer = players(data, q.get("MatchId"));
                    break;
                case "UpcomingMatches":
                    answer = upcoming(data);
                    break;
                case "MatchStats":
                    answer = stats(data, q.get("MatchId"));
                    break;
                default:
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonArray liveMatches(JsonObject data) {
        JsonArray out = new JsonArray();
        for (JsonElement o : asArray(data.get("matches"))) {
            JsonObject m = asObject(o);
            JsonObject row = new JsonObject();
            row.addProperty("matchid", str(m.get("matchid")));
            row.addProperty("title", str(m.get("title")));
            row.addProperty("matchtype", str(m.get("matchtype")));
            row.addProperty("jsondata", embedded(m.get("jsondata")));
            out.add(row);
        }
        return out;
    }

    private static JsonArray matchData(JsonObject data, String matchId) {
        JsonArray out = new JsonArray();
        for (JsonElement o : asArray(data.get("matches"))) {
            JsonObject m = asObject(o);
            if (str(m.get("matchid")).equals(matchId)) {
                String jsondata = embedded(m.get("jsondata"));
                if (jsondata.isEmpty()) {
                    break;
                }
                JsonObject row = new JsonObject();
                row.addProperty("jsondata", jsondata);
                row.addProperty("jsonruns", embedded(m.get("jsonruns")));
                out.add(row);
                break;
            }
        }
        return out;
    }

    private static JsonObject results(JsonObject data, String start, String end) {
        JsonArray all = asArray(data.get("results"));
        JsonArray page = new JsonArray();
        try {
            int from = Math.max(1, Integer.parseInt(start.trim()));
            int to = Math.min(all.size(), Integer.parseInt(end.trim()));
            for (int i = from; i <= to; i++) {
                page.add(all.get(i - 1));
            }
        } catch (RuntimeException e) {
            // missing or non-numeric start/end: an empty page
        }
        JsonObject out = new JsonObject();
        out.add("allMatch", page);
        return out;
    }

    private static JsonObject players(JsonObject data, String matchId) {
        JsonElement list = matchId == null ? null : asObject(data.get("players")).get(matchId);
        JsonObject out = new JsonObject();
        out.addProperty("success", list != null && !list.isJsonNull());
        out.add("playerslist", asArray(list));
        return out;
    }

    private static JsonObject upcoming(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("allMatch", asArray(data.get("upcoming")));
        return out;
    }

    private static JsonObject stats(JsonObject data, String matchId) {
        JsonElement entry = matchId == null ? null : asObject(data.get("stats")).get(matchId);
        JsonArray matchst = asArray(entry);
        if (entry != null && entry.isJsonObject()) {
            matchst.add(entry);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("matchst", matchst);
        return out;
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        Path dir = dataFile.getParent().resolve("images");
        Path file = dir.resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || !file.startsWith(dir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A nested payload as the JSON string the app parses: objects are written out, strings kept, null is "". */
    private static String embedded(JsonElement o) {
        if (o == null || o.isJsonNull()) {
            return "";
        }
        if (o.isJsonPrimitive() && o.getAsJsonPrimitive().isString()) {
            return o.getAsString();
        }
        if (o.isJsonObject() && o.getAsJsonObject().size() == 0) {
            return "";
        }
        return o.toString();
    }

    private static String str(JsonElement o) {
        return o == null || o.isJsonNull() ? "" : o.isJsonPrimitive() ? o.getAsString() : o.toString();
    }

    private static JsonObject asObject(JsonElement o) {
        return o != null && o.isJsonObject() ? o.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray asArray(JsonElement o) {
        return o != null && o.isJsonArray() ? o.getAsJsonArray() : new JsonArray();
    }
}
