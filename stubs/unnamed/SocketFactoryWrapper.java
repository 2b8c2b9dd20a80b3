// Stand-in for a library's socket factory over a socket provider.
package unnamed;

public final class SocketFactoryWrapper {
    public final SocketProvider provider;

    public SocketFactoryWrapper(SocketProvider provider) {
        this.provider = provider;
    }
}
