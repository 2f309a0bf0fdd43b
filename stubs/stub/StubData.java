// Stand-in for the app's REST server (not the real one): the in-memory accounts, bikes, shops and rides.
package stub;

import static stub.StubHttp.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class StubData {

    static final class Bike {
        final long id;
        final Map<String, Object> info;
        final Map<String, Object> settings;
        final Map<String, Object> state;
        final Map<String, Object> position;
        String pin;

        Bike(long id, String nickname, String model, String size, String color, String hardware) {
            this.id = id;
            info = map("biketype", "speed", "bikemodel", model, "size", size, "color", color, "hardware", hardware,
                    "vin", "VIN" + model + "000" + id, "serial", "SN-" + model + "-" + (1000 + id));
            settings = map("nickname", nickname, "tuning_torque", 2L, "tuning_agility", 2L, "tuning_speed", 3L,
                    "auto_power_off_time", 300L, "language", "en", "distance_unit", "km", "speed_unit", "kmh",
                    "clock_format", "24h", "date_format", "DD_MM_YYYY", "auto_lock_mode", false, "lock", false,
                    "theft", false, "light_on", "off", "recup_level_user_offset", 0L, "user_torque_sensitivity", 0L);
            state = map("trip_time", 3600L, "light_on", 0L, "average_energy_consumption", 12L,
                    "trip_distance", 23.4, "atmospheric_pressure", 1013L, "total_distance", 4321.5 + id,
                    "total_time", 720000L, "average_speed_trip", 28.1, "average_speed_total", 27.3,
                    "suiversion", "4.2.1", "battery_SOC", 70L + id, "battery_health", 96L, "assistance_level", 2L,
                    "power_on_cycles", 321L, "bike_speed", 0.0, "total_energy_consumption", 51234L,
                    "tntversion", "1.8.0", "battery_temp", 21.5, "motor_temp", 24.0);
            position = map("latitude", 47.3769 + id / 1000.0, "longitude", 8.5417, "altitude", 408.0, "speed", 0.0);
        }
    }

    record Ride(long bikeId, LocalDate day, double km, long sec, double wh) {}

    final Map<Long, Bike> bikes = new LinkedHashMap<>();
    /** Pairing code to the bike it unlocks; the bike joins the account on a successful PUT bike/id/. */
    final Map<String, Bike> pairingCodes = new LinkedHashMap<>();
    final Map<String, Object> user;
    /** E-mails held by other accounts. */
    final Set<String> takenEmails = new LinkedHashSet<>(List.of("taken@example.com", "other.rider@example.com"));
    final List<Map<String, Object>> shops = new ArrayList<>();
    final List<Ride> rides = new ArrayList<>();
    String gdprVersion = "1.0";

    StubData() {
        Bike b1 = new Bike(1, "Commuter", "ST3", "w_m", "black", "HW3");
        Bike b2 = new Bike(2, "Weekend", "ST1", "comfort 17", "white", "HW2");
        bikes.put(1L, b1);
        bikes.put(2L, b2);
        pairingCodes.put("123456", new Bike(3, "New bike", "ST5", "m", "grey", "HW5"));
        pairingCodes.put("111111", b1);
        // The printed code as typed by hand: 16 digits or lower-case letters.
        pairingCodes.put("a1b2c3d4e5f6g7h8", new Bike(4, "Typed bike", "ST2", "m", "red", "HW2"));
        user = map("birthday", "19850412", "phone", "+41 44 000 0000", "mobile", "+41 79 000 0000",
                "organization", null, "street_name", "Bahnhofstrasse", "postal_code", "8001", "city", "Zurich",
                "house_number", "12", "country", "CH", "size", 1.78, "weight", 72.5, "gender", "m",
                "email", "rider@example.com", "first_name", "Robin", "last_name", "Rider",
                "may_receive_mails", false, "accepted_gdpr_version", "1.0");
        shops.add(shop(1, 47.3780, 8.5400, "Velo Zentrum", "Langstrasse", "5", "8004", "Zurich", "Switzerland", "CH"));
        shops.add(shop(2, 46.9480, 7.4474, "Bern Bikes", "Marktgasse", "20", "3011", "Bern", "Switzerland", "CH"));
        shops.add(shop(3, 48.1372, 11.5756, "Radhaus", "Sendlinger Str.", "7", "80331", "Munich", "Germany", "DE"));
        Random r = new Random(42);
        LocalDate today = LocalDate.now();
        for (LocalDate d = today.minusDays(730); d.isBefore(today); d = d.plusDays(1)) {
            if (r.nextDouble() < 0.45) continue;
            double km = Math.round((5 + r.nextDouble() * 35) * 100) / 100.0;
            long sec = Math.round(km / (22 + r.nextDouble() * 8) * 3600);
            rides.add(new Ride(1 + r.nextInt(2), d, km, sec, Math.round(km * (9 + r.nextDouble() * 4) * 10) / 10.0));
        }
    }

    private static Map<String, Object> shop(long id, double lat, double lon, String name, String street, String no,
                                            String zip, String city, String country, String code) {
        return map("shopId", id, "latitude", lat, "longitude", lon, "name", name, "phone", "+41 44 123 45 " + (10 + id),
                "street", street, "house_number", no, "postal_code", zip, "city", city,
                "country_name", country, "country_code", code);
    }
}
