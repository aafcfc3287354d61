/*
 * User value holding one identifier string, equal to any Report.Session.User whose identifier
 * matches.
 */
package app.session;

public final class UserId extends Report.Session.User {
    public final String identifier;

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through getIdentifier, so another User implementation with the same identifier
        // counts as equal; a null identifier on this side would throw here.
        if (o instanceof Report.Session.User) {
            return this.identifier.equals(((Report.Session.User) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "User{identifier=" + this.identifier + "}";
    }

    public UserId(String identifier) {
        this.identifier = identifier;
    }
}
