/*
 * Part of the stand-in for the app's backend (see StandInServer): the sections of each upload
 * folder of an order (a fixed catalogue shipped in uploads.json beside this file, by the folder
 * codes getFirstInfos answers), temporary storage credentials, and the object store the app's
 * storage SDK puts pictures into: a bucket under this server's own address, which keeps each PUT
 * (after checking its signature) and serves it back. updateLoanOrder keeps the materials saved per
 * order and folder; complete tells getFirstInfos which folders are saved.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UploadModule implements StandInServer.Module {
    /** Read from the project root, where tests and the start command run. */
    private static final String DATA = "stubs/server/standin/uploads.json";
    private static JsonObject catalogue;

    /** accessKeyId → {secret, token} of each temporary identity issued. */
    private final Map<String, String[]> identities = new ConcurrentHashMap<>();
    /** Object key → {content type, bytes}. */
    private final Map<String, Object[]> objects = new ConcurrentHashMap<>();
    private String endpoint;

    private static synchronized JsonObject catalogue() {
        if (catalogue == null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
                catalogue = StandInServer.GSON.fromJson(reader, JsonObject.class);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + DATA, e);
            }
        }
        return catalogue;
    }

    private static String bucket() {
        return catalogue().get("bucket").getAsString();
    }

    /** The sections of a folder. */
    private static JsonArray sections(String folder) throws StandInServer.Refusal {
        JsonElement sections = folder == null ? null : catalogue().getAsJsonObject("sections").get(folder);
        if (sections == null) {
            throw new StandInServer.Refusal("资料目录不存在");
        }
        return sections.getAsJsonArray();
    }

    /** The materials saved per "orderCode/folderCode" for the user. */
    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> saved(StandInServer.User user) {
        return (Map<String, JsonObject>) user.data.computeIfAbsent("uploads", k -> new ConcurrentHashMap<String, JsonObject>());
    }

    /** Whether updateLoanOrder saved the folder of the order: getFirstInfos' completeStatus 1. */
    public static boolean complete(StandInServer.User user, String orderCode, String folderCode) {
        return saved(user).containsKey(orderCode + "/" + folderCode);
    }

    /** A new place in the bucket under the folder (bucket, endpoint, fileName, unique); the app adds the extension. */
    JsonObject place(String folder) {
        String unique = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("bucket", bucket());
        answer.addProperty("endpoint", endpoint);
        answer.addProperty("fileName", folder + "/" + unique);
        answer.addProperty("unique", unique);
        return answer;
    }

    /** What arrived in the bucket under the key, or null. */
    byte[] stored(String key) {
        Object[] object = key == null ? null : objects.get(key);
        return object == null ? null : (byte[]) object[1];
    }

    @Override
    public void install(StandInServer server) {
        endpoint = server.baseUrl().substring(0, server.baseUrl().length() - 1);

        server.secured("api/upload/getSecondtInfos", call -> sections(call.string("resourceCode")).deepCopy());

        server.secured("api/upload/getTmpIdentity", call -> {
            String id = "STS." + UUID.randomUUID().toString().replace("-", "");
            String[] identity = {UUID.randomUUID().toString(), UUID.randomUUID().toString()};
            // Issued identities stay valid for the life of this server and are never removed,
            // whereas STS temporary credentials expire after a set time.
            identities.put(id, identity);
            JsonObject answer = new JsonObject();
            answer.addProperty("accessKeyId", id);
            answer.addProperty("accessKeySecret", identity[0]);
            answer.addProperty("securityToken", identity[1]);
            return answer;
        });

        // Each picture gets a key of its own under the order.
        server.secured("api/upload/getUpInfoConfig", call -> {
            if (call.string("fileName") == null || call.string("orderCode") == null) {
                throw new StandInServer.Refusal("参数错误");
            }
            return place("orders/" + call.string("orderCode"));
        });

        // The order must be the user's; every material must name a section of the folder and an
        // object stored in the bucket.
        server.secured("api/upload/updateLoanOrder", call -> {
            Orders.find(call.user, call.string("orderCode"));
            String folder = call.string("firstMaterialInfoCode");
            List<String> sections = new ArrayList<>();
            for (JsonElement section : sections(folder)) {
                sections.add(section.getAsJsonObject().get("resourceCode").getAsString());
            }
            for (JsonElement material : call.body.getAsJsonArray("materialInfos")) {
                JsonObject info = material.getAsJsonObject();
                if (!sections.contains(info.get("nextMaterialInfoCode").getAsString())) {
                    throw new StandInServer.Refusal("资料目录不存在");
                }
                if (!objects.containsKey(info.get("materialInfoURL").getAsString())) {
                    throw new StandInServer.Refusal("资料未上传");
                }
            }
            saved(call.user).put(call.string("orderCode") + "/" + folder, call.body);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderCode", call.string("orderCode"));
            return answer;
        });

        // A fixed section answers one entry whose attachInfos fill its rows; any other section
        // answers one entry per picture.
        server.secured("api/upload/queryOrderImageInfo", call -> {
            JsonArray sections = sections(call.string("parentImageCode"));
            JsonObject req = saved(call.user).get(call.string("orderCode") + "/" + call.string("parentImageCode"));
            JsonArray answer = new JsonArray();
            if (req == null) {
                return answer;
            }
            for (JsonElement element : sections) {
                JsonObject section = element.getAsJsonObject();
                String code = section.get("resourceCode").getAsString();
                boolean fixed = section.getAsJsonArray("materialInfos").size() > 0;
                JsonObject entry = null;
                for (JsonElement material : req.getAsJsonArray("materialInfos")) {
                    JsonObject info = material.getAsJsonObject();
                    if (!code.equals(info.get("nextMaterialInfoCode").getAsString())) {
                        continue;
                    }
                    JsonObject picture = new JsonObject();
                    picture.addProperty("ossUrl", endpoint + "/" + bucket() + "/" + info.get("materialInfoURL").getAsString());
                    for (String key : new String[]{"materialInfoKey", "materialInfoName", "materialInfoURL"}) {
                        picture.add(key, info.get(key));
                    }
                    if (entry == null || !fixed) {
                        entry = new JsonObject();
                        entry.addProperty("nextImageCode", code);
                        entry.add("nextImageName", section.get("resourceName"));
                        entry.add("reservedCode", req.get("reservedCode"));
                        entry.add("reservedPassword", req.get("reservedPassword"));
                        entry.add("attachInfos", new JsonArray());
                        answer.add(entry);
                    }
                    if (fixed) {
                        picture.add("lastImageCode", info.get("lastMaterialInfoCode"));
                        picture.add("lastImageName", info.get("materialInfoName"));
                        entry.getAsJsonArray("attachInfos").add(picture);
                    } else {
                        for (Map.Entry<String, JsonElement> field : picture.entrySet()) {
                            entry.add(field.getKey(), field.getValue());
                        }
                    }
                }
            }
            return answer;
        });

        server.context("/" + bucket() + "/", this::object);
    }

    // ---- the bucket: PUT stores an object under a signed request, GET serves it back

    private void object(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String key = path.substring(bucket().length() + 2);
            if ("PUT".equals(exchange.getRequestMethod())) {
                // Only the signature and token are checked here: the Date header enters the string
                // to sign but its distance from the server clock is never tested, unlike OSS,
                // which refuses a request whose time is too far off with RequestTimeTooSkewed.
                String refusal = refusal(exchange, path);
                // The body is stored without comparing it to any Content-MD5 header, which only
                // enters the signature; OSS refuses a body that does not match its Content-MD5
                // with InvalidDigest.
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                if (refusal != null) {
                    error(exchange, 403, refusal);
                    return;
                }
                objects.put(key, new Object[]{exchange.getRequestHeaders().getFirst("Content-Type"), bytes});
                exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                exchange.sendResponseHeaders(200, -1);
            } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(key)) {
                Object[] object = objects.get(key);
                byte[] bytes = (byte[]) object[1];
                exchange.getResponseHeaders().set("Content-Type", object[0] == null ? "application/octet-stream" : (String) object[0]);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                // Every method other than PUT, and GET of a stored key, gets 404 NoSuchKey here,
                // including HEAD and DELETE of an object that exists, which OSS would answer with
                // the object's metadata or by deleting it.
                error(exchange, 404, "NoSuchKey");
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Why the request is refused (an error code), or null: it must carry an issued access key id
     * with its security token, and the signature "OSS id:base64(HMAC-SHA1(secret, VERB\nMD5\n
     * type\ndate\nx-oss-headers + /bucket/key))".
     */
    private String refusal(HttpExchange exchange, String resource) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return "AccessDenied";
        }
        String id = authorization.substring(4, authorization.lastIndexOf(':'));
        String[] identity = identities.get(id);
        if (identity == null) {
            return "InvalidAccessKeyId";
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(), values.get(0).trim());
            }
        });
        if (!identity[1].equals(ossHeaders.get("x-oss-security-token"))) {
            return "InvalidSecurityToken";
        }
        // The resource signed is the bare request path, so query sub-resources are never added to
        // it as OSS does in its canonicalized resource; a signed request with a query string can
        // therefore match here and fail against OSS.
        String toSign = exchange.getRequestMethod() + "\n"
                + header(exchange, "Content-MD5") + "\n"
                + header(exchange, "Content-Type") + "\n"
                + header(exchange, "Date") + "\n"
                + ossHeaders.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue() + "\n").collect(Collectors.joining())
                + resource;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(identity[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
            return authorization.equals("OSS " + id + ":" + signature) ? null : "SignatureDoesNotMatch";
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        String requestId = UUID.randomUUID().toString();
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + exchange.getLocalAddress().getHostString()
                + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
