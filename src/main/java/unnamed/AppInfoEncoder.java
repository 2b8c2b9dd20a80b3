package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class AppInfoEncoder implements ValueEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final FieldDescriptor windowKey;
    public static final FieldDescriptor logSourceKey;
    public static final FieldDescriptor globalMetricsKey;
    public static final FieldDescriptor appNamespaceKey;

    static {
        // Each key carries a number under ProtoTag.class, here 1 to 4. Keys are told apart by name and
        // number, so any new key needs a number that is not already used.
        AtProtobuf windowBuilder = AtProtobuf.builder();
        windowBuilder.tag = 1;
        ProtoTagImpl windowAnnotation = windowBuilder.build();
        HashMap windowAnnotations = new HashMap();
        windowAnnotations.put(ProtoTag.class, windowAnnotation);
        windowKey = new FieldDescriptor("window", OutlinedHelpers.unmodifiableCopy(windowAnnotations));

        AtProtobuf logSourceBuilder = AtProtobuf.builder();
        logSourceBuilder.tag = 2;
        ProtoTagImpl logSourceAnnotation = logSourceBuilder.build();
        HashMap logSourceAnnotations = new HashMap();
        logSourceAnnotations.put(ProtoTag.class, logSourceAnnotation);
        logSourceKey = new FieldDescriptor("logSourceMetrics", OutlinedHelpers.unmodifiableCopy(logSourceAnnotations));

        AtProtobuf globalBuilder = AtProtobuf.builder();
        globalBuilder.tag = 3;
        ProtoTagImpl globalAnnotation = globalBuilder.build();
        HashMap globalAnnotations = new HashMap();
        globalAnnotations.put(ProtoTag.class, globalAnnotation);
        globalMetricsKey = new FieldDescriptor("globalMetrics", OutlinedHelpers.unmodifiableCopy(globalAnnotations));

        AtProtobuf namespaceBuilder = AtProtobuf.builder();
        namespaceBuilder.tag = 4;
        ProtoTagImpl namespaceAnnotation = namespaceBuilder.build();
        HashMap namespaceAnnotations = new HashMap();
        namespaceAnnotations.put(ProtoTag.class, namespaceAnnotation);
        appNamespaceKey = new FieldDescriptor("appNamespace", OutlinedHelpers.unmodifiableCopy(namespaceAnnotations));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        ClientMetrics appInfo = (ClientMetrics) value;
        EncoderContext out = (EncoderContext) writer;
        // Writes the four fields in number order. The value must be a ClientMetrics and the writer an EncoderContext, or
        // the casts throw ClassCastException.
        out.add(windowKey, appInfo.window);
        out.add(logSourceKey, appInfo.logSourceMetrics);
        out.add(globalMetricsKey, appInfo.globalMetrics);
        out.add(appNamespaceKey, appInfo.appNamespace);
    }
}
