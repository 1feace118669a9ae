/*
 * Part of the stand-in for the app's backend (see StandInServer): bank cards bound after an SMS
 * check, the user's orders page by page (from the shared Orders store), signing appointments at
 * the signing points, the signing terms with their repayment plan, and the agreement pages. Its
 * fixed catalogues (banks, signing points with their closed weekdays and periods, the loan rate)
 * are in records.json beside this file.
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads records.json into data once in install and then serves every endpoint from it and from
 * in-memory maps held by this module instance, while SERIAL is static. Binding a card takes two
 * calls: preTieBank checks the bank, the card number (12 to 19 digits), the phone and the province
 * and city. It refuses a card the user already has, reuses or creates a pending binding under its
 * uniqueCode, and issues a code under smsKey(phone). sureTieBank then must match that binding's
 * user, outBizNbr and payOrderNo and the code before the card joins the user's list. Appointments
 * rely on poinTime having handed out a period, since makeAppoint accepts only ids in periods and
 * moves the order to BOOKED, which signDetail reads back. Each agreement endpoint stores a
 * generated page under a fresh id that an open path then serves.
 */
public final class RecordsModule implements StandInServer.Module {
    /** Read from the project root, where tests and the start command run. */
    private static final String DATA = "stubs/server/standin/records.json";
    private static final String CARDS = "records.cards";
    /** The status an order waits in for its signing appointment, and the one it is booked in. */
    public static final int TO_BOOK = 6, BOOKED = 7;
    private static final AtomicInteger SERIAL = new AtomicInteger(1);

    private JsonObject data;
    /** Bindings waiting for their SMS code, by uniqueCode. */
    private final Map<String, JsonObject> pending = new ConcurrentHashMap<>();
    /** The periods handed out by poinTime, by signingPeriodId, and their ids by point|date|index. */
    private final Map<Integer, JsonObject> periods = new ConcurrentHashMap<>();
    private final Map<String, Integer> periodIds = new ConcurrentHashMap<>();
    /** The booked period of each order, by orderCode. */
    private final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();

    /** The key under which the SMS code for binding a card with this reserved phone is kept. */
    public static String smsKey(String phone) {
        return "bank:" + phone;
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> cards(StandInServer.User user) {
        return (List<JsonObject>) user.data.computeIfAbsent(CARDS, k -> new ArrayList<JsonObject>());
    }

    @Override
    public void install(StandInServer server) {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            data = StandInServer.GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
        server.secured("api/bank/queryBankAccountList", call -> data.get("banks"));
        server.secured("api/bank/queryBankList", call -> cards(call.user));
        server.secured("api/bank/preTieBank", call -> preTieBank(server, call));
        server.secured("api/bank/sureTieBank", call -> sureTieBank(server, call));

        server.secured("api/order/queryOrderList", call -> {
            List<Orders.Order> all = Orders.list(call.user);
            int size = Integer.parseInt(call.string("pageSize"));
            int from = Math.min(all.size(), (Integer.parseInt(call.string("pageNum")) - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", all.size());
            page.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            return page;
        });

        server.secured("api/sign/pointList", call -> {
            JsonArray points = new JsonArray();
            for (JsonElement point : data.getAsJsonArray("signingPoints")) {
                JsonObject place = point.getAsJsonObject().deepCopy();
                place.remove("periods");
                place.remove("closedWeekdays");
                points.add(place);
            }
            return points;
        });
        server.secured("api/sign/pointDate", call -> {
            JsonObject point = point(call.string("signingPointId"));
            JsonArray dates = new JsonArray();
            for (LocalDate day : openDays(point)) {
                JsonObject date = new JsonObject();
                date.addProperty("signDate", day.toString());
                date.add("signingPointId", point.get("id"));
                dates.add(date);
            }
            return dates;
        });
        server.secured("api/sign/poinTime", call -> {
            JsonObject point = point(call.string("signingPointId"));
            String date = call.string("signDate");
            if (date == null || !openDays(point).contains(LocalDate.parse(date))) {
                throw new StandInServer.Refusal("该日期暂无可选时间段");
            }
            JsonArray times = new JsonArray();
            JsonArray open = point.getAsJsonArray("periods");
            for (int i = 0; i < open.size(); i++) {
                times.add(period(point, date, i));
            }
            return times;
        });
        server.secured("api/sign/makeAppoint", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            if (order.statusCode != TO_BOOK && order.statusCode != BOOKED) {
                throw new StandInServer.Refusal("当前订单不可预约面签");
            }
            JsonObject period = periods.get(Integer.parseInt(call.string("signingPeriodId")));
            if (period == null) {
                throw new StandInServer.Refusal("请选择预约时间段");
            }
            bookings.put(order.orderCode, period);
            order.status(BOOKED, "已预约面签");
            return null;
        });
        server.secured("api/sign/signDetail", call -> {
            JsonObject booking = bookings.get(Orders.find(call.user, call.string("orderCode")).orderCode);
            if (booking == null) {
                throw new StandInServer.Refusal("暂无预约信息");
            }
            JsonObject detail = booking.deepCopy();
            JsonObject place = point(detail.remove("signingPointId").getAsString()).deepCopy();
            place.remove("periods");
            place.remove("closedWeekdays");
            detail.add("reservationSigningPointBO", place);
            return detail;
        });
        server.secured("api/sign/querySignInfo", call -> signInfo(Orders.find(call.user, call.string("orderCode"))));

        agreement(server, "queryContractUrl", "contract", "借款合同");
        agreement(server, "queryTrartUrl", "transfer", "划扣授权书");
        agreement(server, "queryImportantUrl", "important", "重要事项告知书");
    }

    // ---- bank cards

    private Object preTieBank(StandInServer server, StandInServer.Call call) throws StandInServer.Refusal {
        String bankName = null;
        for (JsonElement bank : data.getAsJsonArray("banks")) {
            if (bank.getAsJsonObject().get("bankCode").getAsString().equals(call.string("bankCode"))) {
                bankName = bank.getAsJsonObject().get("bankName").getAsString();
            }
        }
        String cardNo = call.string("bankCardNo");
        String phone = call.string("phone");
        if (bankName == null) {
            throw new StandInServer.Refusal("请选择开户银行");
        }
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            throw new StandInServer.Refusal("银行卡号有误");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StandInServer.Refusal("请输入正确的手机号！");
        }
        if (call.string("provCode") == null || call.string("cityCode") == null) {
            throw new StandInServer.Refusal("请选择开户省市");
        }
        for (JsonObject card : cards(call.user)) {
            if (card.get("bankCardNbr").getAsString().equals(cardNo)) {
                throw new StandInServer.Refusal("该银行卡已绑定");
            }
        }
        // Asking again for the same card and phone resends the code for the same binding.
        JsonObject bind = null;
        for (JsonObject waiting : pending.values()) {
            if (waiting.get("user").getAsString().equals(call.user.userId)
                    && waiting.get("bankCardNo").getAsString().equals(cardNo) && waiting.get("phone").getAsString().equals(phone)) {
                bind = waiting;
            }
        }
        if (bind == null) {
            int serial = SERIAL.getAndIncrement();
            bind = call.body.deepCopy();
            bind.addProperty("user", call.user.userId);
            bind.addProperty("bankName", bankName);
            bind.addProperty("outBizNbr", "OB" + serial);
            bind.addProperty("payOrderNo", "PO" + serial);
            bind.addProperty("uniqueCode", "U" + System.nanoTime() + serial);
            pending.put(bind.get("uniqueCode").getAsString(), bind);
        }
        server.issueCode(smsKey(phone));
        JsonObject answer = new JsonObject();
        answer.addProperty("bizStatus", "PROCESSING");
        answer.add("outBizNbr", bind.get("outBizNbr"));
        answer.add("payOrderNo", bind.get("payOrderNo"));
        answer.addProperty("respCode", "0000");
        answer.addProperty("respMsg", "短信验证码已发送");
        answer.add("uniqueCode", bind.get("uniqueCode"));
        return answer;
    }

    private Object sureTieBank(StandInServer server, StandInServer.Call call) throws StandInServer.Refusal {
        JsonObject bind = call.string("uniqueCode") == null ? null : pending.get(call.string("uniqueCode"));
        if (bind == null || !bind.get("user").getAsString().equals(call.user.userId)
                || !bind.get("outBizNbr").getAsString().equals(call.string("outBizNbr"))
                || !bind.get("payOrderNo").getAsString().equals(call.string("payOrderNo"))) {
            throw new StandInServer.Refusal("绑卡请求不存在，请重新获取验证码");
        }
        server.checkCode(smsKey(bind.get("phone").getAsString()), call.string("smsCode"));
        pending.remove(call.string("uniqueCode"));
        JsonObject card = new JsonObject();
        card.add("bankCardNbr", bind.get("bankCardNo"));
        card.add("bankCode", bind.get("bankCode"));
        card.add("openBankName", bind.get("bankName"));
        card.addProperty("bindStatus", "1");
        card.add("provCode", bind.get("provCode"));
        card.add("provName", bind.get("provName"));
        card.add("cityCode", bind.get("cityCode"));
        card.add("cityName", bind.get("cityName"));
        card.add("mobile", bind.get("phone"));
        card.addProperty("custName", call.user.name);
        card.addProperty("custNbr", call.user.customerCode);
        card.addProperty("logicCardNbr", "LC" + SERIAL.getAndIncrement());
        cards(call.user).add(card);
        JsonObject answer = new JsonObject();
        answer.addProperty("bizStatus", "SUCCESS");
        answer.add("logicCardNbr", card.get("logicCardNbr"));
        answer.add("outBizNbr", bind.get("outBizNbr"));
        answer.addProperty("respCode", "0000");
        answer.addProperty("respMsg", "绑卡成功");
        return answer;
    }

    // ---- signing points and appointments

    private JsonObject point(String id) throws StandInServer.Refusal {
        for (JsonElement point : data.getAsJsonArray("signingPoints")) {
            if (point.getAsJsonObject().get("id").getAsString().equals(id)) {
                return point.getAsJsonObject();
            }
        }
        throw new StandInServer.Refusal("面签网点不存在");
    }

    /** The days from today on, within bookingDays, on which the point is open. */
    private List<LocalDate> openDays(JsonObject point) {
        List<Integer> closed = new ArrayList<>();
        point.getAsJsonArray("closedWeekdays").forEach(day -> closed.add(day.getAsInt()));
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < data.get("bookingDays").getAsInt(); i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            if (!closed.contains(day.getDayOfWeek().getValue())) {
                days.add(day);
            }
        }
        return days;
    }

    /** The index-th period of the point on the date, with an id that stays the same for it. */
    private JsonObject period(JsonObject point, String date, int index) {
        String key = point.get("id").getAsString() + "|" + date + "|" + index;
        int id = periodIds.computeIfAbsent(key, k -> SERIAL.getAndIncrement());
        JsonArray times = point.getAsJsonArray("periods").get(index).getAsJsonArray();
        JsonObject period = new JsonObject();
        period.addProperty("signingPeriodId", id);
        period.addProperty("signDate", date);
        period.add("startTime", times.get(0));
        period.add("endTime", times.get(1));
        period.add("signingPointId", point.get("id"));
        periods.put(id, period);
        return period;
    }

    // ---- signing terms

    /**
     * Equal monthly instalments (A01) over the term at the annual rate held in records.json.
     */
    private JsonObject signInfo(Orders.Order order) throws StandInServer.Refusal {
        if (order.statusCode != Orders.TO_SIGN) {
            throw new StandInServer.Refusal("当前订单不可签约");
        }
        JsonObject loan = data.getAsJsonObject("loan");
        double amount = Double.parseDouble(order.orderAmount);
        int term = Integer.parseInt(order.term);
        double rate = loan.get("interestRate").getAsDouble() / 100 / 12;
        double growth = Math.pow(1 + rate, term);
        double instalment = Math.round(amount * rate * growth / (growth - 1) * 100) / 100.0;
        double total = instalment * term;
        JsonArray plans = new JsonArray();
        for (int i = 1; i <= term; i++) {
            JsonObject plan = new JsonObject();
            plan.addProperty("sterm", String.valueOf(i));
            plan.addProperty("repayAmount", money(instalment));
            plan.addProperty("remark", "第" + i + "期");
            plans.add(plan);
        }
        JsonObject info = new JsonObject();
        info.addProperty("contractAmountLower", money(amount));
        info.add("interestRate", loan.get("interestRate"));
        info.addProperty("period", term);
        info.addProperty("repayAmountLower", money(instalment));
        info.add("repayPlans", plans);
        info.add("repaymentWay", loan.get("repaymentWay"));
        info.add("repaymentWayName", loan.get("repaymentWayName"));
        info.addProperty("totalAmount", money(total));
        info.addProperty("totalInterest", money(total - amount));
        return info;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /**
     * An agreement's address for the order and the two cards the user chose; the page itself is
     * served by the stand-in and names the order's amount and the cards.
     */
    private void agreement(StandInServer server, String method, String page, String title) {
        String path = "agree/" + page + ".html";
        Map<String, String> pages = new ConcurrentHashMap<>();
        server.secured("api/agree/" + method, call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            List<String> cards = new ArrayList<>();
            for (String key : new String[]{"makeLoanLogicNo", "paymentLogicNo"}) {
                for (JsonObject card : cards(call.user)) {
                    if (card.get("logicCardNbr").getAsString().equals(call.string(key))) {
                        cards.add(card.get("openBankName").getAsString() + " " + card.get("bankCardNbr").getAsString());
                    }
                }
            }
            if (cards.size() != 2) {
                throw new StandInServer.Refusal("请选择收款和还款银行卡");
            }
            String id = order.orderCode + "-" + SERIAL.getAndIncrement();
            pages.put(id, "<html><body><h3>" + title + "</h3><p>订单号：" + order.orderCode
                    + "</p><p>借款金额：" + order.orderAmount + "元</p><p>收款账户：" + cards.get(0)
                    + "</p><p>还款账户：" + cards.get(1) + "</p></body></html>");
            JsonObject html = new JsonObject();
            html.addProperty("htmlStr", server.baseUrl() + path + "?id=" + id);
            return html;
        });
        server.open(path, call -> {
            String html = pages.get(String.valueOf(call.query.get("id")));
            if (html == null) {
                throw new StandInServer.Refusal("页面不存在");
            }
            return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
