// Stand-in for Firebase transport's PersistedEvent: the row id, its transport context and the event.
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.transportContext = context;
        this.event = event;
    }
}
