/*
 * Stand-in of the app's API server, which can't be had. It answers every endpoint of
 * garvidor.companyapp.training.Network.RetrofitApiInterface on 127.0.0.1 from stubs/seed.json, and does
 * the work for real: tokens, search and paging, uploads, cooperation requests and replies, gold price
 * arithmetic, discount codes, enrollments. Files are served from stubs/files/ under files/, file links
 * AES-encrypted with the keys of the app's src/main/assets/settings.json. Payments are a billing service:
 * they go through the PaymentGateway, which by default refuses (unpaid). Paths are relative to the working
 * directory, the project root.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.UTF_8);

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonArray linkKeys;
    private final JsonArray fileKeys;
    private final Path filesDir = Paths.get("stubs/files").toAbsolutePath().normalize();
    private final int perPage;
    private final Map<String, Route> routes = new HashMap<>();
    /** Served path of each pdf -> its file_keys index: pdfs are served AES/CTR-encrypted. */
    private final Map<String, Integer> encryptedFiles = new HashMap<>();
    /** Uploaded files: served path -> content, and file_uuid -> {user, file}. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, JsonObject> uploadedFiles = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private int nextCooperationId = 1;
    private PaymentGateway paymentGateway = PaymentGateway.UNPAID;

    private interface Route {
        Reply handle(Req r) throws Exception;
    }

    private record Reply(int code, JsonElement json) {
    }

    private record Part(String filename, String type, byte[] data) {
    }

    private record Req(Map<String, String> params, Map<String, Part> parts) {
        String s(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name) {
            String v = s(name);
            return v.isEmpty() ? 0 : Integer.parseInt(v);
        }
    }

    /** Ends a request with an HTTP code and an empty JSON body (401, 404, 409). */
    private static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    /** Starts the server on 127.0.0.1 at that port (0 = any free port). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in API server at " + server.baseUrl());
    }

    private ApiServer(int port) throws IOException {
        seed = read(Paths.get("stubs/seed.json"));
        JsonObject settings = read(Paths.get("src/main/assets/settings.json"));
        linkKeys = settings.getAsJsonArray("link_keys");
        fileKeys = settings.getAsJsonArray("file_keys");
        perPage = seed.get("per_page").getAsInt();
        for (JsonElement f : seed.getAsJsonObject("free_files").getAsJsonArray("files"))
            if (f.getAsJsonObject().get("type").getAsInt() == 3)
                for (String path : new String[]{str(f, "path"), onlinePath(f)})
                    encryptedFiles.put(path, f.getAsJsonObject().get("key_number").getAsInt());
        for (JsonElement c : seed.getAsJsonArray("cooperation_requests"))
            nextCooperationId = Math.max(nextCooperationId, c.getAsJsonObject().get("id").getAsInt() + 1);

        routes.put("home", this::home);
        for (String section : new String[]{"ads", "banners", "blogs", "sliders", "special_offers", "stories", "teachers"})
            routes.put("home/" + section, r -> ok(obj("data", seed.getAsJsonObject("home").get(section))));
        // flavor 1 asks for the categories that the seed marks amazing, flavor 0 for the others
        routes.put("home/categories", r -> {
            JsonArray categories = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("categories"))
                if (c.getAsJsonObject().has("amazing") == (r.i("flavor") == 1))
                    categories.add(obj("uuid", str(c, "uuid"), "title", str(c, "title"), "image", str(c, "image"), "link", ""));
            return ok(obj("data", categories));
        });
        routes.put("home/trainings", r -> ok(obj("data", map(catalogue(1, ""), item -> toData(item, null)))));
        routes.put("home/shop_products", r -> ok(obj("data", map(catalogue(4, ""), item -> toData(item, null)))));
        routes.put("home/hashtags", r -> ok(page(hashtags(""), 1, seed.get("home_hashtags").getAsInt(), "data")));
        routes.put("home/free_files", this::freeFiles);
        routes.put("search", this::search);
        routes.put("hashtags", r -> {
            user(r, true);
            return ok(page(hashtags(r.s("search")), r.i("page"), perPage, "data"));
        });
        routes.put("category/products", this::categoryProducts);
        routes.put("basket/items", r -> ok(obj("basket_items", map(user(r, false).getAsJsonArray("basket"), uuid -> obj("uuid", uuid)))));
        routes.put("upload/file", this::uploadFile);
        routes.put("cooperation/request", this::cooperationRequest);
        routes.put("cooperation/list", this::cooperationList);
        routes.put("cooperation/single", this::cooperationSingle);
        routes.put("cooperation/answer", this::cooperationAnswer);
        routes.put("gold/calculate", this::goldCalculate);
        routes.put("payment/discount", this::paymentDiscount);
        routes.put("payment/online", this::paymentOnline);
        routes.put("payment/wallet", this::paymentWallet);
        routes.put("user/push_token", r -> {
            pushTokens.put(str(user(r, false), "uuid"), r.s("push_token"));
            return ok(new JsonObject());
        });
        // Logging out always succeeds: a session the server does not know is already ended.
        routes.put("user/logout", r -> {
            pushTokens.remove(r.s("uuid"));
            return new Reply(201, new JsonObject());
        });

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void setPaymentGateway(PaymentGateway paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    /** Sets a value of the settings' general part that the home payload serves (a test's versions). */
    public synchronized void setGeneralSetting(String name, String value) {
        seed.getAsJsonObject("settings").getAsJsonObject("general").addProperty(name, value);
    }

    /** The push token last sent for that user (null if none): no endpoint shows it. */
    public synchronized String pushToken(String userUuid) {
        return pushTokens.get(userUuid);
    }

    // ---- endpoints

    private Reply home(Req r) {
        JsonObject user = user(r, true);
        if (user != null && user.has("device_blocked") && user.get("device_blocked").getAsBoolean()) throw new Refused(409);
        JsonObject settings = seed.getAsJsonObject("settings").deepCopy();
        for (JsonObject s : new JsonObject[]{settings, settings.getAsJsonObject("general")}) {
            s.addProperty("file_url", baseUrl() + "files/");
            s.addProperty("new_app_url", baseUrl() + "files/app.apk");
            s.addProperty("server_url", baseUrl());
        }
        int cooperationMessages = 0;
        if (user != null)
            for (JsonElement c : cooperationsOf(user)) cooperationMessages += c.getAsJsonObject().get("message_count").getAsInt();
        return ok(obj("message_count", user == null ? 0 : user.get("message_count").getAsInt(),
                "cooperation_message_count", cooperationMessages, "channel_count", 0, "forum_count", 0,
                "current_time", System.currentTimeMillis() / 1000, "wallet", user == null ? "0" : str(user, "wallet"),
                "settings", settings));
    }

    private Reply freeFiles(Req r) throws Exception {
        JsonObject free = seed.getAsJsonObject("free_files");
        JsonArray files = new JsonArray();
        int sort = 0;
        for (JsonElement e : free.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            int key = f.get("key_number").getAsInt();
            files.add(obj("uuid", str(f, "uuid"), "title", str(f, "title"), "type", f.get("type").getAsInt(), "price", "0",
                    "image", str(f, "image"), "path", encryptLink(str(f, "path"), key), "online_path", encryptLink(onlinePath(f), key), "key_number", key,
                    "size", String.valueOf(Files.size(file(str(f, "path")))), "time", str(f, "time"), "sort", ++sort,
                    "tags", map(f.getAsJsonArray("tags"), t -> obj("title", t.getAsString()))));
        }
        JsonObject answer = page(files, r.i("page"), perPage, "data");
        answer.add("parent_train", free.get("parent_train"));
        answer.add("parent_class", free.get("parent_class"));
        return ok(answer);
    }

    /** Search types: 1 trainings, 2 chapters ("product"), 3 files ("file"), 4 shop products ("shopProduct"). */
    private Reply search(Req r) {
        JsonObject user = user(r, true);
        int type = r.i("type");
        JsonArray found = map(catalogue(type, r.s("text")), item -> obj("uuid", str(item, "uuid"), "title", str(item, "title"),
                "parent_title", str(item, "parent_title"), "price", priceFor(user, item), "ex_price", str(item, "ex_price"),
                "discount_price", type == 4 ? str(item, "discount_price") : null, "prepared", str(item, "prepared"),
                "image", str(item, "image"), "type", type == 4 ? "shopProduct" : type == 3 ? "file" : "product",
                "next_level", item.getAsJsonObject().has("next_level") ? item.getAsJsonObject().get("next_level").getAsInt() : 0));
        return ok(page(found, r.i("page"), perPage, "data"));
    }

    private Reply categoryProducts(Req r) {
        JsonObject user = user(r, true);
        JsonObject category = find(seed.getAsJsonArray("categories"), c -> str(c, "uuid").equals(r.s("product_uuid")));
        JsonArray products = new JsonArray();
        for (JsonElement uuid : category.getAsJsonArray("products"))
            products.add(toData(find(seed.getAsJsonArray("catalogue"), item -> str(item, "uuid").equals(uuid.getAsString())), user));
        JsonObject data = page(products, r.i("page"), perPage, "list");
        data.add("information", obj("title", str(category, "title"), "price", priceFor(user, category), "ex_price", str(category, "ex_price"),
                "slider", category.get("slider"), "description", str(category, "description")));
        return ok(obj("data", data));
    }

    private Reply uploadFile(Req r) throws Exception {
        JsonObject user = user(r, false);
        Part part = r.parts().get("file");
        if (part == null || part.data().length == 0) return ok(obj("status", false, "message", "فایلی ارسال نشده است"));
        String fileUuid = UUID.randomUUID().toString();
        String name = part.filename() == null ? "" : part.filename();
        String path = "uploads/" + fileUuid + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        String mime = part.type() != null && part.type().matches("(image|video|audio)/.*") ? part.type() : URLConnection.guessContentTypeFromName(name);
        int type = mime == null ? 3 : mime.startsWith("image/") ? 0 : mime.startsWith("video/") ? 1 : mime.startsWith("audio/") ? 2 : 3;
        uploads.put(path, part.data());
        uploadedFiles.put(fileUuid, obj("user", str(user, "uuid"), "file", obj("path", path, "type", type, "time", duration(part.data()))));
        return ok(obj("status", true, "file_uuid", fileUuid));
    }

    private Reply cooperationRequest(Req r) {
        JsonObject user = user(r, false);
        String[][] required = {{"name", "نام را وارد کنید"}, {"mobile", "شماره موبایل را وارد کنید"},
                {"title", "عنوان را وارد کنید"}, {"description", "توضیحات را وارد کنید"}};
        for (String[] field : required)
            if (r.s(field[0]).trim().isEmpty()) return ok(obj("status", false, "message", field[1]));
        JsonObject upload = r.s("file_uuid").isEmpty() ? null : uploadedFiles.get(r.s("file_uuid"));
        if (!r.s("file_uuid").isEmpty() && (upload == null || !str(upload, "user").equals(str(user, "uuid"))))
            return ok(obj("status", false, "message", "فایل پیوست یافت نشد"));
        seed.getAsJsonArray("cooperation_requests").add(obj("id", nextCooperationId++, "user", str(user, "uuid"),
                "name", r.s("name"), "country_code", r.s("country_code"), "mobile", r.s("mobile"), "title", r.s("title"),
                "description", r.s("description"), "created_at", now(), "status", "pending", "status_text", "در انتظار بررسی",
                "status_color", "#ff9f00", "message_count", 0, "file", upload == null ? null : upload.get("file"),
                "messages", new JsonArray()));
        return new Reply(201, obj("status", true, "message", "درخواست شما با موفقیت ثبت شد"));
    }

    /** The user's requests, newest first. */
    private Reply cooperationList(Req r) {
        JsonArray mine = cooperationsOf(user(r, false));
        JsonArray newestFirst = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) newestFirst.add(cooperationView(mine.get(i).getAsJsonObject()));
        JsonObject answer = page(newestFirst, r.i("page"), perPage, "data");
        answer.add("config", cooperationConfig(mine));
        return ok(answer);
    }

    /** A request with its messages, oldest first; reading it marks its replies read. */
    private Reply cooperationSingle(Req r) {
        JsonObject user = user(r, false);
        JsonObject request = cooperationOf(user, r.i("cooperation_id"));
        JsonObject answer = page(request.getAsJsonArray("messages"), r.i("page"), perPage, "messages");
        answer.add("cooperation", cooperationView(request));
        answer.add("config", cooperationConfig(cooperationsOf(user)));
        request.addProperty("message_count", 0);
        return ok(answer);
    }

    private Reply cooperationAnswer(Req r) {
        JsonObject user = user(r, false);
        JsonObject request = cooperationOf(user, r.i("cooperation_id"));
        if (r.s("description").trim().isEmpty()) return ok(obj("status", false, "message", "متن پاسخ را وارد کنید"));
        request.getAsJsonArray("messages").add(obj("type", 0, "user", str(user, "name"), "description", r.s("description"), "created_at", now()));
        return ok(obj("status", true, "message", "پاسخ شما ثبت شد"));
    }

    /**
     * Final price of gold:
     * base = weight * gold_price;
     * build = gold_weight_type "1" ? build_price : base * build_price / 100;
     * benefit = calculate_type "1" ? seller_benefit : (base + build) * seller_benefit / 100;
     * tax = (build + benefit) * tax_percent / 100;
     * final_result = base + build + benefit + tax, rounded to an integer.
     */
    private Reply goldCalculate(Req r) {
        user(r, true);
        double goldPrice, weight, buildPrice, sellerBenefit, taxPercent;
        try {
            goldPrice = Double.parseDouble(r.s("gold_price"));
            weight = Double.parseDouble(r.s("gold_weight"));
            buildPrice = Double.parseDouble(r.s("build_price"));
            sellerBenefit = Double.parseDouble(r.s("seller_benefit"));
            taxPercent = Double.parseDouble(r.s("tax_percent"));
        } catch (NumberFormatException e) {
            return ok(obj("status", false, "message", "همه مقادیر باید عدد باشند"));
        }
        double base = weight * goldPrice;
        double build = r.s("gold_weight_type").equals("1") ? buildPrice : base * buildPrice / 100;
        double benefit = r.s("calculate_type").equals("1") ? sellerBenefit : (base + build) * sellerBenefit / 100;
        double tax = (build + benefit) * taxPercent / 100;
        return ok(obj("status", true, "final_result", String.valueOf(Math.round(base + build + benefit + tax)), "message", "قیمت نهایی محاسبه شد"));
    }

    private Reply paymentDiscount(Req r) {
        user(r, false);
        JsonObject item = paidItem(r);
        if (item == null) return ok(obj("status", false, "message", "محصول یافت نشد"));
        JsonObject code = discountCode(r.s("discount_code"));
        if (code == null) return ok(obj("status", false, "message", "کد تخفیف معتبر نیست"));
        return ok(obj("status", true, "price_new", String.valueOf(amount(item, code)), "message", code.get("percent").getAsInt() + "%"));
    }

    /** Free after discount: enrolled at once (201). Else the address of the gateway page, which confirms nothing. */
    private Reply paymentOnline(Req r) {
        JsonObject user = user(r, false);
        JsonObject item = paidItem(r);
        JsonObject code = discountCode(r.s("discount_code"));
        if (item == null) return ok(obj("status", false, "message", "محصول یافت نشد"));
        if (code == null && !r.s("discount_code").isEmpty()) return ok(obj("status", false, "message", "کد تخفیف معتبر نیست"));
        long amount = amount(item, code);
        if (amount == 0) {
            enroll(user, item);
            return new Reply(201, obj("status", true, "message", "ثبت نام با موفقیت انجام شد"));
        }
        String id = String.valueOf(payments.size() + 1);
        payments.put(id, obj("user", str(user, "uuid"), "item", str(item, "uuid"), "amount", amount));
        return ok(obj("status", true, "url", baseUrl() + "gateway/" + id));
    }

    /** Paid from the wallet when the balance covers it and the PaymentGateway lets it through. */
    private Reply paymentWallet(Req r) {
        JsonObject user = user(r, false);
        JsonObject item = paidItem(r);
        JsonObject code = discountCode(r.s("discount_code"));
        if (item == null) return ok(obj("status", false, "message", "محصول یافت نشد"));
        if (code == null && !r.s("discount_code").isEmpty()) return ok(obj("status", false, "message", "کد تخفیف معتبر نیست"));
        long amount = amount(item, code);
        long wallet = user.get("wallet").getAsLong();
        if (amount > wallet) return ok(obj("status", false, "message", "موجودی کیف پول کافی نیست"));
        if (amount > 0 && !paymentGateway.pay(str(user, "uuid"), amount))
            return ok(obj("status", false, "message", "پرداخت از کیف پول انجام نشد"));
        user.addProperty("wallet", wallet - amount);
        enroll(user, item);
        return ok(obj("status", true, "wallet", String.valueOf(wallet - amount), "message", "پرداخت با موفقیت انجام شد"));
    }

    // ---- serving

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                String rel = path.substring("files/".length());
                byte[] data = uploads.containsKey(rel) ? uploads.get(rel) : Files.readAllBytes(file(rel));
                if (encryptedFiles.containsKey(rel)) data = aes("AES/CTR/NoPadding", fileKeys, encryptedFiles.get(rel), data);
                String type = URLConnection.guessContentTypeFromName(rel);
                send(ex, 200, type == null ? "application/octet-stream" : type, data);
            } else if (path.startsWith("gateway/")) {
                JsonObject payment = payments.get(path.substring("gateway/".length()));
                if (payment == null) throw new Refused(404);
                send(ex, 200, "text/html; charset=utf-8", ("<html><body dir=\"rtl\"><h3>درگاه پرداخت</h3><p>مبلغ "
                        + payment.get("amount").getAsLong() + " تومان</p><p>پرداخت تایید نشد.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                Route route = routes.get(path);
                if (route == null) throw new Refused(404);
                Reply reply = route.handle(parse(ex));
                send(ex, reply.code(), "application/json; charset=utf-8", GSON.toJson(reply.json()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Refused e) {
            send(ex, e.code, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query, form fields and multipart text parts as params; multipart file parts as parts. */
    private static Req parse(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, Part> parts = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            decodeForm(new String(body, StandardCharsets.UTF_8), params);
        else if (type != null && type.startsWith("multipart/form-data")) {
            byte[] separator = ("--" + attribute(type, "boundary")).getBytes(StandardCharsets.ISO_8859_1);
            for (int at = indexOf(body, separator, 0), next; at >= 0 && (next = indexOf(body, separator, at + separator.length)) >= 0; at = next) {
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                String headers = new String(body, at + separator.length, headersEnd - at - separator.length, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String filename = attribute(headers, "filename");
                String partType = null;
                for (String line : headers.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                if (filename == null) params.put(attribute(headers, "name"), new String(data, StandardCharsets.UTF_8));
                else parts.put(attribute(headers, "name"), new Part(filename, partType, data));
            }
        }
        return new Req(params, parts);
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The value of name=value or name="value" in a header (null if absent). */
    private static String attribute(String header, String name) {
        for (String piece : header.split("[;\r\n]")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- shared helpers

    /** The user that uuid and api_token name; null for a guest (empty token) where allowed; else 401. */
    private JsonObject user(Req r, boolean guestAllowed) {
        String token = r.s("api_token");
        if (token.isEmpty() && guestAllowed) return null;
        for (JsonElement u : seed.getAsJsonArray("users"))
            if (!token.isEmpty() && str(u, "api_token").equals(token) && (r.s("uuid").isEmpty() || str(u, "uuid").equals(r.s("uuid"))))
                return u.getAsJsonObject();
        throw new Refused(401);
    }

    /** One page (1-based) of a list under key, with meta. */
    private static JsonObject page(JsonArray all, int page, int perPage, String key) {
        JsonArray items = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * perPage; i < all.size() && items.size() < perPage; i++) items.add(all.get(i));
        return obj(key, items, "meta", obj("per_page", perPage, "current_page", Math.max(page, 1), "total", all.size()));
    }

    private JsonArray catalogue(int type, String text) {
        JsonArray items = new JsonArray();
        for (JsonElement item : seed.getAsJsonArray("catalogue"))
            if (item.getAsJsonObject().get("type").getAsInt() == type && str(item, "title").toLowerCase().contains(text.toLowerCase()))
                items.add(item);
        return items;
    }

    private JsonArray hashtags(String text) {
        JsonArray found = new JsonArray();
        for (JsonElement tag : seed.getAsJsonArray("hashtags"))
            if (tag.getAsString().contains(text)) found.add(obj("title", tag.getAsString()));
        return found;
    }

    /** A catalogue item as the app's Obj_Data. */
    private JsonObject toData(JsonElement item, JsonObject user) {
        int sort = 0;
        while (!seed.getAsJsonArray("catalogue").get(sort).equals(item)) sort++;
        return obj("uuid", str(item, "uuid"), "title", str(item, "title"), "price", priceFor(user, item), "sort", sort + 1,
                "image_path", str(item, "image"), "description", str(item, "parent_title"), "category_title", str(item, "parent_title"));
    }

    /** The item's price, or "-2" when the user is registered in it or in a category that holds it. */
    private String priceFor(JsonObject user, JsonElement item) {
        JsonElement uuid = item.getAsJsonObject().get("uuid");
        if (user == null) return str(item, "price");
        for (JsonElement c : seed.getAsJsonArray("categories"))
            if (user.getAsJsonArray("enrolled").contains(c.getAsJsonObject().get("uuid")) && c.getAsJsonObject().getAsJsonArray("products").contains(uuid))
                return "-2";
        return user.getAsJsonArray("enrolled").contains(uuid) ? "-2" : str(item, "price");
    }

    private JsonArray cooperationsOf(JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("cooperation_requests"))
            if (str(c, "user").equals(str(user, "uuid"))) mine.add(c);
        return mine;
    }

    /**
     * The add button's config for a user with those requests: status_btn 0 with message_btn while the
     * latest request has no answer (a message of type 1; the user's own replies are type 0), else 1.
     */
    private JsonObject cooperationConfig(JsonArray requests) {
        boolean awaiting = requests.size() > 0;
        if (awaiting)
            for (JsonElement message : requests.get(requests.size() - 1).getAsJsonObject().getAsJsonArray("messages"))
                if (message.getAsJsonObject().get("type").getAsInt() == 1) awaiting = false;
        return awaiting ? obj("status_btn", 0, "message_btn", str(seed.get("cooperation_config"), "message_btn")) : obj("status_btn", 1);
    }

    private JsonObject cooperationOf(JsonObject user, int id) {
        return find(cooperationsOf(user), c -> c.getAsJsonObject().get("id").getAsInt() == id);
    }

    /**
     * A stored request as the app's CooperationData. The app opens an image attachment by its path as
     * given and prefixes video and audio with file_url, so an image's path goes out as a full address.
     */
    private JsonObject cooperationView(JsonObject request) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "title", "description", "created_at", "status", "status_text", "status_color", "message_count"})
            view.add(key, request.get(key));
        if (request.has("file")) {
            JsonObject file = request.getAsJsonObject("file").deepCopy();
            if (file.get("type").getAsInt() == 0) file.addProperty("path", baseUrl() + "files/" + str(file, "path"));
            view.add("file", file);
        }
        return view;
    }

    /** The order, webinar or product (catalogue item or category) that a payment request names. */
    private JsonObject paidItem(Req r) {
        try {
            if (!r.s("order_uuid").isEmpty()) return find(seed.getAsJsonArray("orders"), o -> str(o, "uuid").equals(r.s("order_uuid")));
            if (!r.s("webinar_uuid").isEmpty()) return find(seed.getAsJsonArray("webinars"), w -> str(w, "uuid").equals(r.s("webinar_uuid")));
            JsonArray products = new JsonArray();
            products.addAll(seed.getAsJsonArray("catalogue"));
            products.addAll(seed.getAsJsonArray("categories"));
            return find(products, p -> str(p, "uuid").equals(r.s("product_uuid")));
        } catch (Refused notFound) {
            return null;
        }
    }

    private JsonObject discountCode(String code) {
        for (JsonElement c : seed.getAsJsonArray("discount_codes"))
            if (!code.isEmpty() && str(c, "code").equalsIgnoreCase(code)) return c.getAsJsonObject();
        return null;
    }

    /** The item's price less the code's percent. */
    private static long amount(JsonObject item, JsonObject code) {
        long price = Long.parseLong(str(item, "price"));
        return code == null ? price : price - price * code.get("percent").getAsInt() / 100;
    }

    private static void enroll(JsonObject user, JsonObject item) {
        if (!user.getAsJsonArray("enrolled").contains(item.get("uuid"))) user.getAsJsonArray("enrolled").add(item.get("uuid"));
    }

    /**
     * The copy a file row opens itself (a pdf: downloaded under its own name, then decrypted), when
     * the seed names one; else the copy of path, which the download list keeps.
     */
    private static String onlinePath(JsonElement file) {
        return file.getAsJsonObject().has("online_path") ? str(file, "online_path") : str(file, "path");
    }

    /** The link as the app decrypts it: AES/CBC/PKCS5Padding, key link_keys[key_number], IV of zeros, Base64. */
    private String encryptLink(String path, int keyNumber) throws Exception {
        return Base64.getEncoder().encodeToString(aes("AES/CBC/PKCS5Padding", linkKeys, keyNumber, path.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] aes(String transformation, JsonArray keys, int keyNumber, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.get(keyNumber).getAsString().getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
        return cipher.doFinal(data);
    }

    /** A served file of stubs/files; 404 outside it or when missing. */
    private Path file(String rel) {
        Path p = filesDir.resolve(rel).normalize();
        if (!p.startsWith(filesDir) || !Files.isRegularFile(p)) throw new Refused(404);
        return p;
    }

    /** mm:ss of an audio file Java can read (WAV, AIFF, AU), else "". */
    private static String duration(byte[] data) {
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(data));
            long seconds = Math.round(format.getFrameLength() / (double) format.getFormat().getFrameRate());
            return String.format("%02d:%02d", seconds / 60, seconds % 60);
        } catch (Exception notAudio) {
            return "";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static JsonObject read(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, json);
    }

    /** A JSON object of name, value pairs; null values are left out. */
    private static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2)
            if (nameValues[i + 1] != null) o.add((String) nameValues[i], GSON.toJsonTree(nameValues[i + 1]));
        return o;
    }

    private static String str(JsonElement o, String name) {
        JsonElement v = o.getAsJsonObject().get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static JsonObject find(JsonArray items, Predicate<JsonElement> which) {
        for (JsonElement item : items) if (which.test(item)) return item.getAsJsonObject();
        throw new Refused(404);
    }

    private static JsonArray map(JsonArray items, java.util.function.Function<JsonElement, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) out.add(f.apply(item));
        return out;
    }
}
