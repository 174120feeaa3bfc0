package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the process lifecycle: the app is in the foreground while any of its activities is
 * started, and its observers are told f(owner) each time it comes there.
 */
public final class u_2 implements k_2 {
    private static u_2 instance;
    private final Application process;
    private final Lifecycle lifecycle = new Lifecycle();
    private int started;

    private u_2(Application process) {
        this.process = process;
    }

    /** The one instance of this process; a new process (a new Application) gets a new one. */
    public static u_2 e() {
        Application process = ActivityThread.currentApplication();
        if (instance == null || instance.process != process) {
            instance = new u_2(process);
        }
        return instance;
    }

    public Lifecycle l() {
        return lifecycle;
    }

    /** Called after an activity's own start callbacks. */
    public void activityStarted() {
        if (started++ == 0) {
            for (b_2 observer : new ArrayList<>(lifecycle.observers)) {
                observer.f(this);
            }
        }
    }

    /** When the last started activity stops, the app is in the background again. */
    public void activityStopped() {
        // Unlike the library's process lifecycle, observers hear nothing when the app goes to the
        // background, and one added later is not told of an earlier start.
        started--;
    }

    public static final class Lifecycle {
        private final List<b_2> observers = new ArrayList<>();

        public void a(b_2 observer) {
            observers.add(observer);
        }
    }
}
