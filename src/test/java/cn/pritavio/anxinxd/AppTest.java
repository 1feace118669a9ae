package cn.pritavio.anxinxd;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.host.Host;
import cn.pritavio.anxinxd.versionmanager.DownLoadService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the manifest's Application has started (Robolectric makes it), the
 * stand-in server runs at the app's base URL setting, and the host launches what the app starts.
 * Singletons that outlive a test's Application are reset after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final Host host = new Host();
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start(app.getString(R.string.api_base_url));
        // The system's part for the app's bound service: it makes the service and hands its binder to whoever binds it.
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class), service.onBind(new Intent()));
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        setStatic(AppPreferences.class, "appPreferences", null);
        setStatic(Class.forName("cn.pritavio.anxinxd.app.server.AXUserServer"), "instance", null);
        Class<?> versionManager = Class.forName("cn.pritavio.anxinxd.versionmanager.VersionManager");
        for (String name : new String[]{"instance", "mBindContext", "mDialogContext"}) {
            setStatic(versionManager, name, null);
        }
        setStatic(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((java.util.List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logs in a user the server knows, as the app stores a login. */
    protected StandInServer.User loggedIn(String phone, String password) throws Exception {
        StandInServer.User user = server.user(phone) != null ? server.user(phone) : server.addUser(phone, password);
        cn.pritavio.anxinxd.mvp.model.entity.LoginData data = new com.google.gson.Gson().fromJson(
                "{\"token\":\"" + server.issueToken(user) + "\",\"phone\":\"" + phone + "\",\"userId\":\"" + user.userId + "\"}",
                cn.pritavio.anxinxd.mvp.model.entity.LoginData.class);
        AppPreferences.shareInstance().setLoginData(data);
        return user;
    }
}
