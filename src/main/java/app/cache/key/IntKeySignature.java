package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import r3.j;

import u2.f;

public class IntKeySignature implements f {
    public final int identifier;
    public final f key;

    public IntKeySignature(int identifier, f key) {
        this.identifier = identifier;
        this.key = key;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Key bytes first, then the identifier as 4 big-endian bytes: 1 gives 00 00 00 01.
        // Swapping the order changes the digest.
        key.a(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(identifier).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntKeySignature) {
            IntKeySignature other = (IntKeySignature) o;
            return identifier == other.identifier && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, keeping both consistent.
        return j.e(identifier, key);
    }
}
