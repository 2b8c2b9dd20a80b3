/*
 * Checks small value classes and task helpers. The cases are an encoder that writes a
 * ClientMetrics record as four numbered fields, and the toString, equals and hashCode of report
 * models. They also include a builder that copies a session event with one part replaced, a
 * counter that settles a task once every underlying result has arrived, a provider that computes
 * its value once, and a crash runnable. Objects are built directly and output is captured through
 * lambdas, without an Android runtime.
 */
package unnamed;

import static org.junit.Assert.*;

import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EncodersAndTasksTest {
    @Test
    public void appInfoEncoderWritesNumberedFieldsAndOtherEncodersReject() throws Exception {
        List<String> seen = new ArrayList<>();
        ClientMetrics metrics = new ClientMetrics();
        metrics.window = "w";
        metrics.logSourceMetrics = List.of();
        metrics.globalMetrics = "g";
        metrics.appNamespace = "ns";
        // The context lambda records each field as name#tag=value, reading the tag from the
        // ProtoTag property on the key.
        AppInfoEncoder.INSTANCE.encode(metrics, (EncoderContext) (key, value) ->
                seen.add(key.name + "#" + ((ProtoTagImpl) key.properties.get(ProtoTag.class)).tag + "=" + value));
        // Fields come out in declaration order with tags 1 through 4.
        assertEquals(List.of("window#1=w", "logSourceMetrics#2=[]", "globalMetrics#3=g", "appNamespace#4=ns"), seen);
        assertEquals(AppInfoEncoder.windowKey, new FieldDescriptor("window", FieldDescriptors.build(
                FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)))));
        // Descriptors compare by name and properties, so the same name with tag 2 is a different
        // key.
        assertNotEquals(AppInfoEncoder.windowKey, new FieldDescriptor("window", FieldDescriptors.build(
                FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)))));
        // For each of these encoders a null record throws NullPointerException, and a String
        // passed with a null context fails the cast before the context is used.
        for (ValueEncoder e : new ValueEncoder[] {ConfigEncoder.INSTANCE, EventConfigEncoder.INSTANCE,
                ProtoEncoder.INSTANCE, SessionEncoder.INSTANCE}) {
            assertThrows(NullPointerException.class, () -> e.encode(null, (EncoderContext) (k, v) -> { }));
            assertThrows(ClassCastException.class, () -> e.encode("x", null));
        }
    }

    @Test
    public void reportModelsPrintCompareAndCopy() {
        assertEquals("CustomAttribute{key=k, value=v}", new CustomAttribute("k", "v").toString());
        assertEquals("Device{batteryLevel=null, batteryVelocity=1, proximityOn=true, orientation=2, ramUsed=3, diskUsed=4}",
                new Device(null, 1, true, 2, 3, 4).toString());
        assertEquals(new Device(0.5, 1, true, 2, 3, 4).hashCode(), new Device(0.5, 1, true, 2, 3, 4).hashCode());
        // Swapping key and value changes the hash, so field order matters to it.
        assertNotEquals(new CustomAttribute("k", "v").hashCode(), new CustomAttribute("v", "k").hashCode());
        assertEquals(new ThreadSnapshot("t", 2, List.of()), new ThreadSnapshot("t", 2, List.of()));
        assertEquals(new InstallationResponse(null, "f", null, null, null), new InstallationResponse(null, "f", null, null, null));

        i30 replacement = new i30() { };
        List binaries = List.of("b");
        // apply copies the event with the execution's d part replaced by the given value, keeping
        // the same binaries list instance.
        SessionEvent copy = (SessionEvent) new ResultBuilder(new SessionEvent(new AutoValueEventApplication(new Execution(List.of(), null, null, null, null, binaries)))).apply(replacement);
        Execution execution = (Execution) ((AutoValueEventApplication) copy.app).execution;
        assertSame(replacement, execution.d);
        assertSame(binaries, execution.binaries);
        ResultBuilder noBinaries = new ResultBuilder(new SessionEvent(new AutoValueEventApplication(new Execution(null, null, null, null, null, null))));
        // Without binaries the copy cannot be built, and the message names the missing property.
        assertEquals("Missing required properties: binaries",
                assertThrows(IllegalStateException.class, () -> noBinaries.apply(replacement)).getMessage());
    }

    @Test
    public void counterCompletesOnceAllResultsArrived() {
        TaskImpl failed = new TaskImpl();
        // Five results are expected; two failures, a cancel and a success leave the task open
        // until the fifth result arrives.
        TaskCompletionCounter counter = new TaskCompletionCounter(5, failed);
        Exception last = new Exception("last");
        counter.onFailure(new Exception("first"));
        counter.onCanceled();
        counter.onSuccess("a");
        counter.onFailure(last);
        assertFalse(failed.complete);
        counter.onSuccess("b");
        // Any failure makes the task fail, counting only failures (2 of 5), and the cause is the
        // most recent failure rather than the first.
        assertEquals("2 out of 5 underlying tasks failed", failed.getException().getMessage());
        assertSame(last, failed.getException().getCause());

        TaskImpl canceled = new TaskImpl();
        counter = new TaskCompletionCounter(2, canceled);
        counter.onSuccess("a");
        counter.onCanceled();
        // With no failure, a single cancel leaves the task canceled once both results are in.
        assertTrue(canceled.canceled);
        TaskImpl succeeded = new TaskImpl();
        new TaskCompletionCounter(1, succeeded).onSuccess("a");
        assertTrue(succeeded.isSuccessful());
    }

    @Test
    public void doubleCheckCallsDelegateOnceAndRejectsRecursiveResults() {
        int[] calls = {0};
        JavaxInjectProvider provider = DoubleCheckProvider.wrap(() -> ++calls[0]);
        // The second get returns the cached value without calling the delegate again.
        assertEquals(1, provider.get());
        assertEquals(1, provider.get());
        assertEquals(1, calls[0]);

        JavaxInjectProvider[] self = new JavaxInjectProvider[1];
        // The first get runs the delegate with calls at 1, bumping it to 2 and calling get again;
        // the nested call sees 2 and returns inner. The outer result then differs from the stored
        // value, so get throws.
        self[0] = DoubleCheckProvider.wrap(() -> calls[0]++ == 1 ? "outer" + self[0].get() : "inner");
        assertThrows(IllegalStateException.class, self[0]::get);
    }

    @Test
    public void testCrashRunnableThrowsOnlyForKind3() {
        // Kinds 0 and 1 return normally; of these kinds only 3 throws the test crash.
        new TestCrashRunnable(0).run();
        new TestCrashRunnable(null, 1).run();
        assertThrows(FirebaseCrashlyticsTestCrash.class, new TestCrashRunnable(3)::run);
    }
}
