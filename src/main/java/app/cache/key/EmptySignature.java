package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

//This is a Java class named EmptySignature that represents an empty signature for digesting.
public class EmptySignature implements Key {
    // Define a constant instance of EmptySignature
    public static final EmptySignature EMPTY = new EmptySignature();

    // Method that does nothing
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Override the toString method to return a string representation of the object
    @Override
    public String toString() {
        // equals is not overridden, so instances match only themselves; reuse EMPTY so keys
        // compare equal. Nothing is added to the digest.
        return "EmptySignature";
    }
}
