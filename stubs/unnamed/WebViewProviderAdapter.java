// Stand-in for androidx.webkit's WebViewProviderAdapter.
package unnamed;

/**
 * Only holds the provider; the androidx class also has methods, such as
 * addDocumentStartJavaScript, that forward to it.
 */
public final class WebViewProviderAdapter {
    public final WebViewProviderFactory.Provider mImpl;

    public WebViewProviderAdapter(WebViewProviderFactory.Provider boundary) {
        this.mImpl = boundary;
    }
}
