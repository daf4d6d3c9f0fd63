// LampServer: a replacement for the study lamp's backend (the server behind DxhLampApi), which
// cannot be had. It is a small working HTTP server that keeps everything in memory. The tests use it,
// and so does the README's start command. Each answer is computed from what the app sent and what
// earlier calls stored. It uses only the JDK's HttpServer and Gson.
package lampserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LampServer {
    /** DxhLampApi's base URL is Config.DXH_BASE_URL + "appdxlamp2/"; its paths are relative to it. */
    static final String PREFIX = "/appdxlamp2/";
    /** The same check LoginBinding applies before it sends a phone number. */
    static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");
    /** Status the app reads as "token dead" (RespList.isTokenDisable). */
    public static final int TOKEN_DEAD = 100;
    /** Status for any other refused call. */
    public static final int FAILED = 1;

    /** A parsed request. params holds the query string, a form body and multipart text parts. */
    public static class Req {
        public final String method, path;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        /** The caller's account, set for routes that require the login headers. */
        public User user;

        Req(String method, String path) { this.method = method; this.path = path; }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public String require(String name) {
            String v = param(name);
            if (v.isEmpty()) throw new Fail(FAILED, "缺少参数 " + name);
            return v;
        }
    }

    /** Thrown by a handler to answer {"status":status,"message":message}. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        public Fail(int status, String message) { super(message); this.status = status; }
    }

    /** Returns the answer's data object, or null for none. It may throw Fail. */
    public interface Handler { Object handle(Req r); }

    static class Route {
        final boolean auth; final Handler handler;
        Route(boolean auth, Handler handler) { this.auth = auth; this.handler = handler; }
    }

    /** One account. It is kept by phone number. password is the md5 hex the app sent through editInfo. */
    public static class User {
        int id; String phone, openId, token;
        String name = "", head = "", password = "";
        String avatarName; int avatarSize;
    }

    /** An issued SMS code. used is set once a confirm or a verification accepts it. */
    static class Code {
        final String value; boolean used;
        Code(String value) { this.value = value; }
    }

    private final Map<String, Route> routes = new HashMap<>();     // "GET login/phoneLogin" -> route
    private final Map<String, User> users = new HashMap<>();       // phone -> user
    private final Map<String, Code> codes = new HashMap<>();       // phone -> last code issued
    private final Map<String, String> tokens = new HashMap<>();    // token -> phone
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private int nextId = 1;
    private boolean log;

    public static LampServer start() { return start(0); }

    public static LampServer start(int port) {
        LampServer s = new LampServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new RuntimeException("cannot bind 127.0.0.1:" + port, e);
        }
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The SMS code most recently sent to phone. It plays the user reading the text message. Null if none. */
    public synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.value;
    }

    public static void main(String[] a) {
        LampServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        s.log = true;
        System.out.println(s.baseUrl());
        // The HttpServer's dispatcher thread is not a daemon, so the process keeps running.
    }

    LampServer() {
        // ---- account (login/*: no login headers needed) ----
        route("GET", "login/sendPhoneVerifyCode", false, r -> {
            String phone = phone(r);
            codes.put(phone, new Code(String.format("%06d", random.nextInt(1_000_000))));
            return null;
        });
        route("GET", "login/phoneLogin", false, r -> {
            User u = users.get(phone(r));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isPassword", u != null && !u.password.isEmpty() ? 1 : 0);
            return m;
        });
        route("POST", "login/confirm", false, r -> {
            String phone = phone(r), vcode = r.require("vcode"), type = r.require("type");
            if (type.equals("3")) {             // SMS code login; a new phone becomes a new account
                useCode(phone, vcode);
                User u = users.get(phone);
                boolean first = u == null;
                if (first) users.put(phone, u = newUser(phone));
                return login(u, first);
            }
            if (type.equals("2")) {             // password login: vcode = md5(phone + md5(password))
                User u = users.get(phone);
                if (u == null) throw new Fail(FAILED, "该手机号未注册，请用验证码登录");
                if (u.password.isEmpty()) throw new Fail(FAILED, "该账号未设置密码，请用验证码登录");
                if (!md5(phone + u.password).equalsIgnoreCase(vcode)) throw new Fail(FAILED, "密码错误");
                return login(u, false);
            }
            throw new Fail(FAILED, "不支持的登录方式 " + type);
        });
        route("POST", "login/verificationPhoneCode", false, r -> {
            useCode(phone(r), r.require("vcode"));
            return null;
        });

        // ---- account (login headers needed) ----
        route("POST", "user/editInfo", true, r -> {   // multipart: nickName, password (md5 hex), head (file)
            User u = r.user;
            String name = r.param("nickName"), password = r.param("password");
            if (!name.isEmpty()) {
                if (name.length() > 20) throw new Fail(FAILED, "昵称不能超过20个字");
                u.name = name;
            }
            if (!password.isEmpty()) {
                if (!password.matches("[0-9a-fA-F]{32}")) throw new Fail(FAILED, "密码格式不正确");
                u.password = password.toLowerCase();
            }
            if (r.files.containsKey("head")) {          // noted only: uploads are not served yet
                u.avatarName = r.fileNames.get("head");
                u.avatarSize = r.files.get("head").length;
            }
            return bean(u, false);
        });
        route("POST", "user/cancelUser", true, r -> {  // "注销账户": the account and its token go away
            tokens.remove(r.user.token);
            users.remove(r.user.phone);
            codes.remove(r.user.phone);
            return null;
        });

        // ---- shell: parents of a child and their roles, VIP, app update (login headers needed) ----
        route("GET", "user/selecParentsList", true, r -> list(roleList()));
        route("GET", "user/selectFocusList", true, r -> {       // the parents who follow a child
            long childId = Long.parseLong(r.require("childId"));
            follower(childId, r.user.id);
            java.util.List<Object> out = new java.util.ArrayList<>();
            for (Follow f : follows.get(childId)) {
                User u = userById(f.userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", f.userId);
                m.put("parentsName", ROLES.get(f.parents));
                m.put("head", u == null ? "" : u.head);
                m.put("phone", u == null ? "" : u.phone);
                m.put("isManagement", f.manager ? 1 : 0);
                m.put("isMe", f.userId == r.user.id ? 1 : 0);
                out.add(m);
            }
            return list(out);
        });
        route("POST", "user/dissolution", true, r -> {         // the managing parent removes another parent
            long childId = Long.parseLong(r.require("childId"));
            int parentId = Integer.parseInt(r.require("parentId"));
            if (!follower(childId, r.user.id).manager) throw new Fail(FAILED, "只有管理员可以移除家长");
            Follow f = follower(childId, parentId);
            if (f.manager) throw new Fail(FAILED, "不能移除管理员");
            follows.get(childId).remove(f);
            return null;
        });
        route("POST", "user/editParentsInfo", true, r -> {      // a parent's role; others' only by the manager
            long childId = Long.parseLong(r.require("childId"));
            int parentId = Integer.parseInt(r.require("parentId")), parents = Integer.parseInt(r.require("parents"));
            if (!ROLES.containsKey(parents)) throw new Fail(FAILED, "家长身份不存在");
            Follow me = follower(childId, r.user.id);
            if (parentId != r.user.id && !me.manager) throw new Fail(FAILED, "只有管理员可以修改其他家长的身份");
            follower(childId, parentId).parents = parents;
            return null;
        });
        route("GET", "user/vip/questVideo/packageList", true, r -> {
            java.util.List<Object> out = new java.util.ArrayList<>();
            for (String[] p : VIP_PACKAGES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p[0]);
                m.put("name", p[1]);
                m.put("price", Double.valueOf(p[2]));
                m.put("length", Integer.parseInt(p[3]));
                m.put("status", 1);
                out.add(m);
            }
            return list(out);
        });
        route("POST", "user/vip/openQuestVideo", true, r -> {   // an unpaid order for Alipay; paying happens at Alipay
            String[] p = vipPackage(r.require("vipInfoId"));
            long childId = Long.parseLong(r.require("childId"));
            String id = "VIP" + (orders.size() + 1) + hex(4);
            orders.put(id, new Order(r.user.id, childId, p));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("sdk", "out_trade_no=" + id + "&total_amount=" + p[2] + "&subject=" + p[1]);
            return m;
        });
        route("GET", "user/vip/questVideo", true, r -> {        // VIP only through an order Alipay reported paid
            long childId = Long.parseLong(r.require("childId"));
            long until = 0;
            for (Order o : orders.values())
                if (o.childId == childId && o.paidAt > 0) until = Math.max(until, o.paidAt + Long.parseLong(o.pkg[3]) * 86_400_000L);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vip", until > System.currentTimeMillis());
            m.put("expireTime", until == 0 ? "" : String.valueOf(until));
            m.put("expireTimeFormat", until == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(until)));
            m.put("childId", childId);
            return m;
        });
        route("GET", "checkUpdate/android", false, r -> {       // newer than the caller's versionCode: an update
            int code = Integer.parseInt(r.require("versionCode"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("update", code < latestVersionCode);
            m.put("forceUpdate", false);
            m.put("versionInfo", latestVersionName);
            if (code < latestVersionCode) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("versionCode", latestVersionCode);
                c.put("versionname", latestVersionName);
                c.put("filename", "dxlampphone-" + latestVersionName + ".apk");
                c.put("url", "apk/dxlampphone-" + latestVersionName + ".apk");
                c.put("info", "修复已知问题");
                m.put("content", c);
            }
            return m;
        });
    }

    // ---- shell: parents, roles, VIP ----

    /** Parent roles ("parents" code -> name), the list user/selecParentsList answers. */
    static final Map<Integer, String> ROLES = new LinkedHashMap<>();
    static {
        String[] names = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "其他"};
        for (int i = 0; i < names.length; i++) ROLES.put(i + 1, names[i]);
    }
    /** VIP packages for question videos: id, name, price (yuan), length (days). */
    static final String[][] VIP_PACKAGES = {{"1", "月度会员", "30.0", "30"}, {"2", "季度会员", "80.0", "90"}, {"3", "年度会员", "298.0", "365"}};

    /** One parent following a child: the role code and whether this parent manages the child. */
    static class Follow {
        final int userId; int parents; final boolean manager;
        Follow(int userId, int parents, boolean manager) { this.userId = userId; this.parents = parents; this.manager = manager; }
    }

    /** A VIP order; paidAt stays 0 until Alipay reports the payment, which never reaches this replacement. */
    static class Order {
        final int userId; final long childId; final String[] pkg; long paidAt;
        Order(int userId, long childId, String[] pkg) { this.userId = userId; this.childId = childId; this.pkg = pkg; }
    }

    private final Map<Long, java.util.List<Follow>> follows = new HashMap<>();   // childId -> its parents
    private final Map<String, Order> orders = new LinkedHashMap<>();              // order id -> order
    int latestVersionCode = 1;
    String latestVersionName = "1.0.0";

    /** Records that the account with this phone follows the child in this role (what adding or following a child stores). */
    public synchronized void follow(long childId, String phone, int parents, boolean manager) {
        follows.computeIfAbsent(childId, k -> new java.util.ArrayList<>()).add(new Follow(users.get(phone).id, parents, manager));
    }

    /** The role name of the parent with this phone for the child, or null when that parent does not follow it. */
    public synchronized String roleOf(long childId, String phone) {
        User u = users.get(phone);
        for (Follow f : follows.getOrDefault(childId, java.util.List.of()))
            if (u != null && f.userId == u.id) return ROLES.get(f.parents);
        return null;
    }

    /** Whether the account with this phone exists. */
    public synchronized boolean hasUser(String phone) { return users.containsKey(phone); }

    /** The nickname stored for the account with this phone. */
    public synchronized String nameOf(String phone) { return users.get(phone).name; }

    private Follow follower(long childId, int userId) {
        for (Follow f : follows.getOrDefault(childId, java.util.List.of())) if (f.userId == userId) return f;
        throw new Fail(FAILED, "该家长未关注此孩子");
    }

    private User userById(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    private static String[] vipPackage(String id) {
        for (String[] p : VIP_PACKAGES) if (p[0].equals(id)) return p;
        throw new Fail(FAILED, "会员套餐不存在");
    }

    private static java.util.List<Object> roleList() {
        java.util.List<Object> out = new java.util.ArrayList<>();
        ROLES.forEach((code, name) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parents", code);
            m.put("parentsName", name);
            out.add(m);
        });
        return out;
    }

    private static Map<String, Object> list(java.util.List<Object> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", items);
        return m;
    }

    /** Registers a handler for method + path, where path is relative to /appdxlamp2/. */
    public synchronized void route(String method, String path, boolean auth, Handler h) {
        routes.put(method + " " + path, new Route(auth, h));
    }

    // ---- account helpers ----

    private String phone(Req r) {
        String phone = r.require("phone");
        if (!PHONE.matcher(phone).matches()) throw new Fail(FAILED, "手机号格式不正确");
        return phone;
    }

    private void useCode(String phone, String vcode) {
        Code c = codes.get(phone);
        if (c == null) throw new Fail(FAILED, "请先获取验证码");
        if (c.used) throw new Fail(FAILED, "验证码已失效，请重新获取");
        if (!c.value.equals(vcode)) throw new Fail(FAILED, "验证码错误");
        c.used = true;
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.openId = hex(12);
        u.name = "用户" + phone.substring(7);
        return u;
    }

    /** A new token replaces the user's previous one. */
    private Map<String, Object> login(User u, boolean first) {
        if (u.token != null) tokens.remove(u.token);
        u.token = hex(16);
        tokens.put(u.token, u.phone);
        return bean(u, first);
    }

    /** The LoginBean the app reads. Its field names are the Java field names. */
    private Map<String, Object> bean(User u, boolean first) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("phone", u.phone);
        m.put("openId", u.openId);
        m.put("token", u.token);
        m.put("name", u.name);
        m.put("head", u.head);
        m.put("password", u.password);   // WelcomeViewModel's auto-login sends md5(phone + this)
        m.put("isFirst", first ? 1 : 0);
        m.put("sex", 0);
        m.put("status", 0);
        return m;
    }

    private User authorize(Req r) {
        String token = r.headers.getOrDefault("token", ""), openId = r.headers.getOrDefault("openid", "");
        String phone = token.isEmpty() ? null : tokens.get(token);
        User u = phone == null ? null : users.get(phone);
        if (u == null || !u.openId.equals(openId)) throw new Fail(TOKEN_DEAD, "登录已失效，请重新登录");
        return u;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = null;
            boolean known = false;
            if (path.startsWith(PREFIX)) {
                String rel = path.substring(PREFIX.length());
                synchronized (this) {
                    route = routes.get(ex.getRequestMethod() + " " + rel);
                    known = route != null || routes.containsKey("GET " + rel) || routes.containsKey("POST " + rel);
                }
            }
            if (route == null) {
                send(ex, known ? 405 : 404, "{\"status\":" + (known ? 405 : 404) + ",\"message\":\"" + (known ? "method not allowed" : "not found") + "\"}");
                return;
            }
            Req r = parse(ex, path.substring(PREFIX.length()));
            Map<String, Object> resp = new LinkedHashMap<>();
            try {
                synchronized (this) {
                    if (route.auth) r.user = authorize(r);
                    Object data = route.handler.handle(r);
                    resp.put("status", 0);
                    resp.put("message", "success");
                    if (data != null) resp.put("data", data);
                }
            } catch (Fail f) {
                resp.put("status", f.status);
                resp.put("message", f.getMessage());
            }
            if (log) System.err.println(ex.getRequestMethod() + " " + path + " " + r.params.keySet() + " -> " + resp.get("status") + " " + resp.get("message"));
            send(ex, 200, gson.toJson(resp));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"status\":500,\"message\":" + gson.toJson(String.valueOf(e)) + "}");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Req parse(HttpExchange ex, String rel) throws IOException {
        Req r = new Req(ex.getRequestMethod(), rel);
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k.toLowerCase(), v.get(0)); });
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "").toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.headers.get("content-type"));
            if (m.find()) parseMultipart(body, m.group(1), r);
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads each part's name (and filename). Text parts go to params, file parts to files. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            if (part.startsWith("--")) break;                          // closing delimiter
            if (part.startsWith("\r\n")) part = part.substring(2);
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), file.group(1));
            } else {
                r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
