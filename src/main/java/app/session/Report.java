/*
 * Nested abstract types declare only the path from a report to a user identifier.
 */
package app.session;

/**
 * A crash report; only its session's user is modelled.
 */
public abstract class Report {
    public abstract static class Session {
        public abstract static class User {
            public abstract String getIdentifier();
        }
    }
}
