/*
 * Part of the stand-in for the app's backend (see StandInServer): the salesman roster it ships
 * (sales.json beside this file) and binding a user to one of them. The app shows the address that
 * makeQrCodeUrl answers as a QR code; a salesman scans it and his app visits it with his empCode,
 * which binds the user to him (in the user's data under "salesman", what loadSales answers). Each
 * salesman belongs to an org (orgCode), which becomes his users' org (LoanModule's queryOrg).
 */
package standin;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SalesModule implements StandInServer.Module {
    /** Read from the project root, where tests and the start command run. */
    private static final String DATA = "stubs/server/standin/sales.json";
    private static final List<Map<String, String>> ROSTER = read();

    @Override
    public void install(StandInServer server) {
        Map<String, StandInServer.User> tickets = new ConcurrentHashMap<>();

        // The address names the user by a ticket of his own, not by his token.
        server.secured("api/sales/makeQrCodeUrl", call -> {
            String ticket = (String) call.user.data.computeIfAbsent("salesTicket", key -> UUID.randomUUID().toString());
            tickets.put(ticket, call.user);
            return Collections.singletonMap("url", server.baseUrl() + "api/sales/bind?ticket=" + ticket);
        });
        server.open("api/sales/bind", call -> {
            StandInServer.User user = tickets.get(String.valueOf(call.query.get("ticket")));
            if (user == null) {
                throw new StandInServer.Refusal("二维码无效");
            }
            return bind(user, call.query.containsKey("empCode") ? call.query.get("empCode") : call.string("empCode"));
        });
    }

    /** Binds the user to the roster's salesman of this empCode (what his scan does). */
    public static Map<String, String> bind(StandInServer.User user, String empCode) throws StandInServer.Refusal {
        for (Map<String, String> salesman : ROSTER) {
            if (salesman.get("empCode").equals(empCode)) {
                user.data.put("salesman", new LinkedHashMap<>(salesman));
                return salesman;
            }
        }
        throw new StandInServer.Refusal("业务员不存在");
    }

    private static List<Map<String, String>> read() {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            return StandInServer.GSON.fromJson(reader, new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }
}
