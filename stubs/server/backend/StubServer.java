// Stand-in for the app's backend: a JDK HttpServer answering every Api call from in-memory state loaded from data.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

public class StubServer implements HttpHandler {
    private static final Set<String> NEED_TOKEN = new HashSet<>(Arrays.asList("video", "follow", "messages",
            "messages/send", "messages/mine", "student", "teacher/info", "orders", "order", "pay", "dynamics",
            "points", "bank", "withdraw"));
    private final Gson gson = new Gson();
    private final PayGateway gateway = new PayGateway();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> follows = new HashSet<>();
    private final Random random = new Random();
    private final JsonObject db;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        InputStream json = StubServer.class.getResourceAsStream("data.json");
        try (Reader in = new InputStreamReader(json, StandardCharsets.UTF_8)) {
            db = gson.fromJson(in, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    public void stop() {
        http.stop(0);
    }

    public PayGateway gateway() {
        return gateway;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        parse(ex.getRequestURI().getRawQuery() + "&" + (body.hasNext() ? body.next() : ""), p);
        String path = ex.getRequestURI().getPath().substring(1);
        JsonObject u = tokens.get(str(p, "token")), r;
        try {
            r = u == null && NEED_TOKEN.contains(path) ? msg("3", "请先登录") : answer(path, p, u, str(u, "id"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = msg("0", "参数错误");
        }
        byte[] out = gson.toJson(r != null ? r : msg("0", "没有这个接口")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r != null ? 200 : 404, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject answer(String path, JsonObject p, JsonObject u, String me) {
        String phone = str(p, "phone");
        JsonObject who = phone.isEmpty() ? null : find("users", "phone", phone), data = new JsonObject();
        JsonObject t = find("users", "id", str(p, p.has("userid") ? "userid" : "id"));
        if (t != null && !t.has("level")) t = null;
        JsonObject order = find("orders", "order_sn", str(p, "number"));
        if (order != null && !str(order, "user").equals(me)) order = null;
        switch (path) {
            case "sendcode":
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                System.out.println("SMS to " + phone + " [" + str(p, "sign_label") + "]: " + codes.get(phone));
                return msg("1", "验证码已发送");
            case "register":
                if (!str(p, "code").equals(codes.get(phone))) return msg("0", "验证码错误");
                if (who != null) return msg("0", "该手机号已注册");
                JsonObject r = msg("1", "注册成功"), n = db.getAsJsonObject("blank").deepCopy();
                r.addProperty("type", "2".equals(str(p, "type")) ? "2" : "1");
                n.addProperty("id", String.valueOf(1000 + list("users").size()));
                n.add("type", r.get("type"));
                n.addProperty("phone", phone);
                n.addProperty("name", phone);
                n.addProperty("password", str(p, "password"));
                db.getAsJsonArray("users").add(n);
                return r;
            case "login":
                if (who == null || !str(who, "password").equals(str(p, "password"))) {
                    return msg("0", "账号或密码错误");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, who);
                data.addProperty("token", token);
                data.add("type", who.get("type"));
                return ok(data);
            case "forget":
                if (who == null) return msg("0", "该手机号未注册");
                if (!str(p, "code").equals(codes.get(phone))) return msg("0", "验证码错误");
                who.addProperty("password", str(p, "password"));
                return msg("1", "密码已重置");
            case "home":
                data.add("banner", page(teachers(p, ""), 0, 3));
                data.add("cz", page(teachers(p, "cz"), 0, 3));
                data.add("gz", page(teachers(p, "gz"), 0, 3));
                return ok(data);
            case "home/more":
                return ok(page(teachers(p, str(p, "level")), 0, Integer.parseInt(str(p, "limit"))));
            case "teachers":
                JsonArray some = page(teachers(p, ""), 3 * Integer.parseInt(str(p, "page")), 3);
                return some.size() > 0 ? ok(some) : msg("0", "暂无更多老师");
            case "teachers/search":
                List<JsonElement> found = teachers(p, "");
                return found.isEmpty() ? msg("0", "没有找到相关老师") : ok(gson.toJsonTree(found));
            case "filters":
                return ok(pick(db, "kjbxk", "kjbnj", "kjbbb"));
            case "video":
                data.addProperty("url", str(p, "vod_url").isEmpty() ? str(t, "vod_url") : str(p, "vod_url"));
                return str(data, "url").isEmpty() ? msg("0", "暂无视频") : ok(data);
            case "teacher":
                if (t == null) return msg("0", "老师不存在");
                JsonObject info = pick(t, "name", "workunit", "mc", "subject", "teachingstyle", "manyidu", "xssl",
                        "num_guanzhu", "titles", "personalprofile", "picture");
                JsonArray grades = new JsonArray();
                for (JsonElement c : t.getAsJsonArray("courses")) {
                    JsonElement grade = c.getAsJsonObject().get("kjbnj");
                    if (!grades.contains(grade)) grades.add(grade);
                }
                info.add("grade", grades);
                info.add("userid", t.get("id"));
                data.add("info", info);
                data.add("kjb", t.get("courses"));
                data.add("time", t.get("time"));
                return ok(data);
            case "teacher/courses":
                List<JsonElement> ofGrade = new ArrayList<>();
                for (JsonElement c : t == null ? new JsonArray() : t.getAsJsonArray("courses")) {
                    if (str(c.getAsJsonObject(), "kjbnj").equals(str(p, "grade"))) ofGrade.add(c);
                }
                JsonArray courses = page(ofGrade, 3 * Integer.parseInt(str(p, "page")), 3);
                return courses.size() > 0 ? ok(courses) : msg("0", "暂无课程");
            case "follow":
                if (t == null) return msg("0", "老师不存在");
                if (!follows.add(me + ":" + str(t, "id"))) return msg("0", "已经关注过了");
                t.addProperty("num_guanzhu", String.valueOf(Integer.parseInt(str(t, "num_guanzhu")) + 1));
                return msg("1", "关注成功");
            case "messages":
            case "messages/mine":
                boolean mine = path.equals("messages/mine");
                Map<String, JsonElement> talk = new LinkedHashMap<>();
                for (JsonObject m : list("messages")) {
                    String from = str(m, "from"), to = str(m, "to"), other = me.equals(from) ? to : from;
                    if (!me.equals(from) && !me.equals(to) || !mine && !other.equals(str(p, "id"))) continue;
                    JsonObject row = pick(find("users", "id", mine ? other : from), "id", "name");
                    row.add("content", m.get("content"));
                    row.add("time", m.get("time"));
                    talk.put(mine ? other : String.valueOf(talk.size()), row);
                }
                return ok(gson.toJsonTree(talk.values()));
            case "messages/send":
                if (str(p, "content").trim().isEmpty()) return msg("0", "留言内容不能为空");
                if (find("users", "id", str(p, "id")) == null) return msg("0", "用户不存在");
                JsonObject m = pick(p, "id", "content");
                m.addProperty("from", me);
                m.add("to", m.remove("id"));
                m.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                db.getAsJsonArray("messages").add(m);
                return msg("1", "留言成功");
            case "student":
                data.add("name", u.get("name"));
                data.add("username", u.get("phone"));
                return ok(data);
            case "teacher/info":
                data = pick(u, "workunit", "education", "manyidu", "num_guanzhu", "name", "titles", "seniority",
                        "picture", "money");
                data.add("num_xuesheng", u.get("xssl"));
                data.add("userfen", u.get("points"));
                return ok(data);
            case "orders":
            case "dynamics":
                int at = Integer.parseInt(str(p, "page"));
                JsonArray a = page(mine(path, me), 3 * at, 3);
                return ok(at > 0 && a.size() == 0 ? null : a);
            case "points":
                return ok(gson.toJsonTree(mine(path, me)));
            case "orders/delete":
                JsonObject gone = find("orders", "order_id", str(p, "order_id"));
                if (gone == null) return msg("0", "订单不存在");
                db.getAsJsonArray("orders").remove(gone);
                return msg("1", "删除成功");
            case "order":
                if (order == null) return msg("0", "订单不存在");
                JsonArray cs = new JsonArray();
                for (JsonElement ref : order.getAsJsonArray("courses")) {
                    String[] ti = ref.getAsString().split(":");
                    cs.add(find("users", "id", ti[0]).getAsJsonArray("courses").get(Integer.parseInt(ti[1])));
                }
                data.add("order_sn", order.get("order_sn"));
                data.add("total", order.get("order_amount"));
                data.add("points", u.get("points"));
                data.add("courses", cs);
                return ok(data);
            case "pay":
                if (order == null) return msg("0", "订单不存在");
                if ("2".equals(str(order, "order_status"))) return msg("0", "订单已支付");
                if (!gateway.isPaid()) return msg("0", "支付未完成");
                order.addProperty("order_status", "2");
                return msg("1", "支付成功");
            case "bank":
                data.add("bank", db.get("bank"));
                data.add("text", u.get("account"));
                return ok(data);
            case "withdraw":
                BigDecimal money = new BigDecimal(str(p, "money")), balance = new BigDecimal(str(u, "money"));
                if (money.signum() <= 0) return msg("0", "提现金额不正确");
                if (money.compareTo(balance) > 0) return msg("0", "余额不足");
                u.addProperty("money", balance.subtract(money).setScale(2).toPlainString());
                JsonObject account = pick(p, "cash_name", "cash_bank", "account_no");
                account.addProperty("account_type", str(p, "type"));
                u.add("account", account);
                return msg("1", "提现申请已提交");
            default:
                return null;
        }
    }

    private List<JsonElement> teachers(JsonObject p, String level) {
        List<JsonElement> out = new ArrayList<>();
        String grade = nameOf("kjbnj", str(p, "nianji")), edition = nameOf("kjbbb", str(p, "banben"));
        String subject = nameOf("kjbxk", str(p, p.has("kemu") ? "kemu" : "type"));
        for (JsonObject t : list("users")) {
            boolean course = false;
            for (JsonElement e : t.has("level") ? t.getAsJsonArray("courses") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                course |= any(grade, str(c, "kjbnj")) && any(edition, str(c, "kjbbb"));
            }
            if (course && any(level, str(t, "level")) && any(subject, str(t, "subject"))
                    && str(t, "name").contains(str(p, "name"))) {
                out.add(pick(t, "id", "name", "subject", "workunit", "picture", "vod_url"));
            }
        }
        return out;
    }

    private List<JsonElement> mine(String coll, String me) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : list(coll)) {
            JsonObject row = o.deepCopy();
            row.remove("courses");
            if (me.equals(row.remove("user").getAsString())) out.add(row);
        }
        return out;
    }

    private JsonArray page(List<JsonElement> l, int from, int count) {
        return gson.toJsonTree(l.subList(Math.min(from, l.size()), Math.min(from + count, l.size()))).getAsJsonArray();
    }

    private List<JsonObject> list(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(coll)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String coll, String key, String value) {
        for (JsonObject o : list(coll)) {
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    private String nameOf(String coll, String id) {
        return id.equals("0") ? "" : str(find(coll, "id", id), "name");
    }

    private static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            r.add(k, o.has(k) ? o.get(k) : new JsonPrimitive(""));
        }
        return r;
    }

    private static JsonObject msg(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = msg("1", "成功");
        r.add("data", data);
        return r;
    }

    private static void parse(String s, JsonObject p) throws IOException {
        for (String kv : s.split("&")) {
            String[] a = kv.split("=", 2);
            if (a.length == 2) p.addProperty(URLDecoder.decode(a[0], "UTF-8"), URLDecoder.decode(a[1], "UTF-8"));
        }
    }
}
