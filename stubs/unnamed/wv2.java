// Stand-in for androidx.webkit's WebViewProviderAdapter.
package unnamed;

public final class wv2 {
    public final tv2.Provider a;

    public wv2(tv2.Provider boundary) {
        this.a = boundary;
    }
}
