// Stand-in for protobuf's MessageInfo.
package unnamed;

public interface MessageInfo {
}
