/*
 * Serializable record of a stored file; the two-argument constructor sets path and name and marks
 * the record enabled and visible, while the no-argument one leaves every field at its default.
 */
package app.model;

import java.io.Serializable;

public final class FileRecord implements Serializable
{
    public String path;
    public String name;
    public boolean enabled;
    public boolean visible;
    public long fileSize;
    public long dateAdded;
    public int type;

    public FileRecord()
    {
    }

    public FileRecord(String path, String name)
    {
        this.path = path;
        this.name = name;
        this.enabled = true;
        this.visible = true;
    }
}
