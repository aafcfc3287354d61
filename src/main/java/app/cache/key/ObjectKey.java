package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

//This is a Java class named ObjectKey which represents an object used as a key.
public final class ObjectKey implements Key {
    /**
     * Must not be null: digest, equals and hashCode all call it directly.
     */
    public final Object object; //final field to store the object

    //constructor that takes an object as input and initializes the object field
    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    //Override the digest update method of the key interface
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        //Update the digest with the bytes of the object's toString() representation
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    //Override the equals method to check if two ObjectKey instances are equal
    @Override
    public boolean equals(Object o) {
        //Check if the other object is an instance of ObjectKey and if the object fields are equal
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Equality follows the wrapped object, but the digest uses only its toString; both
            // should separate the same objects.
            return object.equals(other.object);
        }
        return false;
    }

    //Override the hashCode method to provide a hash code for the ObjectKey instance
    @Override
    public int hashCode() {
        // Changing the wrapped object after use as a key changes this hash.
        return object.hashCode();
    }

    //Override the toString method to provide a string representation of the ObjectKey instance
    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

}
