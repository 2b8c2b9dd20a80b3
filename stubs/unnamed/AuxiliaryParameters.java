// Stand-in for an empty library parameter type carried by RsaKeyParams.
package unnamed;

public interface AuxiliaryParameters {
}
