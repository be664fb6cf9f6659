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
 * expects. Plain Java only (com.sun.net.httpserver and a small JSON reader/writer below).
 */
package server;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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
            Map<String, Object> data = asMap(Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
            Object answer;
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
            send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static List<Object> liveMatches(Map<String, Object> data) {
        List<Object> out = new ArrayList<>();
        for (Object o : asList(data.get("matches"))) {
            Map<String, Object> m = asMap(o);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("matchid", str(m.get("matchid")));
            row.put("title", str(m.get("title")));
            row.put("matchtype", str(m.get("matchtype")));
            row.put("jsondata", embedded(m.get("jsondata")));
            out.add(row);
        }
        return out;
    }

    private static List<Object> matchData(Map<String, Object> data, String matchId) {
        for (Object o : asList(data.get("matches"))) {
            Map<String, Object> m = asMap(o);
            if (str(m.get("matchid")).equals(matchId)) {
                String jsondata = embedded(m.get("jsondata"));
                if (jsondata.isEmpty()) {
                    break;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("jsondata", jsondata);
                row.put("jsonruns", embedded(m.get("jsonruns")));
                return Collections.singletonList(row);
            }
        }
        return Collections.emptyList();
    }

    private static Map<String, Object> results(Map<String, Object> data, String start, String end) {
        List<Object> all = asList(data.get("results"));
        List<Object> page = new ArrayList<>();
        try {
            int from = Math.max(1, Integer.parseInt(start.trim()));
            int to = Math.min(all.size(), Integer.parseInt(end.trim()));
            for (int i = from; i <= to; i++) {
                page.add(all.get(i - 1));
            }
        } catch (RuntimeException e) {
            // missing or non-numeric start/end: an empty page
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("allMatch", page);
        return out;
    }

    private static Map<String, Object> players(Map<String, Object> data, String matchId) {
        Object list = matchId == null ? null : asMap(data.get("players")).get(matchId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", list != null);
        out.put("playerslist", asList(list));
        return out;
    }

    private static Map<String, Object> upcoming(Map<String, Object> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", true);
        out.put("allMatch", asList(data.get("upcoming")));
        return out;
    }

    private static Map<String, Object> stats(Map<String, Object> data, String matchId) {
        Object entry = matchId == null ? null : asMap(data.get("stats")).get(matchId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", true);
        out.put("matchst", entry instanceof Map ? Collections.singletonList(entry) : asList(entry));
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
    private static String embedded(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof Map && ((Map<?, ?>) o).isEmpty()) {
            return "";
        }
        return Json.write(o);
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Minimal JSON: parse to Map/List/String/Long/Double/Boolean/null, and write them back. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) {
                throw p.error("trailing text");
            }
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) {
                throw error("unexpected end");
            }
            char c = s.charAt(i);
            switch (c) {
                case '{':
                    return object();
                case '[':
                    return array();
                case '"':
                    return string();
                case 't':
                    return word("true", Boolean.TRUE);
                case 'f':
                    return word("false", Boolean.FALSE);
                case 'n':
                    return word("null", null);
                default:
                    return number();
            }
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            i++;
            ws();
            if (peek() == '}') {
                i++;
                return m;
            }
            while (true) {
                ws();
                if (peek() != '"') {
                    throw error("expected a key");
                }
                String k = string();
                ws();
                expect(':');
                m.put(k, value());
                ws();
                if (peek() == ',') {
                    i++;
                } else {
                    expect('}');
                    return m;
                }
            }
        }

        private List<Object> array() {
            List<Object> l = new ArrayList<>();
            i++;
            ws();
            if (peek() == ']') {
                i++;
                return l;
            }
            while (true) {
                l.add(value());
                ws();
                if (peek() == ',') {
                    i++;
                } else {
                    expect(']');
                    return l;
                }
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u':
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            if (n.isEmpty()) {
                throw error("unexpected character");
            }
            if (n.matches("-?\\d+")) {
                return Long.parseLong(n);
            }
            return Double.parseDouble(n);
        }

        private Object word(String w, Object v) {
            if (!s.startsWith(w, i)) {
                throw error("unexpected word");
            }
            i += w.length();
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private char peek() {
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private void expect(char c) {
            if (peek() != c) {
                throw error("expected '" + c + "'");
            }
            i++;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at offset " + i);
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(b, o);
            return b.toString();
        }

        private static void write(StringBuilder b, Object o) {
            if (o == null) {
                b.append("null");
            } else if (o instanceof String) {
                quote(b, (String) o);
            } else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object v : (List<?>) o) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(b, v);
                }
                b.append(']');
            } else {
                b.append(o); // Boolean, Long, Double
            }
        }

        private static void quote(StringBuilder b, String v) {
            b.append('"');
            for (int k = 0; k < v.length(); k++) {
                char c = v.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            b.append(String.format("\\u%04x", (int) c));
                        } else {
                            b.append(c);
                        }
                }
            }
            b.append('"');
        }
    }
}
