/*
 * Part of the stand-in for the app's backend (see StandInServer): the loan application. Products
 * and the upload folders every order gets are a fixed catalogue in loan.json beside this file;
 * orders live in Orders; the user's base info, work info and finished flags in User.data; his org is
 * his bound salesman's (SalesModule).
 * Other areas set the flags they own: "idInfoFinished" (identity), "szAuth" (credit auth), and
 * fill an order's contacts; a folder is complete once UploadModule has its materials.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoanModule implements StandInServer.Module {
    /** The CQ org; a user with no bound salesman belongs to it. */
    public static final String CQ_ORG = "8100";
    private static final List<String> WORK_KEYS = Arrays.asList("companyName", "companyProperty", "industry", "payDay",
            "companyProvince", "companyCity", "companyCounty", "addressDetail", "companyTell",
            "dep", "post", "entryTime", "workPeriod", "paySalaryWay", "wages", "socialSecurity");
    private static final List<String> SELF_KEYS = Arrays.asList("place", "estDate", "monRent", "empNum",
            "monAvgTurnover", "monProfit", "costPayment");
    private static final List<Integer> EDITABLE = Arrays.asList(Orders.NEW, 3, 10);
    private static final Map<String, String> AGREEMENTS = new LinkedHashMap<>();

    static {
        AGREEMENTS.put("queryPosenalUrl", "personal");
        AGREEMENTS.put("queryAuthUrl", "credit");
        AGREEMENTS.put("queryPengYuanUrl", "pengyuan");
    }

    private static final JsonObject CATALOGUE = read("stubs/server/standin/loan.json");
    private static final JsonObject META = read("stubs/server/standin/meta.json");

    @Override
    public void install(StandInServer server) {
        server.secured("api/loan/queryOrg", call -> {
            Map<?, ?> salesman = (Map<?, ?>) call.user.data.get("salesman");
            return salesman != null && salesman.get("orgCode") != null ? salesman.get("orgCode") : CQ_ORG;
        });
        server.secured("api/loan/hasSZAuth", call -> flag(call, "szAuth"));
        server.secured("api/loan/savaBaseInfo", call -> {
            String property = call.string("companyProperty");
            if (empty(call.string("companyName")) || empty(call.string("date")) || dictionaryName("单位性质", property) == null
                    || !Arrays.asList("0", "1").contains(call.string("workType"))) {
                throw new StandInServer.Refusal("请完善单位信息");
            }
            call.user.data.put("baseInfo", call.body);
            return null;
        });
        server.secured("api/loan/getProductList", call -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement product : CATALOGUE.getAsJsonArray("products")) {
                JsonObject listed = product.getAsJsonObject().deepCopy();
                listed.remove("terms");
                products.add(listed);
            }
            return products;
        });
        server.secured("api/loan/getProductTerms", call -> {
            List<Map<String, Integer>> terms = new ArrayList<>();
            for (JsonElement term : product(call.string("productCode")).getAsJsonArray("terms")) {
                terms.add(Collections.singletonMap("term", term.getAsInt()));
            }
            return terms;
        });
        server.secured("api/loan/saveLoanOrder", call -> {
            if (Orders.inProgress(call.user)) {
                throw new StandInServer.Refusal("您有一笔申请正在进行中");
            }
            checkLoan(call);
            Orders.Order order = newOrder(call.user, call.string("productCode"), call.string("applyAmount"),
                    call.string("applyPeriod"), call.string("loanPurposeCode"));
            order.latitude = call.string("latitude");
            order.longitude = call.string("longitude");
            order.deviceId = call.string("deviceId");
            return code(order);
        });
        server.secured("api/loan/contunueApply", call -> {
            Orders.Order order = editable(call);
            checkLoan(call);
            order.orderAmount = call.string("applyAmount");
            order.term = call.string("applyPeriod");
            order.productCode = call.string("productCode");
            order.loanPurposeCode = call.string("loanPurposeCode");
            return code(order);
        });
        server.secured("api/order/queryOrderDetail", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            JsonObject product = product(order.productCode);
            String workType = baseInfo(call).has("workType") ? baseInfo(call).get("workType").getAsString() : "0";
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("loanPurposeCode", order.loanPurposeCode);
            detail.put("loanPurposeName", dictionaryName("贷款用途", order.loanPurposeCode));
            detail.put("applyAmount", order.orderAmount);
            detail.put("applyPeriod", Integer.parseInt(order.term));
            detail.put("productCode", order.productCode);
            detail.put("maxAmount", product.get("amountMax").getAsInt() + ".00");
            detail.put("minAmount", product.get("amountMin").getAsInt() + ".00");
            detail.put("identityTypeCode", workType);
            detail.put("identityTypeName", "1".equals(workType) ? "自雇" : "授薪");
            return detail;
        });
        server.secured("api/order/getFirstInfos", call -> folders(call.user, Orders.find(call.user, call.string("orderCode"))));
        server.secured("api/contact/getThreeContact", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            Map<String, Object> contacts = new LinkedHashMap<>();
            contacts.put("completeStatus", order.contacts.size() >= 3 ? "1" : "0");
            contacts.put("contactInfos", order.contacts);
            return contacts;
        });
        // Submitting needs every required folder uploaded.
        server.secured("api/order/commitOrder", call -> {
            Orders.Order order = editable(call);
            for (Map<String, Object> folder : folders(call.user, order)) {
                if ("D00001".equals(folder.get("isRequired")) && ((Number) folder.get("completeStatus")).intValue() != 1) {
                    throw new StandInServer.Refusal("请先上传" + folder.get("resourceName"));
                }
            }
            order.status(Orders.SUBMITTED, "审核中");
            return code(order);
        });

        server.secured("api/identity/isFinisheIdInfo", call -> flag(call, "idInfoFinished"));
        server.secured("api/work/isFinishedWork", call -> flag(call, "workFinished"));
        server.secured("api/work/isFinishSelfInfo", call -> flag(call, "selfWorkFinished"));
        server.secured("api/work/getWorkInfo", call -> call.user.data.getOrDefault("workInfo", new JsonObject()));
        for (String path : new String[]{"api/work/getSelfEmployWorkInfo", "api/work/getSelfEmploers"}) {
            server.secured(path, call -> call.user.data.getOrDefault("selfWorkInfo", new JsonObject()));
        }
        for (String path : new String[]{"api/work/saveWorkInfo", "api/work/addWorkInfo"}) {
            server.secured(path, call -> saveWork(call, "workInfo", WORK_KEYS, "workFinished"));
        }
        for (String path : new String[]{"api/work/saveSelfEmployWorkInfo", "api/work/updateSelfInfo"}) {
            server.secured(path, call -> saveWork(call, "selfWorkInfo", SELF_KEYS, "selfWorkFinished"));
        }

        // The agreement pages differ by org: the CQ org has one combined personal authorisation.
        AGREEMENTS.forEach((query, page) -> server.secured("api/agree/" + query, call ->
                Collections.singletonMap("htmlStr", server.baseUrl() + "agree/" + page + ".html?orgCode=" + call.string("orgCode"))));
        AGREEMENTS.values().forEach(page -> server.open("agree/" + page + ".html", call -> {
            String title = page.equals("credit") ? "征信授权书" : page.equals("pengyuan") ? "鹏元征信授权书"
                    : CQ_ORG.equals(call.query.get("orgCode")) ? "个人信息授权书" : "个人信息使用授权书";
            return new StandInServer.Raw("text/html; charset=utf-8", ("<html><body><h3>" + title
                    + "</h3><p>本人同意贵机构依法查询、使用本人信息。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }));
    }

    /** A new order of the user with the upload folders of the catalogue, none uploaded yet. */
    public static Orders.Order newOrder(StandInServer.User user, String productCode, String amount, String term, String purposeCode) {
        Orders.Order order = Orders.create(user, amount, term);
        order.productCode = productCode;
        order.loanPurposeCode = purposeCode;
        for (JsonElement folder : CATALOGUE.getAsJsonArray("folders")) {
            Map<String, Object> copy = StandInServer.GSON.fromJson(folder, Map.class);
            copy.put("completeStatus", 0);
            order.folders.add(copy);
        }
        return order;
    }

    /** The order's folders, those the upload screens saved (UploadModule) marked complete. */
    private static List<Map<String, Object>> folders(StandInServer.User user, Orders.Order order) {
        for (Map<String, Object> folder : order.folders) {
            if (UploadModule.complete(user, order.orderCode, (String) folder.get("resourceCode"))) {
                folder.put("completeStatus", 1);
            }
        }
        return order.folders;
    }

    private static boolean flag(StandInServer.Call call, String key) {
        return Boolean.TRUE.equals(call.user.data.get(key));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static JsonObject baseInfo(StandInServer.Call call) {
        return (JsonObject) call.user.data.getOrDefault("baseInfo", new JsonObject());
    }

    private static JsonObject product(String productCode) throws StandInServer.Refusal {
        for (JsonElement product : CATALOGUE.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("productCode").getAsString().equals(productCode)) {
                return product.getAsJsonObject();
            }
        }
        throw new StandInServer.Refusal("产品不存在");
    }

    /** The amount within the product's limits, a term it offers and a known purpose. */
    private static void checkLoan(StandInServer.Call call) throws StandInServer.Refusal {
        JsonObject product = product(call.string("productCode"));
        double amount = Double.parseDouble(String.valueOf(call.string("applyAmount")));
        if (amount < product.get("amountMin").getAsInt() || amount > product.get("amountMax").getAsInt()) {
            throw new StandInServer.Refusal("借款金额超出产品额度");
        }
        if (!product.getAsJsonArray("terms").contains(call.body.get("applyPeriod"))) {
            throw new StandInServer.Refusal("产品无此期限");
        }
        if (dictionaryName("贷款用途", call.string("loanPurposeCode")) == null) {
            throw new StandInServer.Refusal("请选择借款用途");
        }
    }

    private static Orders.Order editable(StandInServer.Call call) throws StandInServer.Refusal {
        Orders.Order order = Orders.find(call.user, call.string("orderCode"));
        if (!EDITABLE.contains(order.statusCode)) {
            throw new StandInServer.Refusal("当前状态不可修改申请");
        }
        return order;
    }

    private static Map<String, String> code(Orders.Order order) {
        return Collections.singletonMap("orderCode", order.orderCode);
    }

    private static Object saveWork(StandInServer.Call call, String key, List<String> required, String finished) throws StandInServer.Refusal {
        for (String field : required) {
            if (empty(call.string(field))) {
                throw new StandInServer.Refusal("请完善工作信息");
            }
        }
        call.user.data.put(key, call.body);
        call.user.data.put(finished, true);
        return null;
    }

    /** The name of a code in one of the dictionaries MetaModule serves, or null. */
    private static String dictionaryName(String dictionary, String code) {
        for (JsonElement each : META.getAsJsonArray("dictionaries")) {
            if (each.getAsJsonObject().get("queryDictName").getAsString().equals(dictionary)) {
                for (JsonElement item : each.getAsJsonObject().getAsJsonArray("datas")) {
                    if (item.getAsJsonObject().get("code").getAsString().equals(code)) {
                        return item.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject read(String path) {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return StandInServer.GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}
