// Stand-in for the app's backend: a JDK HttpServer answering every Api call from in-memory state loaded from data.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.text.SimpleDateFormat;
import java.util.*;

public class StubServer implements HttpHandler {
    final Gson gson = new Gson();
    final PayGateway gateway = new PayGateway();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> follows = new HashSet<>();
    final JsonObject db;
    final HttpServer http;

    StubServer(int port) throws IOException {
        db = gson.fromJson(new InputStreamReader(getClass().getResourceAsStream("data.json"), "UTF-8"), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : db.entrySet()) if (e.getValue().isJsonArray()) e.setValue(rows(e.getValue()));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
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
        JsonObject p = new JsonObject(), r;
        URI uri = ex.getRequestURI();
        for (String kv : (uri.getRawQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), "UTF-8")).split("&")) {
            String[] a = kv.split("=", 2);
            if (a.length == 2) p.addProperty(a[0], URLDecoder.decode(a[1], "UTF-8"));
        }
        JsonObject u = tokens.get(str(p, "token"));
        try { // every call that sends a token needs a known one
            r = u == null && p.has("token") ? msg("3", "请先登录") : answer(uri.getPath().substring(1), p, u, str(u, "id"));
        } catch (RuntimeException e) {
            r = msg("0", "参数错误");
        }
        byte[] out = gson.toJson(r).getBytes("UTF-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    JsonObject answer(String path, JsonObject p, JsonObject u, String me) {
        String phone = str(p, "phone");
        JsonObject who = phone.isEmpty() ? null : find("users", "phone", phone), data = new JsonObject();
        JsonObject t = find("users", "id", str(p, p.has("userid") ? "userid" : "id"));
        JsonObject order = find("orders", "order_sn", str(p, "number"));
        switch (path) {
        case "sendcode":
            codes.put(phone, "" + (100000 + new Random().nextInt(900000)));
            System.out.println("SMS to " + phone + " [" + str(p, "sign_label") + "]: " + codes.get(phone));
            return msg("1", "验证码已发送");
        case "register":
            if (!str(p, "code").equals(codes.get(phone))) return msg("0", "验证码错误");
            if (who != null) return msg("0", "该手机号已注册");
            JsonObject n = db.getAsJsonObject("blank").deepCopy(), r = msg("1", "注册成功");
            for (String k : new String[]{"phone", "password", "type"}) n.add(k, p.get(k));
            n.add("id", p.get("phone"));
            n.add("name", p.get("phone"));
            db.getAsJsonArray("users").add(n);
            r.add("type", p.get("type"));
            return r;
        case "login":
            if (who == null || !str(who, "password").equals(str(p, "password"))) return msg("0", "账号或密码错误");
            String token = UUID.randomUUID().toString();
            tokens.put(token, who);
            data.addProperty("token", token);
            data.add("type", who.get("type"));
            return ok(data);
        case "forget":
            if (who == null || !str(p, "code").equals(codes.get(phone))) return msg("0", "手机号或验证码错误");
            who.add("password", p.get("password"));
            return msg("1", "密码已重置");
        case "home":
            data.add("banner", page(teachers(p, ""), 0, 3));
            data.add("cz", page(teachers(p, "cz"), 0, 3));
            data.add("gz", page(teachers(p, "gz"), 0, 3));
            return ok(data);
        case "home/more":
            return ok(page(teachers(p, str(p, "level")), 0, num(p, "limit")));
        case "teachers":
        case "teachers/search": // a search is not paged
            JsonArray some = page(teachers(p, ""), 3 * num(p, "page"), p.has("page") ? 3 : 99);
            return some.size() > 0 ? ok(some) : msg("0", "没有更多老师");
        case "filters":
            return ok(pick(db, "kjbxk", "kjbnj", "kjbbb"));
        case "video":
            data.addProperty("url", "http://v.example/" + str(t, "id") + ".mp4");
            return ok(data);
        case "teacher":
            JsonObject info = pick(t, "name", "workunit", "mc", "subject", "teachingstyle", "manyidu", "xssl",
                    "num_guanzhu", "titles", "personalprofile", "picture");
            JsonArray grades = new JsonArray();
            List<JsonElement> kjb = mine("courses", str(t, "id"));
            for (JsonElement c : kjb) {
                JsonElement grade = c.getAsJsonObject().get("kjbnj");
                if (!grades.contains(grade)) grades.add(grade);
            }
            info.add("grade", grades);
            info.add("userid", t.get("id"));
            data.add("info", info);
            data.add("kjb", gson.toJsonTree(kjb));
            data.add("time", t.get("time"));
            return ok(data);
        case "teacher/courses":
            List<JsonElement> ofGrade = new ArrayList<>();
            for (JsonElement c : mine("courses", str(t, "id"))) if (str(c.getAsJsonObject(), "kjbnj").equals(str(p, "grade"))) ofGrade.add(c);
            JsonArray courses = page(ofGrade, 3 * num(p, "page"), 3);
            return courses.size() > 0 ? ok(courses) : msg("0", "暂无课程");
        case "follow":
            if (!follows.add(me + ":" + str(t, "id"))) return msg("0", "已经关注过了");
            t.addProperty("num_guanzhu", String.valueOf(Integer.parseInt(str(t, "num_guanzhu")) + 1));
            return msg("1", "关注成功");
        case "messages":
        case "messages/mine":
            JsonArray talk = new JsonArray(); // mine: a row per message, named by the other party
            for (JsonObject m : list("messages")) {
                String from = str(m, "from"), to = str(m, "to"), other = me.equals(from) ? to : me.equals(to) ? from : "";
                if (other.isEmpty() || p.has("id") && !other.equals(str(p, "id"))) continue;
                JsonObject row = pick(find("users", "id", p.has("id") ? from : other), "id", "name");
                row.add("content", m.get("content"));
                row.add("time", m.get("time"));
                talk.add(row);
            }
            return ok(talk);
        case "messages/send":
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
            int at = num(p, "page");
            JsonArray a = page(mine(path, me), 3 * at, 3);
            return ok(at > 0 && a.size() == 0 ? null : a);
        case "points":
            return ok(gson.toJsonTree(mine(path, me)));
        case "orders/delete":
            db.getAsJsonArray("orders").remove(find("orders", "order_id", str(p, "order_id")));
            return msg("1", "删除成功");
        case "order":
            JsonArray cs = new JsonArray();
            for (JsonElement id : order.getAsJsonArray("courses")) cs.add(find("courses", "id", id.getAsString()));
            data.add("order_sn", order.get("order_sn"));
            data.add("total", order.get("order_amount"));
            data.add("points", u.get("points"));
            data.add("courses", cs);
            return ok(data);
        case "pay":
            if (!gateway.isPaid()) return msg("0", "支付未完成");
            order.addProperty("order_status", "2");
            return msg("1", "支付成功");
        case "bank":
            data.add("bank", db.get("bank"));
            data.add("text", u.get("account"));
            return ok(data);
        case "withdraw":
            BigDecimal left = new BigDecimal(str(u, "money")).subtract(new BigDecimal(str(p, "money")));
            u.addProperty("money", left.setScale(2).toPlainString());
            JsonObject account = pick(p, "cash_name", "cash_bank", "account_no");
            account.add("account_type", p.get("type"));
            u.add("account", account);
            return msg("1", "提现申请已提交");
        default:
            return msg("0", "没有这个接口");
        }
    }

    List<JsonElement> teachers(JsonObject p, String level) {
        List<JsonElement> out = new ArrayList<>();
        String grade = nameOf("kjbnj", str(p, "nianji")), edition = nameOf("kjbbb", str(p, "banben"));
        String subject = nameOf("kjbxk", str(p, p.has("kemu") ? "kemu" : "type"));
        for (JsonObject t : list("users")) {
            boolean course = false;
            for (JsonElement e : mine("courses", str(t, "id"))) {
                JsonObject c = e.getAsJsonObject();
                course |= any(grade, str(c, "kjbnj")) && any(edition, str(c, "kjbbb"));
            }
            if (course && any(level, str(t, "level")) && any(subject, str(t, "subject"))
                    && str(t, "name").contains(str(p, "name"))) {
                out.add(pick(t, "id", "name", "subject", "workunit", "picture"));
            }
        }
        return out;
    }

    List<JsonElement> mine(String coll, String me) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : list(coll)) if (str(o, "user").equals(me)) out.add(o);
        return out;
    }

    static JsonArray rows(JsonElement table) { // a table's first row names its columns; object rows stay as they are
        JsonArray t = table.getAsJsonArray(), out = new JsonArray();
        for (JsonElement row : t) {
            if (!row.isJsonArray()) out.add(row);
            else if (row != t.get(0)) {
                JsonObject o = new JsonObject();
                for (int i = 0; i < row.getAsJsonArray().size(); i++) o.add(t.get(0).getAsJsonArray().get(i).getAsString(), row.getAsJsonArray().get(i));
                out.add(o);
            }
        }
        return out;
    }

    JsonArray page(List<JsonElement> l, int from, int count) {
        return gson.toJsonTree(l.subList(Math.min(from, l.size()), Math.min(from + count, l.size()))).getAsJsonArray();
    }

    List<JsonObject> list(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(coll)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String coll, String key, String value) {
        for (JsonObject o : list(coll)) if (str(o, key).equals(value)) return o;
        return null;
    }

    String nameOf(String coll, String id) {
        return id.equals("0") ? "" : str(find(coll, "id", id), "name");
    }

    static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) ? Integer.parseInt(str(o, key)) : 0;
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.has(k) ? o.get(k) : new JsonPrimitive(""));
        return r;
    }

    static JsonObject msg(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject r = msg("1", "成功");
        r.add("data", data);
        return r;
    }
}
