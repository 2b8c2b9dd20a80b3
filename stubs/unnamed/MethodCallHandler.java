// Stand-in for Flutter's MethodChannel.MethodCallHandler: onMethodCall(call, result) handles one call from Dart.
package unnamed;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
