/*
 * Part of the stand-in for the app's backend (see StandInServer): the user's address book, the
 * three contacts of each order, the identity and residence record, the signing code and signing,
 * and the credit authorisation with the credit page it serves. Per user it keeps, in the user's
 * data: "contacts" (the book), "residence" (the identity and residence record) with LoanModule's
 * flag "idInfoFinished", and "szAuth" (credit authorisation given); an order's contacts are kept
 * on the order (Orders), which signing moves on.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.Call;
import standin.StandInServer.Refusal;
import standin.StandInServer.User;

public final class ContactsModule implements StandInServer.Module {
    static final String CREDIT_PAGE = "agree/personalCredit.html";
    /** The order's three slots: direct family first, then two other contacts. */
    private static final String[][] SLOTS = {{"1", "直系亲属"}, {"0", "其他联系人"}, {"0", "其他联系人二"}};

    @Override
    public void install(StandInServer server) {
        Set<String> directCodes = directRelationCodes();

        // ---- address book
        server.secured("api/contact/getExContactList", call -> {
            boolean directOnly = call.body.has("relationType") && call.body.get("relationType").getAsInt() == 1;
            // Contacts already chosen for the order's slots are left out: a person fills one slot.
            Set<String> chosen = new HashSet<>();
            if (call.body.has("persons")) {
                for (JsonElement person : call.body.getAsJsonArray("persons")) {
                    chosen.add(key(string(person, "name"), string(person, "mobile")));
                }
            }
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject contact : book(call.user)) {
                if ((!directOnly || directCodes.contains(string(contact, "relation")))
                        && !chosen.contains(key(string(contact, "name"), string(contact, "mobile")))) {
                    answer.add(contact);
                }
            }
            return answer;
        });
        server.secured("api/contact/saveContact", call -> {
            JsonObject contact = contact(call, "name", "mobile", "relation");
            if (find(call.user, contact.get("name").getAsString(), contact.get("mobile").getAsString()) != null) {
                throw new Refusal("联系人已存在");
            }
            book(call.user).add(contact);
            return null;
        });
        server.secured("api/contact/updateContact", call -> {
            JsonObject old = find(call.user, call.string("oldName"), call.string("oldMobile"));
            if (old == null) {
                throw new Refusal("联系人不存在");
            }
            JsonObject contact = contact(call, "name", "mobile", "relation");
            List<JsonObject> book = book(call.user);
            book.set(book.indexOf(old), contact);
            return null;
        });
        server.secured("api/contact/deleteContact", call -> {
            if (!book(call.user).remove(find(call.user, call.string("name"), call.string("mobile")))) {
                throw new Refusal("联系人不存在");
            }
            return null;
        });

        // ---- the order's three contacts
        server.secured("api/contact/saveContactList", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            JsonArray infos = call.body.has("contactInfos") ? call.body.getAsJsonArray("contactInfos") : new JsonArray();
            if (infos.size() != SLOTS.length) {
                throw new Refusal("请填写三个联系人");
            }
            List<Object> slots = new ArrayList<>();
            for (int i = 0; i < SLOTS.length; i++) {
                JsonElement info = infos.get(i);
                if (isEmpty(string(info, "relationName")) || isEmpty(string(info, "relationPhone"))) {
                    throw new Refusal("请填写三个联系人");
                }
                // The slot comes from the position: direct family first.
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("relationTypeCode", SLOTS[i][0]);
                slot.put("relationTypeName", SLOTS[i][1]);
                slot.put("name", string(info, "relationName"));
                slot.put("mobile", string(info, "relationPhone"));
                slot.put("relationCode", string(info, "relationType"));
                slots.add(slot);
            }
            order.contacts.clear();
            order.contacts.addAll(slots);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderCode", order.orderCode);
            return answer;
        });

        // ---- identity and residence
        server.secured("api/identity/getIdentity", call -> call.user.data.getOrDefault("residence", new JsonObject()));
        server.secured("api/identity/updateIdentity", call -> {
            for (String key : new String[]{"educationLevel", "maritalStatus", "homeProvince", "homeCity", "homeCounty", "homeAddrDetail", "houseType"}) {
                if (isEmpty(call.string(key))) {
                    throw new Refusal("请完善身份信息");
                }
            }
            call.user.data.put("residence", call.body.deepCopy());
            call.user.data.put("idInfoFinished", true);
            return null;
        });

        // ---- signing
        server.secured("api/sign/signSendCode", call -> {
            if (!call.user.phone.equals(call.string("phone"))) {
                throw new Refusal("手机号与登录账号不符");
            }
            server.issueCode(call.user.phone);
            return null;
        });
        server.secured("api/sign/makeSign", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            if (order.statusCode != Orders.TO_SIGN) {
                throw new Refusal("当前状态不可签约");
            }
            if (isEmpty(call.string("makeLoanLogicNo")) || isEmpty(call.string("paymentLogicNo"))) {
                throw new Refusal("请选择放款和还款账户");
            }
            server.checkCode(call.user.phone, call.string("verificationCode"));
            order.status(Orders.SIGNED, "已签约");
            return null;
        });

        // ---- credit authorisation
        server.secured("api/loan/pBocShenzhen", call -> {
            if (!call.user.phone.equals(call.string("phone"))) {
                throw new Refusal("手机号与登录账号不符");
            }
            call.user.data.put("szAuth", true);
            return null;
        });
        server.secured("api/agree/queryPersonalCreditUrl", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("htmlStr", server.baseUrl() + CREDIT_PAGE);
            return answer;
        });
        server.open(CREDIT_PAGE, call -> new StandInServer.Raw("text/html; charset=utf-8",
                "<html><body><h3>个人征信授权书</h3><p>本人授权查询本人的个人征信信息。</p></body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    /** Adds a contact to the user's address book. */
    public static void addContact(User user, String name, String mobile, String relation) {
        JsonObject contact = new JsonObject();
        contact.addProperty("name", name);
        contact.addProperty("mobile", mobile);
        contact.addProperty("relation", relation);
        book(user).add(contact);
    }

    /** The codes of the direct-family dictionary, from the dictionaries MetaModule ships. */
    private static Set<String> directRelationCodes() {
        Set<String> codes = new HashSet<>();
        try (Reader reader = Files.newBufferedReader(Paths.get(MetaModule.DATA), StandardCharsets.UTF_8)) {
            for (JsonElement dictionary : StandInServer.GSON.fromJson(reader, JsonObject.class).getAsJsonArray("dictionaries")) {
                if ("直系亲属关系".equals(string(dictionary, "queryDictName"))) {
                    for (JsonElement item : dictionary.getAsJsonObject().getAsJsonArray("datas")) {
                        codes.add(string(item, "code"));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + MetaModule.DATA, e);
        }
        return codes;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> book(User user) {
        return (List<JsonObject>) user.data.computeIfAbsent("contacts", key -> new ArrayList<JsonObject>());
    }

    private static JsonObject find(User user, String name, String mobile) {
        for (JsonObject contact : book(user)) {
            if (key(name, mobile).equals(key(string(contact, "name"), string(contact, "mobile")))) {
                return contact;
            }
        }
        return null;
    }

    /** A contact of the book from the body's fields, each of them required. */
    private static JsonObject contact(Call call, String... keys) throws Refusal {
        JsonObject contact = new JsonObject();
        for (String key : keys) {
            if (isEmpty(call.string(key))) {
                throw new Refusal("请完善联系人信息");
            }
            contact.addProperty(key, call.string(key));
        }
        return contact;
    }

    private static String key(String name, String mobile) {
        return name + "\n" + mobile;
    }

    private static String string(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
