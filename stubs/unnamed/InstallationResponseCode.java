// Stand-in for Firebase installations' InstallationResponse.ResponseCode (no constant is named here).
package unnamed;

public enum InstallationResponseCode {
}
