package unnamed;

import java.util.List;

public final class ThreadSnapshot
extends ExecutionThread {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String string, int n, List list) {
        this.name = string;
        this.importance = n;
        this.frames = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any ExecutionThread but compares name, importance and frames, the same three fields hashCode
        // combines.
        if (object instanceof ExecutionThread) {
            ThreadSnapshot other = (ThreadSnapshot)(ExecutionThread)object;
            if (this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier. The hash is ((name ^ 1000003) * 1000003 ^
        // importance) * 1000003 ^ frames, with int overflow allowed.
        return this.frames.hashCode() ^ (this.importance ^ (this.name.hashCode() ^ 0xF4243) * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        String string = this.name;
        int n = this.importance;
        String string2 = this.frames.toString();
        int n2 = string.length();
        int n3 = string2.length();
        // The capacity is only a hint. The literals take 35 characters, and the remaining 19 cover
        // the importance digits (at most 11).
        StringBuilder stringBuilder = new StringBuilder(n2 + 54 + n3);
        stringBuilder.append("Thread{name=");
        stringBuilder.append(string);
        stringBuilder.append(", importance=");
        stringBuilder.append(n);
        stringBuilder.append(", frames=");
        stringBuilder.append(string2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
