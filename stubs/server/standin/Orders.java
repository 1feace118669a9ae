/*
 * Part of the stand-in for the app's backend (see StandInServer): the loan orders of each user,
 * kept in one place for every area that creates, lists or changes them (in the user's data).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class Orders {
    /** Status codes the app tells apart (OrderInfo.statusCode) and the ones that close an order. */
    public static final int NEW = 0, SUBMITTED = 1, CANCELLED = 11, SIGN_CANCELLED = 12, TO_SIGN = 14, SIGNED = 15;
    /** Orders in these states are over: the user may apply again. */
    public static final Set<Integer> CLOSED = new HashSet<>(Arrays.asList(CANCELLED, SIGN_CANCELLED));
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private Orders() {
    }

    /** An order as the app reads it (OrderInfo); other areas may add fields. */
    public static final class Order {
        public final String orderCode;
        public String orderAmount;
        public String applyDate;
        public String term;
        public String status;
        public int statusCode;
        /** The loan form's fields (LoanModule). */
        public String productCode, loanPurposeCode, latitude, longitude, deviceId;
        /** Not part of OrderInfo: the order's upload folders (getFirstInfos) and contacts (getThreeContact). */
        public transient List<Map<String, Object>> folders = new ArrayList<>();
        public transient List<Object> contacts = new ArrayList<>();

        Order(String orderCode) {
            this.orderCode = orderCode;
        }

        /** The owner, told of each later change by a message (not sent to the app). */
        transient StandInServer.User user;

        /** Moves the order to a status, with the text the app shows for it. */
        public Order status(int code, String text) {
            statusCode = code;
            status = text;
            if (user != null) {
                MessageModule.write(user, "您的借款订单" + orderCode + "状态已更新：" + text);
            }
            return this;
        }
    }

    /** A new order of the user, in status NEW, dated today. */
    public static Order create(StandInServer.User user, String amount, String term) {
        Order order = new Order(String.format("DD%s%04d", new SimpleDateFormat("yyyyMMdd").format(new Date()), NEXT.getAndIncrement()));
        order.orderAmount = amount;
        order.term = term;
        order.applyDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        order.status(NEW, "资料待完善");
        list(user).add(0, order);
        order.user = user;
        return order;
    }

    /** The user's orders, newest first. */
    @SuppressWarnings("unchecked")
    public static List<Order> list(StandInServer.User user) {
        return (List<Order>) user.data.computeIfAbsent("orders", key -> new ArrayList<Order>());
    }

    /** The newest order, or null. */
    public static Order latest(StandInServer.User user) {
        List<Order> orders = list(user);
        return orders.isEmpty() ? null : orders.get(0);
    }

    public static Order find(StandInServer.User user, String orderCode) throws StandInServer.Refusal {
        for (Order order : list(user)) {
            if (order.orderCode.equals(orderCode)) {
                return order;
            }
        }
        throw new StandInServer.Refusal("订单不存在");
    }

    /** Whether an order of the user is still being applied for or handled. */
    public static boolean inProgress(StandInServer.User user) {
        for (Order order : list(user)) {
            if (!CLOSED.contains(order.statusCode)) {
                return true;
            }
        }
        return false;
    }
}
