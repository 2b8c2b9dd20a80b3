package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class AppInfoEncoder implements ValueEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final mn0 windowKey;
    public static final mn0 logSourceKey;
    public static final mn0 globalMetricsKey;
    public static final mn0 appNamespaceKey;

    static {
        // Each key carries a number under ProtoTag.class, here 1 to 4. Keys are told apart by name and
        // number, so any new key needs a number that is not already used.
        l9 windowBuilder = l9.e();
        windowBuilder.e = 1;
        ProtoTagImpl windowAnnotation = windowBuilder.d();
        HashMap annotations = new HashMap();
        annotations.put(ProtoTag.class, windowAnnotation);
        windowKey = new mn0("window", pp.s(annotations));

        l9 logSourceBuilder = l9.e();
        logSourceBuilder.e = 2;
        ProtoTagImpl logSourceAnnotation = logSourceBuilder.d();
        HashMap logSourceAnnotations = new HashMap();
        logSourceAnnotations.put(ProtoTag.class, logSourceAnnotation);
        logSourceKey = new mn0("logSourceMetrics", pp.s(logSourceAnnotations));

        l9 globalBuilder = l9.e();
        globalBuilder.e = 3;
        ProtoTagImpl globalAnnotation = globalBuilder.d();
        HashMap globalAnnotations = new HashMap();
        globalAnnotations.put(ProtoTag.class, globalAnnotation);
        globalMetricsKey = new mn0("globalMetrics", pp.s(globalAnnotations));

        l9 namespaceBuilder = l9.e();
        namespaceBuilder.e = 4;
        ProtoTagImpl namespaceAnnotation = namespaceBuilder.d();
        HashMap namespaceAnnotations = new HashMap();
        namespaceAnnotations.put(ProtoTag.class, namespaceAnnotation);
        appNamespaceKey = new mn0("appNamespace", pp.s(namespaceAnnotations));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        ax appInfo = (ax) value;
        EncoderContext out = (EncoderContext) writer;
        // Writes the four fields in number order. The value must be an ax and the writer an EncoderContext, or
        // the casts throw ClassCastException.
        out.add(windowKey, appInfo.a);
        out.add(logSourceKey, appInfo.b);
        out.add(globalMetricsKey, appInfo.c);
        out.add(appNamespaceKey, appInfo.d);
    }
}
