/*
 * Stands in for the app's API gateway and its report server (AppConfig's gateway and report URLs,
 * which can't be had here). Listens on 127.0.0.1 only; serves the API (rules in Gateway), the
 * report URL (/report), the demo user list (/users), generated placeholder images (/img/...) and
 * chapter zips (/zip/<comic>/<chapter>.zip, entries 0 .. n-1).
 * Run: java -cp target/classes:<gson jar> server.ApiServer <port>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Runs an HttpServer on the loopback address; each start stops any running server and builds a
 * fresh Gateway from the file named by the server.data property. The handle method strips trailing
 * slashes and merges query and form-encoded body fields into one map, then routes the request:
 * /img paths get solid-colour PNGs or an uploaded head image, /zip paths get a zip of a chapter's
 * pages only for a live session and an unlocked chapter, and paths other than /report and /users
 * go to Gateway.call. Account, session and report lookups here lock on the gateway. Any
 * RuntimeException in handle becomes a 500 fail reply.
 */
public final class ApiServer {
    private static HttpServer http;
    private static ExecutorService pool;
    private static Gateway gateway;

    private ApiServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 9906);
        System.out.println("API server on http://127.0.0.1:" + port);
    }

    /** Starts on the given port (0: a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("server.data", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        gateway = new Gateway(seed, "http://127.0.0.1:" + http.getAddress().getPort());
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", ApiServer::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public static synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    static Map<String, String> parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return into;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return into;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static void json(HttpExchange ex, int status, Object o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Gateway.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = read(ex.getRequestBody());
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery(), new HashMap<String, String>());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), p);
            String[] seg = path.split("/");
            if (path.startsWith("/img/") && seg.length >= 4) {
                image(ex, seg);
            } else if (path.startsWith("/zip/") && seg.length == 4) {
                zip(ex, Gateway.toInt(seg[2]), Gateway.toInt(seg[3].replace(".zip", "")));
            } else if (path.equals("/report")) {
                synchronized (gateway) {
                    gateway.reports.add(new String(body, StandardCharsets.UTF_8));
                }
                json(ex, 200, Gateway.ok(null));
            } else if (path.equals("/users")) {
                json(ex, 200, gateway.users(Gateway.num(p, "since"), p.containsKey("per_page") ? Gateway.num(p, "per_page") : 30));
            } else {
                json(ex, 200, gateway.call(path, p, ex.getRequestHeaders().getFirst("session_key"),
                        ex.getRequestHeaders().getFirst("client_ver"), ex.getRemoteAddress().getAddress().getHostAddress()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, Gateway.fail("500", String.valueOf(e)));
        }
    }

    // ---- placeholder images and chapter zips ----

    static final int[] COLOURS = {0xE53935, 0x1E88E5, 0x43A047, 0xFDD835, 0x8E24AA, 0xFB8C00, 0x00ACC1, 0x6D4C41, 0xD81B60, 0x3949AB, 0x7CB342, 0x546E7A};

    /** Page i of a chapter: consecutive pages get different colours. */
    static byte[] page(int comic, int chapter, int i) throws IOException {
        return png(360, 520, COLOURS[(comic * 5 + chapter * 3 + i) % COLOURS.length]);
    }

    static void image(HttpExchange ex, String[] seg) throws IOException {
        String kind = seg[2];
        int a = Gateway.toInt(seg[3].replaceAll("\\..*", ""));
        if (kind.equals("page") && seg.length == 6) {
            int chapter = Gateway.toInt(seg[4]), i = Gateway.toInt(seg[5].replace(".png", ""));
            Gateway.Chapter ch = Gateway.chapter(gateway.comics.get(a), chapter);
            if (ch == null || i < 0 || i >= ch.pages) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "image/png", page(a, chapter, i));
            return;
        }
        if (kind.equals("head")) {
            byte[] head;
            synchronized (gateway) {
                Gateway.Account u = gateway.accounts.get(a);
                head = u == null ? null : u.head;
            }
            if (head != null) {
                send(ex, 200, "image/jpeg", head);
                return;
            }
        }
        int w = 300, h = 400;
        if (kind.equals("recommend") || kind.equals("preview")) h = 200;
        if (kind.equals("banner")) {
            w = 720;
            h = 320;
        }
        if (kind.equals("splash")) h = 640;
        if (kind.equals("head")) w = h = 96;
        send(ex, 200, "image/png", png(w, h, COLOURS[Math.abs((kind + a + (seg.length > 4 ? seg[4] : "")).hashCode()) % COLOURS.length]));
    }

    static void zip(HttpExchange ex, int comic, int chapter) throws IOException {
        int pages;
        synchronized (gateway) {
            Gateway.Session s = gateway.sessions.get(ex.getRequestHeaders().getFirst("session_key"));
            if (s != null && s.expires < Gateway.now()) s = null;
            Gateway.Comic c = gateway.comics.get(comic);
            if (Gateway.chapter(c, chapter) == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            if (s == null || gateway.locked(s.account, c, chapter)) {
                json(ex, 403, s == null ? Gateway.fail("-23", "session expired") : Gateway.fail("1050", "chapter locked"));
                return;
            }
            pages = Gateway.chapter(c, chapter).pages;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream z = new ZipOutputStream(bytes);
        for (int i = 0; i < pages; i++) {
            z.putNextEntry(new ZipEntry(String.valueOf(i)));
            z.write(page(comic, chapter, i));
            z.closeEntry();
        }
        z.close();
        send(ex, 200, "application/zip", bytes.toByteArray());
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(pixels);
        for (int y = 0; y < h; y++) z.write(row);
        z.close();
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(header);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
