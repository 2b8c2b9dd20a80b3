// Stand-in for Flutter's MethodChannel.MethodCallHandler: K(call, result) handles one call from Dart.
package unnamed;

public interface ol1 {
    void K(qg0 call, nl1 result);
}
