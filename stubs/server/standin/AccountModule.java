/*
 * Part of the stand-in for the app's backend (see StandInServer): accounts and sessions.
 * SMS and voice codes are kept per phone, whatever smsSendEnum the app names.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountModule implements StandInServer.Module {
    static final String AGREEMENT_PAGE = "agree/register.html";

    @Override
    public void install(StandInServer server) {
        server.open("api/user/sendSmsCode", call -> sendCode(server, call));
        server.open("api/user/sendVoiceCode", call -> sendCode(server, call));
        server.open("api/user/register", call -> {
            server.checkCode(call.string("phone"), call.string("code"));
            return Long.valueOf(server.addUser(call.string("phone"), call.string("password")).userId);
        });
        server.open("api/user/login", call -> {
            StandInServer.User user = server.user(String.valueOf(call.string("userName")));
            if (user == null || !user.password.equals(call.string("password"))) {
                throw new StandInServer.Refusal("手机号或密码错误");
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("token", server.issueToken(user));
            data.put("userName", user.phone);
            data.put("name", user.name);
            data.put("phone", user.phone);
            data.put("userId", user.userId);
            data.put("customerCode", user.customerCode);
            return data;
        });
        server.open("api/user/findPassword", call -> newPassword(server, call));
        server.secured("api/user/changePassword", call -> newPassword(server, call));
        server.secured("api/user/logout", call -> {
            server.forgetToken(call.header("Authorization"));
            return null;
        });
        server.open("api/agree/queryRegisterUrl", call -> {
            Map<String, String> data = new LinkedHashMap<>();
            data.put("htmlStr", server.baseUrl() + AGREEMENT_PAGE);
            return data;
        });
        server.open(AGREEMENT_PAGE, call -> new StandInServer.Raw("text/html; charset=utf-8",
                "<html><body><h3>用户注册协议</h3><p>注册即表示您同意本协议。</p></body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    private static Object sendCode(StandInServer server, StandInServer.Call call) throws StandInServer.Refusal {
        String phone = call.string("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StandInServer.Refusal("请输入合法手机号！");
        }
        server.issueCode(phone);
        return null;
    }

    private static Object newPassword(StandInServer server, StandInServer.Call call) throws StandInServer.Refusal {
        StandInServer.User user = server.user(String.valueOf(call.string("phone")));
        if (user == null) {
            throw new StandInServer.Refusal("该手机号未注册");
        }
        server.checkCode(user.phone, call.string("code"));
        user.password = call.string("newPassword");
        return null;
    }
}
