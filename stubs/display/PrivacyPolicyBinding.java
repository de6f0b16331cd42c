package display;

/**
 * R8 merged holder told apart by kind; kind 12 is the display part of UMP's consent request
 * (first = width dp, second = height dp, third = density, fourth = cutouts).
 */
public final class PrivacyPolicyBinding {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PrivacyPolicyBinding(int kind) {
        this.kind = kind;
    }
}
