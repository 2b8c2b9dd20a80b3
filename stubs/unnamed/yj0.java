// Stand-in for Flutter's EventChannel.StreamHandler: m(sink) when Dart listens, onCancel when it stops.
package unnamed;

public interface yj0 {
    void m(xj0 sink);

    void onCancel();
}
