// Stand-in for protobuf's Protobuf schema registry singleton.
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
}
