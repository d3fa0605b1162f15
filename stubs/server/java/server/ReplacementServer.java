/*
 * Stand-in for the app's backend (a replacement written from the app's callers, not the real
 * server). This class is the HTTP side: a JDK HttpServer on 127.0.0.1, the route table, request
 * parsing (query, url-encoded form, multipart, JSON), Bearer-token checks and the response
 * envelope {"state","description","data"}. The state and the answers live in Backend.
 *
 * Standalone:
 *   javac -cp gson.jar -d /tmp/srvout $(find stubs/server/java -name '*.java')
 *   java -cp /tmp/srvout:stubs/server/resources:gson.jar server.ReplacementServer 8080
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        ReplacementServer server = start(port);
        System.out.println("replacement server listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private ReplacementServer(int port) throws IOException {
        backend = new Backend(loadData());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        registerRoutes();
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", from the bound address; ends in '/'. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last confirmation code issued for a mobile number (null if none), as the log line shows it. */
    public String codeFor(String mobile) {
        synchronized (backend) {
            return backend.lastCodes.get(Dates.ascii(mobile));
        }
    }

    /**
     * Moves a request to another state ("1" pending, "2" correction, "3" completed, "4" rejected,
     * "5" canceled) with the reason the app shows as "دلیل رد". This is the only way to reach the
     * correction/approval paths, since the stand-in has no admin UI. Approving a time correction
     * writes its new times into that day's attendance.
     */
    public void setRequestState(String requestId, String stateId, String modifyDescription) {
        synchronized (backend) {
            backend.setState(requestId, stateId, modifyDescription);
        }
    }

    /**
     * Changes one reference value of server-data.json, e.g. ("app_setting", "required_location", "Y")
     * or ("update", "new_version", "1.3.0"); returns the value it had.
     */
    public String setData(String section, String key, String value) {
        synchronized (backend) {
            JsonObject o = backend.data.getAsJsonObject(section);
            String old = o.has(key) ? o.get(key).getAsString() : null;
            o.addProperty(key, value);
            return old;
        }
    }

    /** Replaces the clock behind "today" and the attendance times (the default is the system clock). */
    public void setClock(Clock clock) {
        synchronized (backend) {
            backend.clock = clock;
        }
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/server-data.json")) {
            if (in == null) throw new IOException("classpath resource /server-data.json not found");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ routes

    enum Auth {NONE, OPTIONAL, USER}

    interface Handler {
        Object handle(Call c);
    }

    private record Route(String method, Pattern pattern, List<String> vars, Auth auth, Handler handler) {
    }

    /** A bare JSON body, sent without the envelope (CheckLogin). */
    record Bare(Object body) {
    }

    /** Raw bytes (uploaded files). */
    record FileBody(byte[] bytes, String type) {
    }

    private void route(String method, String template, Auth auth, Handler handler) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        while (m.find()) vars.add(m.group(1));
        routes.add(new Route(method, Pattern.compile(template.replaceAll("\\{(\\w+)}", "([^/]+)")), vars, auth, handler));
    }

    private void registerRoutes() {
        Backend b = backend;
        String u = "v3/EnteringSystem/Users/{uc}/", u2 = "v2/EnteringSystem/Users/{uc}/";
        route("POST", "v1/Users/{mobile}/RequestRegisterUser", Auth.NONE, b::requestCode);
        route("POST", "v1/Users/{mobile}/RegisterUser", Auth.NONE, b::register);
        route("GET", "files/{key}", Auth.NONE, b::file);
        route("GET", "static/{name}", Auth.NONE, b::staticImage);
        route("GET", "v2/Apps/AppSetting", Auth.OPTIONAL, b::appSetting);
        route("GET", "v1/Apps/ChangeLog", Auth.OPTIONAL, c -> b.dataList("change_log", c));
        route("GET", "v1/Apps/CheckUpdate", Auth.OPTIONAL, b::checkUpdate);
        route("GET", "v1/Apps/DailyVacationMissionList", Auth.OPTIONAL, c -> b.dataList("vacation_types", c));
        route("GET", "v1/DateTimes", Auth.OPTIONAL, b::dateTimes);
        route("GET", "v1/Locations", Auth.OPTIONAL, b::locations);
        route("GET", "v1/EnteringSystem/KarkardColors", Auth.OPTIONAL, c -> b.dataList("karkard_colors", c));
        route("GET", "v3/EnteringSystem/Sliders", Auth.OPTIONAL, b::sliders);
        route("POST", "v2/Apps/{uc}/CheckLogin", Auth.USER, b::checkLogin);
        route("POST", "v2/Apps/{uc}/LogoutApp", Auth.USER, b::logout);
        route("GET", "v1/Users/{uc}/UserInfo", Auth.USER, b::userInfo);
        route("POST", "v1/Users/{uc}/Files", Auth.USER, b::uploadAvatar);
        route("POST", "v1/Users/{uc}/FirebaseClientKey", Auth.USER, b::firebaseKey);
        route("POST", u + "Image", Auth.USER, b::uploadAvatar);
        route("GET", u + "Image", Auth.USER, b::avatar);
        route("GET", u + "Entering", Auth.USER, b::entering);
        route("GET", "v1/EnteringSystem/Users/{uc}/Entering", Auth.USER, b::entering);
        route("POST", u + "Entering", Auth.USER, b::punch);
        route("GET", u + "Locations", Auth.USER, b::allowedLocations);
        route("GET", u + "Employee", Auth.USER, b::employees);
        route("GET", u + "Notifications", Auth.USER, b::notifications);
        route("GET", u + "DailyReport", Auth.USER, b::reports);
        route("POST", u + "DailyReport", Auth.USER, b::addReport);
        route("PUT", u + "DailyReport/{id}", Auth.USER, b::editReport);
        route("POST", "v3/EnteringSystem/WebView", Auth.USER, b::webView);
        route("GET", u2 + "Shift", Auth.USER, b::shift);
        route("GET", u2 + "Karkard", Auth.USER, b::karkard);
        route("GET", "v1/EnteringSystem/Users/{uc}/Karnameh", Auth.USER, b::karnameh);
        route("GET", u2 + "HourlyRequestValidRange", Auth.USER, b::validRange);
        route("GET", u2 + "UserRequest", Auth.USER, b::userRequests);
        route("GET", u2 + "RequestDetail", Auth.USER, b::requestDetail);
        route("PATCH", u2 + "RequestDetail/{id}", Auth.USER, b::editDescription);
        route("DELETE", u2 + "Request/{id}", Auth.USER, b::deleteRequest);
        for (Map.Entry<String, Integer> t : Backend.REQUEST_ROUTES.entrySet()) {
            int type = t.getValue();
            route("POST", u2 + "Request" + t.getKey(), Auth.USER, c -> b.createRequest(c, type));
            if (type == 2 || type == 4 || type == 6 || type == 7)
                route("PUT", u2 + "Request" + t.getKey() + "/{id}", Auth.USER, c -> b.editRequest(c, type));
        }
        route("GET", "v2/EnteringSystem/Companions", Auth.USER, b::companions);
        route("POST", "v2/EnteringSystem/Companions", Auth.USER, b::addCompanion);
    }

    // ------------------------------------------------------------------ request handling

    /** One parsed request. Field readers return "" for missing values. */
    static final class Call {
        String method, path, base, token;
        Backend.User user;
        final Map<String, String> vars = new HashMap<>(), query = new HashMap<>(), form = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        JsonObject json;

        /** A path variable, Persian digits made ASCII. */
        String p(String name) {
            return Dates.ascii(vars.getOrDefault(name, ""));
        }

        /** A query value, Persian digits made ASCII. */
        String q(String name) {
            return Dates.ascii(query.getOrDefault(name, ""));
        }

        /** A body field (form, multipart or JSON) as free text, untouched. */
        String text(String name) {
            String v = form.get(name);
            if (v == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null ? "" : v;
        }

        /** A body field as a value (dates, ids, numbers): Persian digits made ASCII, trimmed. */
        String f(String name) {
            return Dates.ascii(text(name));
        }
    }

    record Part(String filename, String contentType, byte[] bytes) {
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object data;

        ApiError(int status, String description, Object data) {
            super(description);
            this.status = status;
            this.data = data;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            int status = 200;
            Object payload;
            try {
                Call c = parse(ex);
                Object result;
                synchronized (backend) {
                    result = dispatch(c);
                }
                if (result instanceof FileBody f) {
                    send(ex, 200, f.type(), f.bytes());
                    return;
                }
                payload = result instanceof Bare bare ? bare.body() : envelope("ok", "", result);
            } catch (ApiError e) {
                status = e.status;
                payload = envelope("err", e.getMessage(), e.data);
            } catch (IllegalArgumentException e) {
                status = 400;
                payload = envelope("err", e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                payload = envelope("err", "خطای داخلی سرور", null);
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(String state, String description, Object data) {
        return Backend.map("state", state, "description", description, "data", data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private Object dispatch(Call c) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(c.method)) continue;
            for (int i = 0; i < r.vars().size(); i++)
                c.vars.put(r.vars().get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            if (r.auth() != Auth.NONE) {
                c.user = c.token == null ? null : backend.tokens.get(c.token);
                if (c.user == null && (r.auth() == Auth.USER || c.token != null))
                    throw new ApiError(401, "نشست شما معتبر نیست؛ دوباره وارد شوید", null);
                if (c.vars.containsKey("uc") && !c.p("uc").equals(c.user.code))
                    throw new ApiError(403, "دسترسی به اطلاعات این کاربر مجاز نیست", null);
            }
            return r.handler().handle(c);
        }
        throw pathKnown ? new ApiError(405, "این متد پشتیبانی نمی‌شود", null) : new ApiError(404, "مسیر یافت نشد", null);
    }

    private Call parse(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod().toUpperCase();
        c.path = latin1ToUtf8(ex.getRequestURI().getRawPath()).replaceAll("/+", "/").replaceAll("^/|/$", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        c.base = host == null || host.isBlank() ? baseUrl() : "http://" + host + "/";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) && !auth.substring(7).isBlank())
            c.token = auth.substring(7).trim();
        parseForm(latin1ToUtf8(ex.getRequestURI().getRawQuery()), c.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, c);
        } else if (type.contains("json")) {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e != null && e.isJsonObject()) c.json = e.getAsJsonObject();
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), c.form);
        }
        return c;
    }

    /** The JDK server reads the request line as ISO-8859-1; unescaped UTF-8 (Persian digits) is put back. */
    private static String latin1ToUtf8(String s) {
        return s == null ? null : new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Enough of multipart/form-data for the app: text fields go to form, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String type, Call c) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) throw new IllegalArgumentException("multipart بدون boundary");
        // ISO-8859-1 maps bytes 1:1 to chars, so the split keeps file bytes intact.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String field = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (file.find()) {
                String filename = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                c.files.put(field, new Part(filename, ctype.find() ? ctype.group(1).trim() : "application/octet-stream", bytes));
            } else {
                c.form.put(field, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
