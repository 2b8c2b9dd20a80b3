// Stand-in for media3's ListenerSet.ListenerHolder: the listener, its flags builder, whether a turn ran (needsIterationFinishedEvent), released.
package unnamed;

public final class ListenerHolder {
    public final Object listener;
    public FlagSet flagsBuilder = new FlagSet();
    public boolean needsIterationFinishedEvent;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerHolder && listener.equals(((ListenerHolder) other).listener);
    }
}
