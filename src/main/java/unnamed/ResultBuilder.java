package unnamed;

import java.util.List;
import java.util.function.Function;

public final class ResultBuilder implements Function {
    public final mf report;

    public ResultBuilder(mf report) {
        this.report = report;
    }

    /**
     * Returns a copy of report with its contents replaced by obj. Every other field of the base is
     * carried over unchanged.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        i30 contents = (i30) obj;
        mf report = this.report;
        lf builder = report.a();
        t30 contentsBuilder = report.c;
        nf contentsBuilderBuilder = contentsBuilder.a();
        pf base = (pf) ((of) contentsBuilder).a;
        List items = base.a;
        n30 version = base.b;
        d30 displayVersion = base.c;
        sf organization = base.e;
        List libraryVersions = base.f;
        if (libraryVersions != null) {
            contentsBuilderBuilder.a = new pf(items, version, displayVersion, contents, organization, libraryVersions);
            builder.c = contentsBuilderBuilder.a();
            return builder.a();
        }
        // Reached only when libraryVersions is null: fp0.g throws IllegalStateException "Missing
        // required properties: binaries", so the return below is never reached.
        StringBuilder sb = new StringBuilder();
        if (libraryVersions == null) {
            sb.append(" binaries");
        }
        fp0.g(pp.l("Missing required properties:", sb));
        return null;
    }
}
