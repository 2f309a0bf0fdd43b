// Stand-in for the app's REST server and sign-in service (not the real ones), on the JDK's HttpServer.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stub.StubHttp.StubError;

public final class StubServer {

    /** One API request as received: path is below /api/, query is raw, status is what was answered. */
    public record RecordedRequest(String method, String path, String query, String body, int status) {}

    private final int requestedPort;
    private final StubData data = new StubData();
    private final StubApi api = new StubApi(data);
    private final StubAuth auth = new StubAuth();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer(int port) { this.requestedPort = port; }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/api/", ex -> guard(ex, this::api));
        server.createContext("/oauth/", ex -> guard(ex, auth::handle));
        server.createContext("/bugsnag/", ex -> guard(ex, this::bugsnag));
        server.createContext("/", ex -> guard(ex, e -> StubHttp.sendError(e, 404, "no such endpoint")));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public synchronized int port() { return server == null ? requestedPort : server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    // ---- Java API for tests ----

    /** Runs {@code whileHeld} with the server's data locked: API requests wait until it returns. */
    public void holding(Runnable whileHeld) { synchronized (data) { whileHeld.run(); } }

    public void revokeAllTokens() { auth.revokeAll(); }

    /** Revokes access tokens only, so the app's refresh-token path gets exercised. */
    public void revokeAccessTokens() { auth.revokeAccessTokens(); }

    /** Issues a valid token pair without the browser round trip; returns the token response map. */
    public Map<String, Object> issueTokens() { return auth.issueTokens(); }

    public List<RecordedRequest> lastRequests() { synchronized (requests) { return List.copyOf(requests); } }

    public void clearRequests() { synchronized (requests) { requests.clear(); } }

    public List<String> receivedReports() { synchronized (reports) { return List.copyOf(reports); } }

    public Map<String, Object> bikeSettings(long id) { synchronized (data) { return copy(bike(id).settings); } }

    public Map<String, Object> bikeState(long id) { synchronized (data) { return copy(bike(id).state); } }

    public List<Long> bikeIds() { synchronized (data) { return List.copyOf(data.bikes.keySet()); } }

    public Map<String, Object> user() { synchronized (data) { return copy(data.user); } }

    public void addTakenEmail(String email) { synchronized (data) { data.takenEmails.add(email.trim().toLowerCase()); } }

    public void setGdprVersion(String version) { synchronized (data) { data.gdprVersion = version; } }

    public void addRide(long bikeId, LocalDate day, double km, long sec, double wh) {
        synchronized (data) { data.rides.add(new StubData.Ride(bikeId, day, km, sec, wh)); }
    }

    public void clearRides() { synchronized (data) { data.rides.clear(); } }

    private StubData.Bike bike(long id) {
        StubData.Bike b = data.bikes.get(id);
        if (b == null) throw new IllegalArgumentException("no bike " + id);
        return b;
    }

    private static Map<String, Object> copy(Map<String, Object> m) { return new LinkedHashMap<>(m); }

    // ---- handlers ----

    private interface Handler { void handle(HttpExchange ex) throws IOException; }

    private static void guard(HttpExchange ex, Handler h) {
        try {
            h.handle(ex);
        } catch (Exception e) {
            try { StubHttp.sendError(ex, 500, "stub failure: " + e); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String query = ex.getRequestURI().getRawQuery();
        String body = StubHttp.readBody(ex);
        int status;
        String json;
        if (!auth.isValid(ex.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
            json = StubHttp.toJson(StubHttp.map("detail", "missing, unknown or revoked bearer token"));
        } else {
            List<String> seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toList();
            synchronized (data) {
                try {
                    StubApi.Reply r = api.handle(method, seg, StubHttp.parseQuery(query), body);
                    status = r.status();
                    json = StubHttp.toJson(r.body());
                } catch (StubError e) {
                    status = e.status;
                    json = StubHttp.toJson(StubHttp.map("detail", e.getMessage()));
                }
            }
        }
        synchronized (requests) { requests.add(new RecordedRequest(method, path, query, body, status)); }
        StubHttp.sendJsonText(ex, status, json);
    }

    private void bugsnag(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        if (!ex.getRequestMethod().equals("POST")) { StubHttp.sendError(ex, 405, "POST expected"); return; }
        if (!path.equals("/bugsnag/notify") && !path.equals("/bugsnag/sessions")) {
            StubHttp.sendError(ex, 404, "no such endpoint");
            return;
        }
        String body = StubHttp.readBody(ex);
        synchronized (reports) { reports.add(body); }
        StubHttp.sendEmpty(ex, 202);
    }

    public static void main(String[] args) throws IOException {
        int port = 8765;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else { System.err.println("usage: StubServer [--port N]"); System.exit(2); }
        }
        StubServer s = new StubServer(port);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub API at " + s.baseUrl() + ", sign-in at http://127.0.0.1:" + s.port() + "/oauth/");
    }
}
