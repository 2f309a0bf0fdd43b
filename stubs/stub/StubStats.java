// Stand-in for the app's REST server (not the real one): statistics computed from the stored rides.
package stub;

import static stub.StubHttp.map;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import stub.StubData.Ride;
import stub.StubHttp.StubError;

final class StubStats {
    private StubStats() {}

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    static LocalDate parseDay(String name, String value) {
        if (value == null) throw new StubError(400, "missing query parameter " + name);
        try {
            return LocalDate.parse(value, DAY);
        } catch (DateTimeParseException e) {
            throw new StubError(400, name + " must be yyyyMMdd: " + value);
        }
    }

    static void checkResolution(String res) {
        if (!List.of("days", "weeks", "months", "years").contains(res))
            throw new StubError(400, "resolution must be days, weeks, months or years: " + res);
    }

    static LocalDate periodStart(LocalDate d, String res) {
        return switch (res) {
            case "weeks" -> d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "months" -> d.withDayOfMonth(1);
            case "years" -> d.withDayOfYear(1);
            default -> d;
        };
    }

    static LocalDate nextPeriod(LocalDate p, String res) {
        return switch (res) {
            case "weeks" -> p.plusWeeks(1);
            case "months" -> p.plusMonths(1);
            case "years" -> p.plusYears(1);
            default -> p.plusDays(1);
        };
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    /**
     * One entry per calendar period touching [start, end], newest first (the app appends older pages
     * below and keeps each group newest first); only the days inside the range count.
     */
    static List<Map<String, Object>> series(List<Ride> rides, LocalDate start, LocalDate end, String res) {
        checkResolution(res);
        if (end.isBefore(start)) throw new StubError(400, "end is before start");
        if (ChronoUnit.DAYS.between(start, end) > 366 * 30) throw new StubError(400, "range too long");
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate p = periodStart(start, res); !p.isAfter(end); p = nextPeriod(p, res)) {
            LocalDate from = p.isBefore(start) ? start : p;
            LocalDate last = nextPeriod(p, res).minusDays(1);
            LocalDate to = last.isAfter(end) ? end : last;
            double km = 0, wh = 0;
            long sec = 0;
            Set<LocalDate> active = new HashSet<>();
            for (Ride r : rides) {
                if (r.day().isBefore(from) || r.day().isAfter(to)) continue;
                km += r.km();
                sec += r.sec();
                wh += r.wh();
                active.add(r.day());
            }
            out.add(map("start", DAY.format(p), "km", round(km), "sec", sec, "wh", round(wh),
                    "total_days", ChronoUnit.DAYS.between(from, to) + 1, "active_days", (long) active.size()));
        }
        java.util.Collections.reverse(out);
        return out;
    }

    private static double sumKm(List<Ride> rides, LocalDate from, LocalDate to) {
        return rides.stream().filter(r -> !r.day().isBefore(from) && !r.day().isAfter(to)).mapToDouble(Ride::km).sum();
    }

    private static double record(List<Ride> rides, String res) {
        TreeMap<LocalDate, Double> per = new TreeMap<>();
        for (Ride r : rides) per.merge(periodStart(r.day(), res), r.km(), Double::sum);
        return round(per.values().stream().mapToDouble(Double::doubleValue).max().orElse(0));
    }

    /** Averages and records over the rides up to end; the resolution is only checked. */
    static List<Map<String, Object>> extra(List<Ride> all, LocalDate end, String res) {
        checkResolution(res);
        List<Ride> rides = all.stream().filter(r -> !r.day().isAfter(end)).toList();
        LocalDate first = rides.stream().map(Ride::day).min(LocalDate::compareTo).orElse(end);
        double years = Math.max(1.0, (ChronoUnit.DAYS.between(first, end) + 1) / 365.25);
        double total = rides.stream().mapToDouble(Ride::km).sum();
        return List.of(map(
                "day_record", record(rides, "days"),
                "km_avg_30_days", round(sumKm(rides, end.minusDays(29), end) / 30),
                "km_avg_12_weeks", round(sumKm(rides, end.minusWeeks(12).plusDays(1), end) / 12),
                "week_record", record(rides, "weeks"),
                "km_avg_12_months", round(sumKm(rides, end.minusMonths(12).plusDays(1), end) / 12),
                "month_record", record(rides, "months"),
                "km_avg_years_since_beginning", round(total / years),
                "year_record", record(rides, "years"),
                "end", DAY.format(end)));
    }

    /** The user's totals next to fixed community averages. */
    static List<Map<String, Object>> all(List<Ride> rides) {
        double km = rides.stream().mapToDouble(Ride::km).sum();
        long sec = rides.stream().mapToLong(Ride::sec).sum();
        double wh = rides.stream().mapToDouble(Ride::wh).sum();
        long days = rides.stream().map(Ride::day).distinct().count();
        return List.of(map("total_km", round(km), "average_km", 3120.5, "total_sec", sec, "average_sec", 410000.0,
                "total_wh", Math.round(wh), "average_wh", 38500.0, "kmh", sec == 0 ? 0.0 : round(km / (sec / 3600.0)),
                "average_kmh", 26.4, "active_days", days, "average_days", 180.0));
    }
}
