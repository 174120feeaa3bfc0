package app.constraint;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import m1.i_2;

// Tracks a value and notifies its listeners whenever the value changes.
public abstract class ConstraintTracker<T> {
    /**
     * The application context.
     */
    public final Context appContext;

    /**
     * The task executor used to execute tasks.
     */
    public final y1.a_2 taskExecutor;


    public final Object lock = new Object(); // Lock for the set of listeners and the current value.

    // Set of listeners to the constraint.
    public final LinkedHashSet<r1.a_2> listeners = new LinkedHashSet<r1.a_2>();

    public T currentValue; // The current value of the constraint.

    /**
     * Constructor for ConstraintTracker.
     *
     * @param context    The application context.
     * @param taskExecutor The task executor used to execute tasks.
     */
    public ConstraintTracker(Context context, y1.a_2 taskExecutor) {
        // Keeps the application context, not the one passed in, so the tracker never holds a
        // shorter-lived context such as an activity.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * Abstract method to start tracking the constraint.
     */
    public abstract void startTracking();

    /**
     * Abstract method to stop tracking the constraint.
     */
    public abstract void stopTracking();

    /**
     * Abstract method to compute the initial state of the constraint.
     *
     * @return The initial state of the constraint.
     */
    public abstract T computeInitialState();

    /**
     * Removes a listener from the set of listeners for the constraint.
     *
     * @param listener The listener to be removed.
     */
    public final void removeListener(s1.c_2 listener) {
        synchronized (lock) {
            // Tracking stops only when this call actually removed a listener and left the set
            // empty; removing an unknown listener never stops it.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }


    /**
     * Sets the current value of the constraint and notifies the listeners.
     *
     * @param newValue The new value of the constraint.
     */
    public final  void setValue(final T newValue) {
        synchronized (lock) {
            // Identity covers the same object and two nulls, equals covers equal values, so an
            // unchanged value notifies nobody. Going from null to a value, or from a value to
            // null, both count as changes.
            if (currentValue != newValue && (currentValue == null || !currentValue.equals(newValue))) {
                currentValue = newValue;
                // The copy is taken under the lock, so the executor task iterates a fixed snapshot
                // that later add or remove calls cannot change.
                final List<r1.a_2> listenersCopy = new ArrayList<r1.a_2>(listeners);
                ((y1.b_2) taskExecutor).c.execute(new Runnable() {
                    @Override
                    public final void run() {
                        for (r1.a_2 listener : listenersCopy) {
                            listener.a(currentValue);
                        }
                    }
                });
            }
        }
    }
    public  static final String TAG = i_2.e("ConstraintTracker");
}
