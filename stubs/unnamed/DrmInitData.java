// Stand-in for media3's DrmInitData: schemeDataCount scheme datas in schemeDatas, each with its scheme uuid.
package unnamed;

import java.util.UUID;

public final class DrmInitData {
    public SchemeData[] schemeDatas;
    public int schemeDataCount;

    public static final class SchemeData {
        public UUID uuid;
    }
}
