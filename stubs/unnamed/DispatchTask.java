// Stand-in for media3's event dispatcher runnable; mode 4, the only one posted here, is the audio sink error.
package unnamed;

public final class DispatchTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object value;

    public DispatchTask(AudioEventDispatcher dispatcher, Object value, int mode) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError((Exception) value);
    }
}
