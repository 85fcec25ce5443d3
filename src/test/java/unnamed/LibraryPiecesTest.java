/*
 * Unit tests for standalone pieces in package unnamed: a bitmap pool keyed by size and config, a
 * decoder that wraps a Bitmap in a BitmapDrawable, next-window logic on a minimal Timeline
 * subclass, Version printing, equality and parceling, a notifier that calls listeners through
 * their own executors, reflective tasks that call static methods of this class by name, and an env
 * provider whose future is already complete. The tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * ARGB_8888 uses 4 bytes per pixel, so 10x20 gives 800 bytes and 12x8 gives 384.
     */
    private static Bitmap bitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void bitmapPoolReturnsSameSizeAndConfigAndEvictsLeastRecentGroup() {
        AttributeStrategy pool = new AttributeStrategy();
        Bitmap a = bitmap(10, 20);
        Bitmap b = bitmap(30, 40);
        Bitmap b2 = bitmap(30, 40);
        pool.put(a);
        pool.put(b);
        pool.put(b2);

        // The newest bitmap of a matching size is returned and taken out, which leaves only b in
        // the 30x40 group.
        assertSame(b2, pool.get(30, 40, Bitmap.Config.ARGB_8888));
        // The same size with another config does not match.
        assertNull(pool.get(30, 40, Bitmap.Config.RGB_565));
        // Swapped dimensions do not match the 10x20 bitmap.
        assertNull(pool.get(20, 10, Bitmap.Config.ARGB_8888));
        // The 30x40 group was used last, so the 10x20 group goes first.
        assertSame(a, pool.removeLast());
        assertSame(b, pool.removeLast());
        // An empty pool gives null instead of throwing.
        assertNull(pool.removeLast());
        assertEquals(10 * 20 * 4, pool.getSize(a));
    }

    @Test
    public void decodersTurnBitmapIntoDrawableOfItsSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = bitmap(12, 8);
        ResourceDecoderDrawable<Bitmap> decoder =
                new ResourceDecoderDrawable<>(context.getResources(), new BitmapResourceDecoder());

        assertTrue(decoder.handles(source, new Options()));
        // The requested 100x100 is not used to scale; the drawable keeps 12x8.
        Resource<BitmapDrawable> resource = decoder.decode(source, 100, 100, new Options());
        BitmapDrawable drawable = resource.get();
        assertSame(source, drawable.getBitmap());
        assertEquals(12, drawable.getIntrinsicWidth());
        assertEquals(8, drawable.getIntrinsicHeight());
        assertEquals(12 * 8 * 4, resource.getSize());
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
    }

    /** A timeline of count windows that remembers the last window it filled in. */
    private static final class Windows extends Timeline {
        final int count;
        /**
         * Stays -1 until getWindowInternal is called, so a test can see which window, if any, was
         * filled in.
         */
        int lastWindow = -1;

        Windows(int count) {
            this.count = count;
        }

        @Override public int getPeriodCount() { return count; }
        @Override public int getWindowCount() { return count; }
        /**
         * The period is returned untouched; the tests only count windows.
         */
        @Override public Period getPeriod(int i, Period period, boolean setIds) { return period; }
        @Override public int getIndexOfPeriod(Object uid) { return -1; }

        @Override
        public Window getWindowInternal(int i, Window window, boolean setIds, long positionMs) {
            lastWindow = i;
            return window;
        }
    }

    private static int next(Timeline timeline, int windowIndex, int repeatMode) {
        // Fresh Period and Window objects on each call mean no earlier result can leak into the
        // next.
        return timeline.getNextWindowIndex(windowIndex, new Timeline.Period(), new Timeline.Window(), repeatMode);
    }

    @Test
    public void emptyTimelineAndNextWindowIndexFollowItsComments() {
        assertTrue(Timeline.EMPTY.isEmpty());
        assertEquals(0, Timeline.EMPTY.getPeriodCount());
        assertEquals(-1, Timeline.EMPTY.getIndexOfPeriod(new Object()));

        Windows one = new Windows(1);
        // With one window, mode 0 gives -1 (no next window), mode 1 stays on 0, and mode 2 wraps
        // to 0.
        assertEquals(-1, next(one, 0, 0));
        assertEquals(0, next(one, 0, 1));
        assertEquals(0, next(one, 0, 2));

        Windows three = new Windows(3);
        // From window 0 in mode 0 the expected result is 0, while the window last filled in is
        // index 1.
        assertEquals(0, next(three, 0, 0));
        assertEquals(1, three.lastWindow);
        // In mode 1, index 3 of three windows is expected to give 4; the window count does not
        // bound it.
        assertEquals(4, next(three, 3, 1));
    }

    @Test(expected = IllegalStateException.class)
    public void nextWindowIndexRejectsUnknownRepeatMode() {
        // Modes 0 to 2 are accepted; 3 is expected to throw IllegalStateException.
        next(new Windows(2), 0, 3);
    }

    @Test
    public void versionPrintsComparesAndSurvivesParcel() {
        Version version = new Version(1, 2, 3);
        assertEquals("1.2.3", version.toString());
        assertEquals(new Version(1, 2, 3), version);
        assertEquals(new Version(1, 2, 3).hashCode(), version.hashCode());
        assertFalse(version.equals(new Version(3, 2, 1)));

        Parcel parcel = Parcel.obtain();
        version.writeToParcel(parcel, 0);
        parcel.writeInt(99);
        // Rewinds to the start so that reading begins at the version's first field.
        parcel.setDataPosition(0);
        assertEquals(version, Version.CREATOR.createFromParcel(parcel));
        // The reader stops at the end of the object.
        assertEquals(99, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void resumePauseNotifierReachesEachListenerOnItsExecutor() {
        List<String> calls = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        ResumePauseListener queuedListener = new ResumePauseListener() {
            @Override public void onResume() { calls.add("resume"); }
            @Override public void onPause() { calls.add("pause"); }
        };
        ResumePauseListener failingListener = new ResumePauseListener() {
            @Override public void onResume() { throw new IllegalStateException("listener failed"); }
            @Override public void onPause() { calls.add("direct pause"); }
        };
        // HashSet order is unspecified, but only the direct-executor listener runs anything
        // straight away.
        ResumePauseNotifier notifier = new ResumePauseNotifier(new HashSet<>(Arrays.asList(
                ListenerPair.of(queuedListener, queued::add),
                ListenerPair.of(failingListener, Runnable::run))));

        // The failing listener's exception is logged, not thrown.
        notifier.notifyOnResume();
        notifier.notifyOnPause();
        // The queued listener's resume and pause are only held, and the failing resume adds
        // nothing.
        assertEquals(Arrays.asList("direct pause"), calls);
        // Running the held tasks in order gives resume and then pause, so the order is kept per
        // executor.
        for (Runnable runnable : queued) {
            runnable.run();
        }
        assertEquals(Arrays.asList("direct pause", "resume", "pause"), calls);
    }

    /**
     * A target of the reflective time task, found by class name and method name. It gives 42 only
     * for a non-null context, so the expected 42 shows that a context was passed.
     */
    public static Long elapsed(Context context) {
        return context != null ? 42L : 0L;
    }

    /**
     * A target of the reflective call task; its value, 7, should end up in builder.longValue.
     */
    public static Long counter() {
        return 7L;
    }

    @Test
    public void reflectiveTasksWriteTheReflectedValue() throws Exception {
        SignalContext helper = new SignalContext(RuntimeEnvironment.getApplication());
        ry1.Builder builder = new ry1.Builder();
        // The time task writes into c0Value, while the call task below writes into longValue.
        new ReflectiveTimeTask(helper, LibraryPiecesTest.class.getName(), "elapsed", builder, 0, 0).fetchAndApply();
        assertEquals(42L, builder.c0Value);
        new ReflectiveCallTask(helper, LibraryPiecesTest.class.getName(), "counter", builder, 0, 0).fetchAndApply();
        assertEquals(7L, builder.longValue);
    }

    @Test
    public void sdkEnvProviderGivesCompletedSignal() throws Exception {
        ListenableFuture<nr2<JSONObject>> future =
                new SdkEnvJsonProvider(RuntimeEnvironment.getApplication()).a();
        // The future is already complete on return, so get() below does not block.
        assertTrue(future.isDone());
        JSONObject json = new JSONObject();
        // Applying the result to an empty JSON object adds the gms_sdk_env key.
        future.get().a(json);
        assertTrue(json.has("gms_sdk_env"));
    }
}
