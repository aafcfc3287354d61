/*
 * Fixed-value SessionData that returns the app, OS and device data given to its constructor, with
 * value equality and hashing over those three parts.
 */
package app.session;

public final class StaticSessionData extends SessionData {
    public final SessionData.AppData appData;
    public final SessionData.DeviceData deviceData;
    public final SessionData.OsData osData;

    @Override
    public SessionData.AppData getAppData() {
        return this.appData;
    }

    @Override
    public SessionData.DeviceData getDeviceData() {
        return this.deviceData;
    }

    @Override
    public SessionData.OsData getOsData() {
        return this.osData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SessionData is equal when its getters return equal parts, so an instance can match a
        // different SessionData implementation.
        if (o instanceof SessionData) {
            SessionData other = (SessionData) o;
            return this.appData.equals(other.getAppData()) && this.osData.equals(other.getOsData()) && this.deviceData.equals(other.getDeviceData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes in the same order that equals compares them: appData's hash XOR
        // 1000003, times 1000003, XOR osData's hash, times 1000003 again, then XOR deviceData's
        // hash.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }

    public StaticSessionData(SessionData.AppData appDataImpl, SessionData.OsData osDataImpl, SessionData.DeviceData deviceDataImpl) {
        this.appData = appDataImpl;
        this.osData = osDataImpl;
        this.deviceData = deviceDataImpl;
    }
}
