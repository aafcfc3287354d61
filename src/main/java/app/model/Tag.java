/*
 * Immutable, serializable pairing of a numeric id with a display label.
 */
package app.model;

import java.io.Serializable;

public final class Tag implements Serializable
{
    public final int id;
    public final String label;

    public Tag(String label, int id)
    {
        this.id = id;
        this.label = label;
    }
}
