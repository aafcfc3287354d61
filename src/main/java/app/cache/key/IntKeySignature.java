/*
 * Combines a wrapped cache key with an int, so the same key with different identifiers yields
 * distinct disk-cache digests, equality results and hash codes.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public class IntKeySignature implements Key {
    public final int identifier;
    public final Key key;

    public IntKeySignature(int identifier, Key key) {
        this.identifier = identifier;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The identifier goes into the digest as four big-endian bytes after the wrapped key's
        // bytes. For example, 1 adds 00 00 00 01.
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
        return Util.hashCode(key, identifier);
    }
}
