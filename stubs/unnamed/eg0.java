// Stand-in for media3's DrmInitData: s scheme datas in b, each with its scheme UUID e.
package unnamed;

import java.util.UUID;

public final class eg0 {
    public SchemeData[] b;
    public int s;

    public static final class SchemeData {
        public UUID e;
    }
}
