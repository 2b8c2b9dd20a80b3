// Stand-in for Play services' ApiKey: the key of one connection in a Client.
package unnamed;

public final class ClientKey {
}
