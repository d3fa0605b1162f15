/*
 * Stand-in for the app's backend (a replacement written from the app's callers, not the real
 * server). This class holds the in-memory state (users, tokens, attendance, requests, companions,
 * reports, uploaded files) and builds every answer in the JSON shapes the app's models read.
 * Reference data (settings, lists, shift, provinces) comes from the classpath file
 * /server-data.json; "{base}" in its strings becomes the base URL the caller used.
 * All methods run under the server's single lock.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.ReplacementServer.ApiError;
import server.ReplacementServer.Bare;
import server.ReplacementServer.Call;
import server.ReplacementServer.FileBody;
import server.ReplacementServer.Part;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static server.Dates.hm;

final class Backend {
    /** Route suffix of each create/edit route to the request type code (data/model/Type.kt). */
    static final Map<String, Integer> REQUEST_ROUTES = Map.of("HourlyVacation", 1, "DailyVacation", 2,
            "HourlyMission", 3, "DailyMission", 4, "TimeCorrection", 5, "VehiclePublic", 6, "VehiclePrivate", 7);
    /** Status constant names by state code; the detail models read request_state_id as this enum by name. */
    private static final String[] STATUS_NAMES = {"All", "PENDING", "CORRECTION", "COMPLETED", "REJECTED", "CANCELED"};
    private static final Set<String> ACTIVE = Set.of("1", "2", "3");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    Clock clock = Clock.systemDefaultZone();
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Integer, Req> requests = new LinkedHashMap<>();
    private final Map<String, Companion> companions = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, Part> files = new HashMap<>();
    private int requestSeq = 1000, daySeq, reportSeq, companionSeq;

    static final class User {
        String mobile, code, name, family, birthYear, majma, avatarKey, firebaseKey = "", webToken = "", cookie = "";
        boolean isNew = true;
        final Map<LocalDate, Day> days = new HashMap<>();
        final List<Object> notices = new ArrayList<>();
    }

    private static final class Day {
        int id;
        final String[] tc = new String[12];
        String text;

        Day() {
            Arrays.fill(tc, "");
        }
    }

    private static final class Req {
        int id, type;
        String bk, state = "1", modify = "", fileKey;
        User owner;
        LocalDate registered;
        List<LocalDate> dates = List.of();
        Map<String, String> f = new LinkedHashMap<>();
        Part file;

        int start() {
            return Dates.minutes(f.get("start_hour"));
        }

        int end() {
            return Dates.minutes(f.get("end_hour"));
        }

        String dailyName() {
            return type == 4 ? "daily_mission" : "daily_vacation";
        }
    }

    private record Companion(String id, String name, String family, String birthDate, String nationalId) {
    }

    private static final class Report {
        String id, time, text;
        User owner;
        LocalDate date;
    }

    private record ShiftDay(String status, String title, int start, int end, boolean working) {
    }

    private record Seg(int from, int to, String status, String id) {
    }

    /** One day's attendance worked out against its shift and the daily/hourly requests. */
    private static final class DayCalc {
        ShiftDay shift;
        Req daily;
        Integer first, dangling;
        final List<int[]> present = new ArrayList<>();
        List<Seg> segs = new ArrayList<>();

        int sum(String status) {
            return segs.stream().filter(s -> s.status().equals(status)).mapToInt(s -> s.to() - s.from()).sum();
        }

        /** Minutes of presence outside the shift (all presence on a day off) between from and to. */
        int overtime(int from, int to) {
            int m = 0;
            for (Seg s : segs) {
                int a = Math.max(s.from(), from), b = Math.min(s.to(), to);
                if (s.status().equals("present") && a < b)
                    m += b - a - (shift.working() ? Math.max(0, Math.min(b, shift.end()) - Math.max(a, shift.start())) : 0);
            }
            return m;
        }

        /** Overtime with permission: inside the exit-to-return window of the day's daily mission. */
        int permitted(LocalDate d) {
            if (daily == null || daily.type != 4) return 0;
            long from = ChronoUnit.MINUTES.between(d.atStartOfDay(), Dates.dateTime(daily.f.get("exit_from_the_origin")));
            long to = ChronoUnit.MINUTES.between(d.atStartOfDay(), Dates.dateTime(daily.f.get("login_to_the_origin")));
            return overtime((int) Math.max(0, from), (int) Math.min(24 * 60, to));
        }
    }

    Backend(JsonObject data) {
        this.data = data;
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static ApiError bad(String description) {
        return new ApiError(400, description, null);
    }

    private static ApiError notFound(String description) {
        return new ApiError(404, description, null);
    }

    private static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject obj(String key) {
        return data.getAsJsonObject(key);
    }

    private JsonElement withBase(JsonElement e, String base) {
        return JsonParser.parseString(e.toString().replace("{base}", base));
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private int nowMinutes() {
        LocalTime t = LocalTime.now(clock);
        return t.getHour() * 60 + t.getMinute();
    }

    private LocalDate dateOr(String s) {
        return s.isEmpty() ? today() : Dates.date(s);
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Comma-separated list, trimmed, empties dropped, order kept, duplicates removed. */
    private static List<String> ids(String s) {
        return Arrays.stream(Dates.ascii(s == null ? "" : s).split(",")).map(String::trim)
                .filter(x -> !x.isEmpty()).distinct().toList();
    }

    private static String num(Call c, String name) {
        String v = c.f(name);
        if (!v.matches("-?\\d{1,9}")) throw bad("مقدار نامعتبر برای " + name + ": " + v);
        return String.valueOf(Integer.parseInt(v));
    }

    private static List<String> dateStrings(List<LocalDate> dates) {
        return dates.stream().map(LocalDate::toString).toList();
    }

    private String typeName(int type) {
        return s(obj("request_types"), String.valueOf(type));
    }

    private String stateName(String state) {
        return s(obj("request_states"), state);
    }

    private String store(Part p) {
        String key = token();
        files.put(key, p);
        return key;
    }

    private static String fileUrl(String key, String base) {
        return key == null ? "" : base + "files/" + key;
    }

    private void notify(User u, String title, String body) {
        u.notices.add(map("title", title, "body", body, "date", Dates.jalali(today()), "time", hm(nowMinutes()),
                "sender", s(data.getAsJsonObject(), "notification_sender"), "url", "", "type", "notification"));
    }

    // ------------------------------------------------------------------ login

    Object requestCode(Call c) {
        String mobile = mobile(c);
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        pendingCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("confirmation code for " + mobile + ": " + code);
        return "کد تایید به شماره " + mobile + " ارسال شد";
    }

    private String mobile(Call c) {
        String m = c.p("mobile");
        if (!m.matches("09\\d{9}")) throw new ApiError(400, "شماره موبایل نامعتبر است", withBase(data.get("new_user_dialog"), c.base));
        if (!data.get("open_registration").getAsBoolean() && profile(m) == null)
            throw new ApiError(404, "این شماره در سامانه ثبت نشده است", withBase(data.get("new_user_dialog"), c.base));
        return m;
    }

    private JsonObject profile(String mobile) {
        for (JsonElement e : data.getAsJsonArray("users"))
            if (mobile.equals(s(e.getAsJsonObject(), "mobile"))) return e.getAsJsonObject();
        return null;
    }

    Object register(Call c) {
        String mobile = mobile(c), expected = pendingCodes.get(mobile);
        if (expected == null) throw bad("ابتدا کد تایید را درخواست کنید");
        if (!expected.equals(c.f("confirm_code"))) throw bad("کد تایید اشتباه است");
        pendingCodes.remove(mobile);
        User u = users.computeIfAbsent(mobile, this::newUser);
        String token = token();
        tokens.put(token, u);
        Map<String, Object> user = map("is_new", u.isNew, "login", false, "name", u.name, "family", u.family,
                "mobile", u.mobile, "user_code", u.code,
                "avatar", map("url", fileUrl(u.avatarKey, c.base), "type", u.avatarKey == null ? "" : files.get(u.avatarKey).contentType()),
                "sex_id", null, "birth_year", u.birthYear, "access_token", token, "canSeeRequestVehicle", true);
        u.isNew = false;
        return user;
    }

    private User newUser(String mobile) {
        JsonObject p = profile(mobile);
        if (p == null) p = obj("default_user");
        User u = new User();
        u.mobile = mobile;
        u.code = md5(mobile);
        u.name = s(p, "name");
        u.family = s(p, "family");
        u.birthYear = s(p, "birth_year");
        u.majma = s(p, "is_majma_user").isEmpty() ? "0" : s(p, "is_majma_user");
        return u;
    }

    Object checkLogin(Call c) {
        c.user.webToken = token();
        return new Bare(map("token", c.user.webToken));
    }

    Object logout(Call c) {
        tokens.remove(c.token);
        return null;
    }

    // ------------------------------------------------------------------ profile, files, reference data

    Object userInfo(Call c) {
        User u = c.user;
        return map("first_name", u.name, "last_name", u.family, "avatar", fileUrl(u.avatarKey, c.base),
                "mobile", u.mobile, "is_majma_user", u.majma);
    }

    Object uploadAvatar(Call c) {
        Part p = c.files.containsKey("files") ? c.files.get("files")
                : c.files.values().stream().findFirst().orElse(null);
        if (p == null || p.bytes().length == 0) throw bad("تصویری ارسال نشده است");
        if (c.user.avatarKey != null) files.remove(c.user.avatarKey);
        c.user.avatarKey = store(p);
        return null;
    }

    Object avatar(Call c) {
        return map("url", fileUrl(c.user.avatarKey, c.base));
    }

    Object file(Call c) {
        Part p = files.get(c.p("key"));
        if (p == null) throw notFound("فایل یافت نشد");
        return new FileBody(p.bytes(), p.contentType());
    }

    /** The pictures server-data.json names under {base}static/ (vitrin banners): one small plain PNG for every name. */
    Object staticImage(Call c) {
        return new FileBody(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGOwD9wKRwzIHACAcgopusPFRAAAAABJRU5ErkJggg=="), "image/png");
    }

    Object firebaseKey(Call c) {
        c.user.firebaseKey = c.f("user_client_key");
        return null;
    }

    Object webView(Call c) {
        c.user.cookie = token();
        return map("cookie", c.user.cookie);
    }

    Object appSetting(Call c) {
        return withBase(data.get("app_setting"), c.base);
    }

    Object dataList(String key, Call c) {
        return withBase(data.get(key), c.base);
    }

    Object sliders(Call c) {
        return withBase(data.get("sliders"), c.base);
    }

    Object checkUpdate(Call c) {
        JsonObject up = obj("update");
        String current = c.q("current_version");
        boolean valid = current.isEmpty() || compareVersions(current, s(up, "min_supported_version")) >= 0;
        return map("new_version", s(up, "new_version"), "download_url", s(up, "download_url").replace("{base}", c.base),
                "current_version_is_valid", valid ? "1" : "0");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    Object dateTimes(Call c) {
        ZonedDateTime now = ZonedDateTime.now(clock), utc = now.withZoneSameInstant(ZoneOffset.UTC);
        LocalDate d = now.toLocalDate();
        int[] j = Dates.toJalali(d);
        return map("time", map("server", time(now), "utc", time(utc)),
                "date", map("miladi", map("year", String.valueOf(d.getYear()), "month", two(d.getMonthValue()), "day", two(d.getDayOfMonth()),
                                "day_name", Dates.englishDay(d), "month_name", d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH)),
                        "shamsi", map("year", String.valueOf(j[0]), "month", two(j[1]), "day", two(j[2]),
                                "day_name", Dates.persianDay(d.getDayOfWeek()), "month_name", Dates.JALALI_MONTHS[j[1] - 1])));
    }

    private static Map<String, Object> time(ZonedDateTime t) {
        return map("hour", two(t.getHour()), "minute", two(t.getMinute()), "second", two(t.getSecond()));
    }

    private static String two(int n) {
        return String.format(Locale.ROOT, "%02d", n);
    }

    Object locations(Call c) {
        String out = c.q("output_type"), inType = c.q("input_type"), in = c.q("input_value");
        List<Object> records = new ArrayList<>();
        if ("province".equals(out)) {
            for (JsonElement e : data.getAsJsonArray("provinces"))
                records.add(map("province_id", s(e.getAsJsonObject(), "id"), "province_name", s(e.getAsJsonObject(), "name")));
        } else if ("city".equals(out) && "province_id".equals(inType)) {
            JsonObject p = null;
            for (JsonElement e : data.getAsJsonArray("provinces")) if (in.equals(s(e.getAsJsonObject(), "id"))) p = e.getAsJsonObject();
            if (p == null) throw notFound("استان یافت نشد");
            for (JsonElement e : p.getAsJsonArray("cities"))
                records.add(map("city_id", s(e.getAsJsonObject(), "id"), "city_name", s(e.getAsJsonObject(), "name"), "address_text", null));
        } else {
            throw bad("پارامترهای درخواست مکان نامعتبر است");
        }
        return map("total", String.valueOf(records.size()), "records", records);
    }

    /** {province_id, province_name, city_id, city_name} of a city id, or null. */
    private Map<String, Object> city(String id) {
        for (JsonElement pe : data.getAsJsonArray("provinces")) {
            JsonObject p = pe.getAsJsonObject();
            for (JsonElement ce : p.getAsJsonArray("cities"))
                if (id.equals(s(ce.getAsJsonObject(), "id")))
                    return map("province_id", s(p, "id"), "province_name", s(p, "name"), "city_id", id, "city_name", s(ce.getAsJsonObject(), "name"));
        }
        return null;
    }

    // ------------------------------------------------------------------ attendance

    /** An empty slot is null, as the app's readers take a missing time (EnteringHandler shows it as 00:00). */
    Object entering(Call c) {
        LocalDate d = dateOr(c.q("date"));
        Day day = c.user.days.get(d);
        Map<String, Object> m = map("id", day == null ? 0 : day.id, "date", d.toString());
        for (int i = 0; i < 12; i++) m.put("tc" + (i + 1), day == null || day.tc[i].isEmpty() ? null : day.tc[i]);
        m.put("text", day == null ? null : day.text);
        return m;
    }

    /** Fills the first empty tc slot of today with the server's time. */
    Object punch(Call c) {
        JsonObject setting = obj("app_setting");
        String geo = c.f("geo_point");
        if ("Y".equals(s(setting, "required_location")) && geo.isEmpty()) throw bad("موقعیت مکانی ارسال نشده است");
        JsonArray allowed = allowedFor(c.user);
        if ("Y".equals(s(setting, "location_check")) && !allowed.isEmpty() && !inside(geo, allowed))
            throw bad("خارج از محدوده مجاز ثبت تردد هستید");
        Day day = c.user.days.computeIfAbsent(today(), k -> {
            Day x = new Day();
            x.id = ++daySeq;
            return x;
        });
        int i = Arrays.asList(day.tc).indexOf("");
        if (i < 0) throw bad("ظرفیت ثبت تردد امروز پر شده است");
        day.tc[i] = hm(nowMinutes());
        String text = c.text("text").trim();
        if (!text.isEmpty()) day.text = text;
        return null;
    }

    /** The organisation's circles, or none (no restriction) while a daily mission covers today. */
    private JsonArray allowedFor(User u) {
        Req daily = dailyRequest(u, today());
        return daily != null && daily.type == 4 ? new JsonArray() : data.getAsJsonArray("allowed_locations");
    }

    Object allowedLocations(Call c) {
        return withBase(allowedFor(c.user), c.base);
    }

    private static boolean inside(String geo, JsonArray allowed) {
        double[] p = latLng(geo);
        if (p == null) return false;
        for (JsonElement e : allowed) {
            double[] q = latLng(s(e.getAsJsonObject(), "location"));
            if (q == null) continue;
            double dLat = Math.toRadians(q[0] - p[0]), dLng = Math.toRadians(q[1] - p[1]);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(p[0])) * Math.cos(Math.toRadians(q[0])) * Math.pow(Math.sin(dLng / 2), 2);
            if (2 * 6371000 * Math.asin(Math.sqrt(h)) <= Double.parseDouble(s(e.getAsJsonObject(), "radius"))) return true;
        }
        return false;
    }

    private static double[] latLng(String s) {
        String[] x = Dates.ascii(s).split(",");
        try {
            return x.length == 2 ? new double[]{Double.parseDouble(x[0].trim()), Double.parseDouble(x[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private ShiftDay shiftOf(LocalDate d) {
        JsonObject sh = obj("shift");
        String monthDay = Dates.jalali(d).substring(5);
        for (JsonElement h : sh.getAsJsonArray("holidays"))
            if (monthDay.equals(s(h.getAsJsonObject(), "jalali"))) return new ShiftDay("21", s(h.getAsJsonObject(), "title"), 0, 0, false);
        for (JsonElement w : sh.getAsJsonArray("weekly_off"))
            if (d.getDayOfWeek().name().equals(w.getAsString())) return new ShiftDay("23", s(sh, "off_title"), 0, 0, false);
        return new ShiftDay("10", s(sh, "title"), Dates.minutes(s(sh, "start")), Dates.minutes(s(sh, "end")), true);
    }

    private int shiftMinutes() {
        return Dates.minutes(s(obj("shift"), "end")) - Dates.minutes(s(obj("shift"), "start"));
    }

    Object shift(Call c) {
        LocalDate d = dateOr(c.q("date"));
        ShiftDay s = shiftOf(d);
        return map("date", d.toString(), "title", s.title(), "start", hm(s.start()), "end", hm(s.end()), "duration", hm(s.end() - s.start()));
    }

    /** The active daily mission (4) or daily vacation (2) covering a day, if any. */
    private Req dailyRequest(User u, LocalDate d) {
        for (Req r : requests.values())
            if (r.owner == u && (r.type == 2 || r.type == 4) && ACTIVE.contains(r.state) && r.dates.contains(d)) return r;
        return null;
    }

    private List<Req> hourlyOn(User u, LocalDate d) {
        return requests.values().stream().filter(r -> r.owner == u && (r.type == 1 || r.type == 3) && ACTIVE.contains(r.state)
                && r.dates.get(0).equals(d)).sorted(Comparator.comparingInt(Req::start)).toList();
    }

    /**
     * Splits a day into contiguous segments: present (complete in/out pairs), absent (holes inside
     * the shift, each with an hourly_request_id "yyyyMMdd-HHmm-HHmm" naming the hole) and
     * absent_out_of_shift (holes outside it). Absence runs only up to now (today) or up to an
     * entry without exit. With hourly, holes covered by hourly requests become hourly_*. On a day
     * of a daily mission or vacation the shift's holes carry its name instead, past or future.
     */
    private DayCalc calc(User u, LocalDate d, boolean hourly) {
        DayCalc k = new DayCalc();
        k.shift = shiftOf(d);
        k.daily = dailyRequest(u, d);
        Day day = u.days.get(d);
        if (day != null)
            for (int i = 0; i < 12; i += 2) {
                String a = day.tc[i], b = day.tc[i + 1];
                if (!a.isEmpty() && !b.isEmpty() && Dates.minutes(b) > Dates.minutes(a))
                    k.present.add(new int[]{Dates.minutes(a), Dates.minutes(b)});
                else if (!a.isEmpty() && b.isEmpty()) k.dangling = Dates.minutes(a);
            }
        k.present.sort(Comparator.comparingInt(p -> p[0]));
        if (!k.present.isEmpty()) k.first = k.present.get(0)[0];
        if (k.dangling != null && (k.first == null || k.dangling < k.first)) k.first = k.dangling;
        LocalDate today = today();
        if (d.isAfter(today) && k.daily == null) return k;
        int horizon = d.isBefore(today) || k.daily != null ? 24 * 60 : nowMinutes();
        if (k.dangling != null && k.daily == null) horizon = Math.min(horizon, k.dangling);
        String inShift = !k.shift.working() ? null : k.daily == null ? "absent" : k.daily.dailyName();
        int start = k.present.isEmpty() ? Integer.MAX_VALUE : k.present.get(0)[0];
        int end = k.present.stream().mapToInt(p -> p[1]).max().orElse(Integer.MIN_VALUE);
        if (inShift != null && horizon > k.shift.start()) {
            start = Math.min(start, k.shift.start());
            end = Math.max(end, Math.min(k.shift.end(), horizon));
        }
        int t = start;
        for (int[] p : k.present) {
            if (p[1] <= t) continue;
            if (p[0] > t) gap(k, d, t, p[0], inShift);
            k.segs.add(new Seg(Math.max(p[0], t), p[1], "present", ""));
            t = p[1];
        }
        if (t < end) gap(k, d, t, end, inShift);
        if (hourly) applyHourly(u, d, k);
        return k;
    }

    /** A hole between from and to: inShift (absent or the daily request's name) inside the shift, null when no shift counts. */
    private static void gap(DayCalc k, LocalDate d, int from, int to, String inShift) {
        int s = inShift != null ? k.shift.start() : to, e = inShift != null ? k.shift.end() : to;
        if (from < Math.min(to, s)) k.segs.add(new Seg(from, Math.min(to, s), "absent_out_of_shift", ""));
        int a = Math.max(from, s), b = Math.min(to, e);
        if (a < b) k.segs.add(new Seg(a, b, inShift, !inShift.equals("absent") ? ""
                : d.toString().replace("-", "") + "-" + hm(a).replace(":", "") + "-" + hm(b).replace(":", "")));
        if (Math.max(from, e) < to && inShift != null) k.segs.add(new Seg(Math.max(from, e), to, "absent_out_of_shift", ""));
    }

    private void applyHourly(User u, LocalDate d, DayCalc k) {
        List<Req> hourly = hourlyOn(u, d);
        List<Seg> out = new ArrayList<>();
        for (Seg s : k.segs) {
            if (!s.status().equals("absent")) {
                out.add(s);
                continue;
            }
            int t = s.from();
            for (Req r : hourly) {
                int a = Math.max(t, r.start()), b = Math.min(s.to(), r.end());
                if (a >= b) continue;
                if (a > t) out.add(new Seg(t, a, "absent", s.id()));
                out.add(new Seg(a, b, r.type == 1 ? "hourly_vacation" : "hourly_mission", s.id()));
                t = b;
            }
            if (t < s.to()) out.add(new Seg(t, s.to(), "absent", s.id()));
        }
        k.segs = out;
    }

    private JsonObject color(String status) {
        for (JsonElement e : data.getAsJsonArray("karkard_colors"))
            if (status.equals(s(e.getAsJsonObject(), "status"))) return e.getAsJsonObject();
        return new JsonObject();
    }

    private Map<String, Object> karkardDay(User u, LocalDate d) {
        DayCalc k = calc(u, d, true);
        String daily = k.daily == null ? null : k.daily.dailyName();
        List<Object> taradod = new ArrayList<>();
        for (Seg s : k.segs) // a daily request's bar has no taradod status of its own (the app reads null as not_in_shift)
            taradod.add(map("hourly_request_id", s.id(), "from", hm(s.from()), "to", hm(s.to()), "status", s.status().equals(daily) ? null : s.status(),
                    "caption", s(color(s.status()), "title"), "color", s(color(s.status()), "color")));
        return map("miladi_date", d.toString(), "shamsi_date", Dates.jalali(d), "miladi_day", Dates.englishDay(d),
                "shamsi_day", Dates.persianDay(d.getDayOfWeek()), "shift_status", k.shift.status(), "shift_title", k.shift.title(),
                "shift_start", hm(k.shift.start()), "shift_end", hm(k.shift.end()),
                "daily_request", daily, "daily_request_color", daily == null ? "" : s(color(daily), "color"),
                "first_taratod", k.first == null ? "" : hm(k.first),
                "last_taratod", k.segs.isEmpty() ? "" : hm(k.segs.get(k.segs.size() - 1).to()),
                "daily_presence_time", hm(k.sum("present")), "taradod", taradod, "total_absent_daily", hm(k.sum("absent")),
                "taradod_naghes", k.dangling == null ? "0" : "1", "last_taradod_naghes", k.dangling == null ? "" : hm(k.dangling));
    }

    private List<LocalDate> range(String from, String to) {
        if (from.isEmpty() || to.isEmpty()) throw bad("بازه تاریخ را مشخص کنید");
        LocalDate a = Dates.date(from), b = Dates.date(to);
        if (b.isBefore(a)) throw bad("تاریخ شروع بعد از تاریخ پایان است");
        if (ChronoUnit.DAYS.between(a, b) > 400) throw bad("بازه تاریخ بیش از حد طولانی است");
        return a.datesUntil(b.plusDays(1)).toList();
    }

    Object karkard(Call c) {
        return range(c.q("start_date"), c.q("end_date")).stream().map(d -> karkardDay(c.user, d)).toList();
    }

    Object validRange(Call c) {
        LocalDate d = dateOr(c.q("date"));
        DayCalc k = calc(c.user, d, true);
        List<Object> ranges = new ArrayList<>();
        for (Seg s : k.segs)
            if (s.status().equals("absent")) ranges.add(map("hourly_request_id", s.id(), "from", hm(s.from()), "to", hm(s.to())));
        return map("date", d.toString(), "shift_status", Integer.parseInt(k.shift.status()), "shift_title", k.shift.title(), "valid_range", ranges);
    }

    Object karnameh(Call c) {
        User u = c.user;
        List<LocalDate> days = range(c.q("start_date"), c.q("end_date"));
        LocalDate today = today();
        int dutyDays = 0, duty = 0, workDays = 0, work = 0, absentDays = 0, absent = 0, overtime = 0, permitted = 0, missionDays = 0, mission = 0, vacation = 0;
        Map<String, Integer> vacationDays = new HashMap<>();
        List<Object> attendances = new ArrayList<>();
        for (LocalDate d : days) {
            DayCalc k = calc(u, d, true);
            Day day = u.days.get(d);
            for (int i = 0; day != null && i < 12; i += 2) if (!day.tc[i].isEmpty()) attendances.add(map("start", day.tc[i]));
            int present = k.sum("present");
            if (k.shift.working()) {
                dutyDays++;
                duty += k.shift.end() - k.shift.start();
            }
            if (present > 0) {
                workDays++;
                work += present;
            }
            overtime += k.overtime(0, 24 * 60);
            permitted += k.permitted(d);
            absent += k.sum("absent");
            mission += k.sum("hourly_mission");
            vacation += k.sum("hourly_vacation");
            if (k.shift.working() && k.daily == null && present == 0 && d.isBefore(today)) absentDays++;
            if (k.daily != null && k.daily.type == 4) missionDays++;
            if (k.daily != null && k.daily.type == 2 && k.shift.working()) vacationDays.merge(vacationKind(k.daily), 1, Integer::sum);
        }
        // Remaining leave: the yearly allowance minus the entitled leave of the Jalali year of end_date.
        int dayMinutes = shiftMinutes(), year = Dates.toJalali(days.get(days.size() - 1))[0], used = 0;
        for (Req r : requests.values()) {
            if (r.owner != u || !ACTIVE.contains(r.state)) continue;
            if (r.type == 2 && "estehghaghi".equals(vacationKind(r)))
                for (LocalDate d : r.dates) if (Dates.toJalali(d)[0] == year && shiftOf(d).working()) used += dayMinutes;
            if (r.type == 1 && Dates.toJalali(r.dates.get(0))[0] == year) used += r.end() - r.start();
        }
        int remain = Math.max(0, data.get("vacation_allowance_days").getAsInt() * dayMinutes - used);
        return map("ezafeh_kar", map("ba_mojavez", hm(permitted), "bedoone_mojavez", hm(overtime - permitted)),
                "gheybat_kasrekar", map("days", String.valueOf(absentDays), "hours", hm(absent)),
                "karkard", map("days", String.valueOf(workDays), "hours_total", hm(work)),
                "mamooriat", map("days", String.valueOf(missionDays), "hours", hm(mission)),
                "morakhasi", map("estehghaghi_days", String.valueOf(vacationDays.getOrDefault("estehghaghi", 0)),
                        "estelaji_days", String.valueOf(vacationDays.getOrDefault("estelaji", 0)), "hours", hm(vacation),
                        "tashvighi_days", String.valueOf(vacationDays.getOrDefault("tashvighi", 0))),
                "morakhasi_mande", map("hour", remain / 60, "minute", remain % 60),
                "morakhasi_remain", map("days", String.valueOf(remain / dayMinutes), "hours", hm(remain % dayMinutes)),
                "movazzafi", map("days", String.valueOf(dutyDays), "days_in_hour", hm(duty)), "attendances", attendances);
    }

    private JsonObject vacationType(String id) {
        for (JsonElement e : data.getAsJsonArray("vacation_types"))
            if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private String vacationKind(Req r) {
        String kind = s(vacationType(r.f.get("daily_request_type_id")), "kind");
        return kind.isEmpty() ? "estehghaghi" : kind;
    }

    Object employees(Call c) {
        LocalDate today = today();
        List<Object> list = new ArrayList<>();
        for (User u : users.values()) {
            Day day = u.days.get(today);
            List<String> tc = new ArrayList<>();
            String exit = "";
            if (day != null)
                for (int i = 0; i < 12; i++)
                    if (!day.tc[i].isEmpty()) {
                        tc.add("tc" + (i + 1) + ":" + day.tc[i]);
                        if (i % 2 == 1) exit = day.tc[i];
                    }
            Map<String, Object> k = karkardDay(u, today);
            k.put("shift_status", Integer.parseInt((String) k.get("shift_status")));
            list.add(map("name", u.name + " " + u.family, "user", u.mobile, "image", fileUrl(u.avatarKey, c.base),
                    "entrance", day == null ? "" : day.tc[0], "exit", exit, "tc", String.join(",", tc), "data", List.of(k)));
        }
        return list;
    }

    // ------------------------------------------------------------------ notifications, daily report

    Object notifications(Call c) {
        List<Object> all = new ArrayList<>();
        withBase(data.get("notifications"), c.base).getAsJsonArray().forEach(all::add);
        all.addAll(c.user.notices);
        for (Report r : reports)
            if (r.owner == c.user)
                all.add(map("title", "گزارش روزانه " + Dates.jalali(r.date), "body", r.text, "date", Dates.jalali(r.date), "time", r.time,
                        "sender", r.owner.name + " " + r.owner.family, "url", "", "type", "report"));
        return all;
    }

    Object reports(Call c) {
        String q = c.q("date");
        LocalDate d = q.isEmpty() ? null : Dates.date(q);
        List<Object> out = new ArrayList<>();
        for (Report r : reports)
            if (r.owner == c.user && (d == null || d.equals(r.date)))
                out.add(map("date", r.date.toString(), "managerID", "", "reportId", r.id, "text", r.text, "time", r.time, "userCode", r.owner.code));
        return out;
    }

    Object addReport(Call c) {
        Report r = new Report();
        r.text = reportText(c);
        r.id = String.valueOf(++reportSeq);
        r.owner = c.user;
        r.date = today();
        r.time = hm(nowMinutes());
        reports.add(r);
        return map("date", r.date.toString());
    }

    Object editReport(Call c) {
        String text = reportText(c);
        Report r = reports.stream().filter(x -> x.owner == c.user && x.id.equals(c.p("id"))).findFirst()
                .orElseThrow(() -> notFound("گزارش یافت نشد"));
        r.text = text;
        return null;
    }

    private String reportText(Call c) {
        String text = c.text("text").trim();
        int limit = obj("app_setting").get("daily_report_char_limit").getAsInt();
        if (text.isEmpty()) throw bad("متن گزارش خالی است");
        if (text.length() > limit) throw bad("متن گزارش نباید بیش از " + limit + " نویسه باشد");
        return text;
    }

    // ------------------------------------------------------------------ requests

    Object createRequest(Call c, int type) {
        Req r = draft(c, type, null);
        r.id = ++requestSeq;
        r.registered = today();
        r.bk = Dates.jalali(r.registered).replace("/", "") + "-" + r.id;
        if (r.file != null) r.fileKey = store(r.file);
        requests.put(r.id, r);
        notify(c.user, "ثبت درخواست", "درخواست " + typeName(type) + " با کد پیگیری " + r.bk + " ثبت شد");
        return type == 1 || type == 3 || type == 6 || type == 7 ? map("id", String.valueOf(r.id)) : null;
    }

    Object editRequest(Call c, int type) {
        Req old = own(c, c.p("id"));
        if (old.type != type) throw bad("نوع این درخواست با مسیر ویرایش هم‌خوان نیست");
        correctable(old);
        Req r = draft(c, type, old);
        old.f = r.f;
        old.dates = r.dates;
        if (r.file != null) {
            if (old.fileKey != null) files.remove(old.fileKey);
            old.file = r.file;
            old.fileKey = store(r.file);
        }
        old.state = "1";
        old.modify = "";
        return null;
    }

    Object editDescription(Call c) {
        Req r = own(c, c.p("id"));
        correctable(r);
        r.f.put("description", c.text("description").trim());
        r.state = "1";
        r.modify = "";
        return null;
    }

    private static void correctable(Req r) {
        if (!"2".equals(r.state)) throw bad("فقط درخواست‌های برگشت‌خورده برای اصلاح قابل ویرایش هستند");
    }

    Object deleteRequest(Call c) {
        Req r = own(c, c.p("id"));
        if (!"1".equals(r.state) && !"2".equals(r.state)) throw bad("این درخواست قابل حذف نیست");
        requests.remove(r.id);
        if (r.fileKey != null) files.remove(r.fileKey);
        return null;
    }

    private Req own(Call c, String id) {
        Req r = id.matches("\\d{1,9}") ? requests.get(Integer.parseInt(id)) : null;
        if (r == null || r.owner != c.user) throw notFound("درخواست یافت نشد");
        return r;
    }

    void setState(String requestId, String state, String modify) {
        Req r = requestId != null && requestId.matches("\\d{1,9}") ? requests.get(Integer.parseInt(requestId)) : null;
        if (r == null) throw new IllegalArgumentException("unknown request " + requestId);
        if (state == null || !state.matches("[1-5]")) throw new IllegalArgumentException("state must be 1..5");
        r.state = state;
        r.modify = modify == null ? "" : modify;
        if (state.equals("3") && r.type == 5) {
            Day day = r.owner.days.computeIfAbsent(r.dates.get(0), k -> {
                Day x = new Day();
                x.id = ++daySeq;
                return x;
            });
            String[] times = r.f.get("new_time").split(",");
            for (int i = 0; i < 12; i++) day.tc[i] = times[i].equals("null") ? "" : times[i];
        }
        notify(r.owner, "تغییر وضعیت درخواست", "درخواست " + typeName(r.type) + " با کد پیگیری " + r.bk + ": " + stateName(state));
    }

    /** Reads and checks one request form into a new (unsaved) Req; old is the request being edited. */
    private Req draft(Call c, int type, Req old) {
        Req r = new Req();
        r.type = type;
        r.owner = c.user;
        r.f.put("description", c.text("description").trim());
        switch (type) {
            case 4 -> {
                LocalDateTime exit = Dates.dateTime(c.f("exit_from_the_origin")), back = Dates.dateTime(c.f("login_to_the_origin"));
                if (!back.isAfter(exit)) throw bad("زمان بازگشت باید بعد از زمان خروج باشد");
                List<String> cities = ids(c.f("city_id"));
                if (cities.isEmpty()) throw bad("شهر مقصد را انتخاب کنید");
                for (String id : cities) if (city(id) == null) throw bad("شهر انتخاب‌شده معتبر نیست: " + id);
                r.f.put("exit_from_the_origin", DATE_TIME.format(exit));
                r.f.put("login_to_the_origin", DATE_TIME.format(back));
                r.f.put("city_id", String.join(",", cities));
                r.dates = exit.toLocalDate().datesUntil(back.toLocalDate().plusDays(1)).toList();
            }
            case 2 -> {
                String typeId = c.f("daily_request_type_id");
                JsonObject vacationType = vacationType(typeId);
                if (vacationType == null) throw bad("نوع مرخصی نامعتبر است");
                TreeSet<LocalDate> dates = new TreeSet<>();
                for (String d : ids(c.f("daily_request_dates"))) dates.add(Dates.date(d));
                if (dates.isEmpty()) throw bad("تاریخ مرخصی را انتخاب کنید");
                Part file = c.files.containsKey("file") ? c.files.get("file") : c.files.values().stream().findFirst().orElse(null);
                boolean needed = false;
                for (JsonElement e : obj("app_setting").getAsJsonArray("vacation_id_with_attachment")) needed |= e.getAsString().equals(typeId);
                if (needed && file == null && (old == null || old.file == null)) throw bad("برای این نوع مرخصی پیوست مدرک لازم است");
                r.f.put("daily_request_type_id", typeId);
                r.f.put("daily_request_type_name", s(vacationType, "title"));
                r.dates = List.copyOf(dates);
                r.file = file;
            }
            case 1, 3 -> {
                LocalDate d = Dates.date(c.f("date"));
                int start = Dates.minutes(c.f("start_hour")), end = Dates.minutes(c.f("end_hour"));
                if (end <= start) throw bad("ساعت پایان باید بعد از ساعت شروع باشد");
                String hid = c.f("hourly_request_id");
                int[] allowed = allowedRange(c.user, d, hid);
                if (allowed == null || start < allowed[0] || end > allowed[1])
                    throw bad(allowed == null ? "بازه‌ای برای درخواست ساعتی در این روز وجود ندارد"
                            : "بازه درخواست خارج از محدوده مجاز است (" + hm(allowed[0]) + " تا " + hm(allowed[1]) + ")");
                for (Req o : hourlyOn(c.user, d))
                    if (o != old && start < o.end() && o.start() < end) throw bad("برای این بازه قبلا درخواست ساعتی ثبت شده است");
                r.f.put("date", d.toString());
                r.f.put("hourly_request_id", hid);
                r.f.put("start_hour", hm(start));
                r.f.put("end_hour", hm(end));
                r.dates = List.of(d);
            }
            case 5 -> {
                LocalDate d = Dates.date(c.f("date"));
                if (d.isAfter(today())) throw bad("اصلاح تردد برای روزهای آینده ممکن نیست");
                List<String> current = twelve(c.f("current_time")), next = twelve(c.f("new_time"));
                int last = -1;
                for (String t : next) {
                    if (t.equals("null")) continue;
                    if (Dates.minutes(t) <= last) throw bad("ساعت‌های اصلاحی باید به ترتیب زمان باشند");
                    last = Dates.minutes(t);
                }
                if (last < 0) throw bad("حداقل یک ساعت ورود یا خروج وارد کنید");
                r.f.put("date", d.toString());
                r.f.put("current_time", String.join(",", current));
                r.f.put("new_time", String.join(",", next));
                r.dates = List.of(d);
            }
            default -> {
                LocalDateTime start = Dates.dateTime(c.f("start_date"));
                LocalDateTime end = c.f("end_date").isEmpty() ? null : Dates.dateTime(c.f("end_date"));
                if (end != null && end.isBefore(start)) throw bad("تاریخ بازگشت باید بعد از تاریخ رفت باشد");
                r.f.put("start_date", DATE_TIME.format(start));
                r.f.put("end_date", end == null ? "" : DATE_TIME.format(end));
                r.f.put("vehicle_type_id", num(c, "vehicle_type_id"));
                r.f.put("urban_trip_type_id", num(c, "urban_trip_type_id"));
                r.dates = start.toLocalDate().datesUntil((end == null ? start : end).toLocalDate().plusDays(1)).toList();
                if (type == 6) {
                    String city = num(c, "city_id");
                    if (!city.equals("0") && city(city) == null) throw bad("شهر مقصد معتبر نیست");
                    List<String> with = ids(c.f("companions_id"));
                    for (String id : with) if (!companions.containsKey(id)) throw bad("همراه انتخاب‌شده یافت نشد: " + id);
                    r.f.put("city_id", city);
                    r.f.put("driver", num(c, "driver"));
                    r.f.put("companions_id", String.join(",", with));
                } else {
                    String geo = c.f("geo_point");
                    if (!geo.isEmpty() && latLng(geo) == null) throw bad("موقعیت مکانی نامعتبر است");
                    r.f.put("location", c.text("location").trim());
                    r.f.put("geo_point", geo);
                    r.f.put("delivery_type_id", c.f("delivery_type_id").isEmpty() ? "" : num(c, "delivery_type_id"));
                    r.f.put("companion_count", num(c, "companion_count"));
                }
            }
        }
        JsonObject window = obj("request_window");
        LocalDate min = today().minusDays(window.get("past_days").getAsInt()), max = today().plusDays(window.get("future_days").getAsInt());
        for (LocalDate d : r.dates)
            if (d.isBefore(min) || d.isAfter(max))
                throw bad("تاریخ درخواست خارج از بازه مجاز است (" + Dates.jalali(min) + " تا " + Dates.jalali(max) + ")");
        if (type == 2 || type == 4)
            for (Req o : requests.values())
                if (o != old && o.owner == r.owner && (o.type == 2 || o.type == 4) && ACTIVE.contains(o.state) && !Collections.disjoint(o.dates, r.dates))
                    throw bad("برای این تاریخ قبلا درخواست روزانه ثبت شده است");
        return r;
    }

    /** The hole an hourly request may fill: the named absence, or the shift when no id is given. */
    private int[] allowedRange(User u, LocalDate d, String hourlyId) {
        if (hourlyId.isEmpty()) {
            ShiftDay s = shiftOf(d);
            return s.working() && dailyRequest(u, d) == null ? new int[]{s.start(), s.end()} : null;
        }
        for (Seg g : calc(u, d, false).segs)
            if (g.status().equals("absent") && g.id().equals(hourlyId)) return new int[]{g.from(), g.to()};
        return null;
    }

    /** Exactly 12 values, each "HH:mm" or "null" (the app pads with "null" to 12; extra values are dropped). */
    private static List<String> twelve(String s) {
        List<String> out = new ArrayList<>();
        for (String t : Dates.ascii(s).split(",", -1)) {
            if (out.size() == 12) break;
            t = t.trim();
            out.add(t.isEmpty() || t.equals("null") ? "null" : hm(Dates.minutes(t)));
        }
        while (out.size() < 12) out.add("null");
        return out;
    }

    Object userRequests(Call c) {
        boolean byRequested = !c.q("start_request_date").isEmpty() || !c.q("end_request_date").isEmpty();
        String fromText = c.q(byRequested ? "start_request_date" : "start_date"), toText = c.q(byRequested ? "end_request_date" : "end_date");
        LocalDate from = fromText.isEmpty() ? LocalDate.MIN : Dates.date(fromText), to = toText.isEmpty() ? LocalDate.MAX : Dates.date(toText);
        if (to.isBefore(from)) throw bad("تاریخ شروع بعد از تاریخ پایان است");
        String type = c.q("request_type_id").replaceFirst("^0$", ""), state = c.q("request_state_id").replaceFirst("^0$", "");
        if (!type.isEmpty() && !type.matches("[1-7]")) throw bad("نوع درخواست نامعتبر است");
        if (!state.isEmpty() && !state.matches("[1-5]")) throw bad("وضعیت درخواست نامعتبر است");
        List<Req> mine = new ArrayList<>(requests.values());
        Collections.reverse(mine);
        List<Object> out = new ArrayList<>();
        for (Req r : mine) {
            if (r.owner != c.user || !type.isEmpty() && !type.equals(String.valueOf(r.type)) || !state.isEmpty() && !state.equals(r.state)) continue;
            boolean inRange = r.dates.stream().anyMatch(d -> !d.isBefore(from) && !d.isAfter(to))
                    || !byRequested && !r.registered.isBefore(from) && !r.registered.isAfter(to);
            if (inRange)
                out.add(map("id", String.valueOf(r.id), "business_key", r.bk, "register_date", r.registered.toString(),
                        "register_dates", dateStrings(r.dates), "request_type_id", String.valueOf(r.type), "request_type_name", typeName(r.type),
                        "request_state_id", r.state, "request_state_name", stateName(r.state),
                        "deletable", r.state.equals("1") || r.state.equals("2"), "editable", r.state.equals("2"), "reportable", false));
        }
        return map("total", String.valueOf(out.size()), "records", out);
    }

    Object requestDetail(Call c) {
        Req r = own(c, c.q("request_id"));
        Map<String, String> f = r.f;
        Map<String, Object> m = map("request_id", String.valueOf(r.id), "business_key", r.bk, "request_type_id", String.valueOf(r.type),
                "request_type_name", typeName(r.type), "request_state_id", STATUS_NAMES[Integer.parseInt(r.state)],
                "request_state_name", stateName(r.state), "modify_description", r.modify, "description", f.get("description"));
        switch (r.type) {
            case 4 -> {
                m.put("dates", dateStrings(r.dates));
                m.put("exit_from_the_origin", f.get("exit_from_the_origin"));
                m.put("login_to_the_origin", f.get("login_to_the_origin"));
                m.put("city_id", ids(f.get("city_id")).stream().map(this::city).toList());
            }
            case 2 -> {
                m.put("daily_request_type_id", f.get("daily_request_type_id"));
                m.put("daily_request_type_name", f.get("daily_request_type_name"));
                m.put("daily_request_dates", dateStrings(r.dates));
                m.put("attachment_file", fileUrl(r.fileKey, c.base));
            }
            case 1, 3 -> {
                for (String k : List.of("hourly_request_id", "date", "start_hour", "end_hour")) m.put(k, f.get(k));
            }
            case 5 -> {
                m.put("date", f.get("date"));
                m.put("current_time", List.of(f.get("current_time").split(",")));
                m.put("new_time", List.of(f.get("new_time").split(",")));
            }
            default -> {
                for (String k : List.of("start_date", "end_date", "vehicle_type_id", "urban_trip_type_id")) m.put(k, f.get(k));
                m.put("vehicle_type_name", s(obj("vehicle_types"), f.get("vehicle_type_id")));
                m.put("urban_trip_type_name", s(obj("urban_trip_types"), f.get("urban_trip_type_id")));
                m.put("location", f.getOrDefault("location", ""));
                m.put("geo_point", f.getOrDefault("geo_point", ""));
                if (r.type == 6) {
                    m.put("city_id", f.get("city_id").equals("0") ? List.of() : List.of(city(f.get("city_id"))));
                    m.put("driver", f.get("driver"));
                    m.put("companions_id", ids(f.get("companions_id")).stream().filter(companions::containsKey)
                            .map(id -> companionJson(companions.get(id))).toList());
                } else {
                    m.put("delivery_type_id", f.get("delivery_type_id"));
                    m.put("delivery_type_name", s(obj("delivery_types"), f.get("delivery_type_id")));
                    m.put("companion_count", f.get("companion_count"));
                }
            }
        }
        return m;
    }

    // ------------------------------------------------------------------ companions

    private static Map<String, Object> companionJson(Companion x) {
        return map("companionsID", x.id(), "name", x.name(), "family", x.family(), "birth_date", x.birthDate(), "national_id", x.nationalId());
    }

    Object companions(Call c) {
        String q = c.q("searchText").toLowerCase(Locale.ROOT);
        int page = c.q("page").matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(c.q("page"))) : 1, size = 15;
        List<Companion> hits = companions.values().stream().filter(x -> q.isEmpty()
                || (x.name() + " " + x.family() + " " + x.nationalId()).toLowerCase(Locale.ROOT).contains(q)).toList();
        List<Object> records = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) records.add(companionJson(hits.get(i)));
        return map("total", hits.size(), "records", records);
    }

    Object addCompanion(Call c) {
        String name = c.text("name").trim(), family = c.text("family").trim(), nationalId = c.f("national_id");
        if (name.isEmpty() || family.isEmpty()) throw bad("نام و نام خانوادگی همراه الزامی است");
        if (!nationalId.matches("\\d{10}")) throw bad("کد ملی باید ۱۰ رقم باشد");
        LocalDate birth = Dates.date(c.f("birth_date"));
        if (!birth.isBefore(today())) throw bad("تاریخ تولد نامعتبر است");
        if (companions.values().stream().anyMatch(x -> x.nationalId().equals(nationalId)))
            throw bad("همراهی با این کد ملی قبلا ثبت شده است");
        Companion x = new Companion(String.valueOf(++companionSeq), name, family, birth.toString(), nationalId);
        companions.put(x.id(), x);
        return null;
    }
}
