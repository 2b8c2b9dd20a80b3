/*
 * Declares what a connection must offer: sending outbound messages, managing subscriptions and a
 * token, reporting status, activity and pairing, and exposing candidates and a name.
 */
package unnamed;

import java.util.Set;

public interface Connection {
   void send(OutboundMessage msg);

   Set getSubscriptions();

   void setToken(String token);

   boolean isActive();

   void reset();

   void setListener(ConnectionListener listener);

   int getStatus();

   ConnectionCandidate[] getCandidates();

   String getName();

   boolean isConnected();

   boolean isPaired();

   void subscribe(SubscriptionMessage msg, Set subscriptions);
}
