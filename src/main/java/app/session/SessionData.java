/*
 * Abstract getters return the three per-session sections. The section types declare no members, so
 * concrete subclasses supply all content.
 */
package app.session;

/**
 * Data about the app, the operating system and the device, fixed for a session.
 */
public abstract class SessionData {
    public abstract static class AppData {
    }

    public abstract static class OsData {
    }

    public abstract static class DeviceData {
    }

    public abstract AppData getAppData();

    public abstract OsData getOsData();

    public abstract DeviceData getDeviceData();
}
