// Stand-in for BouncyCastle's ASN1EncodableVector: a growable list of elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class n {
    public final List<m> a = new ArrayList<>();
}
