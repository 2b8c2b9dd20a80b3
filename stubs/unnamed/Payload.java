// Stand-in for the payload type of LocalIpHandler's value constructor.
package unnamed;

public final class Payload {
}
