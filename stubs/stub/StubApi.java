// Stand-in for the app's REST server (not the real one): the endpoints under /api/.
package stub;

import static stub.StubHttp.map;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stub.StubData.Bike;
import stub.StubHttp.StubError;

final class StubApi {

    record Reply(int status, Object body) {}

    private static final java.time.format.DateTimeFormatter BIRTHDAY_OUT = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final List<String> LIGHT_MODES = List.of("off", "on", "flash");
    private static final Map<String, Object> SETTING_TYPES = map(
            "nickname", String.class, "pin", String.class, "lock", Boolean.class, "theft", Boolean.class,
            "auto_lock_mode", Boolean.class, "tuning_torque", Long.class, "tuning_agility", Long.class,
            "tuning_speed", Long.class, "recup_level_user_offset", Long.class, "user_torque_sensitivity", Long.class,
            "auto_power_off_time", List.of(180L, 300L, 600L), "language", List.of("en", "de", "fr", "nl"),
            "distance_unit", List.of("km", "miles"), "speed_unit", List.of("kmh", "mph"),
            "clock_format", List.of("12h", "24h"), "date_format", String.class, "light_on", String.class);
    private static final Map<String, Object> USER_TYPES = map(
            "birthday", String.class, "phone", String.class, "mobile", String.class, "organization", String.class,
            "street_name", String.class, "postal_code", String.class, "city", String.class,
            "house_number", String.class, "country", String.class, "size", Number.class, "weight", Number.class,
            "gender", List.of("m", "f"), "email", String.class, "first_name", String.class, "last_name", String.class,
            "may_receive_mails", Boolean.class, "accepted_gdpr_version", String.class);

    private final StubData data;

    StubApi(StubData data) { this.data = data; }

    Reply handle(String method, List<String> seg, Map<String, String> q, String body) {
        int n = seg.size();
        if (n == 1) {
            switch (seg.get(0)) {
                case "bike": need(method, "GET"); return ok(data.bikes.values().stream().map(StubApi::bikeJson).toList());
                case "shops": need(method, "GET"); return ok(data.shops);
                case "gdpr": need(method, "GET"); return new Reply(200, map("version", data.gdprVersion));
                case "user":
                    if (method.equals("POST")) updateUser(StubHttp.parseObject(body)); else need(method, "GET");
                    return ok(userJson());
                default: throw notFound();
            }
        }
        if (n < 2 || !seg.get(0).equals("bike")) throw notFound();
        String s1 = seg.get(1);
        if (s1.equals("id")) {
            if (n == 2) { need(method, "PUT"); return new Reply(200, pair(q.get("code"))); }
            Bike b = bike(seg.get(2));
            if (n == 3) { need(method, "DELETE"); data.bikes.remove(b.id); return new Reply(200, map("result", "ok")); }
            if (n == 4 && seg.get(3).equals("trip_data")) {
                need(method, "DELETE");
                b.state.putAll(map("trip_time", 0L, "trip_distance", 0.0, "average_speed_trip", 0.0));
                return new Reply(200, map("result", "ok"));
            }
            throw notFound();
        }
        if (s1.equals("statistics")) {
            need(method, "GET");
            if (n == 2) return ok(StubStats.series(data.rides, StubStats.parseDay("start", q.get("start")),
                    StubStats.parseDay("end", q.get("end")), String.valueOf(q.get("resolution"))));
            if (n == 3 && seg.get(2).equals("extra_data"))
                return ok(StubStats.extra(data.rides, StubStats.parseDay("end", q.get("end")), String.valueOf(q.get("resolution"))));
            if (n == 3 && seg.get(2).equals("all")) return ok(StubStats.all(data.rides));
            throw notFound();
        }
        Bike b = bike(s1);
        if (n != 3) throw notFound();
        long now = Instant.now().getEpochSecond();
        switch (seg.get(2)) {
            case "state": {
                need(method, "GET");
                Map<String, Object> s = new LinkedHashMap<>(b.state);
                s.put("lock_flag", b.settings.get("lock"));
                s.put("theft_flag", b.settings.get("theft"));
                s.put("rcvts", now);
                return ok(List.of(pick(s, q.get("fields"))));
            }
            case "position": {
                need(method, "GET");
                Map<String, Object> p = new LinkedHashMap<>(b.position);
                p.put("timets", now - 60);
                p.put("rcvts", now);
                return ok(List.of(p));
            }
            case "service_info": need(method, "GET"); return ok(serviceInfo(b, now));
            case "light": {
                need(method, "POST");
                Object mode = StubHttp.parseObject(body).get("mode");
                if (!LIGHT_MODES.contains(mode)) throw new StubError(400, "mode must be off, on or flash");
                b.settings.put("light_on", mode);
                b.state.put("light_on", (long) LIGHT_MODES.indexOf(mode));
                return new Reply(200, map("mode", mode));
            }
            case "settings":
                if (method.equals("POST")) {
                    Map<String, Object> in = StubHttp.parseObject(body);
                    in.values().removeIf(v -> v == null);
                    check(in, SETTING_TYPES, "setting");
                    Object pin = in.remove("pin");
                    if (pin != null) b.pin = (String) pin;
                    b.settings.putAll(in);
                    return ok(new LinkedHashMap<>(b.settings));
                }
                need(method, "GET");
                return ok(pick(b.settings, q.get("fields")));
            default: throw notFound();
        }
    }

    static Map<String, Object> bikeJson(Bike b) {
        return map("bikeid", b.id, "nickname", b.settings.get("nickname"), "biketype", b.info.get("biketype"),
                "bikemodel", b.info.get("bikemodel"), "size", b.info.get("size"), "color", b.info.get("color"),
                "hardware", b.info.get("hardware"));
    }

    private Map<String, Object> pair(String code) {
        if (code == null || code.isBlank()) throw new StubError(400, "code is required");
        Bike b = data.pairingCodes.get(code.trim());
        if (b == null) throw new StubError(404, "unknown pairing code");
        if (data.bikes.containsKey(b.id)) throw new StubError(409, "bike is already paired");
        data.bikes.put(b.id, b);
        return bikeJson(b);
    }

    private Map<String, Object> serviceInfo(Bike b, long now) {
        List<Map<String, Object>> parts = List.of(
                map("category", "accumulator", "name", "Battery 983 Wh", "serial", "BAT-" + b.id + "-001"),
                map("category", "motor", "name", "Hub motor", "serial", "MOT-" + b.id + "-001"));
        List<Map<String, Object>> logs = List.of(
                map("note", "Brake pads replaced", "created_on", now - 86400L * 200, "title", "Service 1000 km"),
                map("note", "Firmware updated", "created_on", now - 86400L * 30, "title", "Service 4000 km"));
        return map("shop", new LinkedHashMap<>(data.shops.get(0)), "biketype", b.info.get("biketype"),
                "bikemodel", b.info.get("bikemodel"), "size", b.info.get("size"), "color", b.info.get("color"),
                "vin", b.info.get("vin"), "serial", b.info.get("serial"), "bikeparts", parts, "servicelogs", logs);
    }

    /** The user as the app reads it: the birthday is taken as yyyyMMdd and given back as dd.MM.yyyy. */
    private Map<String, Object> userJson() {
        Map<String, Object> u = new LinkedHashMap<>(data.user);
        if (u.get("birthday") instanceof String b) u.put("birthday", StubStats.parseDay("birthday", b).format(BIRTHDAY_OUT));
        return u;
    }

    private void updateUser(Map<String, Object> in) {
        check(in, USER_TYPES, "user field");
        if (in.containsKey("email")) {
            Object email = in.get("email");
            if (email == null || ((String) email).isBlank()) throw new StubError(400, "email must not be empty");
            String e = ((String) email).trim().toLowerCase();
            if (!e.equalsIgnoreCase((String) data.user.get("email")) && data.takenEmails.contains(e))
                throw new StubError(409, "e-mail address is already in use");
        }
        Object birthday = in.get("birthday");
        if (birthday != null) StubStats.parseDay("birthday", (String) birthday);
        data.user.putAll(in);
    }

    private static void check(Map<String, Object> in, Map<String, Object> types, String what) {
        for (Map.Entry<String, Object> e : in.entrySet()) {
            Object spec = types.get(e.getKey());
            Object v = e.getValue();
            if (spec == null) throw new StubError(400, "unknown " + what + ": " + e.getKey());
            boolean fine = v == null || (spec instanceof Class<?> c ? c.isInstance(v) : ((List<?>) spec).contains(v));
            if (!fine) throw new StubError(400, "invalid value for " + e.getKey() + ": " + v);
        }
    }

    private static Map<String, Object> pick(Map<String, Object> src, String fields) {
        if (fields == null || fields.isBlank()) return new LinkedHashMap<>(src);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String f : fields.split(",")) {
            String k = f.trim();
            if (k.isEmpty()) continue;
            if (!src.containsKey(k)) throw new StubError(400, "unknown field: " + k);
            out.put(k, src.get(k));
        }
        return out;
    }

    private Bike bike(String id) {
        Bike b = null;
        try { b = data.bikes.get(Long.parseLong(id)); } catch (NumberFormatException ignored) { }
        if (b == null) throw new StubError(404, "bike " + id + " not found");
        return b;
    }

    private static void need(String method, String expected) {
        if (!method.equals(expected)) throw new StubError(405, "method " + method + " not allowed here");
    }

    private static StubError notFound() { return new StubError(404, "no such endpoint"); }

    private static Reply ok(Object payload) { return new Reply(200, map("result", "ok", "data", payload)); }
}
