/*
 * A base class for Robolectric tests that drive the whole app against a local test backend. Before
 * each test it starts the backend at the app's configured base URL, gates the app's main-thread Rx
 * work on a running flag and makes DownLoadService bindable. After each test it closes the app and
 * waits for its open HTTP calls. It then stops the backend and clears static state that would
 * carry an old Application, route table or event subscriber into the next test.
 */
package cn.pritavio.anxinxd;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.host.Host;
import cn.pritavio.anxinxd.versionmanager.DownLoadService;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

import standin.Backend;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the manifest's Application has started (Robolectric makes it), the
 * stand-in server runs at the app's base URL setting, and the host launches what the app starts.
 * At its end the host closes the app: its activities go, its requests finish and nothing it
 * still hands the main thread runs in the next test. Singletons that outlive a test's
 * Application are reset after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Whether a test runs: what the app hands the main thread between tests is dropped. */
    private static final AtomicBoolean running = new AtomicBoolean();

    /**
     * Robolectric builds this Application from the manifest, and each test gets its own.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final Host host = new Host();
    /**
     * This stays null until startServer runs. Subclasses use it to add users and to read the codes
     * and passwords it holds.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start(app.getString(R.string.api_base_url));
        // The flag is set before the scheduler hook, so Rx work posted while the test starts is
        // not dropped.
        running.set(true);
        // The real main scheduler is wrapped rather than replaced, so posted work still runs on
        // the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(AppTest::whileRunning);
        // The system's part for the app's bound service: it makes the service and hands its binder to whoever binds it.
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class), service.onBind(new Intent()));
    }

    @After
    public void stopServer() throws Exception {
        // Closing the screens first lets their requests end before the backend stops.
        host.closeAll();
        Object repository = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager();
        // The repository manager keeps its Retrofit in a private field. The dispatcher of that
        // Retrofit's OkHttp client counts the calls still open.
        Field retrofit = repository.getClass().getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) ((Retrofit) retrofit.get(repository)).callFactory()).dispatcher();
        // The loop steps the host every 10 ms so callbacks of finished calls can run, and gives up
        // after 5 seconds if calls remain.
        for (long end = System.currentTimeMillis() + 5_000; requests.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            host.step();
            Thread.sleep(10);
        }
        // From here on, main-thread work the app still posts is skipped, and only after that does
        // the backend close.
        running.set(false);
        server.close();
        // These singletons live in static fields and would otherwise keep the previous test's
        // Application and data.
        setStatic(AppPreferences.class, "appPreferences", null);
        setStatic(Class.forName("cn.pritavio.anxinxd.app.server.AXUserServer"), "instance", null);
        Class<?> versionManager = Class.forName("cn.pritavio.anxinxd.versionmanager.VersionManager");
        for (String name : new String[]{"instance", "mBindContext", "mDialogContext"}) {
            setStatic(versionManager, name, null);
        }
        // Both router flags and its route warehouse are reset, so the next test's Application can
        // initialise ARouter again.
        setStatic(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        // The default EventBus outlives the test, so all of its registrations, from test classes
        // and from app objects alike, are dropped here.
        subscriptions.setAccessible(true);
        ((java.util.List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    /** The app's main-thread scheduler, which runs nothing while no test runs. */
    private static Scheduler whileRunning(Scheduler main) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Each task is still queued on the real worker, but the flag is read when
                        // the task runs, not when it is posted. Work queued during a test that
                        // runs after the test is therefore skipped.
                        return worker.schedule(() -> {
                            if (running.get()) {
                                run.run();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        // Disposal passes straight through, so a disposed task never reaches the
                        // flag check.
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields the class itself declares, and setAccessible opens
        // private ones. A null target means the static field is set.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logs in a user the server knows, as the app stores a login. */
    protected StandInServer.User loggedIn(String phone, String password) throws Exception {
        // If the server already has a user for this phone, that user is reused and its existing
        // password stays. Otherwise a user is added with the given password.
        StandInServer.User user = server.user(phone) != null ? server.user(phone) : server.addUser(phone, password);
        // The token is issued by the server, so the app's requests carry one that the server
        // knows. The three values are put into the JSON as they are.
        cn.pritavio.anxinxd.mvp.model.entity.LoginData data = new com.google.gson.Gson().fromJson(
                "{\"token\":\"" + server.issueToken(user) + "\",\"phone\":\"" + phone + "\",\"userId\":\"" + user.userId + "\"}",
                cn.pritavio.anxinxd.mvp.model.entity.LoginData.class);
        // The app then reads this login from AppPreferences, for example for the masked phone on
        // the change-password screen.
        AppPreferences.shareInstance().setLoginData(data);
        return user;
    }
}
