/*
 * Robolectric tests for four helpers: how AdContainerView measures and centres, how
 * ChildrenAlphaProperty reads and spreads alpha, how ShortBufferReader reads from a window of a
 * ByteBuffer, and when ConstraintTracker notifies and stops. The tracker tests use a small
 * subclass that counts stopTracking calls and a listener that records each value it is given, and
 * they idle the main looper to let notifications through.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdContainerView;
import app.animation.ChildrenAlphaProperty;
import app.buffer.ShortBufferReader;
import app.constraint.ConstraintTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBufferTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adContainerTakesAVisibleChildsSizeCentredElseItsAdSizeWithinTheSpec() {
        AdContainerView view = new AdContainerView(context, null);
        int atMost300 = MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.setMinimumWidth(10);
        view.setMinimumHeight(5);
        // With no ad size and no child, the measured size is the minimum size set above, 10 by 5,
        // well inside the 300 limit.
        view.measure(atMost300, atMost300);
        assertEquals(10, view.getMeasuredWidth());
        assertEquals(5, view.getMeasuredHeight());

        view.setAdSize(new a2.f_2(320, 50));
        // The ad size's 320 by 50 comes out as 320 by 50 pixels at the test's density of 1; the
        // width is capped to the AT_MOST 300 and the unspecified height keeps 50.
        view.measure(atMost300, unspecified);
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(50, view.getMeasuredHeight());

        View child = new View(context);
        view.addView(child, new ViewGroup.LayoutParams(100, 40));
        view.measure(atMost300, atMost300);
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(40, view.getMeasuredHeight());
        // Centred in a 300 by 100 box, the 100 by 40 child lands at left (300 - 100) / 2 = 100 and
        // top (100 - 40) / 2 = 30.
        view.layout(0, 0, 300, 100);
        assertEquals(100, child.getLeft());
        assertEquals(30, child.getTop());

        child.setVisibility(View.GONE);
        // A GONE child no longer counts, so the size falls back to the ad size within the spec, as
        // before the child was added.
        view.measure(atMost300, unspecified);
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(50, view.getMeasuredHeight());
    }

    @Test
    public void childrenAlphaReadsOneUntilSetThenGoesToEachChild() {
        FrameLayout group = new FrameLayout(context);
        View first = new View(context);
        View second = new View(context);
        group.addView(first);
        group.addView(second);
        // Nothing has been set yet, and the property still reports 1.
        assertEquals(1.0f, ChildrenAlphaProperty.INSTANCE.get(group), 0);
        ChildrenAlphaProperty.INSTANCE.set(group, 0.25f);
        assertEquals(0.25f, ChildrenAlphaProperty.INSTANCE.get(group), 0);
        assertEquals(0.25f, first.getAlpha(), 0);
        assertEquals(0.25f, second.getAlpha(), 0);
    }

    @Test
    public void shortReaderReadsAbsoluteFromTheOffsetAndZeroFromTheLimitOn() {
        ShortBufferReader reader = new ShortBufferReader();
        reader.buffer = ByteBuffer.wrap(new byte[]{0, 1, 2, 3, 4, 5, 6, 7});
        reader.offset = 2;
        reader.limit = 4;
        // Reads are absolute at offset + index in big-endian order: index 2 reads bytes 4 and 5 as
        // 0x0405, index 3 reads bytes 5 and 6, and the buffer's position never moves.
        assertEquals(0x0405, reader.readShort(2));
        assertEquals(0x0506, reader.readShort(3));
        assertEquals(0, reader.buffer.position());
        // Index 4 equals the limit, so the result is 0 even though bytes 6 and 7 exist.
        assertEquals(0, reader.readShort(4));
    }

    static final class Tracker extends ConstraintTracker<Object> {
        int stops;

        Tracker(Context context) {
            super(context, new y1.b_2());
        }

        @Override
        public void startTracking() {
        }

        @Override
        public void stopTracking() {
            stops++;
        }

        @Override
        public Object computeInitialState() {
            return null;
        }
    }

    static final class Listener extends s1.c_2 {
        final List<Object> values = new ArrayList<>();

        @Override
        public void a(Object value) {
            values.add(value);
        }
    }

    @Test
    public void trackerTellsItsListenersOnTheExecutorOnlyWhenTheValueChanges() {
        Tracker tracker = new Tracker(context);
        Listener listener = new Listener();
        // Added straight to the listener collection, so no tracking is started here.
        tracker.listeners.add(listener);
        tracker.setValue("on");
        // Nothing arrives until the main looper runs its queued tasks.
        assertTrue(listener.values.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        tracker.setValue("on");
        // An equal but distinct string brings no new notification, so values are compared with
        // equals, not by identity.
        tracker.setValue(new String("on"));
        shadowOf(Looper.getMainLooper()).idle();
        // A change to null is delivered, and a second null afterwards is not.
        tracker.setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        tracker.setValue(null);
        tracker.setValue("off");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("on", null, "off"), listener.values);
    }

    @Test
    public void trackerStopsOnlyWhenItsLastListenerIsRemoved() {
        Tracker tracker = new Tracker(context);
        Listener first = new Listener();
        Listener second = new Listener();
        tracker.listeners.add(first);
        tracker.listeners.add(second);
        // Removing a listener that was never added, or one that leaves another behind, does not
        // stop tracking; the count rises only when the last one goes, and only once.
        tracker.removeListener(new Listener());
        tracker.removeListener(first);
        assertEquals(0, tracker.stops);
        tracker.removeListener(second);
        assertEquals(1, tracker.stops);
        tracker.removeListener(second);
        assertEquals(1, tracker.stops);
    }
}
