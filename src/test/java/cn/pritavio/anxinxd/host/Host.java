/*
 * Plays the system's part in starting and ending activities under Robolectric. step() runs the
 * main looper and drains the intents the app started. It launches those an app activity answers
 * and sets the others aside in outside(). It then destroys finishing activities and resumes
 * whichever one ends up in front. launch() keeps the stack of controllers, front last, and handles
 * singleTask and FLAG_ACTIVITY_CLEAR_TOP by clearing the entries above a standing activity.
 * waitFor() repeats steps, with 100 ms of looper time each round, until a condition holds or 20 s
 * of wall time pass. All state belongs to one Host and changes only on the calling thread.
 */
package cn.pritavio.anxinxd.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting activities: Robolectric records what the app starts; this launches
 * each recorded intent's activity (or brings back the standing one its launch mode reuses), pauses
 * the one below it and destroys those that finish, as the system would.
 */
public final class Host {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The stack runs from the bottom activity at index 0 to the front one last, and front() and
     * current() rely on that order.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Intents go here only when they name no component and no app activity resolves them.
     */
    private final List<Intent> outside = new ArrayList<>();
    private final List<Class<?>> launched = new ArrayList<>();

    /**
     * Starts the activity the intent names (or the one it resolves to) and runs it to resumed. As
     * the system does, an intent for a singleTask activity that stands in the stack (or for any
     * that stands, with FLAG_ACTIVITY_CLEAR_TOP) finishes the ones above it; a singleTask one then
     * takes the intent through onNewIntent and comes back, any other goes as well and starts anew.
     */
    public Activity launch(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            // Once the resolved component is set on the intent, the class lookup and the
            // launch-mode lookup both use it.
            intent.setComponent(component);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            // Without resolve info, such as an activity missing from the manifest, the activity is
            // treated as not singleTask.
            boolean singleTask = resolved != null && resolved.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
            int standing = -1;
            // The loop keeps overwriting standing, so it ends on the topmost live match. With
            // neither singleTask nor CLEAR_TOP, nothing matches and the activity starts anew.
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()
                        && (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                    standing = i;
                }
            }
            // A finishing front one is left unpaused because step() will destroy it.
            if (!stack.isEmpty() && !front().get().isFinishing()) {
                front().pause();
            }
            List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
            // For singleTask the standing entry stays and only the ones above it go; otherwise the
            // standing one goes too. For example, with stack [A,B,C] and standing 0, singleTask
            // pops C and B, while CLEAR_TOP also pops A and a new A starts.
            while (standing >= 0 && stack.size() > (singleTask ? standing + 1 : standing)) {
                ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                // finish() marks each cleared activity finishing before its lifecycle is run down.
                above.get().finish();
                cleared.add(above);
            }
            ActivityController<? extends Activity> controller;
            if (standing >= 0 && singleTask) {
                // After the clearing, the front is the standing activity. It takes the intent
                // through onNewIntent and resumes, and is not recorded in launched.
                controller = front().newIntent(intent).resume();
            } else {
                launched.add(type);
                // setup() takes the new activity through create, start, resume and visible.
                controller = Robolectric.buildActivity(type, intent).setup();
                stack.add(controller);
            }
            // The cleared activities are destroyed only after the new front has come up, the order
            // the system uses.
            cleared.forEach(gone -> gone.pause().stop().destroy());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + component, e);
        }
    }

    /** The launcher activity of the app's manifest. */
    public Activity launchApp() {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Intents no activity of the app answers (the dialer, the installer...), kept in order. */
    public List<Intent> outside() {
        return outside;
    }

    /** Every activity type started anew so far, in order (also those that closed at once). */
    public List<Class<?>> launched() {
        return launched;
    }

    public Activity current() {
        // current() returns null when nothing is open, which waitFor(Class) treats as not yet
        // there.
        return stack.isEmpty() ? null : front().get();
    }

    private ActivityController<? extends Activity> front() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper and lets started activities come up and finished ones go, once. */
    public boolean step() {
        // Idling first runs posted work, which may start or finish activities.
        shadowOf(Looper.getMainLooper()).idle();
        boolean moved = false;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // An explicit intent for a missing class is not set aside here; launch() throws for it
            // instead.
            if (next.getComponent() == null && app.getPackageManager().resolveActivity(next, 0) == null) {
                outside.add(next);
                continue;
            }
            launch(next);
            moved = true;
        }
        // Walking from the top down keeps removals from shifting indexes not yet visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                controller.pause().stop().destroy();
                moved = true;
                // If the removed activity was the front, the new front is resumed. For example,
                // with stack [A,B] and B finishing at i = 1, the stack shrinks to size 1, which
                // equals i, so A resumes.
                if (i == stack.size() && !stack.isEmpty()) {
                    front().resume();
                }
            }
        }
        return moved;
    }

    /** Closes every activity, the front one first, as the system does when the app's task goes. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            // The front activity is destroyed first, and then the looper runs whatever the
            // teardown posted.
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Steps until the condition holds, letting time pass (requests, delays); fails after 20 s. */
    public void waitFor(String what, BooleanSupplier condition) {
        // The limit is in wall-clock time, not looper time, because requests run on real threads.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
            // Advancing the looper clock lets delayed posts fire. The second step handles whatever
            // they started or finished.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            step();
            try {
                // The short sleep gives background threads, such as network calls, time to
                // deliver.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so callers further up can still
                // see it.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until an activity of the type is in front. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> type) {
        // isInstance lets a subclass count as the type asked for, and it keeps the cast on the
        // next line correct.
        waitFor(type.getSimpleName(), () -> type.isInstance(current()));
        return (T) current();
    }
}
