// Stand-in for Firebase encoders' @Protobuf annotation type: the key of a field's tag property.
package unnamed;

public interface ProtoTag {
}
