/*
 * Covers helpers for futures, executors, immutable lists, sorted-map views, integer ranges,
 * coroutine cancellation, field updaters, message factories, streams and threads. Each test builds
 * a helper directly and drives it with small inputs. It checks both the returned values and the
 * state left in shared objects, such as a future's value field or the map behind a view. Stubs
 * that record their calls also show which callbacks ran and with what arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.junit.Test;

// Futures, collections, ranges, coroutine and logging helpers.
public class FuturesCollectionsTest {
    @Test
    public void futureStateAndFunctions() throws Exception {
        AtomicStateUpdater helper = new AtomicStateUpdater();
        FutureState state = new FutureState();
        // The value can be set from null only once; the second compare-and-set fails and x stays.
        assertTrue(helper.compareAndSetValue(state, null, "x"));
        assertFalse(helper.compareAndSetValue(state, null, "y"));
        assertEquals("x", state.value);
        // Clearing returns the previous listener head, here null, and leaves the CLEARED sentinel,
        // which a second call returns.
        assertNull(helper.getAndClearListeners(state));
        assertSame(ListenerNode.CLEARED, helper.getAndClearListeners(state));

        StatusException boom = new StatusException(new StatusException.Status(7), "boom");
        // The mapper rethrows a status failure as MappedStatusException, keeping its code, message
        // and original cause.
        MappedStatusException mapped = assertThrows(MappedStatusException.class, () -> FutureFunction.EXCEPTION_MAPPER.apply(boom));
        assertEquals(7, mapped.code);
        assertEquals("boom", mapped.getMessage());
        assertSame(boom, mapped.getCause());
        // A null input maps to a future of the empty string.
        assertEquals("", FutureFunction.URI_MAPPER.apply(null).get());
    }

    @Test
    public void executorsAndTasks() throws Exception {
        // The direct executor comes back unwrapped.
        assertSame(MoreExecutors.directExecutor(), ExecutorUtils.wrapExecutor(MoreExecutors.directExecutor(), new RepackagedAbstractFuture()));
        RepackagedAbstractFuture future = new RepackagedAbstractFuture();
        // When the executor rejects a task, the wrapper fails the given future with the
        // RejectedExecutionException as cause instead of throwing from execute.
        ExecutorUtils.wrapExecutor(r -> { throw new RejectedExecutionException(); }, future).execute(() -> {});
        assertTrue(assertThrows(ExecutionException.class, future::get).getCause() instanceof RejectedExecutionException);

        SettableFuture settable = SettableFuture.create();
        ScheduledTask task = new ScheduledTask();
        task.future = settable;
        ListenableTask scheduler = new ListenableTask();
        // The scheduler watches the task's future; completing it with v records event code 20 and
        // the outcome.
        scheduler.scheduleFuture(scheduler.createTask(() -> task));
        settable.set("v");
        assertEquals(20, task.event);
        assertEquals("v", task.outcome);

        List<Runnable> submitted = new ArrayList<>();
        AtomicInteger runs = new AtomicInteger();
        DelegatingScheduledExecutorService owner = new DelegatingScheduledExecutorService();
        owner.delegate = submitted::add;
        // Across the three modes the task runs three times in total once the submitted runnables
        // are drained.
        for (int mode = 0; mode < 3; mode++) new ExecutorTask(owner, runs::incrementAndGet, null, mode).run();
        for (Runnable r : submitted) r.run();
        assertEquals(3, runs.get());

        ScheduledFutureTask done = new ScheduledFutureTask(new IOException("gone"), 1);
        // A task created already failed has no delay left, and get rethrows its exception wrapped
        // in ExecutionException.
        assertEquals(0, done.getDelay(TimeUnit.SECONDS));
        assertEquals("gone", assertThrows(ExecutionException.class, done::get).getCause().getMessage());
    }

    @Test
    public void collections() {
        ImmutableListBuilder builder = new ImmutableListBuilder(4);
        // An empty builder yields the shared empty list, and one element yields a singleton.
        assertSame(RegularSequence.EMPTY, builder.build());
        builder.add("a");
        assertTrue(builder.build() instanceof SingletonSequence);
        // The builder stays usable after build: adding c leaves the two-element list built earlier
        // unchanged.
        ImmutableSequence two = builder.addChecked("b").build();
        ImmutableSequence three = builder.addChecked("c").build();
        assertEquals(Arrays.asList("a", "b"), two);
        assertEquals(Arrays.asList("a", "b", "c"), three);
        assertThrows(NullPointerException.class, () -> builder.add(null));

        TreeMap backing = new TreeMap();
        for (String key : new String[] {"a", "b", "c"}) backing.put(key, new ArrayList(Collections.singleton(1)));
        // headMap is a live view: removing a through its key set removes it from the backing
        // TreeMap, and first and last keys follow.
        WrappedSortedMap map = new WrappedSortedMap(new MultimapBase(), backing);
        Set head = map.headMap("c").keySet();
        assertEquals(Arrays.asList("a", "b"), new ArrayList(head));
        assertTrue(head.remove("a"));
        assertEquals(Arrays.asList("b", "c"), new ArrayList(backing.keySet()));
        assertEquals("b", map.firstKey());
        assertEquals("c", map.lastKey());

        // The end is inclusive: 1, 4, 7, then the iterator is exhausted and next throws.
        IntRangeIterator range = new IntRangeIterator(1, 7, 3);
        assertEquals(1, range.next());
        assertEquals(4, range.next());
        assertEquals(7, range.next());
        assertFalse(range.hasNext());
        assertThrows(NoSuchElementException.class, range::next);
        List stepped = new ArrayList();
        // Stepping by 2 from 0 toward 5 stops at 4, the last value not past the end.
        new IntRange(0, 5, 2).forEach(stepped::add);
        assertEquals(Arrays.asList(0, 2, 4), stepped);

        List letters = new ArrayList(Arrays.asList("a", "b", "c", "d", "e", "f"));
        // From a to f, b, c and e are removed, leaving a, d, f.
        CollectionUtils.removeMatchingInRange(letters, "e"::equals, 1, 3);
        assertEquals(Arrays.asList("a", "d", "f"), letters);
        assertEquals("f", CollectionUtils.last(letters));
        assertEquals("List is empty.", assertThrows(NoSuchElementException.class, () -> CollectionUtils.last(new ArrayList())).getMessage());
    }

    @Test
    public void coroutinesAndReferences() {
        CancellationException cancelled = new CancellationException("stop");
        List<Boolean> seen = new ArrayList<>();
        Job job = new Job() {
            public boolean isActive() { return false; }
            public CancellationException getCancellationException() { return cancelled; }
            public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean now, CompletionHandler handler) {
                seen.add(onCancelling && now);
                handler.invoke(cancelled);
                return null;
            }
        };
        // With no Job in the context there is nothing to check, so nothing is thrown.
        JobCancellationKt.throwIfCancelled(key -> null);
        // An inactive job makes the call throw that job's own cancellation exception.
        assertSame(cancelled, assertThrows(CancellationException.class, () -> JobCancellationKt.throwIfCancelled(key -> key == JobKey.INSTANCE ? job : null)));
        // The handler is registered with onCancelling and invoke-now both true, and the job passes
        // its cause to it, so seen ends as true, true.
        JobCancellationKt.attachCompletionHandler(job, true, new JobNode() {
            public boolean getOnCancelling() { return true; }
            public void invoke(Throwable cause) { seen.add(cause == cancelled); }
        });
        assertEquals(List.of(true, true), seen);

        List<ContinuationImpl> resumed = new ArrayList<>();
        RetryContinuation continuation = new RetryContinuation((arg, k) -> resumed.add(k), null);
        // invokeSuspend stores the result, sets the sign bit of stateBits and resumes the function
        // with this continuation.
        continuation.invokeSuspend("r");
        assertSame(continuation, resumed.get(0));
        assertEquals("r", continuation.result);
        assertTrue(continuation.stateBits < 0);

        ReflectiveWrapper property = new ReflectiveWrapper("x", String.class, "p", "p()", 0);
        // get returns the simple name of the class given at construction; computeReflected returns
        // the wrapper itself.
        assertEquals("String", property.get());
        assertSame(property, property.computeReflected());

        AggregateFutureState channel = new AggregateFutureState();
        FieldUpdaterAccessor accessor = new FieldUpdaterAccessor(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "seenExceptions"),
                AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "remaining"));
        Set first = new HashSet();
        // The set is stored only if absent, so the second call leaves the first set in place.
        accessor.setSeenExceptionsIfAbsent(channel, first);
        accessor.setSeenExceptionsIfAbsent(channel, new HashSet());
        assertSame(first, channel.seenExceptions);
        channel.remaining = 2;
        assertEquals(1, accessor.decrementAndGetRemainingCount(channel));
    }

    @Test
    public void factoriesStreamsAndTimers() throws IOException {
        MessageInfo info = new MessageInfo() {};
        MessageInfoFactory none = new MessageInfoFactory() {
            public boolean isSupported(Class type) { return false; }
            public MessageInfo messageInfoFor(Class type) { throw new AssertionError(); }
        };
        MessageInfoFactory strings = new MessageInfoFactory() {
            public boolean isSupported(Class type) { return type == String.class; }
            public MessageInfo messageInfoFor(Class type) { return info; }
        };
        MessageFactoryComposite composite = new MessageFactoryComposite();
        // Factories are tried in order and the first supporting one answers; an unsupporting
        // factory's messageInfoFor, which would throw AssertionError, is never called.
        composite.factories = new MessageInfoFactory[] {none, strings, none};
        assertTrue(composite.isSupported(String.class));
        assertSame(info, composite.messageInfoFor(String.class));
        assertFalse(composite.isSupported(Integer.class));
        assertEquals("No factory is available for message type: java.lang.Integer",
                assertThrows(UnsupportedOperationException.class, () -> composite.messageInfoFor(Integer.class)).getMessage());

        // Closing the tracker before start fails.
        assertEquals("Did you forget to call start()?", assertThrows(IllegalStateException.class, () -> new ElapsedTimeTracker("t").close()).getMessage());

        byte[] data = new byte[5000];
        data[4999] = 9;
        assertArrayEquals(data, StreamUtils.readAll(new ByteArrayInputStream(data)));
        // readFully stops at end of stream and returns 3 of the 8 bytes requested.
        assertEquals(3, StreamUtils.readFully(new ByteArrayInputStream(new byte[3]), new byte[8], 8));
        // The factory gives threads the supplied name and maximum priority.
        Thread thread = new NamedThreadFactory("worker", 0).newThread(() -> {});
        assertEquals("worker", thread.getName());
        assertEquals(Thread.MAX_PRIORITY, thread.getPriority());
        assertSame(SingletonSupplier.INSTANCE.get(), SingletonSupplier.INSTANCE.get());
    }
}
