/*
 * Serializable holder of a PIN string that cannot be reassigned, plus a mutable id.
 */
package app.data;

import java.io.Serializable;

public final class Password implements Serializable {

    public final String pin;
    public int id = 1;

    /**
     * The pin argument is stored as pin; id starts at 1.
     */
    public Password(String pin) {
        this.pin = pin;
    }
}
