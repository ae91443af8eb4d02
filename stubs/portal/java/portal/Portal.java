/*
 * Stand-in for the institute's portal web service (POST /MobileApp.asmx/<Method>), which can't be
 * had here. A small server on the JDK's HttpServer: each method takes the form fields the app's
 * Retrofit services send and answers {"action":<Method>,"status":...,"message":...}, computed from
 * the request and from the seed files in stubs/portal/seed. Each area registers its methods in its
 * own *Endpoints class. Files (photos, PDFs) are served from stubs/portal/files under /files/.
 * Run standalone: java ... portal.Portal [port]; tests start it in-process on a free port.
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Portal {

    /** One web method: returns the "message" payload, or throws Failure for status false. */
    public interface Method {
        Object call(Request request) throws Exception;
    }

    /** Answers status false with this text as the message. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    public static final String NO_RECORDS = "No records found";
    public static final String TOKEN_EXPIRED = "Token expired";

    public static final File BASE = new File(System.getProperty("portal.base", "stubs/portal"));

    private final HttpServer server;
    private final Map<String, Method> methods = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> seeds = new HashMap<>();
    /** Issued tokens: token -> membership number. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The last OTP sent by SMS: membership number -> code. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Every request, in order, as "Method field=value ...". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** SMS the portal "sent": "number: text". */
    public final List<String> smsLog = Collections.synchronizedList(new ArrayList<>());

    public Portal(int port) throws IOException {
        File[] files = new File(BASE, "seed").listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                seeds.put(f.getName().replace(".json", ""),
                        new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/MobileApp.asmx/", this::serveMethod);
        server.createContext("/files/", this::serveFile);
        LoginEndpoints.register(this);
        AccountEndpoints.register(this);
        MemberEndpoints.register(this);
        OrganisationEndpoints.register(this);
        ContentEndpoints.register(this);
        LibraryEndpoints.register(this);
        BirthdayEndpoints.register(this);
        CheckInEndpoints.register(this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Portal portal = new Portal(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Portal stand-in on " + portal.host());
    }

    public void stop() {
        server.stop(0);
    }

    /** host:port, the value of the app's prefAPIURL setting. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public String fileUrl(String name) {
        return "http://" + host() + "/files/" + name;
    }

    public void handle(String name, Method method) {
        methods.put(name, method);
    }

    /** A seed file's content (seed/NAME.json), shared and mutable. */
    public JsonElement seed(String name) {
        return seeds.get(name);
    }

    public JsonArray members() {
        return seed("members").getAsJsonArray();
    }

    public JsonObject memberByNo(String membershipNo) {
        for (JsonElement e : members()) {
            if (e.getAsJsonObject().get("membershipNo").getAsString().equalsIgnoreCase(membershipNo == null ? "" : membershipNo.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject memberById(int memberId) {
        for (JsonElement e : members()) {
            if (e.getAsJsonObject().get("memberID").getAsInt() == memberId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public void sms(String number, String text) {
        smsLog.add(number + ": " + text);
        System.out.println("SMS to " + number + ": " + text);
    }

    /** The form of one call. */
    public class Request {
        public final String method;
        public final Map<String, String> form;

        Request(String method, Map<String, String> form) {
            this.method = method;
            this.form = form;
        }

        public String get(String field) {
            String v = form.get(field);
            return v == null ? "" : v;
        }

        public int getInt(String field) {
            try {
                return Integer.parseInt(get(field).trim());
            } catch (NumberFormatException e) {
                throw new Failure("Invalid " + field);
            }
        }

        /** The member whose token came in strToken; Failure when it is not one the portal issued. */
        public JsonObject member() {
            String no = tokens.get(get("strToken"));
            if (no == null) {
                throw new Failure(TOKEN_EXPIRED);
            }
            return memberByNo(no);
        }
    }

    private void serveMethod(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/MobileApp.asmx/".length());
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(name + " " + form);
        JsonObject reply = new JsonObject();
        reply.addProperty("action", name);
        Method method = methods.get(name);
        try {
            if (method == null) {
                throw new Failure("Unknown method " + name);
            }
            Object payload = method.call(new Request(name, form));
            JsonElement message = payload instanceof JsonElement ? (JsonElement) payload
                    : payload == null ? new JsonPrimitive("") : new Gson().toJsonTree(payload);
            if (message.isJsonArray() && message.getAsJsonArray().size() == 0) {
                throw new Failure(NO_RECORDS);
            }
            reply.addProperty("status", true);
            reply.add("message", message);
        } catch (Failure f) {
            reply.addProperty("status", false);
            reply.addProperty("message", f.getMessage());
        } catch (Exception e) {
            reply.addProperty("status", false);
            reply.addProperty("message", String.valueOf(e));
        }
        send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex) throws IOException {
        File file = new File(new File(BASE, "files"), new File(ex.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.getName().endsWith(".pdf") ? "application/pdf" : "image/png";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }
}
