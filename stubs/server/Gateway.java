/*
 * Stands in for the app's API gateway (AppConfig's gateway URL): the rules and in-memory state
 * behind every endpoint the app's ApiService and UserApi call. Seeded from stubs/server/seed.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all state in memory: comics and seed users come from the seed JSON, while accounts,
 * sessions, comments, messages and orders are made at run time. The synchronized call method
 * serves each API path; login, startup and the version check need no session, while the rest look
 * up the account by session key, then dispatch on the path and often on the pid field. Replies
 * share one code, message and data envelope, with code 0 from ok. Chapters count from 1; a chapter
 * with a coin price stays locked for an account until pay spends its free coins first, and a
 * purchase token credits coins only once.
 */
final class Gateway {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long SESSION_SECONDS = 7 * 24 * 3600;

    /** The answer envelope BaseResponse reads. */
    static final class Reply {
        String code;
        String message;
        JsonElement data;

        Reply(String code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    static final class Tag { int tag_type; String tag_name; }
    static final class Chapter { String name; int pages; int coins; long time; Set<Integer> likes = new HashSet<>(); }
    static final class Comic { int id; String title; String description; int power; List<Integer> channels; List<Tag> tags; List<Chapter> chapters; }
    static final class Group { String type_name; int type; int layout_type; List<Integer> comics; }
    static final class Daily { String date; int comicId; }
    static final class Product { String id; int coins; double price; }
    static final class Version { String latest; String min; }
    static final class SeedUser { int id; String nick; }
    static final class SeedReply { int user; long time; String message; }
    static final class SeedComment { int user; int comic; int chapter; long time; String message; List<SeedReply> replies; }
    static final class Seed {
        Version version; String coinName; List<Tag> tags; List<Comic> comics; List<Integer> carousel; List<Group> recommend;
        Map<String, List<Integer>> ranks; List<Daily> daily; List<Integer> startup; List<Product> products;
        List<SeedUser> users; List<SeedComment> comments;
    }

    static final class Account {
        int id;
        String name;
        List<String> names = new ArrayList<>();
        String nick;
        String sign = "";
        String birthday = "";
        byte[] head;
        int headVersion;
        int gender;
        int ageGroup;
        int settingFlag;
        boolean autoBuy = true;
        List<Integer> tags = new ArrayList<>();
        int coins;
        int free;
        long loginDay;
        long prevLoginDay;
        Set<Integer> collected = new LinkedHashSet<>();
        Set<String> unlocked = new HashSet<>();
        Set<Integer> subscribed = new HashSet<>();
        LinkedHashMap<Integer, Integer> history = new LinkedHashMap<>();
        List<Order> orders = new ArrayList<>();
        List<JsonObject> expenses = new ArrayList<>();
    }

    static final class Order { String flow; Product product; String token; String playOrder; boolean paid; long time; }
    static final class Session { Account account; long expires; }
    static final class CommentReply { long id; int comment; int user; String message; long time; Set<Integer> likes = new HashSet<>(); }
    static final class Comment { long id; int comic; int chapter; int user; String message; long time; Set<Integer> likes = new HashSet<>(); List<CommentReply> replies = new ArrayList<>(); }
    static final class Message { int id; int type; long time; String text; int from; int to; long comment; boolean read; }

    final Seed seed;
    final String base;
    final Map<Integer, Comic> comics = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> byDevice = new HashMap<>();
    final Map<String, Account> byProvider = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Order> byToken = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<String> reports = new ArrayList<>();
    int nextAccount = 1000;
    long nextComment = 1;
    long nextReply = 1;
    int nextMessage = 1;
    int nextOrder = 1;

    Gateway(String seedJson, String base) {
        this.base = base;
        seed = GSON.fromJson(seedJson, Seed.class);
        for (Comic c : seed.comics) comics.put(c.id, c);
        for (SeedUser u : seed.users) {
            Account a = new Account();
            a.id = u.id;
            a.name = "seed_" + u.id;
            a.names.add(a.name);
            a.nick = u.nick;
            accounts.put(a.id, a);
        }
        for (SeedComment s : seed.comments) {
            Comment c = new Comment();
            c.id = nextComment++;
            c.comic = s.comic;
            c.chapter = s.chapter;
            c.user = s.user;
            c.message = s.message;
            c.time = s.time;
            for (SeedReply r : s.replies) {
                CommentReply x = new CommentReply();
                x.id = nextReply++;
                x.comment = (int) c.id;
                x.user = r.user;
                x.message = r.message;
                x.time = r.time;
                c.replies.add(0, x);
            }
            comments.add(c);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static Reply ok(JsonElement data) {
        return new Reply("0", "ok", data == null ? new JsonObject() : data);
    }

    static Reply fail(String code, String message) {
        return new Reply(code, message, new JsonObject());
    }

    static int num(Map<String, String> p, String k) {
        return toInt(p.get(k));
    }

    static int toInt(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lnum(Map<String, String> p, String k) {
        String v = p.get(k);
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    /** Answers one API call; path has no trailing slash, p holds query and form fields. */
    synchronized Reply call(String path, Map<String, String> p, String sessionKey, String clientVer, String ip) {
        switch (path) {
            case "/login":
                return login(p, ip);
            case "/login/startup":
                return startup();
            case "/login/version":
                return ok(o("force_update", older(clientVer, seed.version.min), "optional_update", older(clientVer, seed.version.latest)));
        }
        Session s = sessionKey == null ? null : sessions.get(sessionKey);
        if (s == null || s.expires < now()) return fail("-23", "session expired");
        Account a = s.account;
        int pid = num(p, "pid");
        switch (path) {
            case "/active":
                return ok(o("un_read_msg_count", unread(a), "session_expire_time_stamp", s.expires, "next_day_login", a.loginDay - a.prevLoginDay == 1));
            case "/log":
                return log(a, p);
            case "/recommend":
                return recommend(a);
            case "/discovery":
                return discovery(a, pid, p);
            case "/channel":
                return ok(o("channel_type", num(p, "channel_type"), "comic_list", thumbs(channel(num(p, "channel_type")), a)));
            case "/comic":
                return detail(a, p);
            case "/comic/chapter":
                return chapters(a, p);
            case "/comic/comic":
                return pages(a, p);
            case "/user":
                return user(a, pid, p);
            case "/setting":
                return setting(a, pid, p);
            case "/review":
                return review(a, pid, p);
            case "/recharge":
                return recharge(a, pid, p);
        }
        return fail("404", "unknown path " + path);
    }

    // ---- accounts and sessions ----

    Account newAccount(String name) {
        Account a = new Account();
        a.id = nextAccount++;
        a.name = name;
        a.names.add(name);
        a.nick = "Guest" + a.id;
        accounts.put(a.id, a);
        byDevice.put(name, a);
        return a;
    }

    Reply login(Map<String, String> p, String ip) {
        String device = str(p, "account_name");
        String openid = str(p, "openid");
        String token = str(p, "auth_key");
        if (device.isEmpty()) return fail("1", "account_name missing");
        Account a;
        boolean created = false;
        if (!openid.isEmpty()) {
            // A provider id needs its token; one bound before signs in to its own account.
            if (token.isEmpty()) return fail("-23", "sign-in expired");
            a = byProvider.get(openid);
            if (a == null) {
                a = byDevice.get(device);
                if (a == null) {
                    a = newAccount(device);
                    created = true;
                }
                a.names.add(openid);
                byProvider.put(openid, a);
            }
        } else {
            a = byDevice.get(device);
            if (a == null) {
                a = newAccount(device);
                created = true;
            }
        }
        long day = now() / 86400;
        if (day != a.loginDay) {
            a.prevLoginDay = a.loginDay;
            a.loginDay = day;
        }
        Session s = new Session();
        s.account = a;
        s.expires = now() + SESSION_SECONDS;
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, s);
        JsonArray names = new JsonArray();
        for (String n : a.names) names.add(o("account_name", n));
        String ver = str(p, "client_version");
        return ok(o("account_id", a.id, "account_name", a.name, "account_name_info", names, "session_key", key,
                "is_in_white_list", false, "session_valid", true, "user_ip", ip, "is_new_account", created,
                "force_update", older(ver, seed.version.min), "optional_update", older(ver, seed.version.latest)));
    }

    /** True when version v is below the given one; an unreadable version asks for no update. */
    static boolean older(String v, String than) {
        if (v == null || !v.matches("\\d+(\\.\\d+)*")) return false;
        String[] x = v.split("\\."), y = than.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int a = i < x.length ? Integer.parseInt(x[i]) : 0, b = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (a != b) return a < b;
        }
        return false;
    }

    Reply startup() {
        JsonArray list = new JsonArray();
        for (int id : seed.startup)
            list.add(o("ComicId", id, "ChannelUrl", base + "/img/splash/" + id + ".png", "DetailInfoUrl", base + "/img/banner/" + id + ".png"));
        return ok(o("start_up_info", list));
    }

    Reply log(Account a, Map<String, String> p) {
        String v = str(p, "value");
        String[] f = v.split("\\|");
        if (f.length >= 2 && chapter(comics.get(toInt(f[0])), toInt(f[1])) != null) read(a, toInt(f[0]), toInt(f[1]));
        return ok(null);
    }

    void read(Account a, int comic, int chapter) {
        a.history.remove(comic);
        a.history.put(comic, chapter);
    }

    int unread(Account a) {
        int n = 0;
        for (Message m : messages) if (m.to == a.id && !m.read && find(m.comment) != null) n++;
        return n;
    }

    JsonObject userInfo(int id) {
        Account u = accounts.get(id);
        return o("account_id", id, "nick_name", u == null ? "" : u.nick, "head_icon", headUrl(u));
    }

    String headUrl(Account u) {
        return u == null ? "" : base + "/img/head/" + u.id + (u.head == null ? ".png" : ".jpg?v=" + u.headVersion);
    }

    // ---- comics ----

    Comic comic(Map<String, String> p) {
        return comics.get(num(p, "comic_id"));
    }

    static Chapter chapter(Comic c, int n) {
        return c == null || n < 1 || n > c.chapters.size() ? null : c.chapters.get(n - 1);
    }

    static int likes(Comic c) {
        int n = 0;
        for (Chapter ch : c.chapters) n += ch.likes.size();
        return n;
    }

    static long updated(Comic c) {
        return c.chapters.get(c.chapters.size() - 1).time;
    }

    JsonObject thumb(Comic c, Account a) {
        Integer read = a.history.get(c.id);
        return o("comic_id", c.id, "title", c.title, "channel_url", base + "/img/cover/" + c.id + ".png",
                "recommend_url", base + "/img/recommend/" + c.id + ".png", "carousel_url", base + "/img/banner/" + c.id + ".png",
                "description", c.description, "comic_power", c.power, "up", read == null || read < c.chapters.size(),
                "last_chapter", c.chapters.size(), "like_count", likes(c), "tag_infos", c.tags);
    }

    JsonArray thumbs(List<Comic> list, Account a) {
        JsonArray r = new JsonArray();
        for (Comic c : list) r.add(thumb(c, a));
        return r;
    }

    List<Comic> byIds(List<Integer> ids) {
        List<Comic> r = new ArrayList<>();
        for (int id : ids) if (comics.containsKey(id)) r.add(comics.get(id));
        return r;
    }

    List<Comic> channel(int type) {
        List<Comic> r = new ArrayList<>();
        for (Comic c : comics.values()) if (type == 0 || c.channels.contains(type)) r.add(c);
        return r;
    }

    static <T> List<T> slice(List<T> list, int index, int count) {
        int from = Math.min(Math.max(index, 0), list.size());
        return list.subList(from, Math.min(list.size(), from + Math.max(count, 0)));
    }

    Reply recommend(Account a) {
        JsonArray groups = new JsonArray();
        for (Group g : seed.recommend)
            groups.add(o("type_name", g.type_name, "type", g.type, "layout_type", g.layout_type, "comic_list", thumbs(byIds(g.comics), a)));
        JsonArray history = new JsonArray();
        List<Integer> read = new ArrayList<>(a.history.keySet());
        Collections.reverse(read);
        for (int id : read) history.add(o("last_chapter_id", a.history.get(id), "brief_info", thumb(comics.get(id), a)));
        return ok(o("carousel", thumbs(byIds(seed.carousel), a), "recommend_list", groups, "reading_history", history));
    }

    Reply discovery(Account a, int pid, Map<String, String> p) {
        int index = num(p, "index"), count = num(p, "count");
        if (pid == 2) {
            JsonArray items = new JsonArray();
            for (Daily d : slice(seed.daily, index, count))
                items.add(o("date", d.date, "comic_info", thumb(comics.get(d.comicId), a)));
            return ok(o("daily_items", items));
        }
        if (pid == 3) {
            List<Integer> rank = seed.ranks.get(String.valueOf(num(p, "ranking_type")));
            List<Comic> list = rank == null ? new ArrayList<Comic>() : byIds(rank);
            return ok(o("channel_type", 0, "comic_list", thumbs(slice(list, index, count), a)));
        }
        int type = num(p, "channel_type");
        List<Comic> list = channel(type);
        final boolean hot = num(p, "sort_type") != 2;
        Collections.sort(list, new Comparator<Comic>() {
            @Override
            public int compare(Comic x, Comic y) {
                return hot ? Integer.compare(y.power + likes(y), x.power + likes(x)) : Long.compare(updated(y), updated(x));
            }
        });
        return ok(o("channel_type", type, "comic_list", thumbs(slice(list, index, count), a)));
    }

    Reply detail(Account a, Map<String, String> p) {
        Comic c = comic(p);
        if (c == null) return fail("1", "no such comic");
        return ok(o("comic_id", c.id, "comic_name", c.title, "description", c.description, "last_chapter", c.chapters.size(),
                "comic_update_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(updated(c) * 1000)),
                "collected", a.collected.contains(c.id), "channel_url", base + "/img/cover/" + c.id + ".png",
                "recommend_url", base + "/img/recommend/" + c.id + ".png", "carousel_url", base + "/img/banner/" + c.id + ".png",
                "tag_infos", c.tags));
    }

    boolean locked(Account a, Comic c, int n) {
        return chapter(c, n).coins > 0 && !a.unlocked.contains(c.id + ":" + n);
    }

    Reply chapters(Account a, Map<String, String> p) {
        Comic c = comic(p);
        if (c == null) return fail("1", "no such comic");
        JsonArray list = new JsonArray();
        for (int n = 1; n <= c.chapters.size(); n++) {
            Chapter ch = c.chapters.get(n - 1);
            list.add(o("chapter_id", n, "chapter_name", ch.name, "comic_id", c.id, "update_time", ch.time, "lock_state", locked(a, c, n) ? 1 : 0,
                    "liked", ch.likes.contains(a.id), "like_count", ch.likes.size(), "preview_img_url", base + "/img/preview/" + c.id + "/" + n + ".png"));
        }
        return ok(o("comic_id", c.id, "comic_name", c.title, "chapter_list", list));
    }

    /** Spends coins (free coins first); false when the balance is short. */
    boolean pay(Account a, Comic c, int n) {
        Chapter ch = chapter(c, n);
        if (a.coins + a.free < ch.coins) return false;
        int fromFree = Math.min(a.free, ch.coins);
        a.free -= fromFree;
        a.coins -= ch.coins - fromFree;
        a.unlocked.add(c.id + ":" + n);
        a.expenses.add(0, o("purchase_time", now(), "cost_coins", ch.coins, "chapter_id", n, "chapter_name", ch.name, "comic_id", c.id, "comic_name", c.title));
        return true;
    }

    Reply pages(Account a, Map<String, String> p) {
        Comic c = comic(p);
        int n = num(p, "chapter_id");
        Chapter ch = chapter(c, n);
        if (ch == null) return fail("1", "no such chapter");
        if (locked(a, c, n) && !(a.autoBuy && pay(a, c, n)))
            return new Reply("1050", "chapter locked", o("comic_id", c.id, "chapter_id", n, "chapter_name", ch.name, "coins", ch.coins));
        read(a, c.id, n);
        JsonArray urls = new JsonArray();
        for (int i = 0; i < ch.pages; i++) urls.add(o("data_url", base + "/img/page/" + c.id + "/" + n + "/" + i + ".png", "data_id", i));
        List<Comment> list = commentList(c.id, n, 1);
        return ok(o("comic_id", c.id, "chapter_id", n, "chapter_name", ch.name, "coins", ch.coins, "liked", ch.likes.contains(a.id),
                "total_review_count", list.size(), "review_items", commentsJson(slice(list, 0, 3), a), "comic_data_list", urls));
    }

    JsonObject wallet(Account a) {
        return o("comic_coins", a.coins, "free_coins", a.free);
    }

    Reply user(Account a, int pid, Map<String, String> p) {
        Comic c = comic(p);
        int n = num(p, "chapter_id");
        switch (pid) {
            case 1: {
                if (c == null) return fail("1", "no such comic");
                JsonArray list = new JsonArray();
                for (int i = 1; i <= c.chapters.size(); i++) {
                    Chapter ch = c.chapters.get(i - 1);
                    list.add(o("chapter_id", i, "chapter_name", ch.name, "chapter_url", base + "/zip/" + c.id + "/" + i + ".zip", "coins", ch.coins,
                            "lock_state", ch.coins == 0 ? 0 : locked(a, c, i) ? 1 : 2));
                }
                return ok(o("comic_id", c.id, "comic_name", c.title, "channel_url", base + "/img/cover/" + c.id + ".png", "chapters", list));
            }
            case 2:
                if (chapter(c, n) == null) return fail("1", "no such chapter");
                if (locked(a, c, n) && !pay(a, c, n)) return fail("1001", "not enough coins");
                return ok(null);
            case 3: {
                JsonArray all = new JsonArray();
                for (Tag t : seed.tags) all.add(GSON.toJsonTree(t));
                return ok(o("gender", a.gender, "nick_name", a.nick, "head_icon", headUrl(a), "sign", a.sign, "age_group", a.ageGroup,
                        "buy_chapters_auto", a.autoBuy, "setting_flag", a.settingFlag, "birth_day", a.birthday, "property_info", wallet(a),
                        "user_tag_info", o("tag_infos", all, "favorite_tags", a.tags)));
            }
            case 4: {
                if (c == null) return fail("1", "no such comic");
                List<Integer> want = new ArrayList<>();
                int cost = 0;
                for (String s : str(p, "chapter_ids").split("[,\\-]")) {
                    int i = toInt(s);
                    if (chapter(c, i) != null && locked(a, c, i) && !want.contains(i)) {
                        want.add(i);
                        cost += chapter(c, i).coins;
                    }
                }
                if (a.coins + a.free < cost) return fail("1001", "not enough coins");
                for (int i : want) pay(a, c, i);
                return ok(o("comic_id", c.id, "property_info", wallet(a)));
            }
            case 5: {
                List<Comic> list = byIds(new ArrayList<>(a.collected));
                Collections.reverse(list);
                return ok(o("collections", thumbs(list, a)));
            }
            case 6:
                if (c == null) return fail("1", "no such comic");
                collect(a, c.id, num(p, "collect") == 1);
                return ok(null);
            case 7: {
                Chapter ch = chapter(c, n);
                if (ch == null) return fail("1", "no such chapter");
                ch.likes.add(a.id);
                return ok(o("comic_id", c.id, "chapter_id", n, "like_count", ch.likes.size()));
            }
            case 9:
                for (String s : str(p, "comic_ids").split(",")) {
                    int id = toInt(s);
                    if (comics.containsKey(id)) collect(a, id, num(p, "collect") == 1);
                }
                return ok(null);
            case 10:
                if (c == null) return fail("1", "no such comic");
                if (!a.subscribed.add(c.id)) return fail("1006", "already subscribed");
                return ok(null);
        }
        return fail("1", "unknown pid");
    }

    void collect(Account a, int id, boolean on) {
        a.collected.remove(id);
        if (on) a.collected.add(id);
    }

    Reply setting(Account a, int pid, Map<String, String> p) {
        switch (pid) {
            case 1:
                a.autoBuy = Boolean.parseBoolean(str(p, "buy_chapters_auto"));
                return ok(null);
            case 2:
                if (p.get("head_icon_data") != null && !p.get("head_icon_data").isEmpty()) {
                    try {
                        a.head = java.util.Base64.getMimeDecoder().decode(p.get("head_icon_data"));
                    } catch (IllegalArgumentException e) {
                        return fail("1", "bad head_icon_data");
                    }
                    a.headVersion++;
                }
                if (p.get("nick_name") != null) a.nick = p.get("nick_name");
                if (p.get("gender") != null) a.gender = num(p, "gender");
                if (p.get("birthday") != null) a.birthday = p.get("birthday");
                return ok(null);
            case 3:
                if (p.get("gender") != null) a.gender = num(p, "gender");
                if (p.get("age_group") != null) a.ageGroup = num(p, "age_group");
                if (p.get("favorite_tags") != null) {
                    a.tags.clear();
                    for (String s : p.get("favorite_tags").split(","))
                        if (!s.trim().isEmpty()) a.tags.add(toInt(s));
                }
                a.settingFlag = 1;
                return ok(null);
        }
        return fail("1", "unknown pid");
    }

    // ---- comments, replies and messages ----

    Comment find(long id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    /** Comments of a comic (chapter 0: of all its chapters), hottest (1) or latest (2) first. */
    List<Comment> commentList(int comic, int chapter, int type) {
        List<Comment> r = new ArrayList<>();
        for (Comment c : comments) if (c.comic == comic && (chapter == 0 || c.chapter == chapter)) r.add(c);
        final boolean hot = type != 2;
        Collections.sort(r, new Comparator<Comment>() {
            @Override
            public int compare(Comment x, Comment y) {
                int k = hot ? Integer.compare(y.likes.size(), x.likes.size()) : 0;
                return k != 0 ? k : Long.compare(y.id, x.id);
            }
        });
        return r;
    }

    /** The page after the item with id cursor (0: the first page); ids fall along the list. */
    static <T> List<T> after(List<T> list, List<Long> ids, long cursor, int count) {
        int from = 0;
        if (cursor != 0) {
            from = ids.indexOf(cursor) + 1;
            if (from == 0) while (from < ids.size() && ids.get(from) > cursor) from++;
        }
        return slice(list, from, count);
    }

    static List<Long> commentIds(List<Comment> list) {
        List<Long> r = new ArrayList<>();
        for (Comment c : list) r.add(c.id);
        return r;
    }

    JsonObject replyJson(Comment c, CommentReply r, Account me) {
        return o("review_id", c.id, "reply_id", r.id, "comic_id", c.comic, "chapter_id", c.chapter, "message", r.message,
                "reply_time", r.time, "like_count", r.likes.size(), "liked", r.likes.contains(me.id), "user_info", userInfo(r.user));
    }

    JsonObject commentJson(Comment c, Account me) {
        Comic k = comics.get(c.comic);
        Chapter ch = chapter(k, c.chapter);
        JsonArray replies = new JsonArray();
        for (CommentReply r : slice(c.replies, 0, 3)) replies.add(replyJson(c, r, me));
        return o("review_id", c.id, "comic_id", c.comic, "chapter_id", c.chapter, "chapter_name", ch == null ? "" : ch.name,
                "comic_name", k.title, "message", c.message, "review_time", c.time,
                "reply_time", c.replies.isEmpty() ? 0 : c.replies.get(0).time, "reply_count", c.replies.size(),
                "like_count", c.likes.size(), "liked", c.likes.contains(me.id), "reply_id", 0, "user_info", userInfo(c.user), "replies", replies);
    }

    JsonArray commentsJson(List<Comment> list, Account me) {
        JsonArray r = new JsonArray();
        for (Comment c : list) r.add(commentJson(c, me));
        return r;
    }

    void notify(int type, Account from, Comment c, String text) {
        if (c.user == from.id) return;
        Message m = new Message();
        m.id = nextMessage++;
        m.type = type;
        m.time = now();
        m.text = text;
        m.from = from.id;
        m.to = c.user;
        m.comment = c.id;
        messages.add(m);
    }

    Reply review(Account a, int pid, Map<String, String> p) {
        int comic = num(p, "comic_id"), chapter = num(p, "chapter_id");
        Comment c = find(lnum(p, "review_id"));
        CommentReply r = null;
        if (c != null) for (CommentReply x : c.replies) if (x.id == lnum(p, "reply_id")) r = x;
        switch (pid) {
            case 1: {
                Comic k = comics.get(comic);
                if (k == null || (chapter != 0 && chapter(k, chapter) == null)) return fail("1", "no such chapter");
                if (str(p, "message").trim().isEmpty()) return fail("1", "empty message");
                Comment n = new Comment();
                n.id = nextComment++;
                n.comic = comic;
                n.chapter = chapter;
                n.user = a.id;
                n.message = p.get("message");
                n.time = now();
                comments.add(n);
                return ok(commentJson(n, a));
            }
            case 2: {
                List<Comment> list = commentList(comic, chapter, num(p, "review_type"));
                return ok(o("comic_id", comic, "chapter_id", chapter,
                        "review_items", commentsJson(after(list, commentIds(list), lnum(p, "first_review_id"), num(p, "review_count")), a)));
            }
            case 3:
                // Like a comment (the comments, comment detail and reader screens' meaning).
                if (c == null) return fail("1", "no such comment");
                if (c.likes.add(a.id)) notify(2, a, c, "");
                return ok(commentJson(c, a));
            case 4: {
                if (c == null) return fail("1", "no such comment");
                if (str(p, "message").trim().isEmpty()) return fail("1", "empty message");
                CommentReply n = new CommentReply();
                n.id = nextReply++;
                n.comment = (int) c.id;
                n.user = a.id;
                n.message = p.get("message");
                n.time = now();
                c.replies.add(0, n);
                notify(1, a, c, n.message);
                return ok(replyJson(c, n, a));
            }
            case 5: {
                if (c == null) return fail("1", "no such comment");
                List<Long> ids = new ArrayList<>();
                for (CommentReply x : c.replies) ids.add(x.id);
                JsonArray list = new JsonArray();
                for (CommentReply x : after(c.replies, ids, lnum(p, "first_reply_id"), num(p, "reply_count"))) list.add(replyJson(c, x, a));
                return ok(o("review_item", commentJson(c, a), "liked", c.likes.contains(a.id), "reply_items", list));
            }
            case 6:
                if (r == null) return fail("1", "no such reply");
                r.likes.add(a.id);
                return ok(replyJson(c, r, a));
            case 7:
                // Delete a comment, only one's own (pid 8 deletes a reply in the same way).
                if (c == null) return fail("1", "no such comment");
                if (c.user != a.id) return fail("1", "not your comment");
                comments.remove(c);
                return ok(null);
            case 8:
                if (r == null) return fail("1", "no such reply");
                if (r.user != a.id) return fail("1", "not your reply");
                c.replies.remove(r);
                return ok(null);
            case 9: {
                List<Comment> mine = new ArrayList<>();
                for (Comment x : comments) if (x.user == a.id) mine.add(0, x);
                return ok(o("comic_id", comic, "chapter_id", chapter,
                        "review_items", commentsJson(after(mine, commentIds(mine), lnum(p, "review_id"), num(p, "review_count")), a)));
            }
            case 10: {
                List<Message> mine = new ArrayList<>();
                List<Long> ids = new ArrayList<>();
                for (Message m : messages)
                    if (m.to == a.id && find(m.comment) != null) {
                        mine.add(0, m);
                        ids.add(0, (long) m.id);
                    }
                JsonArray list = new JsonArray();
                for (Message m : after(mine, ids, lnum(p, "first_msg_id"), num(p, "msg_count")))
                    list.add(o("message_id", m.id, "message_type", m.type, "message_time", m.time, "reply_message", m.text,
                            "other_user_info", userInfo(m.from), "review_item", commentJson(find(m.comment), a)));
                return ok(o("MyMessages", list));
            }
            case 11:
                for (Message m : messages) if (m.to == a.id) m.read = true;
                return ok(null);
        }
        return fail("1", "unknown pid");
    }

    // ---- recharge ----

    Product product(String id) {
        for (Product x : seed.products) if (x.id.equals(id)) return x;
        return null;
    }

    Reply recharge(Account a, int pid, Map<String, String> p) {
        switch (pid) {
            case 1: {
                JsonArray items = new JsonArray();
                for (Product x : seed.products) items.add(o("production_id", x.id, "coins_count", String.valueOf(x.coins)));
                return ok(o("production_items", items, "coin_lan_name", seed.coinName));
            }
            case 2: {
                Product x = product(str(p, "production_id"));
                if (x == null) return ok(o("error_code", 1, "flow_id", ""));
                Order n = new Order();
                n.flow = "F" + (nextOrder++);
                n.product = x;
                a.orders.add(n);
                return ok(o("error_code", 0, "flow_id", n.flow));
            }
            case 3: {
                // Credits a begun order of the token's product once, for a purchase token the billing
                // stand-in reported; the order is named by its flow id, or is the latest open order
                // of the product.
                String token = str(p, "purchase_data");
                String sku = PlayPurchases.sku(token);
                if (sku == null) token = "";
                List<String> refs = new ArrayList<>();
                for (String k : new String[] {"trace_flow_id", "trace_product_id", "signature", "report_price"}) refs.add(str(p, k));
                Order n = byToken.get(token);
                if (token.isEmpty() || (n != null && !a.orders.contains(n)))
                    return ok(o("error_code", 1, "trace_flow_id", str(p, "trace_flow_id"), "trace_product_id", str(p, "trace_product_id")));
                if (n == null) {
                    for (Order x : a.orders) if (!x.paid && x.product.id.equals(sku) && refs.contains(x.flow)) n = x;
                    if (n == null) for (Order x : a.orders) if (!x.paid && x.product.id.equals(sku) && refs.contains(x.product.id)) n = x;
                    if (n == null) return ok(o("error_code", 1, "trace_flow_id", str(p, "trace_flow_id"), "trace_product_id", str(p, "trace_product_id")));
                    n.paid = true;
                    n.token = token;
                    n.playOrder = str(p, "report_price");
                    n.time = now();
                    byToken.put(token, n);
                    a.coins += n.product.coins;
                }
                return ok(o("error_code", 0, "trace_flow_id", n.flow, "trace_product_id", n.product.id));
            }
            case 4: {
                List<String> refs = new ArrayList<>();
                refs.add(str(p, "order_id"));
                refs.add(str(p, "flow_id"));
                for (Order x : a.orders)
                    if (refs.contains(x.flow) || (x.paid && (refs.contains(x.token) || refs.contains(x.playOrder))))
                        return ok(o("error_code", x.paid ? 0 : 1, "order_id", x.paid ? x.playOrder : "", "trace_flow_id", x.flow, "config_price", x.product.price));
                return ok(o("error_code", 1, "order_id", str(p, "order_id"), "trace_flow_id", str(p, "flow_id"), "config_price", 0));
            }
            case 5: {
                JsonArray list = new JsonArray();
                for (int i = a.orders.size() - 1; i >= 0; i--) {
                    Order x = a.orders.get(i);
                    if (x.paid) list.add(o("purchase_time", x.time, "recharge_type", 1, "coins", x.product.coins));
                }
                return ok(o("orders", list));
            }
            case 6: {
                JsonArray list = new JsonArray();
                for (JsonObject x : a.expenses) list.add(x);
                return ok(o("records", list));
            }
        }
        return fail("1", "unknown pid");
    }

    // ---- the demo user list (UserApi /users) ----

    synchronized JsonArray users(int since, int perPage) {
        JsonArray r = new JsonArray();
        for (Account a : accounts.values())
            if (a.id > since && r.size() < perPage) r.add(o("id", a.id, "login", a.nick, "avatar_url", headUrl(a)));
        return r;
    }
}
