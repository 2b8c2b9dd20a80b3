// Stand-in for BouncyCastle's ASN1EncodableVector: a growable list of elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ASN1EncodableVector {
    public final List<ASN1EncodableElement> elements = new ArrayList<>();
}
