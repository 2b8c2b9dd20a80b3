/*
 * Value record of a thread's name, importance and frame list, with equals, hashCode and toString
 * all built on those three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot
extends ExecutionThread {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any ExecutionThread but compares name, importance and frames, the same three fields hashCode
        // combines.
        if (object instanceof ExecutionThread) {
            ThreadSnapshot other = (ThreadSnapshot)object;
            if (this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the form h = (h ^ field) * 1000003, starting from 1000003 (0xF4243).
        // The name goes in first and importance second, and the frames hash is XORed in last with
        // no final multiply.
        return this.frames.hashCode() ^ (this.importance ^ (this.name.hashCode() ^ 0xF4243) * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        String name = this.name;
        int importance = this.importance;
        String framesText = this.frames.toString();
        int nameLength = name.length();
        int framesLength = framesText.length();
        // 54 covers the 35 fixed characters plus the digits of importance, and the builder grows
        // if the estimate falls short.
        StringBuilder stringBuilder = new StringBuilder(nameLength + 54 + framesLength);
        stringBuilder.append("Thread{name=");
        stringBuilder.append(name);
        stringBuilder.append(", importance=");
        stringBuilder.append(importance);
        stringBuilder.append(", frames=");
        stringBuilder.append(framesText);
        stringBuilder.append("}");
        // Example: name "main", importance 4 and an empty frame list give Thread{name=main,
        // importance=4, frames=[]}.
        return stringBuilder.toString();
    }
}
