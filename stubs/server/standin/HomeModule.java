/*
 * Part of the stand-in for the app's backend (see StandInServer): what the main screen asks for,
 * the latest order and its cancelling, the loan status, the bound salesman and the verified
 * identity. The salesman and identity sit in the user's data under "salesman" and "identity".
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeModule implements StandInServer.Module {

    @Override
    public void install(StandInServer server) {
        server.secured("api/order/queryRecentOrder", call -> Orders.latest(call.user));
        // An application can be cancelled until it is signed for; signing only while it waits for it.
        server.secured("api/order/cancelOrder", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            if (order.statusCode < 0 || order.statusCode > 10) {
                throw new StandInServer.Refusal("当前状态不可取消申请");
            }
            return order.status(Orders.CANCELLED, "已取消").orderCode;
        });
        server.secured("api/order/cancelSign", call -> {
            Orders.Order order = Orders.find(call.user, call.string("orderCode"));
            if (order.statusCode != Orders.TO_SIGN) {
                throw new StandInServer.Refusal("当前状态不可取消签约");
            }
            return order.status(Orders.SIGN_CANCELLED, "已取消签约").orderCode;
        });
        // "1": the user may apply for a loan; "0": an application is in progress.
        server.secured("api/loan/queryLoanStatus", call -> {
            Map<String, String> status = new LinkedHashMap<>();
            status.put("loanStatus", Orders.inProgress(call.user) ? "0" : "1");
            return status;
        });
        server.secured("api/sales/loadSales", call -> call.user.data.get("salesman"));
        server.secured("api/identity/idApproved", call -> call.user.data.containsKey("identity"));
        server.secured("api/identity/getIdendityInfo", call -> {
            Map<String, String> info = new LinkedHashMap<>();
            @SuppressWarnings("unchecked")
            Map<String, String> identity = (Map<String, String>) call.user.data.get("identity");
            if (identity != null) {
                info.putAll(identity);
            }
            info.put("customerCode", call.user.customerCode);
            return info;
        });
    }

    /** Binds the user to a salesman. */
    public static void bindSalesman(StandInServer.User user, String empName, String empCode, String phone) {
        Map<String, String> salesman = new LinkedHashMap<>();
        salesman.put("empName", empName);
        salesman.put("empCode", empCode);
        salesman.put("phone", phone);
        user.data.put("salesman", salesman);
    }

    /** Records the user's verified identity. */
    public static void verifyIdentity(StandInServer.User user, String realName, String idCardNo) {
        Map<String, String> identity = new LinkedHashMap<>();
        identity.put("realName", realName);
        identity.put("idCardNo", idCardNo);
        user.data.put("identity", identity);
        user.name = realName;
    }
}
