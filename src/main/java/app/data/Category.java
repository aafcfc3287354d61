package app.data;

import java.io.Serializable;

public final class Category implements Serializable {

    public final String name;
    public int priority = 1;

    /**
     * The title argument is stored as name; priority starts at 1.
     */
    public Category(String title) {
        this.name = title;
    }
}
