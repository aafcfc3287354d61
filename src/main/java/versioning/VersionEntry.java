package versioning;

/**
 * The version of one library.
 */
public interface VersionEntry {
}
