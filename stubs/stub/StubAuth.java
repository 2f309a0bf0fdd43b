// Stand-in for the sign-in service (not the real one): authorization codes and bearer tokens under /oauth/.
package stub;

import static stub.StubHttp.map;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class StubAuth {

    private record Grant(String redirectUri, String challenge, String challengeMethod) {}

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();

    synchronized boolean isValid(String authorizationHeader) {
        return authorizationHeader != null && authorizationHeader.startsWith("Bearer ")
                && accessTokens.contains(authorizationHeader.substring(7).trim());
    }

    synchronized void revokeAll() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    synchronized void revokeAccessTokens() { accessTokens.clear(); }

    synchronized Map<String, Object> issueTokens() {
        String access = newToken(), refresh = newToken();
        accessTokens.add(access);
        refreshTokens.add(refresh);
        return map("access_token", access, "token_type", "Bearer", "expires_in", 3600L, "refresh_token", refresh);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        switch (path) {
            case "/oauth/authorize", "/oauth/register" -> authorize(ex, false);
            case "/oauth/logout" -> authorize(ex, true);
            case "/oauth/token" -> token(ex);
            default -> StubHttp.sendError(ex, 404, "no such endpoint");
        }
    }

    private void authorize(HttpExchange ex, boolean logout) throws IOException {
        if (!ex.getRequestMethod().equals("GET")) { StubHttp.sendError(ex, 405, "GET expected"); return; }
        Map<String, String> q = StubHttp.parseQuery(ex.getRequestURI().getRawQuery());
        String redirect = q.get("redirect_uri");
        if (redirect == null || redirect.isBlank()) { StubHttp.sendError(ex, 400, "redirect_uri is required"); return; }
        if (!"code".equals(q.get("response_type"))) { StubHttp.sendError(ex, 400, "response_type must be code"); return; }
        String code;
        synchronized (this) {
            if (logout) revokeAll();
            code = newToken();
            codes.put(code, new Grant(redirect, q.get("code_challenge"), q.getOrDefault("code_challenge_method", "plain")));
        }
        String state = q.get("state");
        StubHttp.redirect(ex, redirect + (redirect.contains("?") ? "&" : "?") + "code=" + StubHttp.enc(code)
                + (state == null ? "" : "&state=" + StubHttp.enc(state)));
    }

    private void token(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) { StubHttp.sendError(ex, 405, "POST expected"); return; }
        Map<String, String> form = StubHttp.parseQuery(StubHttp.readBody(ex));
        String grantType = String.valueOf(form.get("grant_type"));
        String failure;
        synchronized (this) {
            if (grantType.equals("authorization_code")) {
                Grant g = codes.remove(String.valueOf(form.get("code")));
                if (g == null) failure = "unknown or used code";
                else if (form.containsKey("redirect_uri") && !form.get("redirect_uri").equals(g.redirectUri())) failure = "redirect_uri differs";
                else if (g.challenge() != null && !g.challenge().equals(challengeOf(form.get("code_verifier"), g.challengeMethod()))) failure = "code_verifier does not match";
                else failure = null;
            } else if (grantType.equals("refresh_token")) {
                failure = refreshTokens.remove(String.valueOf(form.get("refresh_token"))) ? null : "unknown or revoked refresh_token";
            } else {
                StubHttp.sendJson(ex, 400, map("error", "unsupported_grant_type", "detail", "grant_type " + grantType));
                return;
            }
        }
        if (failure != null) StubHttp.sendJson(ex, 400, map("error", "invalid_grant", "detail", failure));
        else StubHttp.sendJson(ex, 200, issueTokens());
    }

    private static String challengeOf(String verifier, String method) {
        if (verifier == null) return null;
        if (!"S256".equals(method)) return verifier;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
