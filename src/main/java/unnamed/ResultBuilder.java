package unnamed;

import java.util.List;
import java.util.function.Function;

public final class ResultBuilder implements Function {
    public final SessionEvent report;

    public ResultBuilder(SessionEvent report) {
        this.report = report;
    }

    /**
     * Returns a copy of report whose application's execution has its fourth part (an i30) replaced by
     * obj. Every other field of the execution is carried over unchanged.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        i30 contents = (i30) obj;
        SessionEvent report = this.report;
        SessionEventBuilder builder = report.toBuilder();
        EventApplication app = report.app;
        EventApplicationBuilder appBuilder = app.toBuilder();
        Execution execution = (Execution) ((AutoValueEventApplication) app).execution;
        List items = execution.a;
        n30 version = execution.b;
        d30 displayVersion = execution.c;
        sf organization = execution.e;
        List binaries = execution.binaries;
        if (binaries != null) {
            appBuilder.execution = new Execution(items, version, displayVersion, contents, organization, binaries);
            builder.app = appBuilder.build();
            return builder.build();
        }
        // Reached only when binaries is null: OutlinedThrows.throwIllegalState throws IllegalStateException "Missing
        // required properties: binaries", so the return below is never reached.
        StringBuilder sb = new StringBuilder();
        if (binaries == null) {
            sb.append(" binaries");
        }
        OutlinedThrows.throwIllegalState(OutlinedHelpers.concat("Missing required properties:", sb));
        return null;
    }
}
