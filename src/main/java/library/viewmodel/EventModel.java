/*
 * A mutable message object: eventType is a public field, while sign is reached only through its
 * accessors.
 */
package library.viewmodel;

/**
 * EventBus message between screens: eventType says what happened, sign carries a number with it
 * (for 20015 the mails left).
 */
public class EventModel {
    public int eventType;
    private int sign;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
