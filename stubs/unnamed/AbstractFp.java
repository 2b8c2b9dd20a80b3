// Stand-in for BouncyCastle's ECFieldElement.AbstractFp: a prime-field element.
package unnamed;

public abstract class AbstractFp extends ECFieldElement {
}
