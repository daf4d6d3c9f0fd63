// LampServer: a replacement for the study lamp's backend (the server behind DxhLampApi), which
// cannot be had. It is a small working HTTP server that keeps everything in memory. The tests use it,
// and so does the README's start command. Each answer is computed from what the app sent and what
// earlier calls stored. It uses only the JDK's HttpServer and Gson.
package lampserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LampServer {
    /** DxhLampApi's base URL is Config.DXH_BASE_URL + "appdxlamp2/"; its paths are relative to it. */
    static final String PREFIX = "/appdxlamp2/";
    /** The same check LoginBinding applies before it sends a phone number. */
    static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");
    /** A download's request for a part of a file: "bytes=from-" or "bytes=from-to". */
    static final Pattern RANGE = Pattern.compile("bytes=(\\d{1,9})-(\\d{0,18})");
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
    }

    /** An issued SMS code. used is set once a confirm or a verification accepts it. */
    static class Code {
        final String value; boolean used;
        Code(String value) { this.value = value; }
    }

    private final Map<String, Route> routes = new HashMap<>();     // "GET login/phoneLogin" -> route
    private final Map<String, Handler> pages = new HashMap<>();     // web page path -> its HTML (a String)
    private final Map<String, User> users = new HashMap<>();       // phone -> user
    private final Map<String, Code> codes = new HashMap<>();       // phone -> last code issued
    private final Map<String, String> tokens = new HashMap<>();    // token -> phone
    private final Map<String, byte[]> files = new HashMap<>();     // path under the root -> bytes it serves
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

    /** Serves bytes at path (relative to the server's root, e.g. "files/a.jpg") and answers its address. */
    public synchronized String putFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return baseUrl() + path;
    }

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
            if (r.files.containsKey("head")) {          // served at a new address, so no old copy is shown for it
                String file = r.fileNames.get("head");       // the app names the part by its file's whole path
                u.head = putFile("files/head/" + u.id + "-" + files.size() + "-" + file.substring(file.lastIndexOf('/') + 1), r.files.get("head"));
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
            long until = vipUntil(childId);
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
                String file = "dxlampphone-" + latestVersionName + ".apk";
                c.put("filename", file);
                c.put("url", putFile("apk/" + file, apk()));
                c.put("info", "修复已知问题");
                m.put("content", c);
            }
            return m;
        });
        homeworkRoutes();
        mediaRoutes();
        childRoutes();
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

    /** A VIP order; paidAt stays 0 until Alipay reports the payment (alipayPaid, which only a test calls). */
    static class Order {
        final int userId; final long childId; final String[] pkg; long paidAt;
        Order(int userId, long childId, String[] pkg) { this.userId = userId; this.childId = childId; this.pkg = pkg; }
    }

    private final Map<Long, java.util.List<Follow>> follows = new HashMap<>();   // childId -> its parents
    private final Map<String, Order> orders = new LinkedHashMap<>();              // order id -> order
    /** The release on offer: newer than the build (versionCode 1), so the app is offered it. */
    int latestVersionCode = 2;
    String latestVersionName = "1.1";

    /** The release's apk, built from its fields: a zip naming the package and its version. */
    private byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.properties"));
            zip.write(("package=com.renrevex.android.dxlampphone\nversionCode=" + latestVersionCode
                    + "\nversionName=" + latestVersionName + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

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

    /** The user id of the account with this phone. */
    public synchronized int idOf(String phone) { return users.get(phone).id; }

    /** The nickname stored for the account with this phone. */
    public synchronized String nameOf(String phone) { return users.get(phone).name; }

    /** Alipay's notice to the backend that the order the app opened was paid (Alipay's side: only a test calls it). */
    public synchronized void alipayPaid(String orderId) {
        orders.get(orderId).paidAt = System.currentTimeMillis();
    }

    /** When the child's VIP ends (ms), from the paid orders; 0 for none. */
    private long vipUntil(long childId) {
        long until = 0;
        for (Order o : orders.values())
            if (o.childId == childId && o.paidAt > 0) until = Math.max(until, o.paidAt + Long.parseLong(o.pkg[3]) * 86_400_000L);
        return until;
    }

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

    // ---- children and lamps ----

    /** Grade codes (GradeListBean grade) 1-6 are 小学 (section 1), 7-9 初中 (section 2). */
    static final String[] GRADES = {"", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三"};
    /** Time windows insertControls accepts: "全天" or "HH:mm-HH:mm". */
    static final Pattern WINDOW = Pattern.compile("([01][0-9]|2[0-3]):[0-5][0-9]-([01][0-9]|2[0-3]):[0-5][0-9]");

    /** A child's archive. Its parents are in follows; the one who added it manages it. */
    public static class Child {
        public int id, grade;
        public String name, head = "", openId;
        public Lamp lamp;
        /** The lamp controls; 0 means on for both switches, as the app reads them. */
        public int answerSwitch = 1, catEssence = 1;
        public String weeksDate = "19:00-22:00", weekendDate = "全天";
        /** Photos the lamp uploaded, by day (newest first). */
        public final TreeMap<String, List<Map<String, Object>>> records = new TreeMap<>(Comparator.reverseOrder());
    }

    /** A lamp as it registers itself; id is what its binding QR code carries. */
    public static class Lamp {
        public String id, sn, name = "台灯", deviceType;
        public Child child;
        public User loginUser;
    }

    private final Map<Integer, Child> children = new LinkedHashMap<>();
    private final Map<String, Lamp> lamps = new HashMap<>();
    private int nextChildId = 1001, nextRecordId = 1;

    /** A lamp switched on for the first time: from now on its QR code can be scanned. */
    public synchronized Lamp addLamp(String id, String deviceType) {
        Lamp l = new Lamp();
        l.id = id;
        l.sn = "DX" + id;
        l.deviceType = deviceType;
        lamps.put(id, l);
        return l;
    }

    /** A photo the child's lamp uploads (growth record). */
    public synchronized void addRecord(int childId, String date, String image) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextRecordId);
        m.put("groupId", String.valueOf(nextRecordId++));
        m.put("createTime", date + " 20:00:00");
        m.put("image", image);
        m.put("count", 1);
        children.get(childId).records.computeIfAbsent(date, d -> new ArrayList<>()).add(m);
    }

    public synchronized Child child(int id) { return children.get(id); }

    public synchronized List<Child> childrenOf(String phone) {
        int id = users.get(phone).id;
        List<Child> list = new ArrayList<>();
        for (Child c : children.values()) if (link(c, id) != null) list.add(c);
        return list;
    }

    private void childRoutes() {
        route("GET", "home/selectChildAll", true, r -> list(linked(r.user), c -> childBean(c, r.user)));
        route("GET", "home/selectChildList", true, r -> {     // the children this account may bind a lamp to
            List<Child> own = new ArrayList<>();
            for (Child c : linked(r.user)) if (link(c, r.user.id).manager) own.add(c);
            return list(own, c -> childBean(c, r.user));
        });
        route("GET", "user/selectChildArchives", true, r -> list(linked(r.user), c -> archiveBean(c, r.user)));
        route("GET", "user/selectChildInfo", true, r -> childBean(linkedChild(r), r.user));
        route("GET", "user/selectGradeList", true, r -> {
            List<Object> sections = new ArrayList<>();
            for (int section = 1; section <= 2; section++) {
                List<Object> grades = new ArrayList<>();
                for (int g = section == 1 ? 1 : 7; g <= (section == 1 ? 6 : 9); g++)
                    grades.add(Map.of("grade", g, "gradeName", GRADES[g], "type", 0));
                sections.add(Map.of("section", section, "gradeList", grades));
            }
            return Map.of("list", sections);
        });
        route("POST", "home/insertChild", true, r -> {        // multipart: name, grade, parents (role), head (file)
            Child c = new Child();
            c.name = childName(r.require("name"));
            c.grade = code(r, "grade", GRADES.length, "请选择年级");
            int role = code(r, "parents", ROLES.size() + 1, "请选择身份");
            c.id = nextChildId++;
            follows.computeIfAbsent((long) c.id, k -> new ArrayList<>()).add(new Follow(r.user.id, role, true));
            c.openId = hex(12);
            if (r.fileNames.containsKey("head")) c.head = r.fileNames.get("head");   // the name the app gave its file
            children.put(c.id, c);
            return Map.of("childId", c.id);
        });
        route("POST", "user/editChildInfo", true, r -> {      // multipart: childId, and any of nickName, grade, head
            Child c = linkedChild(r);
            if (!r.param("nickName").isEmpty()) c.name = childName(r.param("nickName"));
            if (!r.param("grade").isEmpty()) c.grade = code(r, "grade", GRADES.length, "请选择年级");
            if (r.fileNames.containsKey("head")) c.head = r.fileNames.get("head");
            return childBean(c, r.user);
        });
        route("POST", "user/operationChild", true, r -> {     // type 1: the managing parent deletes the child; else unfollow
            Child c = linkedChild(r);
            if (r.param("type").equals("1")) {
                if (!link(c, r.user.id).manager) throw new Fail(FAILED, "只有管理员可以删除孩子");
                if (c.lamp != null) c.lamp.child = null;
                children.remove(c.id);
                follows.remove((long) c.id);
            } else {
                if (link(c, r.user.id).manager) throw new Fail(FAILED, "管理员不能取消关注");
                follows.get((long) c.id).remove(link(c, r.user.id));
            }
            return null;
        });
        route("GET", "login/getScanResult", true, r -> {      // a lamp's QR code: type 0 binds it, type 1 logs it in
            Lamp l = lamp(r.require("id"));
            if (r.param("type").equals("1")) l.loginUser = r.user;
            return null;
        });
        route("POST", "home/bindChild", true, r -> {
            Child c = linkedChild(r);
            if (!link(c, r.user.id).manager) throw new Fail(FAILED, "只有管理员可以绑定台灯");
            Lamp l = lamp(r.require("id"));
            if (l.child != null && l.child != c) return Map.of("bindStatus", 0);    // bound to another child
            if (c.lamp != null && c.lamp != l) c.lamp.child = null;
            l.child = c;
            c.lamp = l;
            return Map.of("bindStatus", 1);
        });
        route("POST", "home/fouceChild", true, r -> {         // id: the child id the child's QR code gave
            Child c = r.param("id").matches("[0-9]{1,9}") ? children.get(Integer.parseInt(r.param("id"))) : null;
            if (c == null) return Map.of("fouceStatus", 1);
            int role = code(r, "parents", ROLES.size() + 1, "请选择身份");
            if (link(c, r.user.id) == null) follows.get((long) c.id).add(new Follow(r.user.id, role, false));
            return Map.of("fouceStatus", 0);
        });
        route("GET", "child/badge", false, r -> {            // the child's QR code (DxhLampPcApi.getScanCode)
            for (Child c : children.values())
                if (c.openId.equals(r.param("code"))) return Map.of("id", String.valueOf(c.id), "head", c.head, "name", c.name);
            throw new Fail(FAILED, "二维码已失效");
        });
        route("POST", "user/updateEquipment", true, r -> {
            Lamp l = boundLamp(r);
            String name = r.require("equipmentName");
            if (name.length() > 20) throw new Fail(FAILED, "设备名称不能超过20个字");
            l.name = name;
            return null;
        });
        route("POST", "user/deleteEquipment", true, r -> {
            Lamp l = boundLamp(r);
            l.child.lamp = null;
            l.child = null;
            return null;
        });
        route("GET", "home/selectControls", true, r -> {
            Child c = linkedChild(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("childId", c.id);
            m.put("answerSwitch", c.answerSwitch);
            m.put("weeksDate", c.weeksDate);
            m.put("weekendDate", c.weekendDate);
            m.put("isUseCatEssence", c.catEssence);
            return m;
        });
        route("POST", "home/insertControls", true, r -> {     // each given field replaces the stored one
            Child c = linkedChild(r);
            String weeks = r.param("weeksDate"), weekend = r.param("weekendDate");
            for (String w : new String[]{weeks, weekend}) {
                Matcher m = WINDOW.matcher(w);
                if (!w.isEmpty() && !w.equals("全天") && !(m.matches() && w.substring(0, 5).compareTo(w.substring(6)) < 0))
                    throw new Fail(FAILED, "时间段格式不正确");
            }
            if (!r.param("answerSwitch").isEmpty()) c.answerSwitch = number(r, "answerSwitch") == 0 ? 0 : 1;
            if (!r.param("isUseCatEssence").isEmpty()) c.catEssence = number(r, "isUseCatEssence") == 0 ? 0 : 1;
            if (!weeks.isEmpty()) c.weeksDate = weeks;
            if (!weekend.isEmpty()) c.weekendDate = weekend;
            return null;
        });
        route("GET", "v2/grow/list", true, r -> {             // the current child comes in the childId header
            r.params.put("childId", r.headers.getOrDefault("childid", ""));
            Child c = linkedChild(r);
            int page = Math.max(1, number(r, "pageNum")), size = Math.max(1, number(r, "pageSize"));
            List<Object> days = new ArrayList<>();
            int i = 0;
            for (Map.Entry<String, List<Map<String, Object>>> e : c.records.entrySet())
                if (i++ >= (page - 1) * size && days.size() < size) days.add(Map.of("date", e.getKey(), "group", e.getValue()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("recordDay", String.valueOf(c.records.size()));
            m.put("total", c.records.size());
            m.put("pageNum", page);
            m.put("pageSize", size);
            m.put("pages", (c.records.size() + size - 1) / size);
            m.put("list", days);
            return m;
        });
    }

    private List<Child> linked(User u) { return childrenOf(u.phone); }

    private static <T> Map<String, Object> list(List<T> items, java.util.function.Function<T, Object> bean) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(bean.apply(t));
        return Map.of("list", out);
    }

    /** The child named by the childId parameter, if this account is linked to it. */
    private Child linkedChild(Req r) {
        Child c = children.get(number(r, "childId"));
        if (c == null || link(c, r.user.id) == null) throw new Fail(FAILED, "孩子不存在");
        return c;
    }

    /** This account's link to the child, or null. */
    private Follow link(Child c, int userId) {
        for (Follow f : follows.getOrDefault((long) c.id, List.of())) if (f.userId == userId) return f;
        return null;
    }

    private Lamp lamp(String id) {
        Lamp l = lamps.get(id);
        if (l == null) throw new Fail(FAILED, "二维码已失效，请重新扫描台灯上的二维码");
        return l;
    }

    private Lamp boundLamp(Req r) {
        Child c = linkedChild(r);
        if (c.lamp == null || !c.lamp.id.equals(r.param("lampId"))) throw new Fail(FAILED, "该台灯未绑定此孩子");
        return c.lamp;
    }

    private static int number(Req r, String name) {
        try {
            return Integer.parseInt(r.require(name));
        } catch (NumberFormatException e) {
            throw new Fail(FAILED, "参数错误 " + name);
        }
    }

    private static int code(Req r, String name, int limit, String message) {
        int v = r.param(name).matches("[0-9]{1,2}") ? Integer.parseInt(r.param(name)) : 0;
        if (v < 1 || v >= limit) throw new Fail(FAILED, message);
        return v;
    }

    private static String childName(String name) {
        if (name.length() > 10) throw new Fail(FAILED, "名字不能超过10个字");
        return name;
    }

    /** ChildListBean.ListBean as this account sees the child. */
    private Map<String, Object> childBean(Child c, User u) {
        Follow f = link(c, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("childId", c.id);
        m.put("id", String.valueOf(c.id));
        m.put("name", c.name);
        m.put("head", c.head);
        m.put("grade", c.grade);
        m.put("gradeId", c.grade);
        m.put("parents", f.parents);
        m.put("parentName", ROLES.get(f.parents));
        m.put("openId", c.openId);
        m.put("isManagement", f.manager ? 1 : 0);
        m.put("bindStatus", c.lamp != null ? 0 : 1);    // the app reads 0 as bound to a lamp
        m.put("deviceType", c.lamp != null ? c.lamp.deviceType : "");
        m.put("isExport", f.manager);       // the parent who created the child exports (managedChild)
        return m;
    }

    /** ChildFileListBean.ListBean: type 1 for a child this account manages, 0 for one it follows. */
    private Map<String, Object> archiveBean(Child c, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("childId", c.id);
        m.put("name", c.name);
        m.put("head", c.head);
        m.put("gradeName", GRADES[c.grade]);
        m.put("lampId", c.lamp != null ? c.lamp.id : "");
        m.put("equipmentName", c.lamp != null ? c.lamp.name : "");
        m.put("sn", c.lamp != null ? c.lamp.sn : "");
        m.put("fouceCount", follows.get((long) c.id).size());
        m.put("type", link(c, u.id).manager ? 1 : 0);
        m.put("qRCode", baseUrl() + PREFIX.substring(1) + "child/badge?host=badge.lamp.example&code=" + c.openId);
        return m;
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

    // ---- homework, school bag, wrong-question book, exports ----
    // The lamp photographs the child's pages and uploads them (lampUpload plays that side). The
    // app lists them, marks their questions right or wrong, keeps the wrong-question book (a
    // question marked wrong goes in, one marked right comes out) and exports it.

    /** Subject names by the number the app's SubjectType uses. */
    static final String[] SUBJECTS = {"数学", "物理", "化学", "语文", "英语", "其他"};
    /** Upload types: homework pages, and test papers (the school bag's papers). */
    public static final int HOMEWORK = 1, PAPER = 2;
    /** Export kinds in downLoadList; type 0 there lists both. */
    static final int WRONG_EXPORT = 1, REPORT = 2;
    /** Lecture videos a VIP child may ask for each month. */
    static final int VIDEO_LIMIT = 10;

    /** One photographed page as the lamp uploads it. number groups pages uploaded together. */
    public static class Homework {
        public int id, type, subject, bookId;
        public long childId, number;
        public String createTime, pageNum = "";
        public final List<Quest> quests = new ArrayList<>();
        String date() { return createTime.substring(0, 10); }
    }

    /**
     * A question on a page and its outline on the photo; status 0 unmarked, 1 right, 2 wrong. video
     * is its lecture once one is uploaded; asked the day a parent asked for one.
     */
    public static class Quest {
        public String id, dxh, video, asked;
        public int index, status;
        int top;
    }

    static class Wrong { int id; Quest quest; Homework page; String time; }

    static class Export { int id, type, subject, count; long childId; String name, from, to, url; boolean downloaded; }

    static class Book {
        final int id, subject, pages; final String name, grade;
        Book(int id, int subject, int pages, String name, String grade) {
            this.id = id; this.subject = subject; this.pages = pages; this.name = name; this.grade = grade;
        }
    }

    private final List<Homework> homework = new ArrayList<>();
    private final List<Wrong> wrongs = new ArrayList<>();
    private final List<Export> exports = new ArrayList<>();
    private final Map<Integer, Book> books = new LinkedHashMap<>();

    /** The lamp side: a page of questions photographed for a child (bookId 0: not from a book), with the photo's bytes. */
    public synchronized Homework lampUpload(long childId, int type, int subject, int bookId, String pageNum, String createTime, int questions, byte[] photo) {
        Homework h = new Homework();
        h.id = nextId++;
        h.number = h.id;
        h.childId = childId; h.type = type; h.subject = subject; h.bookId = bookId; h.pageNum = pageNum; h.createTime = createTime;
        for (int i = 1; i <= questions; i++) {
            Quest q = new Quest();
            q.id = h.id + "-" + i; q.index = i; q.dxh = "DXH" + (h.id * 100 + i); q.top = 40 + (i - 1) * 160;
            h.quests.add(q);
        }
        homework.add(h);
        putFile(photoPath(h), photo);
        return h;
    }

    /** The lamp side: the lecture video of a question is uploaded (the answer to a parent's request, or made anyway). */
    public synchronized void lampLecture(String questId, String video) {
        for (Homework h : homework) for (Quest q : h.quests) if (q.id.equals(questId)) q.video = video;
    }

    /** The lamp side: the lamp corrects a question (status 1 right, 2 wrong); false if there is no such question. */
    public synchronized boolean lampMark(String questId, int status) {
        return mark(homework, questId, status);
    }

    /** Marks the question among the pages; a wrong one goes into the wrong-question book, a right one out of it. */
    private boolean mark(List<Homework> pages, String questId, int status) {
        for (Homework h : pages) {
            for (Quest q : h.quests) {
                if (!q.id.equals(questId)) continue;
                q.status = status;
                if (status == 2) addWrong(h, q); else wrongs.remove(wrong(q));
                return true;
            }
        }
        return false;
    }

    public synchronized List<String> wrongQuestions(long childId) {
        return wrongs.stream().filter(w -> w.page.childId == childId).map(w -> w.quest.id).collect(Collectors.toList());
    }

    private void homeworkRoutes() {
        books.put(1, new Book(1, 0, 40, "数学 三年级上册", "三年级"));
        books.put(2, new Book(2, 4, 30, "英语 三年级上册", "三年级"));

        route("GET", "v2/homework/subjectList", true, r -> {
            List<Object> list = new ArrayList<>();
            list.add(map("id", -1, "name", "全部科目"));
            for (int i = 0; i < SUBJECTS.length; i++) list.add(map("id", i, "name", SUBJECTS[i]));
            return map("subjectList", list);
        });
        route("GET", "home/homework/list", true, r -> homeworkList(r, child(r), num(r, "correct"), -1));
        route("GET", "home/homework/subject", true, r -> homeworkList(r, child(r), num(r, "correct"), num(r, "subject")));
        route("GET", "v2/homework/list", true, r -> homeworkList(r, child(r), HOMEWORK, num(r, "subject")));
        route("GET", "home/homework/list/subject", true, r -> {
            long c = child(r);
            List<Object> list = new ArrayList<>();
            for (int s = 0; s < SUBJECTS.length; s++) {
                int subject = s;
                list.add(map("subject", s, "subjectName", SUBJECTS[s], "bgImg", "",
                        "count", mine(c, h -> h.type == HOMEWORK && h.subject == subject).size()));
            }
            return map("list", list);
        });
        route("GET", "home/homework/list/book", true, r -> {
            long c = child(r);
            List<Object> list = new ArrayList<>();
            for (Book b : books.values()) {
                int n = mine(c, h -> h.bookId == b.id).size();
                if (n > 0) list.add(map("bookId", b.id, "bookName", b.name, "bookCover", "", "subject", b.subject, "count", n + "页"));
            }
            return page(r, list, rows -> rows);
        });
        route("GET", "home/homework/book", true, r -> {
            long c = child(r);
            Book b = book(r);
            Map<String, List<Object>> byPage = new TreeMap<>(Comparator.comparingInt(Integer::parseInt));
            for (Homework h : mine(c, h -> h.bookId == b.id)) {
                byPage.computeIfAbsent(h.pageNum, k -> new ArrayList<>()).add(map("id", h.id, "createTime", h.createTime,
                        "image", image(h), "thumbnail", image(h), "type", h.type, "number", h.number, "status", marked(h),
                        "pageNum", h.pageNum, "pageLabel", "第" + h.pageNum + "页"));
            }
            List<Object> list = new ArrayList<>();
            byPage.forEach((p, pages) -> list.add(map("label", "第" + p + "页", "pages", pages)));
            return map("bookInfo", map("bookId", b.id, "bookName", b.name, "bookCover", "", "subject", b.subject,
                    "subjectName", SUBJECTS[b.subject], "gradeName", b.grade, "editionName", "人教版", "count", list.size()), "list", list);
        });
        route("GET", "home/selectHomeWorkCount", true, r -> {
            long c = child(r);
            String today = java.time.LocalDate.now().toString(), yesterday = java.time.LocalDate.now().minusDays(1).toString();
            int t = mine(c, h -> h.date().equals(today)).size(), y = mine(c, h -> h.date().equals(yesterday)).size();
            return map("today", t, "yesterday", y, "todayInfo", "今日上传" + t + "页作业", "yesterdayInfo", "昨日上传" + y + "页作业");
        });
        route("POST", "home/homework/answer", true, r -> {
            Homework h = own(r, num(r, "homeworkId"));
            List<Object> quests = new ArrayList<>();
            for (Quest q : h.quests) {
                quests.add(map("id", q.id, "index", q.index, "status", q.status, "dxh", q.dxh, "questUrl", questUrl(q),
                        "isWrongTitle", wrong(q) != null, "quest", List.of(map("pageId", h.id, "pos", outline(q)))));
            }
            return map("image", image(h), "homeworkId", h.id, "questList", quests);
        });
        route("POST", "home/homework/record", true, r -> {   // questId, status (1 right, 2 wrong)
            int status = num(r, "status");
            if (status != 1 && status != 2) throw new Fail(FAILED, "批改状态不正确");
            long c = child(r);
            String id = r.require("questId");
            if (!mark(mine(c, h -> true), id, status)) throw new Fail(FAILED, "题目不存在");
            return null;
        });
        route("POST", "home/homework/updateSubject", true, r -> {
            int subject = num(r, "subject");
            if (subject < 0 || subject >= SUBJECTS.length) throw new Fail(FAILED, "科目不存在");
            for (Homework h : targets(r)) h.subject = subject;
            return null;
        });
        route("POST", "home/homework/delete", true, r -> {
            for (Homework h : targets(r)) {
                homework.remove(h);
                wrongs.removeIf(w -> w.page == h);
            }
            return null;
        });
        route("GET", "home/homework/group", true, r -> {
            long c = child(r), number = num(r, "number");
            String subject = r.param("subject");
            List<Object> list = new ArrayList<>();
            for (Homework h : mine(c, h -> h.number == number && (subject.isEmpty() || h.subject == Integer.parseInt(subject)))) {
                long right = h.quests.stream().filter(q -> q.status == 1).count(), wrong = h.quests.stream().filter(q -> q.status == 2).count();
                list.add(map("id", h.id, "createTime", h.createTime, "image", image(h), "thumbnail", image(h), "type", h.type,
                        "number", h.number, "bookId", h.bookId, "subject", h.subject, "subjectName", SUBJECTS[h.subject],
                        "status", marked(h), "childId", c,
                        "checkDesc", "共" + h.quests.size() + "题，对" + right + "题，错" + wrong + "题"));
            }
            return map("list", list);
        });

        // ---- school bag: the books the child's pages come from, and the test papers ----
        route("GET", "schoolbag/homepage", true, r -> {
            long c = child(r);
            List<Object> list = new ArrayList<>();
            for (Book b : books.values()) {
                List<Homework> pages = mine(c, h -> h.bookId == b.id);
                if (!pages.isEmpty()) list.add(bookInfo(b, pages.get(0).date()));
            }
            return page(r, list, rows -> rows);
        });
        route("GET", "schoolbag/book/homepage", true, r -> {
            long c = child(r);
            Book b = book(r);
            List<Object> units = new ArrayList<>();
            for (int from = 1; from <= b.pages; from += 10) {
                List<Object> pages = new ArrayList<>();
                for (int p = from; p < from + 10 && p <= b.pages; p++) {
                    String n = String.valueOf(p);
                    pages.add(map("pageNum", n, "pageId", b.id * 1000 + p, "pageLabel", "第" + p + "页",
                            "pageQuestStatus", mine(c, h -> h.bookId == b.id && h.pageNum.equals(n)).isEmpty() ? 0 : 1));
                }
                units.add(map("pageLabel", from + "-" + Math.min(from + 9, b.pages) + "页", "pageList", pages));
            }
            List<Homework> done = mine(c, h -> h.bookId == b.id);
            return map("bookInfo", bookInfo(b, done.isEmpty() ? "" : done.get(0).date()), "pageInfo", units);
        });
        route("GET", "schoolbag/homework/list", true, r -> homeworkList(r, child(r), PAPER, -1));
        route("GET", "schoolbag/homework/pageInfo", true, r -> {
            Homework h = own(r, num(r, "homeworkId"));
            List<Object> quests = new ArrayList<>();
            for (Quest q : h.quests) {
                quests.add(map("id", q.id, "index", q.index, "status", q.status, "completeSolution", 1, "questUrl", questUrl(q),
                        "quest", List.of(map("pageId", h.id, "pos", outline(q)))));
            }
            int read = processStatus(h) == 1 ? 1 : 0, lectures = h.quests.stream().anyMatch(q -> q.video != null) ? 1 : 0;
            return map("image", image(h), "homeworkId", String.valueOf(h.id), "answer", map("image", image(h), "status", read),
                    "questList", quests, "coachBtn", map("show", read), "answerBtn", map("show", read), "welessonBtn", map("show", lectures),
                    "processStatus", processStatus(h), "remark", read == 1 ? "" : "未识别到题目，请重新拍摄");
        });

        // ---- wrong-question book ----
        route("POST", "wrong/wrongTitle", true, r -> {        // action 1 adds the question dxh, 0 takes entry id out
            long c = child(r);
            if (num(r, "action") == 1) {
                Homework h = own(r, num(r, "homeworkId"));
                Quest q = h.quests.stream().filter(x -> x.dxh.equals(r.param("dxh"))).findFirst()
                        .orElseThrow(() -> new Fail(FAILED, "题目不存在"));
                addWrong(h, q);
                return null;
            }
            int id = num(r, "id");
            if (!wrongs.removeIf(w -> w.page.childId == c && (w.id == id || w.quest.dxh.equals(r.param("dxh")))))
                throw new Fail(FAILED, "错题不存在");
            return null;
        });
        route("GET", "wrong/wrongTitleClassify", true, r -> {
            long c = child(r);
            List<Object> list = new ArrayList<>();
            for (int s = 0; s < SUBJECTS.length; s++) {
                int subject = s;
                list.add(map("subject", SUBJECTS[s], "subjectId", s, "bgImg", "", "img", "", "clearCount", 0,
                        "count", wrongs.stream().filter(w -> w.page.childId == c && w.page.subject == subject).count()));
            }
            return map("downloadCount", exports.stream().filter(e -> e.childId == c && !e.downloaded).count(), "list", list);
        });
        route("GET", "wrong/wrongTitleList", true, r -> {
            long c = child(r);
            int subject = num(r, "subjectId");
            List<Wrong> found = wrongs.stream().filter(w -> w.page.childId == c && w.page.subject == subject)
                    .sorted(Comparator.comparing((Wrong w) -> w.time).reversed()).collect(Collectors.toList());
            return page(r, found, rows -> {
                Map<String, List<Object>> byDate = new LinkedHashMap<>();
                for (Wrong w : rows) {
                    byDate.computeIfAbsent(w.page.date(), k -> new ArrayList<>()).add(map("id", w.id, "dxh", w.quest.dxh,
                            "homeworkId", w.page.id, "subjectId", w.page.subject, "subject", SUBJECTS[w.page.subject],
                            "title", "第" + w.quest.index + "题", "time", w.time, "timeFormat", w.page.date(), "baseUrl", questUrl(w.quest),
                            "previewImgPath", image(w.page), "status", w.quest.status, "clearStatus", 0, "btnStatus", lecture(w.quest)));
                }
                List<Object> days = new ArrayList<>();
                byDate.forEach((d, list) -> days.add(map("time", d, "wrongList", list)));
                return days;
            });
        });

        // ---- lecture videos of wrong questions: a VIP child gets VIDEO_LIMIT a month on request ----
        route("GET", "v2/quest/video/info", true, r -> {
            long c = child(r);
            Quest q = quest(c, r.require("dxh"));
            Map<String, Object> m = map("quest", questUrl(q));
            if (vipUntil(c) > System.currentTimeMillis()) {   // without VIP no limit: the app offers VIP
                java.time.LocalDate today = java.time.LocalDate.now();
                m.put("limitInfo", map("limit", VIDEO_LIMIT, "useLimit", videosAsked(c, today),
                        "resetDate", today.withDayOfMonth(1).plusMonths(1).toString()));
            }
            return m;
        });
        route("POST", "v2/quest/video/create", true, r -> {     // questId is the wrong entry's id; the question is dxh
            long c = child(r);
            Quest q = quest(c, r.require("dxh"));
            java.time.LocalDate today = java.time.LocalDate.now();
            if (vipUntil(c) <= System.currentTimeMillis()) throw new Fail(FAILED, "开通会员后可申请视频讲解");
            if (q.video != null) throw new Fail(FAILED, "该题已有视频讲解");
            if (q.asked != null) throw new Fail(FAILED, "该题视频讲解制作中");
            if (videosAsked(c, today) >= VIDEO_LIMIT) throw new Fail(FAILED, "本月视频讲解次数已使用完毕");
            q.asked = today.toString();
            return null;
        });

        // ---- exports: wrong-question sets and learning reports, and their download records ----
        route("POST", "wrong/exportDownload", true, r -> {
            long c = managedChild(r);
            int subject = num(r, "subjectId");
            String from = date(r, "startTime"), to = date(r, "endTime");
            List<Wrong> found = wrongs.stream().filter(w -> w.page.childId == c && w.page.subject == subject && within(w.page.date(), from, to))
                    .collect(Collectors.toList());
            if (found.isEmpty()) throw new Fail(FAILED, "所选时间内没有错题");
            List<String> lines = new ArrayList<>(List.of("共" + found.size() + "道错题"));
            for (Wrong w : found) lines.add(w.page.date() + "  第" + w.quest.index + "题  " + w.quest.dxh);
            Export e = export(c, WRONG_EXPORT, subject, found.size(), SUBJECTS[subject] + "错题集", from, to, lines);
            return map("create", 1, "title", e.name, "result", lines.get(0));
        });
        route("POST", "wrong/appExportReport", true, r -> {
            long c = managedChild(r);
            int subject = num(r, "subjectId");
            String from = date(r, "startTime"), to = date(r, "endTime");
            List<Quest> done = new ArrayList<>();
            for (Homework h : mine(c, h -> h.subject == subject && within(h.date(), from, to))) done.addAll(h.quests);
            long marked = done.stream().filter(q -> q.status != 0).count(), right = done.stream().filter(q -> q.status == 1).count();
            if (marked == 0) throw new Fail(FAILED, "所选时间内没有批改过的作业");
            String result = "共" + done.size() + "题，正确率" + right * 100 / marked + "%";
            Export e = export(c, REPORT, subject, done.size(), SUBJECTS[subject] + "学习报告", from, to, List.of(result));
            return map("create", 1, "title", e.name, "result", result);
        });
        route("GET", "wrong/downLoadList", true, r -> {
            long c = child(r);
            int type = num(r, "type");
            List<Export> found = exports.stream().filter(e -> e.childId == c && (type == 0 || e.type == type))
                    .sorted(Comparator.comparingInt((Export e) -> e.id).reversed()).collect(Collectors.toList());
            Map<String, Object> m = page(r, found, rows -> rows.stream().map(e -> map("id", e.id, "name", e.name, "subject", e.subject,
                    "questCount", e.count, "report_type", e.type, "timeSlot", e.from + "至" + e.to, "isDownLoad", e.downloaded ? 1 : 0,
                    "image", "", "url", e.url)).collect(Collectors.toList()));
            m.put("wrongCount", wrongs.stream().filter(w -> w.page.childId == c).count());
            return m;
        });
        route("GET", "wrong/getDownLoadCount", true, r -> {
            long c = child(r);
            return map("wrongCount", exports.stream().filter(e -> e.childId == c && e.type == WRONG_EXPORT && !e.downloaded).count(),
                    "increaseCount", exports.stream().filter(e -> e.childId == c && e.type == REPORT && !e.downloaded).count());
        });
        route("POST", "wrong/updateDownLoad", true, r -> {
            long c = child(r);
            int id = num(r, "id");
            Export e = exports.stream().filter(x -> x.id == id && x.childId == c).findFirst()
                    .orElseThrow(() -> new Fail(FAILED, "导出记录不存在"));
            e.downloaded = true;
            return null;
        });

        // ---- web pages the app opens in its web views: a question, and a paper's or book page's answers ----
        pages.put("home/homework/getQuest", r -> {
            for (Homework h : homework) {
                for (Quest q : h.quests) {
                    if (!q.id.equals(r.param("questId"))) continue;
                    return html(SUBJECTS[h.subject] + " 第" + q.index + "题", "<p>" + h.createTime + " · " + MARKS[q.status]
                            + "</p><img src=\"" + image(h) + "\" width=\"100%\">"
                            + (q.video == null ? "" : "<video src=\"" + q.video + "\" controls width=\"100%\"></video>"));
                }
            }
            throw new Fail(404, "题目不存在");
        });
        pages.put("schoolbag/homework/contrastAnswer", r -> {
            Homework h = homework.stream().filter(x -> String.valueOf(x.id).equals(r.param("homeworkId"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "试卷不存在"));
            StringBuilder list = new StringBuilder("<img src=\"" + image(h) + "\" width=\"100%\"><ol>");
            for (Quest q : h.quests) list.append("<li>").append(MARKS[q.status]).append("</li>");
            return html(SUBJECTS[h.subject] + " 试卷答案", list + "</ol>");
        });
        pages.put("schoolbag/book/contrastAnswer", r -> {     // pageId: book id x 1000 + page, as the book's homepage gives it
            int id = num(r, "pageId");
            Book b = books.get(id / 1000);
            if (b == null || id % 1000 < 1 || id % 1000 > b.pages) throw new Fail(404, "页面不存在");
            String n = String.valueOf(id % 1000);
            StringBuilder photos = new StringBuilder();
            for (Homework h : homework) if (h.bookId == b.id && h.pageNum.equals(n)) photos.append("<img src=\"").append(image(h)).append("\" width=\"100%\">");
            return html(b.name + " 第" + n + "页 答案", photos.length() == 0 ? "<p>本页还没有拍摄</p>" : photos.toString());
        });
    }

    /** Marks of a question by its status. */
    static final String[] MARKS = {"未批改", "对", "错"};

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /**
     * The child a call is about (its childId parameter, else the childId header every call carries),
     * which the caller must follow.
     */
    private long child(Req r) {
        String c = r.param("childId");
        if (c.isEmpty()) c = r.headers.getOrDefault("childid", "").trim();
        long id = c.isEmpty() ? 0 : Long.parseLong(c);
        if (id <= 0) throw new Fail(FAILED, "请先选择孩子");
        follower(id, r.user.id);
        return id;
    }

    /** Exports are made by the parent who manages the child. */
    private long managedChild(Req r) {
        long c = child(r);
        if (!follower(c, r.user.id).manager) throw new Fail(FAILED, "不是自己创建的孩子不能导出");
        return c;
    }

    private static int num(Req r, String name) {
        try {
            return Integer.parseInt(r.require(name));
        } catch (NumberFormatException e) {
            throw new Fail(FAILED, "参数 " + name + " 不正确");
        }
    }

    private static String date(Req r, String name) {
        String d = r.require(name);
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new Fail(FAILED, "日期格式不正确");
        return d.substring(0, 10);
    }

    private static boolean within(String date, String from, String to) {
        return date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
    }

    private List<Homework> mine(long childId, Predicate<Homework> p) {
        return homework.stream().filter(h -> h.childId == childId && p.test(h))
                .sorted(Comparator.comparing((Homework h) -> h.createTime).reversed()).collect(Collectors.toList());
    }

    private Homework own(Req r, int id) {
        long c = child(r);
        return homework.stream().filter(h -> h.id == id && h.childId == c).findFirst()
                .orElseThrow(() -> new Fail(FAILED, "作业不存在"));
    }

    /** The page homeworkId, or with a number other than 0 every page uploaded with it. */
    private List<Homework> targets(Req r) {
        Homework h = own(r, num(r, "homeworkId"));
        long number = num(r, "number");
        return number == 0 ? List.of(h) : mine(h.childId, x -> x.number == number);
    }

    private Book book(Req r) {
        Book b = books.get(num(r, "bookId"));
        if (b == null) throw new Fail(FAILED, "课本不存在");
        return b;
    }

    private Wrong wrong(Quest q) {
        return wrongs.stream().filter(w -> w.quest == q).findFirst().orElse(null);
    }

    private void addWrong(Homework h, Quest q) {
        if (wrong(q) != null) return;
        Wrong w = new Wrong();
        w.id = nextId++; w.quest = q; w.page = h; w.time = h.createTime;
        wrongs.add(w);
    }

    /** The label of a wrong question's lecture: 0 may be asked for, 1 being made, 2 made (its page shows it). */
    private static Map<String, Object> lecture(Quest q) {
        if (q.video != null) return map("text", "查看讲解", "status", 2);
        return q.asked != null ? map("text", "视频讲解制作中", "status", 1) : map("text", "视频讲解", "status", 0);
    }

    private Quest quest(long childId, String dxh) {
        for (Homework h : mine(childId, h -> true)) for (Quest q : h.quests) if (q.dxh.equals(dxh)) return q;
        throw new Fail(FAILED, "题目不存在");
    }

    /** Lectures asked for the child in the month of day. */
    private long videosAsked(long childId, java.time.LocalDate day) {
        String month = day.toString().substring(0, 7);
        return mine(childId, h -> true).stream().flatMap(h -> h.quests.stream()).filter(q -> q.asked != null && q.asked.startsWith(month)).count();
    }

    /** An export and its PDF: the name, the time slot, then lines. */
    private Export export(long childId, int type, int subject, int count, String name, String from, String to, List<String> lines) {
        Export e = new Export();
        e.id = nextId++; e.childId = childId; e.type = type; e.subject = subject; e.count = count; e.name = name; e.from = from; e.to = to;
        List<String> text = new ArrayList<>(List.of(name, from + "至" + to));
        text.addAll(lines);
        e.url = putFile("appdxlamp2/wrong/file/" + e.id + ".pdf", pdf(text));
        exports.add(e);
        return e;
    }

    /**
     * A PDF of lines of text, 38 a page, in Adobe's STSong-Light (a font PDF readers carry for
     * Chinese, so none is embedded; the text is in UCS-2 code units).
     */
    static byte[] pdf(List<String> lines) {
        int pages = Math.max(1, (lines.size() + 37) / 38);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(6 + 2 * p).append(" 0 R ");
        objects.add("<</Type/Catalog/Pages 2 0 R>>");
        objects.add("<</Type/Pages/Kids[" + kids + "]/Count " + pages + ">>");
        objects.add("<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[4 0 R]>>");
        objects.add("<</Type/Font/Subtype/CIDFontType0/BaseFont/STSong-Light/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 2>>"
                + "/FontDescriptor 5 0 R>>");
        objects.add("<</Type/FontDescriptor/FontName/STSong-Light/Flags 6/FontBBox[-25 -254 1000 880]/ItalicAngle 0/Ascent 880"
                + "/Descent -120/CapHeight 880/StemV 93>>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 50 810 Td");
            for (String line : lines.subList(p * 38, Math.min(lines.size(), p * 38 + 38))) {
                text.append(" <");
                for (char ch : line.toCharArray()) text.append(String.format("%04X", (int) ch));
                text.append("> '");
            }
            text.append(" ET");
            objects.add("<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 3 0 R>>>>/Contents " + (7 + 2 * p) + " 0 R>>");
            objects.add("<</Length " + text.length() + ">>stream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<</Size ").append(objects.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** 1 once every question of the page is marked. */
    private static int marked(Homework h) {
        return h.quests.stream().allMatch(q -> q.status != 0) ? 1 : 0;
    }

    /** 1 once the page's questions are read from the photo, 2 when none could be (the lamp uploaded a page without questions). */
    private static int processStatus(Homework h) {
        return h.quests.isEmpty() ? 2 : 1;
    }

    private String image(Homework h) { return baseUrl() + photoPath(h); }

    private static String photoPath(Homework h) { return "appdxlamp2/image/" + h.id + ".jpg"; }

    private String questUrl(Quest q) { return baseUrl() + "appdxlamp2/home/homework/getQuest?questId=" + q.id; }

    private static List<Object> outline(Quest q) {
        return List.of(map("x", 40, "y", q.top), map("x", 680, "y", q.top), map("x", 680, "y", q.top + 140), map("x", 40, "y", q.top + 140));
    }

    private Map<String, Object> bookInfo(Book b, String lastUsed) {
        return map("id", b.id, "name", b.name, "subject", b.subject, "subjectName", SUBJECTS[b.subject], "gradeName", b.grade,
                "editionName", "人教版", "image", "", "dxh", "BOOK" + b.id, "questionNum", b.pages, "dateName", lastUsed);
    }

    private Map<String, Object> homeworkList(Req r, long childId, int type, int subject) {
        return page(r, mine(childId, h -> h.type == type && (subject < 0 || h.subject == subject)), rows -> {
            Map<String, List<Object>> byDate = new LinkedHashMap<>();
            for (Homework h : rows) {
                byDate.computeIfAbsent(h.date(), k -> new ArrayList<>()).add(map("date", h.date(), "id", h.id, "createTime", h.createTime,
                        "image", image(h), "thumbnail", image(h), "type", h.type, "number", h.number, "subject", h.subject,
                        "subjectName", SUBJECTS[h.subject], "status", marked(h), "count", mine(childId, x -> x.number == h.number).size(),
                        "processStatus", processStatus(h)));
            }
            List<Object> days = new ArrayList<>();
            byDate.forEach((d, groups) -> days.add(map("date", d, "group", groups)));
            return days;
        });
    }

    // ---- media: messages to the lamp, video call commands ----

    /** A message a parent left for the lamp; images are names uploadFile handed out. */
    public static class Message {
        public int userId, readStatus;
        public String time, content;
        public List<String> images = new ArrayList<>();
    }

    private final List<Message> messages = new ArrayList<>();           // newest last
    private final Map<String, byte[]> uploads = new HashMap<>();         // uploaded image name -> bytes
    private final List<String> lampCommands = new ArrayList<>();         // "callLamp 12", "cameraSwitching 12 top", ...

    /** The messages left so far, oldest first. */
    public synchronized List<Message> messages() { return new ArrayList<>(messages); }

    /** The bytes uploaded under this name, or null. */
    public synchronized byte[] upload(String name) { return uploads.get(name); }

    /** What the app asked the lamps to do during calls, in order ("callLamp 12", "answer 12 1", ...). */
    public synchronized List<String> lampCommands() { return new ArrayList<>(lampCommands); }

    private void mediaRoutes() {
        route("POST", "message/uploadFile", true, r -> {            // multipart "image": one photo of a message
            byte[] bytes = r.files.get("image");
            if (bytes == null || bytes.length == 0) throw new Fail(FAILED, "请选择图片");
            String name = "message/" + hex(8) + ".jpg";
            uploads.put(name, bytes);
            return map("image", name);
        });
        route("POST", "message/commitMessage", true, r -> {         // image: uploaded names joined by ","
            Message m = new Message();
            m.userId = r.user.id;
            m.content = r.param("content");
            for (String i : r.param("image").split(",")) {
                if (i.isEmpty()) continue;
                if (!uploads.containsKey(i)) throw new Fail(FAILED, "图片未上传");
                m.images.add(i);
            }
            if (m.content.isEmpty() && m.images.isEmpty()) throw new Fail(FAILED, "留言内容不能为空");
            m.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            messages.add(m);
            return null;
        });
        route("GET", "message/list", true, r -> {                   // the caller's messages, newest first, by day
            List<Message> mine = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) if (messages.get(i).userId == r.user.id) mine.add(messages.get(i));
            return page(r, mine, rows -> {
                Map<String, List<Object>> byDate = new LinkedHashMap<>();
                for (Message m : rows) {
                    String date = m.time.substring(0, 10);
                    byDate.computeIfAbsent(date, k -> new ArrayList<>()).add(map("date", date, "head", r.user.head,
                            "parents_Name", r.user.name, "time", m.time.substring(11), "content", m.content,
                            "readStatus", m.readStatus, "imageList", m.images));
                }
                List<Object> days = new ArrayList<>();
                byDate.forEach((d, groups) -> days.add(map("date", d, "groupList", groups)));
                return days;
            });
        });
        for (String command : new String[]{"callLamp", "screenshot", "answer", "cameraSwitching"}) {
            route("POST", "videoCall/" + command, true, r -> {      // the lamp's side is only recorded
                lampCommands.add((command + " " + r.require("childId") + " " + r.param("status") + r.param("type")).trim());
                return null;
            });
        }
    }

    /** One page (pageNum from 1, pageSize rows) of all, in the paged-list shape the app reads. */
    private static <T> Map<String, Object> page(Req r, List<T> all, java.util.function.Function<List<T>, List<?>> rows) {
        int num = r.param("pageNum").isEmpty() ? 1 : Math.max(1, num(r, "pageNum"));
        int size = r.param("pageSize").isEmpty() ? 10 : Math.max(1, num(r, "pageSize"));
        int from = Math.min(all.size(), (num - 1) * size);
        return map("total", all.size(), "pageNum", num, "pageSize", size, "pages", (all.size() + size - 1) / size,
                "list", rows.apply(all.subList(from, Math.min(all.size(), from + size))));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] file;
            synchronized (this) { file = files.get(path.substring(1)); }
            if (file != null && ex.getRequestMethod().equals("GET")) {
                ex.getResponseHeaders().set("Content-Type", contentType(path));
                ex.getResponseHeaders().set("Connection", "close");
                // a part when "Range: bytes=from-[to]" asks for one, as file servers answer downloaders
                Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                int from = 0, to = file.length - 1;
                boolean part = range.matches() && Long.parseLong(range.group(1)) < file.length;
                if (part) {
                    from = Integer.parseInt(range.group(1));
                    if (!range.group(2).isEmpty()) to = (int) Math.min(to, Long.parseLong(range.group(2)));
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
                }
                ex.sendResponseHeaders(part ? 206 : 200, to - from + 1);
                try (OutputStream os = ex.getResponseBody()) { os.write(file, from, to - from + 1); }
                return;
            }
            Route route = null;
            boolean known = false;
            if (path.startsWith(PREFIX)) {
                String rel = path.substring(PREFIX.length());
                Handler page;
                synchronized (this) { page = ex.getRequestMethod().equals("GET") ? pages.get(rel.replaceFirst("^/+", "")) : null; }
                if (page != null) {    // a web page: its HTML, or the reason there is none
                    Req r = parse(ex, rel);
                    String html;
                    int code = 200;
                    synchronized (this) {
                        try {
                            html = (String) page.handle(r);
                        } catch (Fail f) {
                            code = f.status == FAILED ? 400 : f.status;
                            html = html(f.getMessage(), "");
                        }
                    }
                    send(ex, code, "text/html;charset=UTF-8", html);
                    return;
                }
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

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json;charset=UTF-8", json);
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // one call a connection: a kept connection that this server drops when idle fails the client's next call
        ex.getResponseHeaders().set("Connection", "close");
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
