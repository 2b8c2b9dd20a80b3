// Stand-in for media3's DrmInitData: s scheme datas in b, each with its scheme UUID e.
package unnamed;

import java.util.UUID;

public final class eg0 {
    public final SchemeData[] b;
    public final int s;

    public eg0(UUID... schemes) {
        this.b = new SchemeData[schemes.length];
        for (int i = 0; i < schemes.length; i++) {
            b[i] = new SchemeData(schemes[i]);
        }
        this.s = schemes.length;
    }

    public static final class SchemeData {
        public final UUID e;

        public SchemeData(UUID e) {
            this.e = e;
        }
    }
}
