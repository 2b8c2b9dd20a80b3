/*
 * Immutable value holding the outcome of an installation request: a URI, fid, refresh token, auth
 * token and response code. Every field may be null, and toString, equals and hashCode each handle
 * null explicitly, so instances compare by content and can serve as map keys.
 */
package unnamed;

/** Response returned by the server for an installation request. */
public final class InstallationResponse {

    public final String fid;
    public final String refreshToken;
    public final TokenResult authToken;
    public final InstallationResponseCode responseCode;

    /**
     * Declared after the other fields but first in the constructor's arguments and in toString,
     * equals and hashCode; the constructor order is uri, fid, refreshToken, authToken,
     * responseCode.
     */
    public final String uri;

    public InstallationResponse(
            String uri,
            String fid,
            String refreshToken,
            TokenResult authToken,
            InstallationResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final String toString() {
        return "InstallationResponse{"
                + "uri="
                + uri
                + ", fid="
                + fid
                + ", refreshToken="
                + refreshToken
                + ", authToken="
                + authToken
                + ", responseCode="
                + responseCode
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationResponse) {
            InstallationResponse that = (InstallationResponse) o;
            // Each field is checked null-safely: null matches only null, and otherwise the field
            // type's own equals decides, so authToken equality rests on TokenResult.equals.
            return ((this.uri == null) ? (that.uri == null) : this.uri.equals(that.uri))
                    && ((this.fid == null) ? (that.fid == null) : this.fid.equals(that.fid))
                    && ((this.refreshToken == null)
                    ? (that.refreshToken == null)
                    : this.refreshToken.equals(that.refreshToken))
                    && ((this.authToken == null)
                    ? (that.authToken == null)
                    : this.authToken.equals(that.authToken))
                    && ((this.responseCode == null)
                    ? (that.responseCode == null)
                    : this.responseCode.equals(that.responseCode));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting at 1 and multiplying before each XOR gives each field a different weight; with
        // all five fields null the result is 1000003^5 truncated to an int, not zero.
        int h = 1;
        h *= 1000003;
        h ^= (this.uri == null) ? 0 : this.uri.hashCode();
        h *= 1000003;
        h ^= (this.fid == null) ? 0 : this.fid.hashCode();
        h *= 1000003;
        h ^= (this.refreshToken == null) ? 0 : this.refreshToken.hashCode();
        h *= 1000003;
        h ^= (this.authToken == null) ? 0 : this.authToken.hashCode();
        h *= 1000003;
        h ^= (this.responseCode == null) ? 0 : this.responseCode.hashCode();
        return h;
    }
}
