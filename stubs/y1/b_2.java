package y1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the task executor: c runs tasks on the main thread. */
public final class b_2 implements a_2 {
    public final Executor c = task -> new Handler(Looper.getMainLooper()).post(task);
}
