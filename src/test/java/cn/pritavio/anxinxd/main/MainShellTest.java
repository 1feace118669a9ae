package cn.pritavio.anxinxd.main;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MainShellTest extends AppTest {

    @Test
    public void smoke() {
        host.launchApp();
        MainActivity main = host.waitFor(MainActivity.class);
        host.waitFor("home", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainHomeFragment && f.isResumed()));
        host.waitFor("3.5s", () -> { try { Thread.sleep(50);} catch (Exception e) {} return false; });
    }
}
