/*
 * Runs requests from a logged-in user through the ApiService that the app component provides,
 * against the test server. The tests check three things: a request carries the stored token; a
 * token the server has forgotten clears the login and posts one logout event; and a 500 whose JSON
 * body is a bare string, not the usual envelope, still ends in the generic error message in a
 * snackbar on the main screen.
 */
package cn.pritavio.anxinxd.app;

import android.content.Intent;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;

import com.jess.arms.utils.ArmsUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HttpPipelineTest extends AppTest {
    /**
     * Messages posted on the EventBus "logout" tag. The list fills only while a test has this
     * instance registered.
     */
    private final List<String> logouts = new ArrayList<>();

    @Subscriber(tag = "logout")
    public void onLogout(String message) {
        logouts.add(message);
    }

    private ApiService api() {
        // Goes through the app component's repository manager rather than building a separate
        // Retrofit instance.
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    @Test
    public void loggedInRequestCarriesTheStoredToken() throws Exception {
        loggedIn("13800000001", "secret1");
        String token = AppPreferences.shareInstance().getUserToken().get();

        assertTrue(api().logout().blockingFirst().getSuccess());
        // The server records each request's authorization value, so the first one must equal the
        // stored token.
        assertEquals(token, server.authorizations().get(0));
    }

    @Test
    public void expiredTokenLogsTheUserOut() throws Exception {
        loggedIn("13800000002", "secret2");
        server.forgetToken(AppPreferences.shareInstance().getUserToken().get());
        // Registering only now means logouts counts only events posted after the token was
        // dropped, and the test expects exactly one.
        EventBus.getDefault().register(this);

        assertEquals("001001", api().logout().blockingFirst().getCode());
        assertFalse(AppPreferences.shareInstance().isLogin());
        assertEquals(1, logouts.size());
    }

    @Test
    public void aServerErrorWithANonObjectJsonBodyShowsTheServerErrorMessage() throws Exception {
        loggedIn("13800000003", "secret3");
        // The server fails with a JSON string, not the usual envelope.
        server.secured("api/order/queryRecentOrder", call -> new StandInServer.Raw(500, "application/json",
                "\"Internal Server Error\"".getBytes(StandardCharsets.UTF_8)));
        // The route is replaced before the main activity is launched, so the main activity's
        // request to that route receives the 500 response.
        MainActivity main = (MainActivity) host.launch(new Intent(app, MainActivity.class));

        // The snackbar text view exists only once a snackbar is shown, so its appearance is what
        // the test waits for.
        host.waitFor("message", () -> main.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("服务器发生错误", ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }
}
