// Stand-in for the app's backend server, written from this project's callers (the app's requests and the replies it parses).
// One form-POST endpoint (any path) dispatched on the keys action/act; replies are JSON, always HTTP 200.
// Everything is kept in memory, seeded from seed.json beside this file. Every user starts unpaid; only a
// test's own call to setPaid/approveRequest makes one paid.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrmBackend {
    private static final int PAGE = 20;
    private static final String GREEN = "0xFF4CAF50", ORANGE = "0xFFFF9800", GREY = "0xFF9E9E9E";
    /** A 1x1 PNG answered for image URLs that point at this server. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /** Pairs whose screens handle cant_access_subscription_need (jobs.md §7): refused for an unpaid user. */
    private static final Set<String> NEEDS_SUBSCRIPTION = Set.of(
            "festival_act/add_festival",
            "checklist_section/note_calender", "checklist_section/set_unset_checklist",
            "checklist_section/update_note_text", "checklist_section/delete_user_note",
            "customer_comment/add_item", "customer_comment/update_item", "customer_comment/delete_item",
            "day_planing_act/load_calender", "homepage_act/customer_list",
            "order_act/sub_customer_order_list", "order_act/delete_order",
            "customer_images_act/upload_list", "customer_images_act/add_item",
            "customer_images_act/update_item", "customer_images_act/delete_item");

    private interface Handler { Object handle(Req r) throws Exception; }

    /** One API call: its form fields and the signed-in user. */
    private final class Req {
        final Map<String, String> p;
        final JSONObject user;
        final int uid;

        Req(Map<String, String> p, JSONObject user) { this.p = p; this.user = user; this.uid = user.optInt("id"); }

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        int i(String k) { return toInt(s(k)); }

        int offset() { return Math.max(0, i("offset")); }

        /** target_user_id, where 0 or absent means the caller. */
        int target() { int t = i("target_user_id"); return t <= 0 ? uid : t; }
    }

    private final HttpServer server;
    private final String base;
    private final Map<String, List<JSONObject>> db = new LinkedHashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** user id -> {start, end} of the subscription a test granted; never filled from the seed. */
    private final Map<Integer, LocalDate[]> paid = new HashMap<>();

    private CrmBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        loadSeed();
        register();
        server.createContext("/", this::exchange);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port; see {@link #port()}). */
    public static CrmBackend start(int port) throws IOException {
        CrmBackend b = new CrmBackend(port);
        b.server.start();
        return b;
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** Test-only: makes a user paid (a year from today) or unpaid again. */
    public synchronized void setPaid(int userId, boolean isPaid) {
        if (isPaid) paid.put(userId, new LocalDate[]{LocalDate.now(), LocalDate.now().plusDays(365)});
        else paid.remove(userId);
    }

    /** Test-only: approves the user's pending card-to-card request, which makes the user paid for its plan. */
    public synchronized boolean approveRequest(int userId) {
        JSONObject req = latest(where("ctc_requests", r -> r.optInt("user_id") == userId));
        if (req == null || !"pending".equals(req.optString("status"))) return false;
        put(req, "status", "approved");
        JSONObject plan = byId("subscription_plans", toInt(req.optString("sub_id")));
        paid.put(userId, new LocalDate[]{LocalDate.now(), LocalDate.now().plusDays(plan == null ? 30 : plan.optInt("day_count", 30))});
        return true;
    }

    public synchronized boolean isPaid(int userId) { return paid.containsKey(userId); }

    public static void main(String[] args) throws IOException {
        CrmBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend stand-in on " + b.base + "/api");
    }

    // ------------------------------------------------------------------ transport

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/")) { send(ex, "image/png", PIXEL); return; }
            if (path.startsWith("/u/")) { JSONObject f = upload(path); send(ex, f == null ? "text/plain" : f.optString("mime"), f == null ? new byte[0] : Base64.getDecoder().decode(f.optString("data"))); return; }
            if ("GET".equals(ex.getRequestMethod()) || path.startsWith("/f/")) {
                send(ex, "text/html; charset=utf-8", page(path, ex.getRequestMethod(), form(new String(in, StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(in, StandardCharsets.UTF_8)));
            send(ex, "application/json; charset=utf-8", api(p).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            m.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    synchronized String api(Map<String, String> p) {
        JSONObject user = byId("users", toInt(p.get("user_id")));
        if (user == null || p.get("token") == null || !user.optString("token").equals(p.get("token"))) return msg("invalid_token");
        String key = p.getOrDefault("action", "") + "/" + p.getOrDefault("act", "");
        Handler h = handlers.get(key);
        if (h == null) return msg("invalid_request");
        if (NEEDS_SUBSCRIPTION.contains(key) && !paid.containsKey(user.optInt("id"))) return msg("cant_access_subscription_need");
        String fcm = p.get("fcm_token");
        if (fcm != null && !fcm.isEmpty()) put(user, "fcm_token", fcm);
        try {
            return String.valueOf(h.handle(new Req(p, user)));
        } catch (Exception e) {
            return msg("invalid_request");
        }
    }

    /** Pages served outside the API: share links, public forms, inbox items, everything else a plain page. */
    private synchronized String page(String path, String method, Map<String, String> posted) {
        String[] seg = path.split("/");
        String id = seg.length > 2 ? seg[2] : "";
        if (path.startsWith("/l/")) {
            JSONObject link = byId("links", toInt(id));
            if (link != null) put(link, "view_count", link.optInt("view_count") + 1);
            return html(link == null ? "پیدا نشد" : link.optString("type_title") + " - " + link.optString("summary"));
        }
        if (path.startsWith("/f/")) {
            JSONObject uf = first(where("user_forms", f -> f.optString("uniq_id").equals(id)));
            if (uf == null) return html("فرم پیدا نشد");
            if ("POST".equals(method) && !posted.getOrDefault("sender_name", "").isBlank()) {
                add("form_inbox", o("user_form_uniq_id", id, "to_user_id", uf.optInt("user_id"), "form_version", "1",
                        "answer_data", new JSONObject(posted).toString(), "sender_name", posted.get("sender_name"),
                        "sender_phone", posted.getOrDefault("sender_phone", ""), "sender_image", "", "is_read", 0,
                        "status", 1, "create_at", Jalali.now()));
                return html("ارسال شد");
            }
            return html("<form method=post>" + formTitle(uf) + "<input name=sender_name><input name=sender_phone><button>ارسال</button></form>");
        }
        if (path.startsWith("/inbox/")) {
            JSONObject item = byId("form_inbox", toInt(id));
            if (item == null) return html("پیدا نشد");
            put(item, "is_read", 1);
            return html(item.optString("sender_name") + " " + item.optString("answer_data"));
        }
        return html(path);
    }

    private static String html(String body) { return "<!doctype html><meta charset=utf-8><body>" + body + "</body>"; }

    // ------------------------------------------------------------------ store

    private void loadSeed() throws IOException {
        String text = null;
        try (InputStream in = CrmBackend.class.getResourceAsStream("seed.json")) {
            if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (text == null) text = Files.readString(seedFile(), StandardCharsets.UTF_8);
        try {
            JSONObject seed = new JSONObject(text.replace("{base}", base));
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String table = it.next();
                JSONArray rows = seed.optJSONArray(table);
                if (rows == null) continue;
                List<JSONObject> list = t(table);
                for (int i = 0; i < rows.length(); i++) list.add(rows.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IOException("seed.json: " + e.getMessage(), e);
        }
    }

    /** stubs/backend/seed.json from the working directory, or from a folder above the compiled classes. */
    private static Path seedFile() throws IOException {
        Path rel = Path.of("stubs", "backend", "seed.json");
        if (Files.exists(rel)) return rel;
        try {
            File dir = new File(CrmBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                Path p = dir.toPath().resolve(rel);
                if (Files.exists(p)) return p;
            }
        } catch (Exception ignored) {
            // fall through to the error below
        }
        throw new IOException("seed.json not found (class path backend/seed.json or ./stubs/backend/seed.json)");
    }

    private List<JSONObject> t(String table) { return db.computeIfAbsent(table, k -> new ArrayList<>()); }

    private List<JSONObject> where(String table, Predicate<JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : t(table)) if (f.test(r)) out.add(r);
        return out;
    }

    private JSONObject byId(String table, int id) { return first(where(table, r -> r.optInt("id") == id)); }

    private JSONObject mine(String table, int id, int uid) {
        JSONObject r = byId(table, id);
        return r != null && r.optInt("user_id") == uid ? r : null;
    }

    private static JSONObject first(List<JSONObject> l) { return l.isEmpty() ? null : l.get(0); }

    private static JSONObject latest(List<JSONObject> l) { return l.isEmpty() ? null : l.get(l.size() - 1); }

    private JSONObject add(String table, JSONObject row) {
        int next = 1;
        for (JSONObject r : t(table)) next = Math.max(next, r.optInt("id") + 1);
        put(row, "id", next);
        t(table).add(row);
        return row;
    }

    private void remove(String table, Predicate<JSONObject> f) { t(table).removeIf(f); }

    private static JSONArray page(List<JSONObject> rows, int offset, Function<JSONObject, JSONObject> view) {
        JSONArray a = new JSONArray();
        for (int i = offset; i < Math.min(rows.size(), offset + PAGE); i++) a.put(view.apply(rows.get(i)));
        return a;
    }

    private static JSONObject put(JSONObject o, String k, Object v) {
        try {
            return o.put(k, v == null ? JSONObject.NULL : v);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** An object from key/value pairs, in order. */
    private static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONArray arr(List<?> l) { return new JSONArray(l); }

    /** The status envelope the handlers read: action_response + message (+ extra_data). */
    private static String msg(String code) { return o("action_response", true, "message", code).toString(); }

    private static String msg(String code, JSONObject extra) { return o("action_response", true, "message", code, "extra_data", extra).toString(); }

    private static int toInt(String s) {
        if (s == null) return 0;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long toLong(String s) {
        try {
            return (long) Double.parseDouble(s.trim().replace(",", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String orNull(String s) { return s == null || s.isEmpty() ? "null" : s; }

    private boolean validPhone(String phone) { return phone.matches("09\\d{9}"); }

    private boolean isUserPhone(String phone) { return !where("users", u -> u.optString("phone").equals(phone)).isEmpty(); }

    private void on(String action, String act, Handler h) { handlers.put(action + "/" + act, h); }

    // ------------------------------------------------------------------ handlers

    private void register() {
        on("post_act", "category_list", r -> categories(r, "post"));
        on("product_act", "category_list", r -> categories(r, "product"));
        registerCatalogs();
        registerChecklists();
        registerCustomers();
        registerForms();
        registerLists();
        registerPlanner();
        registerPosts();
        registerAccount();
        on("upload_act", "upload_file", r -> {
            String name = r.s("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
            byte[] data = Base64.getDecoder().decode(r.s("file_data"));
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String mime = ext.matches("png|gif|webp") ? "image/" + ext : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream";
            if (data.length == 0 || r.s("upload_path").isEmpty() || ("IMAGE".equals(r.s("file_type")) && !mime.startsWith("image/"))) return msg("upload_failed");
            JSONObject f = add("uploads", o("user_id", r.uid, "upload_path", r.s("upload_path"), "name", name, "mime", mime,
                    "data", Base64.getEncoder().encodeToString(data)));
            return o("action_response", true, "message", "file_uploaded", "file_url", base + "/u/" + f.optInt("id") + "/" + name);
        });
    }

    /** The stored upload a /u/<id>/<name> address names. */
    private synchronized JSONObject upload(String path) {
        String[] seg = path.split("/");
        return seg.length > 2 ? byId("uploads", toInt(seg[2])) : null;
    }

    private String categories(Req r, String type) {
        int parent = r.i("parent_id");
        List<JSONObject> rows = where("categories", c -> c.optString("cat_type").equals(type) && c.optInt("parent_id") == parent);
        return o("list_item", page(rows, r.offset(), c -> o("id", c.optInt("id"), "parent_id", c.optString("parent_id"),
                "sub_count", String.valueOf(where("categories", s -> s.optInt("parent_id") == c.optInt("id")).size()),
                "title", c.optString("title"), "img_url", c.optString("img_url")))).toString();
    }

    private JSONObject userData(JSONObject u) {
        JSONObject d = o("id", u.optInt("id"), "name_family", u.optString("name_family"), "phone", u.optString("phone"),
                "nat_code", u.optString("nat_code"), "email", u.optString("email"), "mail_verified_at", u.optString("mail_verified_at"),
                "img_profile_url", u.optString("img_profile_url"), "status", u.optString("status"),
                "parent_code", u.optString("parent_code"), "user_code", u.optString("user_code"),
                "catalog_surplus_cost", u.optString("catalog_surplus_cost"));
        if (!u.optString("website_link").isEmpty()) {
            put(d, "website_link", u.optString("website_link"));
            put(d, "website_title", u.optString("website_title"));
        }
        return d;
    }

    // --- catalog_section (catalog_pages)

    private void registerCatalogs() {
        on("catalog_section", "catalogs_list", r -> {
            String search = r.s("search");
            int cat = r.i("cat_id");
            List<JSONObject> rows = where("catalogs", c -> (!r.p.containsKey("cat_id") || c.optInt("cat_id") == cat)
                    && (search.isEmpty() || c.optString("title").contains(search) || c.optString("des").contains(search)));
            JSONObject reply = o("item_list", page(rows, r.offset(), c -> {
                JSONObject cc = byId("catalog_categories", c.optInt("cat_id"));
                return o("id", c.optInt("id"), "category_title", cc == null ? "" : cc.optString("title"), "title", c.optString("title"),
                        "des", c.optString("des"), "img_url", c.optString("img_url"), "price", c.optString("price"), "url", c.optString("url"));
            }));
            if (!r.p.containsKey("cat_id")) {
                boolean set = !r.user.optString("website_link").isEmpty();
                put(reply, "other_data", o("website_is_set", set, "user_data", userData(r.user),
                        "website_set_dialog_content", "برای ساخت لینک خرید، آدرس وب‌سایت خود را در حساب کاربری ثبت کنید."));
            }
            return reply;
        });
        on("catalog_section", "categories_list", r -> {
            int parent = r.i("parent_id");
            List<JSONObject> rows = where("catalog_categories", c -> c.optInt("parent_id") == parent);
            return o("item_list", page(rows, r.offset(), c -> o("id", c.optInt("id"), "parent_id", c.optString("parent_id"),
                    "sub_count", String.valueOf(where("catalog_categories", s -> s.optInt("parent_id") == c.optInt("id")).size()),
                    "title", c.optString("title"), "img_url", c.optString("img_url"),
                    "catalog_item_count", String.valueOf(where("catalogs", k -> k.optInt("cat_id") == c.optInt("id")).size()))));
        });
        on("catalog_section", "my_links_list", r -> {
            List<JSONObject> rows = where("links", l -> l.optInt("user_id") == r.uid);
            rows.sort(Comparator.comparingInt((JSONObject l) -> l.optInt("id")).reversed());
            return o("item_list", page(rows, r.offset(), l -> o("id", l.optInt("id"), "type_title", l.optString("type_title"),
                    "summary", l.optString("summary"), "created_at_fa", l.optString("created_at_fa"),
                    "view_count", l.optInt("view_count"), "share_url", l.optString("share_url"))));
        });
        on("catalog_section", "create_link", r -> {
            int type = r.i("item_show_type");
            String data = r.s("catalog_data"), typeTitle, summary;
            if (type == 0 || type == 1) {
                JSONObject target = byId(type == 0 ? "catalogs" : "catalog_categories", toInt(data));
                if (target == null) return msg("item_not_found");
                typeTitle = type == 0 ? "کاتالوگ" : "دسته‌بندی";
                summary = target.optString("title");
            } else if (type == 3) {
                typeTitle = "کل کاتالوگ";
                summary = where("catalogs", c -> true).size() + " کالا";
            } else {
                return msg("invalid_request");
            }
            JSONObject link = add("links", o("user_id", r.uid, "item_show_type", type, "catalog_data", data, "type_title", typeTitle,
                    "summary", summary, "created_at_fa", Jalali.now(), "view_count", 0));
            put(link, "share_url", base + "/l/" + link.optInt("id"));
            return o("action_response", true, "message", "link_created", "share_url", link.optString("share_url"));
        });
        on("catalog_section", "delete_link", r -> {
            JSONObject link = mine("links", r.i("link_id"), r.uid);
            if (link == null) return msg("item_not_found");
            t("links").remove(link);
            return msg("delete_ok");
        });
    }

    // --- checklist_section (check_list_act, checklist_user_act, checklist_date_note, checklist_note_list)

    private JSONObject connection(int coach, int trainee) {
        return first(where("coach_connections", c -> c.optInt("coach_id") == coach && c.optInt("user_id") == trainee));
    }

    private JSONObject activeCoachOf(int trainee) {
        return first(where("coach_connections", c -> c.optInt("user_id") == trainee && c.optInt("connection_status") == 1));
    }

    /** The caller may view the target: self, or a trainee the caller coaches. */
    private boolean canView(int uid, int target) { return uid == target || connection(uid, target) != null; }

    /** The caller may write notes for the target: self, or an active trainee. */
    private boolean canWriteNotes(int uid, int target) {
        JSONObject c = connection(uid, target);
        return uid == target || (c != null && c.optInt("connection_status") == 1);
    }

    private int doneCount(int user, JSONObject item) {
        JSONObject d = first(where("checklist_done", x -> x.optInt("user_id") == user && x.optInt("item_id") == item.optInt("id")));
        return d == null ? 0 : d.optInt("done_count");
    }

    private boolean fullyDone(int user, JSONObject item) { return doneCount(user, item) >= Math.max(1, item.optInt("times_to_done", 1)); }

    /** {done items, total items} over a header's items (header 0 = all). */
    private int[] progress(int user, int header) {
        List<JSONObject> items = where("checklist_items", i -> header == 0 || i.optInt("header_id") == header);
        int done = 0;
        for (JSONObject i : items) if (fullyDone(user, i)) done++;
        return new int[]{done, items.size()};
    }

    private static int percent(int[] p) { return p[1] == 0 ? 0 : p[0] * 100 / p[1]; }

    private JSONObject checklistItem(int user, JSONObject item) {
        JSONObject d = first(where("checklist_done", x -> x.optInt("user_id") == user && x.optInt("item_id") == item.optInt("id")));
        int times = Math.max(1, item.optInt("times_to_done", 1)), count = d == null ? 0 : d.optInt("done_count");
        Object info = JSONObject.NULL;
        if (d != null) {
            JSONArray checked = new JSONArray();
            JSONArray at = d.optJSONArray("checks");
            for (int k = 0; at != null && k < at.length(); k++) checked.put(o("title", at.optString(k)));
            info = o("note", d.optString("note"), "checked_items", checked.toString(), "checked_at", d.optString("checked_at"),
                    "updated_at", d.optString("updated_at"), "is_fully_done", count >= times, "times_to_done", times, "done_count", count);
        }
        return o("item_id", item.optInt("id"), "item_title", item.optString("title"), "header_id", item.optInt("header_id"),
                "item_guide", item.optString("guide"), "is_done", count >= times, "times_to_done", times, "done_count", count, "done_info", info);
    }

    /** One row of the coaching list (also the caller's own card). */
    private JSONObject coachUser(JSONObject u, JSONObject conn) {
        int id = u.optInt("id");
        int[] p = progress(id, 0);
        List<String> open = new ArrayList<>();
        for (JSONObject i : t("checklist_items")) if (open.size() < 3 && !fullyDone(id, i)) open.add(i.optString("title"));
        JSONObject coach = activeCoachOf(id);
        String date = conn == null ? u.optString("created_at") : conn.optString("connection_date");
        int dayCount = conn == null ? 0 : conn.optInt("day_count");
        int[] j = Jalali.parse(date.split(" ")[0]);
        long days = j == null ? 0 : ChronoUnit.DAYS.between(Jalali.toGregorian(j[0], j[1], j[2]), LocalDate.now());
        return o("connection_id", conn == null ? 0 : conn.optInt("id"), "user_id", id, "progress_percent", percent(p),
                "done_items", p[0], "total_items", p[1], "connection_status", conn == null ? 1 : conn.optInt("connection_status"),
                "name_family", u.optString("name_family"), "user_code", u.optString("user_code"), "phone", u.optString("phone"),
                "user_image", u.optString("img_profile_url"), "connection_date", date, "progress_right_text", p[0] + "/" + p[1],
                "progress_color", p[0] == p[1] ? GREEN : ORANGE,
                "subtitle", dayCount > 0 ? "روز " + Math.min(days + 1, dayCount) + " از " + dayCount : "عضویت: " + date,
                "coach_id", coach == null ? "null" : String.valueOf(coach.optInt("coach_id")), "day_count", dayCount,
                "notes_access", conn == null ? 1 : conn.optInt("notes_access"), "is_shake_note", conn == null ? 0 : conn.optInt("is_shake_note"),
                "some_items", open.isEmpty() ? "null" : arr(open).toString());
    }

    private void registerChecklists() {
        on("checklist_section", "headers_list", r -> {
            int target = r.target();
            if (!canView(r.uid, target)) return msg("user_not_found");
            List<JSONObject> rows = where("checklist_headers", h -> h.optInt("status") == 1);
            return o("item_list", page(rows, r.offset(), h -> {
                int[] p = progress(target, h.optInt("id"));
                return o("id", h.optInt("id"), "item_count", String.valueOf(p[1]), "progress_percent", String.valueOf(percent(p)),
                        "title", h.optString("title"), "note", h.optString("note"), "status", h.optInt("status"),
                        "create_at", h.optString("create_at"), "update_at", h.optString("update_at"), "emoji", h.optString("emoji"));
            }));
        });
        on("checklist_section", "user_checklist_view", r -> {
            int target = r.target(), header = r.i("header_id");
            if (!canView(r.uid, target)) return msg("user_not_found");
            JSONObject reply = new JSONObject();
            // The coach ticks an active trainee's items (check_list_act then flags the trainee list to reload);
            // every other view of a checklist, the user's own included, is read-only.
            boolean coaching = target != r.uid && canWriteNotes(r.uid, target);
            if (r.p.containsKey("toggle_item") && coaching) {
                JSONObject item = byId("checklist_items", r.i("toggle_item"));
                if (item == null) return msg("item_not_found");
                String response = toggle(target, item, r.i("is_done") == 1);
                put(reply, "checklist_data", new JSONArray());
                put(reply, "toggle_data", o("response", response, "item_data", checklistItem(target, item), "position", String.valueOf(r.i("toggle_position"))));
            } else {
                put(reply, "checklist_data", page(where("checklist_items", i -> i.optInt("header_id") == header), r.offset(), i -> checklistItem(target, i)));
            }
            int[] p = progress(target, header);
            JSONObject h = byId("checklist_headers", header);
            put(reply, "other_data", o("read_only", !coaching));
            put(reply, "header_data", o("progress_percent", percent(p), "progress_right_text", percent(p) + "%",
                    "progress_color", p[0] == p[1] ? GREEN : ORANGE, "done_count_title", p[0] + " از " + p[1] + " انجام شده",
                    "progress_title", h == null ? "" : h.optString("title")));
            JSONObject u = byId("users", target), coach = activeCoachOf(target);
            put(reply, "user_data", o("name_family", u == null ? "" : u.optString("name_family")));
            JSONObject coachUser = coach == null ? null : byId("users", coach.optInt("coach_id"));
            put(reply, "coach_data", coachUser == null ? new JSONArray() : o("name_family", "مربی: " + coachUser.optString("name_family")));
            return reply;
        });
        on("checklist_section", "my_user_data_list", r -> {
            int status = r.p.containsKey("status") ? r.i("status") : 1;
            List<JSONObject> conns = where("coach_connections", c -> c.optInt("coach_id") == r.uid && c.optInt("connection_status") == status);
            if (!"oldest".equals(r.s("order_by"))) conns.sort(Comparator.comparingInt((JSONObject c) -> c.optInt("id")).reversed());
            int archivedOpen = 0;
            for (JSONObject c : where("coach_connections", c -> c.optInt("coach_id") == r.uid && c.optInt("connection_status") == 2)) {
                int[] p = progress(c.optInt("user_id"), 0);
                if (p[0] < p[1]) archivedOpen++;
            }
            return o("item_count", conns.size(),
                    "item_list", page(conns, r.offset(), c -> coachUser(byId("users", c.optInt("user_id")), c)),
                    "my_checklist_data", coachUser(r.user, activeCoachOf(r.uid)),
                    "other_data", o("min_day_count", 30, "max_day_count", 120, "new_user_day_count", 90, "archive_uncomplete_count", archivedOpen));
        });
        on("checklist_section", "search_user", r -> {
            String code = r.s("user_code");
            List<JSONObject> rows = where("users", u -> !code.isEmpty() && u.optString("user_code").contains(code));
            if (rows.isEmpty()) return msg("user_not_found");
            return o("item_list", page(rows, r.offset(), u -> o("id", String.valueOf(u.optInt("id")), "name_family", u.optString("name_family"),
                    "user_image", u.optString("img_profile_url"), "user_code", u.optString("user_code"), "phone", u.optString("phone"),
                    "user_level", u.optString("user_level"))));
        });
        on("checklist_section", "add_user_to_coach", r -> {
            int target = r.i("target_user_id");
            JSONObject u = byId("users", target);
            if (target == r.uid) return msg("cant_add_yourself");
            if (u == null) return msg("cant_add_this_user");
            if (!u.optString("parent_code").equals(r.user.optString("user_code"))) return msg("this_user_is_not_your_team");
            if (connection(r.uid, target) != null) return msg("user_already_exists");
            if (activeCoachOf(target) != null) return msg("user_has_already_been_coach");
            int days = r.i("val");
            add("coach_connections", o("coach_id", r.uid, "user_id", target, "connection_status", 1, "connection_date", Jalali.format(Jalali.today()),
                    "day_count", days < 30 || days > 120 ? 90 : days, "notes_access", 1, "is_shake_note", 0));
            return msg("insert_ok");
        });
        on("checklist_section", "users_action", r -> {
            JSONObject c = connection(r.uid, r.i("target_user_id"));
            if (c == null) return msg("this_user_is_not_your_team");
            switch (r.s("user_act")) {
                case "archive": put(c, "connection_status", 2); return msg("archive_ok");
                case "active": put(c, "connection_status", 1); return msg("active_ok");
                case "delete": t("coach_connections").remove(c); return msg("delete_ok");
                case "change_period":
                    int days = r.i("val");
                    if (days < 30 || days > 120) return msg("invalid_request");
                    put(c, "day_count", days);
                    return msg("update_ok");
                default: return msg("invalid_request");
            }
        });
        on("checklist_section", "note_calender", r -> {
            int target = r.target();
            JSONObject u = byId("users", target);
            if (u == null || !canView(r.uid, target)) return msg("user_not_found");
            JSONObject reply = calendar(r, day -> {
                String g = day.optString("gregorian_date");
                return o("user_note_count", String.valueOf(where("note_records", n -> n.optInt("target_user_id") == target
                        && n.optString("on_date").equals(g) && (n.optBoolean("is_done") || !n.optString("text").isEmpty())).size()));
            });
            put(reply, "user_data", o("name_family", u.optString("name_family")));
            return reply;
        });
        on("checklist_section", "note_check_list", r -> {
            int target = r.target();
            String onDate = r.s("on_date");
            JSONObject u = byId("users", target);
            if (u == null || !canView(r.uid, target)) return msg("user_not_found");
            JSONArray rows = new JSONArray();
            for (JSONObject tpl : t("note_templates")) {
                JSONObject n = noteRecord(target, tpl.optInt("id"), onDate);
                JSONObject coach = n == null ? null : byId("users", n.optInt("coach_id"));
                rows.put(o("id", String.valueOf(tpl.optInt("id")), "note_id", n == null ? "null" : String.valueOf(n.optInt("id")),
                        "item_title", tpl.optString("item_title"), "item_type", tpl.optString("item_type"),
                        "coach_id", n == null ? "null" : String.valueOf(n.optInt("coach_id")), "user_id", String.valueOf(target),
                        "coach_name", coach == null ? "" : coach.optString("name_family"), "text", n == null ? "" : n.optString("text"),
                        "on_date", onDate, "is_done", n != null && n.optBoolean("is_done"), "on_date_fa", faOfGregorian(onDate),
                        "created_at", n == null ? "" : n.optString("created_at"), "item_key", tpl.optString("item_key"),
                        "title_color", tpl.optString("title_color"), "check_color", tpl.optString("check_color")));
            }
            return o("item_list", rows, "user_data", o("name_family", u.optString("name_family")),
                    "date_fa", faOfGregorian(onDate), "read_only", !canWriteNotes(r.uid, target));
        });
        on("checklist_section", "set_unset_checklist", r -> {
            JSONObject n = noteFor(r);
            if (n == null) return msg("user_not_found");
            boolean done = r.i("is_done") == 1;
            put(n, "is_done", done);
            put(n, "text", "");
            return done ? msg("check_done", o("item_id", n.optInt("id"))) : msg("check_removed");
        });
        on("checklist_section", "update_note_text", r -> {
            JSONObject n = noteFor(r);
            if (n == null) return msg("user_not_found");
            put(n, "is_done", true);
            put(n, "text", r.s("text"));
            return msg("note_updated", o("note_text", n.optString("text")));
        });
        on("checklist_section", "delete_user_note", r -> {
            int target = r.target();
            if (!canWriteNotes(r.uid, target)) return msg("user_not_found");
            JSONObject n = noteRecord(target, r.i("main_note_id"), r.s("on_date"));
            if (n == null) return msg("item_not_found");
            t("note_records").remove(n);
            return msg("delete_ok");
        });
    }

    /** Marks the item done once more (is_done) or resets it; the reply word the app reads from toggle_data.response. */
    private String toggle(int user, JSONObject item, boolean isDone) {
        JSONObject d = first(where("checklist_done", x -> x.optInt("user_id") == user && x.optInt("item_id") == item.optInt("id")));
        String now = Jalali.now();
        if (!isDone) {
            if (d != null) t("checklist_done").remove(d);
            return "reset_ok";
        }
        int times = Math.max(1, item.optInt("times_to_done", 1));
        String response = "update_ok";
        if (d == null) {
            d = add("checklist_done", o("user_id", user, "item_id", item.optInt("id"), "done_count", 0, "note", "", "checks", new JSONArray(), "checked_at", now));
            response = "insert_ok";
        } else if (d.optInt("done_count") >= times) {
            put(d, "done_count", 0);
            put(d, "checks", new JSONArray());
            put(d, "checked_at", now);
            response = "reset_and_insert_ok";
        }
        put(d, "done_count", d.optInt("done_count") + 1);
        d.optJSONArray("checks").put(now);
        put(d, "updated_at", now);
        return response;
    }

    private JSONObject noteRecord(int target, int mainNoteId, String onDate) {
        return first(where("note_records", n -> n.optInt("target_user_id") == target && n.optInt("main_note_id") == mainNoteId
                && n.optString("on_date").equals(onDate)));
    }

    /** The note of (main_note_id, target_user_id, on_date), created on first write; null when the caller may not write it. */
    private JSONObject noteFor(Req r) {
        int target = r.target(), main = r.i("main_note_id");
        String onDate = r.s("on_date");
        JSONObject tpl = byId("note_templates", main);
        if (!canWriteNotes(r.uid, target) || tpl == null || "TITLE_HEAD".equals(tpl.optString("item_type")) || gregorian(onDate) == null) return null;
        JSONObject n = noteRecord(target, main, onDate);
        if (n == null) n = add("note_records", o("target_user_id", target, "main_note_id", main, "on_date", onDate, "is_done", false, "text", ""));
        put(n, "coach_id", r.uid);
        put(n, "created_at", Jalali.now());
        return n;
    }

    private static LocalDate gregorian(String iso) {
        try {
            return LocalDate.parse(iso.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String faOfGregorian(String iso) {
        LocalDate g = gregorian(iso);
        return g == null ? "" : Jalali.longText(Jalali.of(g));
    }

    /** The month calendar of note_calender and load_calender; perDay adds each day's count fields. */
    private JSONObject calendar(Req r, Function<JSONObject, JSONObject> perDay) {
        int[] today = Jalali.today();
        int y = r.p.containsKey("year") ? r.i("year") : today[0], m = r.p.containsKey("month") ? r.i("month") : today[1];
        if (y < 1300 || y > 1500 || m < 1 || m > 12) { y = today[0]; m = today[1]; }
        LocalDate now = LocalDate.now(), day1 = Jalali.toGregorian(y, m, 1);
        JSONArray days = new JSONArray();
        for (int d = 1; d <= Jalali.monthLength(y, m); d++) {
            LocalDate g = day1.plusDays(d - 1);
            int week = Jalali.weekIndex(g), month = m, dd = d;
            JSONObject holiday = first(where("holidays", h -> h.optInt("month") == month && h.optInt("day") == dd));
            JSONObject day = o("day", d, "date", Jalali.format(new int[]{y, m, d}), "gregorian_date", g.toString(),
                    "day_name", Jalali.WEEKDAYS[week], "is_past", g.isBefore(now) ? 1 : 0, "is_current_date", g.equals(now) ? 1 : 0,
                    "is_weekend", week == 6 ? 1 : 0, "is_holiday", holiday == null ? 0 : 1,
                    "holiday_name", holiday == null ? "" : holiday.optString("title"),
                    "share_link", base + "/day/" + r.uid + "/" + g);
            JSONObject extra = perDay.apply(day);
            for (Iterator<String> it = extra.keys(); it.hasNext(); ) { String k = it.next(); put(day, k, extra.opt(k)); }
            days.put(day);
        }
        LocalDate last = day1.plusDays(Jalali.monthLength(y, m) - 1);
        return o("calender_data", o("current_year", String.valueOf(y), "current_month", String.valueOf(m),
                        "month_name", Jalali.MONTHS[m - 1] + " " + y,
                        "year_subtitle", monthName(day1) + " - " + monthName(last) + " " + last.getYear(),
                        "start_day", Jalali.weekIndex(day1), "calender", days),
                "previus_month_data", o("year", m == 1 ? y - 1 : y, "month", m == 1 ? 12 : m - 1),
                "next_month_data", o("year", m == 12 ? y + 1 : y, "month", m == 12 ? 1 : m + 1));
    }

    private static String monthName(LocalDate g) { return g.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH); }

    // --- customers: homepage_act, order_act, customer_comment, customer_invitation, customer_images_act

    private JSONObject customerType(int typeId) {
        JSONObject t = byId("customer_types", typeId);
        return t == null ? o("title", "مشتری", "color", GREY) : o("title", t.optString("title"), "color", t.optString("color"));
    }

    private JSONObject ownCustomer(Req r) { return mine("customers", r.i("customer_id"), r.uid); }

    /** A sub-customer (subset row) whose root customer belongs to the caller. */
    private JSONObject ownSubset(int id, int uid) {
        JSONObject s = byId("subsets", id);
        return s != null && mine("customers", s.optInt("customer_id"), uid) != null ? s : null;
    }

    private JSONObject subsetRow(JSONObject s) {
        int id = s.optInt("id");
        return o("id", id, "customer_id", String.valueOf(s.optInt("customer_id")), "name", s.optString("name"), "phone", s.optString("phone"),
                "code", s.optString("code"), "sub_count", String.valueOf(where("subsets", c -> c.optInt("parent_id") == id).size()),
                "parent_id", String.valueOf(s.optInt("parent_id")), "main_level", s.optString("main_level"), "create_at", s.optString("create_at"),
                "credit_value", s.optString("credit_value", "0"),
                "order_count", String.valueOf(where("orders", x -> x.optInt("sub_customer_id") == id).size()));
    }

    private void registerCustomers() {
        on("homepage_act", "customer_list", r -> {
            String q = r.s("search");
            List<JSONObject> rows = where("customers", c -> c.optInt("user_id") == r.uid && (q.isEmpty()
                    || c.optString("name_family").contains(q) || c.optString("phone").contains(q) || c.optString("c_number").equalsIgnoreCase(q)));
            rows.sort(Comparator.comparingInt((JSONObject c) -> c.optInt("id")).reversed());
            return o("item_count", rows.size(), "item_list", page(rows, r.offset(), c -> o("id", c.optInt("id"), "c_number", c.optString("c_number"),
                    "user_id", c.optInt("user_id"), "img_url", c.optString("img_url"), "name_family", c.optString("name_family"),
                    "age", c.optString("age"), "phone", c.optString("phone"), "customer_type_data", customerType(c.optInt("type_id")),
                    "city_title", c.optString("city_title", "null"))));
        });
        on("order_act", "sub_customer_order_list", r -> {
            JSONObject s = ownSubset(r.i("customer_id"), r.uid);
            if (s == null) return msg("customer_not_found");
            int id = s.optInt("id");
            List<JSONObject> orders = where("orders", x -> x.optInt("sub_customer_id") == id);
            long total = 0, remain = 0;
            for (JSONObject x : orders) {
                total += toLong(x.optString("total_amount"));
                remain += toLong(x.optString("total_amount")) - toLong(x.optString("payment_amount"));
            }
            List<JSONObject> shown = new ArrayList<>(orders);
            Comparator<JSONObject> byId = Comparator.comparingInt(x -> x.optInt("id"));
            switch (r.s("filter_by")) {
                case "old": shown.sort(byId); break;
                case "totalprice": shown.sort(Comparator.comparingLong((JSONObject x) -> toLong(x.optString("total_amount"))).reversed()); break;
                case "non_checkout": shown.removeIf(x -> x.optInt("checkout_status") == 1); shown.sort(byId.reversed()); break;
                default: shown.sort(byId.reversed());
            }
            return o("customer_data", o("id", id, "c_number", s.optString("code"), "img_url", "", "name_family", s.optString("name"),
                            "age", "", "phone", s.optString("phone"), "gender", "0", "buy_count", String.valueOf(orders.size()),
                            "order_count", String.valueOf(orders.size()), "job_title", "", "total_amount", String.valueOf(total),
                            "total_remain_amount", String.valueOf(remain), "product_score", "0", "city_title", "null",
                            "credit_amount", s.optString("credit_value", "0"), "parent_customer_id", String.valueOf(s.optInt("customer_id")),
                            "customer_type_data", customerType(3)),
                    "order_list", page(shown, r.offset(), this::orderRow));
        });
        on("order_act", "delete_order", r -> {
            JSONObject x = byId("orders", r.i("order_id"));
            if (x == null || mine("customers", x.optInt("customer_id"), r.uid) == null) return msg("delete_error");
            t("orders").remove(x);
            return msg("delete_successfull");
        });
        on("customer_comment", "list", r -> {
            int cid = r.i("customer_id");
            List<JSONObject> rows = where("customer_comments", c -> c.optInt("user_id") == r.uid && c.optInt("customer_id") == cid);
            rows.sort(Comparator.comparingInt((JSONObject c) -> c.optInt("id")).reversed());
            return o("item_list", page(rows, r.offset(), c -> o("id", String.valueOf(c.optInt("id")), "comment_text", c.optString("comment_text"),
                    "create_at", c.optString("create_at"))));
        });
        on("customer_comment", "add_item", r -> {
            if (ownCustomer(r) == null || r.s("comment_text").isEmpty()) return msg("invalid_request");
            add("customer_comments", o("user_id", r.uid, "customer_id", r.i("customer_id"), "comment_text", r.s("comment_text"), "create_at", Jalali.now()));
            return msg("insert_ok");
        });
        on("customer_comment", "update_item", r -> {
            JSONObject c = mine("customer_comments", r.i("item_id"), r.uid);
            if (c == null || r.s("comment_text").isEmpty()) return msg("invalid_request");
            put(c, "comment_text", r.s("comment_text"));
            return msg("update_ok");
        });
        on("customer_comment", "delete_item", r -> {
            JSONObject c = mine("customer_comments", r.i("item_id"), r.uid);
            if (c == null) return msg("invalid_request");
            t("customer_comments").remove(c);
            return msg("delete_ok");
        });
        on("customer_invitation", "all_list", r -> {
            JSONObject c = ownCustomer(r);
            if (c == null) return msg("customer_not_found");
            int cid = c.optInt("id"), parent = r.i("parent_id");
            JSONObject parentRow = parent == 0 ? null : byId("subsets", parent);
            if (parent != 0 && (parentRow == null || parentRow.optInt("customer_id") != cid)) return msg("item_not_exists");
            JSONObject parentData = parentRow != null ? subsetRow(parentRow) : o("id", 0, "customer_id", String.valueOf(cid),
                    "name", c.optString("name_family"), "phone", c.optString("phone"), "code", c.optString("c_number"),
                    "sub_count", String.valueOf(where("subsets", s -> s.optInt("customer_id") == cid && s.optInt("parent_id") == 0).size()),
                    "parent_id", "0", "main_level", "0", "create_at", c.optString("create_at"), "credit_value", c.optString("credit_amount", "0"),
                    "order_count", String.valueOf(where("orders", x -> x.optInt("customer_id") == cid).size()));
            List<JSONObject> up = new ArrayList<>();
            for (JSONObject s = parentRow; s != null; s = byId("subsets", s.optInt("parent_id"))) up.add(0, o("id", s.optInt("id"), "title", s.optString("name")));
            up.add(0, o("id", 0, "title", c.optString("name_family")));
            List<JSONObject> rows = where("subsets", s -> s.optInt("customer_id") == cid && s.optInt("parent_id") == parent);
            return o("item_count", rows.size(), "max_add_item", PAGE, "parent_up_levels", arr(up), "parent_data", parentData,
                    "list_item", page(rows, r.offset(), this::subsetRow));
        });
        on("customer_invitation", "add", r -> {
            JSONObject c = ownCustomer(r);
            String name = r.s("name"), phone = r.s("phone");
            if (c == null || name.length() < 2 || !validPhone(phone)) return msg("error_on_update");
            int cid = c.optInt("id");
            boolean update = r.i("is_update") == 1;
            JSONObject row = update ? byId("subsets", r.i("item_id")) : null;
            if (update && (row == null || row.optInt("customer_id") != cid)) return msg("error_on_update");
            if (isUserPhone(phone)) return msg("phone_exists_on_users");
            if (!where("subsets", s -> s.optInt("customer_id") == cid && s.optString("phone").equals(phone) && s != row).isEmpty()
                    || c.optString("phone").equals(phone)) return msg("person_exists");
            if (update) {
                put(row, "name", name);
                put(row, "phone", phone);
                return msg("item_update");
            }
            int parent = r.i("parent_id");
            JSONObject parentRow = parent == 0 ? null : byId("subsets", parent);
            if (parent != 0 && (parentRow == null || parentRow.optInt("customer_id") != cid)) return msg("error_on_update");
            int level = parentRow == null ? 1 : toInt(parentRow.optString("main_level")) + 1;
            if (level > 4 || where("subsets", s -> s.optInt("customer_id") == cid && s.optInt("parent_id") == parent).size() >= PAGE) return msg("error_on_update");
            JSONObject s = add("subsets", o("customer_id", cid, "parent_id", parent, "main_level", String.valueOf(level), "name", name,
                    "phone", phone, "credit_value", "0", "create_at", Jalali.now()));
            put(s, "code", "S" + s.optInt("id"));
            return msg("person_inserted");
        });
        on("customer_invitation", "delete", r -> {
            JSONObject s = ownSubset(r.i("item_id"), r.uid);
            if (s == null) return msg("delete_error");
            Set<Integer> gone = new HashSet<>(List.of(s.optInt("id")));
            for (boolean more = true; more; ) {
                more = false;
                for (JSONObject x : t("subsets")) if (gone.contains(x.optInt("parent_id")) && gone.add(x.optInt("id"))) more = true;
            }
            remove("subsets", x -> gone.contains(x.optInt("id")));
            return msg("delete_successfull");
        });
        on("customer_images_act", "upload_list", r -> {
            int cid = r.i("customer_id");
            List<JSONObject> rows = ownCustomer(r) == null ? new ArrayList<>() : where("customer_images", x -> x.optInt("customer_id") == cid && x.optInt("user_id") == r.uid);
            rows.sort(Comparator.comparingInt((JSONObject x) -> x.optInt("id")).reversed());
            return o("item_count", rows.size(), "item_list", page(rows, r.offset(), x -> o("id", x.optInt("id"),
                    "title", orNull(x.optString("title")), "image_url", x.optString("image_url"), "create_at", x.optString("create_at"))));
        });
        on("customer_images_act", "add_item", r -> {
            String url = r.s("image_url");
            if (ownCustomer(r) == null || !(url.startsWith("http://") || url.startsWith("https://"))) return msg("file_format_not_allow");
            add("customer_images", o("customer_id", r.i("customer_id"), "user_id", r.uid, "title", r.s("title"), "image_url", url, "create_at", Jalali.now()));
            return msg("insert_ok");
        });
        on("customer_images_act", "update_item", r -> {
            JSONObject x = mine("customer_images", r.i("item_id"), r.uid);
            if (x == null) return msg("item_not_found");
            put(x, "title", r.s("title"));
            return msg("update_ok");
        });
        on("customer_images_act", "delete_item", r -> {
            JSONObject x = mine("customer_images", r.i("item_id"), r.uid);
            if (x == null) return msg("item_not_found");
            t("customer_images").remove(x);
            return msg("delete_ok");
        });
    }

    private JSONObject orderRow(JSONObject x) {
        JSONObject sub = byId("subsets", x.optInt("sub_customer_id"));
        boolean settled = x.optInt("checkout_status") == 1;
        return o("id", x.optInt("id"), "co_number", x.optInt("co_number"), "checkout_status", x.optInt("checkout_status"),
                "customer_id", x.optInt("customer_id"), "product_count", x.optInt("product_count"), "followup_count", x.optInt("followup_count"),
                "subset_code", sub == null ? "null" : sub.optString("code"), "customer_sub_name", sub == null ? "null" : sub.optString("name"),
                "followup_status_title", x.optString("followup_status_title"), "checkout_status_title", settled ? "تسویه شده" : "تسویه نشده",
                "create_at", x.optString("create_at"), "total_amount", x.optString("total_amount"),
                "remaining_amount", String.valueOf(toLong(x.optString("total_amount")) - toLong(x.optString("payment_amount"))),
                "payment_amount", x.optString("payment_amount"));
    }

    // --- form_act (form_list, form_edit, form_inbox)

    private String formTitle(JSONObject uf) {
        JSONObject main = byId("main_forms", uf.optInt("main_form_id"));
        return main == null ? "" : main.optString("title");
    }

    private void registerForms() {
        on("form_act", "main_form_list", r -> {
            List<JSONObject> rows = where("main_forms", f -> f.optInt("status") == 1);
            JSONArray a = new JSONArray();
            if (r.offset() == 0) for (JSONObject f : rows) a.put(o("id", f.optInt("id"), "title", f.optString("title"), "des", f.optString("des"),
                    "status", f.optInt("status"), "create_at", f.optString("create_at")));
            return o("item_list", a);
        });
        on("form_act", "user_form_list", r -> {
            int status = r.p.containsKey("status") ? r.i("status") : 1;
            List<JSONObject> rows = where("user_forms", f -> f.optInt("user_id") == r.uid && f.optInt("status") == status);
            rows.sort(Comparator.comparingInt((JSONObject f) -> f.optInt("id")).reversed());
            return o("item_count", rows.size(), "item_list", page(rows, r.offset(), f -> {
                String uniq = f.optString("uniq_id");
                List<JSONObject> inbox = where("form_inbox", i -> i.optString("user_form_uniq_id").equals(uniq));
                int unread = 0;
                for (JSONObject i : inbox) if (i.optInt("is_read") == 0) unread++;
                return o("id", f.optInt("id"), "main_form_id", f.optInt("main_form_id"), "title", formTitle(f), "note", f.optString("note"),
                        "share_link", base + "/f/" + uniq, "inbox_count", String.valueOf(inbox.size()), "inbox_unread_count", String.valueOf(unread),
                        "uniq_id", uniq, "status", f.optInt("status"), "create_at", f.optString("create_at"));
            }));
        });
        on("form_act", "delete_form", r -> {
            JSONObject f = mine("user_forms", r.i("item_id"), r.uid);
            if (f == null) return msg("unable_delete_item");
            t("user_forms").remove(f);
            remove("form_inbox", i -> i.optString("user_form_uniq_id").equals(f.optString("uniq_id")));
            return msg("delete_ok");
        });
        on("form_act", "user_form_info", r -> {
            JSONObject data;
            if (r.i("is_update") == 1) {
                JSONObject f = mine("user_forms", r.i("item_id"), r.uid);
                if (f == null) return msg("item_not_found");
                JSONObject main = byId("main_forms", f.optInt("main_form_id"));
                data = o("title", formTitle(f), "des", main == null ? "" : main.optString("des"), "title_on", f.optString("title_on"),
                        "note", f.optString("note"), "status", f.optInt("status"), "setting_json", f.optString("setting_json"));
            } else {
                JSONObject main = byId("main_forms", r.i("main_form_id"));
                if (main == null) return msg("item_not_found");
                data = o("title", main.optString("title"), "des", main.optString("des"), "title_on", "null", "note", "null",
                        "status", 1, "setting_json", "null");
            }
            return o("form_data", data, "color_list", arr(t("form_colors")), "font_list", arr(t("form_fonts")));
        });
        on("form_act", "form_edit", r -> {
            int status = r.i("status");
            if (status != 0 && status != 1) return msg("invalid_request");
            if (r.i("is_update") == 1) {
                JSONObject f = mine("user_forms", r.i("form_id"), r.uid);
                if (f == null) return msg("item_not_found");
                put(f, "title_on", orNull(r.s("title_on")));
                put(f, "note", orNull(r.s("note")));
                put(f, "status", status);
                put(f, "setting_json", r.s("setting_json"));
                return msg("update_ok");
            }
            if (byId("main_forms", r.i("form_id")) == null) return msg("item_not_found");
            JSONObject f = add("user_forms", o("user_id", r.uid, "main_form_id", r.i("form_id"), "title_on", orNull(r.s("title_on")),
                    "note", orNull(r.s("note")), "status", status, "setting_json", r.s("setting_json"), "create_at", Jalali.now()));
            put(f, "uniq_id", "u" + r.uid + "f" + f.optInt("id") + Long.toString(System.nanoTime() % 100000, 36));
            return msg("insert_ok");
        });
        on("form_act", "form_inbox_list", r -> {
            String key = r.s("key");
            JSONObject f = first(where("user_forms", x -> x.optString("uniq_id").equals(key) && x.optInt("user_id") == r.uid));
            int read = r.i("is_read");
            List<JSONObject> rows = f == null ? new ArrayList<>() : where("form_inbox", i -> i.optString("user_form_uniq_id").equals(key) && i.optInt("is_read") == read);
            rows.sort(Comparator.comparingInt((JSONObject i) -> i.optInt("id")).reversed());
            return o("item_count", rows.size(), "item_list", page(rows, r.offset(), i -> o("id", i.optInt("id"), "to_user_id", i.optInt("to_user_id"),
                    "user_form_uniq_id", i.optString("user_form_uniq_id"), "form_version", i.optString("form_version"),
                    "sender_image", i.optString("sender_image"), "sender_name", i.optString("sender_name"), "sender_phone", i.optString("sender_phone"),
                    "is_read", i.optInt("is_read"), "status", i.optInt("status"), "create_at", i.optString("create_at"),
                    "url_link", base + "/inbox/" + i.optInt("id"))));
        });
        on("form_act", "delete_inbox_item", r -> {
            JSONObject i = byId("form_inbox", r.i("item_id"));
            if (i == null || i.optInt("to_user_id") != r.uid) return msg("cant_delete");
            t("form_inbox").remove(i);
            return msg("delete_ok");
        });
    }

    // --- person lists and templates: treasures_list, not_now_person_list, custom_sms_act, festival_act, app_act

    private JSONArray smsItems(String smsText) {
        JSONArray a = new JSONArray();
        for (String v : smsText.split("#")) {
            if (v.isEmpty()) continue;
            JSONObject st = first(where("sms_static", s -> s.optString("item_key").equals(v)));
            a.put(st == null ? o("item_type", "custom_text", "item_title", v, "item_value", v, "item_color", "null")
                    : o("item_type", "static_item", "item_title", st.optString("title"), "item_value", v, "item_color", st.optString("parent_color")));
        }
        return a;
    }

    private String smsFinal(String smsText) {
        JSONArray items = smsItems(smsText);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < items.length(); i++) {
            JSONObject it = items.optJSONObject(i);
            if (b.length() > 0) b.append(' ');
            b.append("static_item".equals(it.optString("item_type")) ? "[" + it.optString("item_title") + "]" : it.optString("item_value"));
        }
        return b.toString();
    }

    private void registerLists() {
        on("treasures_list", "list", r -> {
            List<JSONObject> rows = treasures(r.uid);
            if (r.i("reorder_list_num") == 1) for (int k = 0; k < rows.size(); k++) put(rows.get(k), "list_number", String.valueOf(k + 1));
            return o("list_item", page(rows, r.offset(), p -> o("id", p.optInt("id"), "user_id", String.valueOf(p.optInt("user_id")),
                    "name", p.optString("name"), "phone", p.optString("phone"), "list_type", p.optString("list_type"),
                    "list_number", p.optString("list_number"), "focus_type", p.optInt("focus_type"))));
        });
        on("treasures_list", "add", r -> {
            String name = r.s("name"), phone = r.s("phone");
            if (name.length() < 2 || !(phone.isEmpty() || validPhone(phone))) return msg("error_on_update");
            boolean update = r.i("is_update") == 1;
            JSONObject row = update ? mine("treasures", r.i("item_id"), r.uid) : null;
            if (update && row == null) return msg("item_not_exists");
            if (!phone.isEmpty() && isUserPhone(phone)) return msg("phone_exists_on_users");
            if (!phone.isEmpty() && !where("treasures", p -> p.optInt("user_id") == r.uid && p.optString("phone").equals(phone) && p != row).isEmpty())
                return msg("person_exists");
            if (update) {
                put(row, "name", name);
                put(row, "phone", phone);
                return msg("item_update");
            }
            List<JSONObject> mine = treasures(r.uid);
            if (mine.size() >= 100) return msg("reached_max_item");
            add("treasures", o("user_id", r.uid, "name", name, "phone", phone, "list_type", "1", "list_number", String.valueOf(mine.size() + 1),
                    "focus_type", 0, "create_at", Jalali.now()));
            return msg("item_inserted");
        });
        on("treasures_list", "delete", r -> {
            JSONObject p = mine("treasures", r.i("item_id"), r.uid);
            if (p == null) return msg("item_not_exists");
            t("treasures").remove(p);
            return msg("delete_successfull");
        });
        on("treasures_list", "set_focus", r -> {
            JSONObject p = mine("treasures", r.i("item_id"), r.uid);
            if (p == null) return msg("item_not_exists");
            put(p, "focus_type", r.i("focus_type") == 1 ? 1 : 0);
            return msg("focused_set");
        });
        on("treasures_list", "move", r -> {
            JSONObject p = mine("treasures", r.i("item_id"), r.uid);
            if (p == null) return msg("item_not_exists");
            String phone = p.optString("phone");
            if (r.i("move_type") == 0) {
                if (!phone.isEmpty() && !where("customers", c -> c.optInt("user_id") == r.uid && c.optString("phone").equals(phone)).isEmpty())
                    return msg("user_is_on_club");
                JSONObject c = add("customers", o("user_id", r.uid, "name_family", p.optString("name"), "phone", phone, "img_url", "",
                        "age", "", "gender", 0, "job_title", "", "city_title", "null", "type_id", 1, "credit_amount", "0",
                        "product_score", "0", "create_at", Jalali.now()));
                put(c, "c_number", "C" + (100 + c.optInt("id")));
                t("treasures").remove(p);
                return msg("user_added_to_club", o("customer_id", c.optInt("id")));
            }
            if (r.i("move_type") != 1) return msg("error_on_move");
            if (!phone.isEmpty() && !where("notnow", n -> n.optInt("user_id") == r.uid && n.optString("phone").equals(phone)).isEmpty())
                return msg("item_exists");
            add("notnow", o("user_id", r.uid, "name", p.optString("name"), "phone", phone, "is_customer_id", "0", "user_img_url", "",
                    "person_status_title", "فعلا خیر", "create_at", Jalali.now()));
            t("treasures").remove(p);
            return msg("item_moved");
        });
        on("not_now_person_list", "list", r -> {
            List<JSONObject> rows = where("notnow", n -> n.optInt("user_id") == r.uid);
            rows.sort(Comparator.comparingInt((JSONObject n) -> n.optInt("id")).reversed());
            return o("list_item", page(rows, r.offset(), n -> o("id", n.optInt("id"), "is_customer_id", n.optString("is_customer_id"),
                    "name", n.optString("name"), "phone", n.optString("phone"),
                    "person_item_count", String.valueOf(where("notnow_items", i -> i.optInt("person_id") == n.optInt("id")).size()),
                    "person_status_title", n.optString("person_status_title"), "user_img_url", n.optString("user_img_url"),
                    "user_id", String.valueOf(n.optInt("user_id")))));
        });
        on("not_now_person_list", "add", r -> {
            String name = r.s("name"), phone = r.s("phone");
            if (name.length() < 2 || !validPhone(phone)) return msg("error_on_update");
            boolean update = r.i("is_update") == 1;
            JSONObject row = update ? mine("notnow", r.i("person_id"), r.uid) : null;
            if (update && row == null) return msg("error_on_update");
            if (isUserPhone(phone)) return msg("phone_exists_on_users");
            if (!where("notnow", n -> n.optInt("user_id") == r.uid && n.optString("phone").equals(phone) && n != row).isEmpty()) return msg("person_exists");
            if (update) {
                put(row, "name", name);
                put(row, "phone", phone);
                return msg("item_update");
            }
            add("notnow", o("user_id", r.uid, "name", name, "phone", phone, "is_customer_id", r.s("is_customer_id").isEmpty() ? "0" : r.s("is_customer_id"),
                    "user_img_url", "", "person_status_title", "فعلا خیر", "create_at", Jalali.now()));
            return msg("person_inserted");
        });
        on("not_now_person_list", "delete", r -> {
            JSONObject n = mine("notnow", r.i("person_id"), r.uid);
            if (n == null) return msg("delete_error");
            t("notnow").remove(n);
            remove("notnow_items", i -> i.optInt("person_id") == n.optInt("id"));
            return msg("delete_successfull");
        });
        on("custom_sms_act", "list", r -> {
            List<JSONObject> rows = where("custom_sms", s -> s.optInt("user_id") == r.uid);
            rows.sort(Comparator.comparingInt((JSONObject s) -> s.optInt("id")).reversed());
            return o("list_item", page(rows, r.offset(), s -> {
                JSONObject parent = byId("custom_sms", toInt(s.optString("parent_id")));
                return o("id", s.optInt("id"), "title", s.optString("title"), "sms_text_final", smsFinal(s.optString("sms_text")),
                        "sms_text_array", smsItems(s.optString("sms_text")).toString(), "parent_id", s.optString("parent_id"),
                        "parent_sms_text", parent == null ? "null" : smsFinal(parent.optString("sms_text")),
                        "parent_sms_text_array", parent == null ? "[]" : smsItems(parent.optString("sms_text")).toString());
            }), "sms_static_data_list", arr(t("sms_static")));
        });
        on("custom_sms_act", "add", r -> {
            String title = r.s("title"), text = r.s("sms_text");
            if (title.isEmpty() || smsItems(text).length() < 2) return msg("invalid_request");
            if (r.i("is_update") == 1) {
                JSONObject s = mine("custom_sms", r.i("sms_item_id"), r.uid);
                if (s == null) return msg("item_not_found");
                put(s, "title", title);
                put(s, "sms_text", text);
                return msg("item_update");
            }
            add("custom_sms", o("user_id", r.uid, "title", title, "sms_text", text, "parent_id", "null"));
            return msg("sms_text_inserted");
        });
        on("custom_sms_act", "delete", r -> {
            JSONObject s = mine("custom_sms", r.i("sms_id"), r.uid);
            if (s == null) return msg("delete_error");
            t("custom_sms").remove(s);
            return msg("delete_successfull");
        });
        on("festival_act", "add_festival", r -> {
            String title = r.s("title");
            int lottery = r.i("with_lottery");
            int[] start = Jalali.parse(r.s("start_date")), end = Jalali.parse(r.s("end_date"));
            if (title.isEmpty() || start == null || end == null || java.util.Arrays.compare(end, start) < 0) return msg("invalid_request");
            JSONObject f;
            if (r.i("is_update") == 1) {
                f = mine("festivals", r.i("festival_id"), r.uid);
                if (f == null || f.optInt("lottery_status") == 1) return msg("cant_update_festival");
            } else {
                f = add("festivals", o("user_id", r.uid, "status", 1, "user_count", "0", "lottery_status", "0", "create_at", Jalali.now()));
            }
            put(f, "title", title);
            put(f, "min_score", r.i("min_score"));
            put(f, "winner_count", r.s("winner_count"));
            put(f, "with_lottery", lottery == 1 ? 1 : 0);
            put(f, "start_date_fa", r.s("start_date"));
            put(f, "end_date_fa", r.s("end_date"));
            put(f, "lottery_date_fa", lottery == 1 ? r.s("lottery_date") : "null");
            return msg(r.i("is_update") == 1 ? "item_update" : "festival_created");
        });
        on("app_act", "province_city", r -> {
            if ("city".equals(r.s("load_type"))) {
                int prov = r.i("province_id");
                return o("list", page(where("cities", c -> c.optInt("province_id") == prov), r.offset(),
                        c -> o("city_id", c.optInt("city_id"), "city_name", c.optString("city_name"), "store_count", c.optString("store_count"))));
            }
            return o("list", page(t("provinces"), r.offset(),
                    p -> o("province_id", p.optInt("province_id"), "province_name", p.optString("province_name"), "store_count", p.optString("store_count"))));
        });
    }

    private List<JSONObject> treasures(int uid) {
        List<JSONObject> rows = where("treasures", p -> p.optInt("user_id") == uid);
        rows.sort(Comparator.comparingInt((JSONObject p) -> toInt(p.optString("list_number"))).thenComparingInt(p -> p.optInt("id")));
        return rows;
    }

    // --- day_planing_act (plan_calneder, plan_day, user_work_list) and monthly_duty_section (user_duty_act)

    private JSONObject work(int id) { return byId("works", id); }

    private String workColor(JSONObject w) {
        JSONObject c = w == null ? null : byId("work_colors", w.optInt("color_id"));
        return c == null ? GREY : c.optString("color");
    }

    /** Minutes of an "HH:MM" text, -1 when it is not one. */
    private static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        if (p.length != 2) return -1;
        int h = toInt(p[0]), m = toInt(p[1]);
        return h < 0 || h > 23 || m < 0 || m > 59 ? -1 : h * 60 + m;
    }

    private static String hhmm(int min) { return String.format("%02d:%02d", min / 60, min % 60); }

    /** The user's plan items of a date that start in hour h, by start time. */
    private List<JSONObject> hourItems(int uid, String date, int h) {
        List<JSONObject> l = where("plan_items", x -> x.optInt("user_id") == uid && x.optString("date").equals(date) && minutes(x.optString("start_hour")) / 60 == h);
        l.sort(Comparator.comparingInt(x -> minutes(x.optString("start_hour"))));
        return l;
    }

    /** First free minute inside hour h (0..60) after its items. */
    private int freeFrom(List<JSONObject> items, int h) {
        int free = 0;
        for (JSONObject x : items) free = Math.max(free, minutes(x.optString("start_hour")) - h * 60 + x.optInt("work_time"));
        return Math.min(60, free);
    }

    private void registerPlanner() {
        on("day_planing_act", "load_calender", r -> {
            int[] planned = {0};
            JSONObject reply = calendar(r, day -> {
                String date = day.optString("date");
                int n = where("plan_items", x -> x.optInt("user_id") == r.uid && x.optString("date").equals(date)).size();
                if (n > 0) planned[0]++;
                return o("user_day_plan_count", n);
            });
            JSONObject cal = reply.optJSONObject("calender_data");
            put(reply, "other_data", o("month_share_link", base + "/plan/" + r.uid + "/" + cal.optString("current_year") + "-" + cal.optString("current_month"),
                    "days_with_plan", planned[0] + " روز برنامه‌ریزی شده", "desc_of_planing", "برای هر روز کارهای خود را در ساعت‌های کاری بچینید."));
            return reply;
        });
        on("day_planing_act", "load_day", r -> {
            int[] j = Jalali.parse(r.s("date"));
            if (j == null) return msg("invalid_date");
            String date = Jalali.format(j);
            LocalDate g = Jalali.toGregorian(j[0], j[1], j[2]), today = LocalDate.now();
            int nowMin = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
            int start = toInt(r.user.optString("work_start_H", "8")), end = toInt(r.user.optString("work_end_H", "18"));
            JSONArray hours = new JSONArray();
            int toPosition = 0;
            for (int h = start; h < end; h++) {
                List<JSONObject> items = hourItems(r.uid, date, h);
                int free = freeFrom(items, h), used = 0;
                JSONArray works = new JSONArray();
                for (int k = 0; k < items.size(); k++) {
                    JSONObject x = items.get(k), w = work(x.optInt("work_id"));
                    int from = minutes(x.optString("start_hour")), to = from + x.optInt("work_time");
                    used += x.optInt("work_time");
                    boolean past = g.isBefore(today) || (g.equals(today) && to <= nowMin), now = g.equals(today) && from <= nowMin && nowMin < to;
                    works.put(o("id", x.optInt("id"), "index", String.valueOf(k), "item_percent", x.optInt("work_time") * 100 / 60,
                            "item_percent_from", (from - h * 60) * 100 / 60, "work_id", x.optInt("work_id"), "time", x.optInt("work_time"),
                            "is_now", now ? 1 : 0, "is_past", past ? 1 : 0, "is_done", x.optInt("is_done"), "enable_check", 1, "visible_check", 1,
                            "remind_status", x.optInt("remind_status"), "work_title", w == null ? "" : w.optString("title"),
                            "work_color", workColor(w), "start_at", hhmm(from), "end_at", hhmm(to), "note", x.optString("note")));
                }
                JSONArray left = new JSONArray();
                if (items.size() < 2 && free < 60) {
                    for (int len : new int[]{15, 30, 45, 60}) if (len <= 60 - free)
                        left.put(o("title", hhmm(h * 60 + free) + " به مدت " + len + " دقیقه", "hour_at", hhmm(h * 60 + free), "time", len));
                    if (left.length() == 0) left.put(o("title", hhmm(h * 60 + free) + " به مدت " + (60 - free) + " دقیقه", "hour_at", hhmm(h * 60 + free), "time", 60 - free));
                }
                boolean current = g.equals(today) && nowMin / 60 == h;
                if (current) toPosition = h - start;
                hours.put(o("is_current_hour", current ? 1 : 0, "work_count", items.size(), "left_work_count", left.length() == 0 ? 0 : 2 - items.size(), "left_work_time", 60 - free,
                        "total_work_time", used, "start_at", hhmm(h * 60), "end_at", hhmm(h * 60 + 60), "left_list", left, "works", works));
            }
            int[] prev = Jalali.of(g.minusDays(1)), next = Jalali.of(g.plusDays(1));
            return o("past_date", o("date", Jalali.format(prev), "day", Jalali.WEEKDAYS[Jalali.weekIndex(g.minusDays(1))]),
                    "next_date", o("date", Jalali.format(next), "day", Jalali.WEEKDAYS[Jalali.weekIndex(g.plusDays(1))]),
                    "main_data", o("current_date_fa", Jalali.longText(j), "to_position", toPosition, "share_link", base + "/day/" + r.uid + "/" + g),
                    "hour_list", hours);
        });
        on("day_planing_act", "add_work_plan", r -> {
            int[] j = Jalali.parse(r.s("date"));
            JSONObject w = mine("works", r.i("work_id"), r.uid);
            if (w == null) return msg("invalid_work_id");
            int from = minutes(r.s("start_hour")), len = r.i("work_time");
            if (j == null || from < 0 || len <= 0) return msg("time_is_fully");
            String date = Jalali.format(j);
            int h = from / 60;
            List<JSONObject> items = hourItems(r.uid, date, h);
            if (items.size() >= 2 || from - h * 60 < freeFrom(items, h) || from - h * 60 + len > 60) return msg("time_is_fully");
            add("plan_items", o("user_id", r.uid, "date", date, "work_id", w.optInt("id"), "start_hour", hhmm(from), "work_time", len,
                    "note", r.s("note"), "remind_status", r.i("remind_status") == 1 ? 1 : 0, "is_done", 0));
            return msg("insert_ok");
        });
        on("day_planing_act", "plan_change_note", r -> {
            JSONObject x = mine("plan_items", r.i("item_id"), r.uid);
            if (x == null) return msg("item_not_found");
            put(x, "note", r.s("note"));
            return msg("note_updated");
        });
        on("day_planing_act", "done_plan", r -> {
            JSONObject x = mine("plan_items", r.i("item_id"), r.uid);
            if (x == null) return msg("item_not_found");
            put(x, "is_done", r.i("is_done") == 1 ? 1 : 0);
            return msg("item_updated");
        });
        on("day_planing_act", "plan_remind_status", r -> {
            JSONObject x = mine("plan_items", r.i("item_id"), r.uid);
            if (x == null) return msg("item_not_found");
            int[] j = Jalali.parse(x.optString("date"));
            if (j == null || Jalali.toGregorian(j[0], j[1], j[2]).isBefore(LocalDate.now())) return msg("remind_status_cant_change");
            put(x, "remind_status", r.i("remind_status") == 1 ? 1 : 0);
            return msg("remind_status_changed");
        });
        on("day_planing_act", "remove_work_plan", r -> {
            JSONObject x = mine("plan_items", r.i("item_id"), r.uid);
            if (x == null) return msg("item_not_found");
            t("plan_items").remove(x);
            return msg("item_deleted");
        });
        on("day_planing_act", "user_work_list", r -> {
            List<JSONObject> rows = where("works", w -> w.optInt("user_id") == r.uid);
            return o("list_item", page(rows, r.offset(), w -> o("id", w.optInt("id"), "title", w.optString("title"), "color", workColor(w),
                    "color_id", String.valueOf(w.optInt("color_id")), "des", w.optString("des"))), "available_color_list", arr(t("work_colors")));
        });
        on("day_planing_act", "user_work_insert", r -> {
            if (r.s("title").isEmpty()) return msg("invalid_request");
            add("works", o("user_id", r.uid, "title", r.s("title"), "des", r.s("des"), "color_id", r.i("color_id")));
            return msg("insert_ok");
        });
        on("day_planing_act", "user_work_update", r -> {
            JSONObject w = byId("works", r.i("item_id"));
            if (w == null || w.optInt("user_id") != r.uid) return msg("not_your_own");
            if (r.s("title").isEmpty()) return msg("invalid_request");
            put(w, "title", r.s("title"));
            put(w, "des", r.s("des"));
            put(w, "color_id", r.i("color_id"));
            return msg("item_update");
        });
        on("day_planing_act", "user_work_delete", r -> {
            JSONObject w = mine("works", r.i("item_id"), r.uid);
            if (w == null) return msg("not_your_own");
            t("works").remove(w);
            remove("plan_items", x -> x.optInt("work_id") == w.optInt("id"));
            return msg("item_deleted");
        });
        registerDuties();
    }

    private String yearMonth() { int[] j = Jalali.today(); return String.format("%04d/%02d", j[0], j[1]); }

    /** The caller may see the target's duties: self, a trainee, or a member of the caller's team. */
    private JSONObject dutyTarget(Req r) {
        JSONObject u = byId("users", r.target());
        if (u == null) return null;
        boolean ok = u.optInt("id") == r.uid || connection(r.uid, u.optInt("id")) != null
                || u.optString("parent_code").equals(r.user.optString("user_code"));
        return ok ? u : null;
    }

    /** What the target achieved for a duty in a month ("1403/05"), counted from the store. */
    private long actual(int uid, String key, String ym) {
        switch (key) {
            case "new_customers":
                return where("customers", c -> c.optInt("user_id") == uid && c.optString("create_at").startsWith(ym)).size();
            case "sales_amount": {
                long sum = 0;
                for (JSONObject x : where("orders", x -> x.optString("create_at").startsWith(ym) && mine("customers", x.optInt("customer_id"), uid) != null))
                    sum += toLong(x.optString("total_amount"));
                return sum;
            }
            case "done_plans":
                return where("plan_items", x -> x.optInt("user_id") == uid && x.optInt("is_done") == 1 && x.optString("date").startsWith(ym)).size();
            default:
                return 0;
        }
    }

    private void registerDuties() {
        on("monthly_duty_section", "get_monthly_duties", r -> {
            JSONObject u = dutyTarget(r);
            if (u == null) return msg("user_not_found");
            int uid = u.optInt("id");
            String ym = yearMonth();
            int[] today = Jalali.today();
            JSONObject startRow = first(where("duty_starts", s -> s.optInt("user_id") == uid && s.optString("year_month").equals(ym)));
            JSONArray duties = new JSONArray();
            for (JSONObject d : t("duties")) {
                String key = d.optString("item_key"), suffix = d.optString("suffix");
                JSONObject v = first(where("duty_values", x -> x.optInt("user_id") == uid && x.optString("year_month").equals(ym) && x.optString("item_key").equals(key)));
                String periodKey = v == null ? "" : v.optString("period_type"), periodTitle = "null";
                JSONArray periods = d.optJSONArray("period_types");
                for (int k = 0; periods != null && k < periods.length(); k++)
                    if (periods.optJSONObject(k).optString("key").equals(periodKey)) periodTitle = periods.optJSONObject(k).optString("title");
                long target = v == null ? 0 : toLong(v.optString("value")), done = actual(uid, key, ym);
                int pct = target > 0 ? (int) Math.min(100, done * 100 / target) : 0;
                duties.put(o("id", d.optInt("id"), "title", d.optString("title"), "item_key", key, "item_type", d.optString("item_type"),
                        "des", d.optString("des"), "current_period_type", periodKey, "current_period_type_title", periodTitle,
                        "current_value", String.valueOf(target), "monthly_target", String.valueOf(target), "actual_value", String.valueOf(done),
                        "actual_value_text", done + " " + suffix, "monthly_duty_text", target > 0 ? "هدف ماه: " + target + " " + suffix : "هدف تنظیم نشده",
                        "value_left", String.valueOf(Math.max(0, target - done)), "period_types", periods == null ? new JSONArray() : periods,
                        "progress_percent", pct, "suffix", suffix, "progress_visible", target > 0 ? 1 : 0, "progress_title", "پیشرفت",
                        "progress_color", pct >= 100 ? GREEN : ORANGE, "progress_right_text", pct + "%"));
            }
            return o("user_data", o("name_family", u.optString("name_family"), "img_profile_url", u.optString("img_profile_url")),
                    "read_only", uid != r.uid, "month_name", Jalali.MONTHS[today[1] - 1] + " " + today[0],
                    "user_created_at", "عضویت: " + u.optString("created_at"),
                    "month_subtitle", "شروع ماه از روز " + (startRow == null ? 1 : startRow.optInt("start_day")),
                    "year_month", ym, "days_in_month", Jalali.monthLength(today[0], today[1]), "current_day", today[2], "duties_list", duties);
        });
        on("monthly_duty_section", "update_duty_target", r -> {
            String ym = r.s("year_month"), key = r.s("item_key"), period = r.s("period_type");
            JSONObject d = first(where("duties", x -> x.optString("item_key").equals(key)));
            if (r.target() != r.uid || d == null || Jalali.parse(ym + "/01") == null || !d.optString("period_types").contains("\"" + period + "\"")
                    || toLong(r.s("value")) <= 0) return msg("invalid_request");
            JSONObject v = first(where("duty_values", x -> x.optInt("user_id") == r.uid && x.optString("year_month").equals(ym) && x.optString("item_key").equals(key)));
            boolean insert = v == null;
            if (insert) v = add("duty_values", o("user_id", r.uid, "year_month", ym, "item_key", key));
            put(v, "period_type", period);
            put(v, "value", String.valueOf(toLong(r.s("value"))));
            return msg(insert ? "insert_ok" : "update_ok");
        });
        on("monthly_duty_section", "update_start_day", r -> {
            String ym = r.s("year_month");
            int[] j = Jalali.parse(ym + "/01");
            int day = r.i("start_day");
            if (r.target() != r.uid || j == null || day < 1 || day > Jalali.monthLength(j[0], j[1])) return msg("invalid_request");
            JSONObject s = first(where("duty_starts", x -> x.optInt("user_id") == r.uid && x.optString("year_month").equals(ym)));
            boolean insert = s == null;
            if (insert) s = add("duty_starts", o("user_id", r.uid, "year_month", ym));
            put(s, "start_day", day);
            return msg(insert ? "insert_ok" : "update_ok");
        });
    }

    // --- post_act (post_act, video_post_list)

    private Set<Integer> categoryTree(int root) {
        Set<Integer> ids = new HashSet<>(List.of(root));
        for (boolean more = true; more; ) {
            more = false;
            for (JSONObject c : t("categories")) if (ids.contains(c.optInt("parent_id")) && ids.add(c.optInt("id"))) more = true;
        }
        return ids;
    }

    private void registerPosts() {
        on("post_act", "post_list", r -> {
            String search = r.s("search");
            Set<Integer> cats = r.p.containsKey("cat_id") ? categoryTree(r.i("cat_id")) : null;
            List<JSONObject> rows = where("posts", p -> (cats == null || cats.contains(p.optInt("cat_id")))
                    && (search.isEmpty() || p.optString("title").contains(search) || p.optString("des").contains(search)));
            String order = r.s("order_by");
            String field = "like_count".equals(order) || "view_count".equals(order) ? order : "id";
            rows.sort(Comparator.comparingInt((JSONObject p) -> p.optInt(field)).reversed());
            return o("list", page(rows, r.offset(), p -> o("id", p.optInt("id"), "view_count", String.valueOf(p.optInt("view_count")),
                    "comment", p.optString("comment"), "like_count", String.valueOf(p.optInt("like_count")), "score_rate", p.optDouble("score_rate", 0),
                    "title", p.optString("title"), "writer", p.optString("writer"), "des", p.optString("des"), "img", p.optString("img"),
                    "create_at", p.optString("create_at"), "show_details", p.optInt("show_details", 1), "show_views", p.optInt("show_views", 1))));
        });
        on("post_act", "post_info", r -> {
            JSONObject p = byId("posts", r.i("p_id"));
            if (p == null) return msg("post_not_found");
            put(p, "view_count", p.optInt("view_count") + 1);
            JSONObject cat = byId("categories", p.optInt("cat_id"));
            boolean liked = !where("post_likes", l -> l.optInt("user_id") == r.uid && l.optInt("post_id") == p.optInt("id")).isEmpty();
            List<JSONObject> content = where("post_content", c -> c.optInt("post_id") == p.optInt("id"));
            return o("post_data", o("title", p.optString("title"), "cat_name", cat == null ? "" : cat.optString("title"),
                            "like_count", p.optInt("like_count"), "like_status", liked ? 1 : 0, "web_url", p.optString("web_url"),
                            "view_count", String.valueOf(p.optInt("view_count")), "create_at", p.optString("create_at"), "writer", p.optString("writer"),
                            "main_file", p.optString("main_file"), "main_image", p.optString("img")),
                    "post_content", arr(content));
        });
        on("post_act", "like_post", r -> {
            JSONObject p = byId("posts", r.i("p_id"));
            if (p == null) return msg("post_not_found");
            List<JSONObject> mine = where("post_likes", l -> l.optInt("user_id") == r.uid && l.optInt("post_id") == p.optInt("id"));
            if (mine.isEmpty()) {
                add("post_likes", o("user_id", r.uid, "post_id", p.optInt("id")));
                put(p, "like_count", p.optInt("like_count") + 1);
                return msg("post_liked");
            }
            t("post_likes").removeAll(mine);
            put(p, "like_count", Math.max(0, p.optInt("like_count") - 1));
            return msg("post_unliked");
        });
    }

    // --- subscription_act, cart_transaction_act, profile_act

    private void registerAccount() {
        on("subscription_act", "subscription_data", r -> {
            LocalDate[] sub = paid.get(r.uid);
            Object active = sub == null ? new JSONArray() : o("start_at_fa", Jalali.format(Jalali.of(sub[0])), "end_at_fa", Jalali.format(Jalali.of(sub[1])));
            JSONObject status = sub == null
                    ? o("title", "عضویت رایگان", "des", "برای استفاده از همه امکانات یکی از اشتراک‌ها را تهیه کنید.", "color", GREY)
                    : o("title", "اشتراک فعال", "des", "اشتراک شما تا " + Jalali.format(Jalali.of(sub[1])) + " فعال است.", "color", GREEN);
            return o("subscription_data", o("subscription_status_title_data", status, "active_subscription_data", active),
                    "subscription_list", arr(where("subscription_plans", s -> s.optInt("status") == 1)), "paymentway_list", arr(t("payment_ways")));
        });
        on("cart_transaction_act", "check_status", r -> {
            JSONObject req = latest(where("ctc_requests", x -> x.optInt("user_id") == r.uid));
            String status = req == null ? "" : req.optString("status");
            if ("approved".equals(status)) return msg("request_was_approved");
            if (paid.containsKey(r.uid)) return msg("subscription_is_ok");
            if ("pending".equals(status)) return msg("pending_request");
            if ("rejected".equals(status)) return msg("rejected_request");
            return msg("you_can_send_request");
        });
        on("cart_transaction_act", "send_request", r -> {
            if (paid.containsKey(r.uid)) return msg("subscription_is_ok");
            if (!where("ctc_requests", x -> x.optInt("user_id") == r.uid && "pending".equals(x.optString("status"))).isEmpty()) return msg("request_exsist");
            String url = r.s("image_url");
            if (!(url.startsWith("http://") || url.startsWith("https://")) || (!r.s("sub_id").isEmpty() && byId("subscription_plans", r.i("sub_id")) == null))
                return msg("request_not_send");
            add("ctc_requests", o("user_id", r.uid, "sub_id", r.s("sub_id"), "description", r.s("description"), "image_url", url,
                    "status", "pending", "created", Jalali.now()));
            return msg("request_sended");
        });
        on("profile_act", "get_user_setting", r -> {
            String s = r.user.optString("work_start_H"), e = r.user.optString("work_end_H");
            return o("setting_data", o("credit_percent_main_customer", r.user.optString("credit_percent_main_customer", "0"),
                    "credit_percent_subset_customer", r.user.optString("credit_percent_subset_customer", "0"),
                    "credit_percent_parent_customer", r.user.optString("credit_percent_parent_customer", "0"),
                    "work_time_section", s.isEmpty() ? new JSONArray() : o("start_H", s, "end_H", e)));
        });
        on("profile_act", "change_user_setting", r -> {
            String[] keys = {"credit_percent_main_customer", "credit_percent_subset_customer", "credit_percent_parent_customer"};
            for (String k : keys) {
                double v;
                try { v = Double.parseDouble(r.s(k)); } catch (NumberFormatException e) { return msg("invalid_request"); }
                if (v < 0 || v > 0.1) return msg("invalid_request");
            }
            String wt = r.s("work_time");
            int s = -1, e = -1;
            if (!wt.isEmpty()) {
                String[] p = wt.split(">");
                s = p.length == 2 ? toInt(p[0]) : -1;
                e = p.length == 2 ? toInt(p[1]) : -1;
                if (s < 0 || e > 24 || e - s < 2) return msg("invalid_request");
            }
            for (String k : keys) put(r.user, k, r.s(k));
            if (s >= 0) { put(r.user, "work_start_H", String.valueOf(s)); put(r.user, "work_end_H", String.valueOf(e)); }
            return msg("setting_updated");
        });
        on("profile_act", "change_password", r -> {
            if (!r.user.optString("password").equals(r.s("pass"))) return msg("worng_old_password");
            if (r.s("new_pass").equals(r.s("pass"))) return msg("new_pass_is_same_old_pass");
            if (r.s("new_pass").length() < 5) return msg("invalid_request");
            put(r.user, "password", r.s("new_pass"));
            return msg("password_changed");
        });
        on("profile_act", "update_profile", r -> {
            String code = r.s("user_code"), parent = r.s("parent_code"), email = r.s("email"), nat = r.s("nat_code");
            Predicate<JSONObject> other = u -> u.optInt("id") != r.uid;
            if (code.isEmpty()) return msg("user_code_is_empty");
            if (parent.isEmpty()) return msg("parent_code_is_empty");
            if (!code.matches("[A-Za-z0-9_]{3,20}")) return msg("user_code_invalid");
            if (code.equals(parent)) return msg("user_parent_code_are_the_same");
            if (!email.isEmpty() && !where("users", u -> other.test(u) && u.optString("email").equalsIgnoreCase(email)).isEmpty()) return msg("email_exists");
            if (!where("users", u -> other.test(u) && u.optString("nat_code").equals(nat)).isEmpty()) return msg("nat_code_exists");
            if (!where("users", u -> other.test(u) && u.optString("user_code").equals(code)).isEmpty()) return msg("user_code_exists");
            if (!parent.equals(r.user.optString("parent_code"))) {
                JSONObject a = first(where("users", u -> u.optString("user_code").equals(parent)));
                if (a == null) return msg("parent_code_invalid");
                for (int depth = 0; a != null && depth < 50; depth++) {
                    if (a.optInt("id") == r.uid) return msg("parent_code_can_not_be_your_sub");
                    String up = a.optString("parent_code");
                    a = first(where("users", u -> u.optString("user_code").equals(up)));
                }
            }
            if (!email.equalsIgnoreCase(r.user.optString("email"))) put(r.user, "mail_verified_at", "null");
            String oldCode = r.user.optString("user_code");
            for (JSONObject u : where("users", u -> u.optString("parent_code").equals(oldCode))) put(u, "parent_code", code);
            for (String k : new String[]{"img_profile_url", "name_family", "email", "nat_code", "parent_code", "user_code", "website_title", "website_link"})
                put(r.user, k, r.s(k));
            put(r.user, "catalog_surplus_cost", String.valueOf(toLong(r.s("catalog_surplus_cost"))));
            return o("update_user_info", 1);
        });
    }

}
