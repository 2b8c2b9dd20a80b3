// Stand-in for a message a Connection sends (an empty type).
package unnamed;

public interface OutboundMessage {
}
