// Stand-in for an account accessor a Connection subscribes with (an empty type).
package unnamed;

public interface SubscriptionMessage {
}
