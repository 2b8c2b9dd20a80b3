// Stand-in for Flutter's EventChannel.StreamHandler: onListen(sink) when Dart listens, onCancel when it stops.
package unnamed;

public interface StreamHandler {
    void onListen(EventSink sink);

    void onCancel();
}
