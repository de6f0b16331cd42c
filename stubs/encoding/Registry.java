package encoding;

/** Firebase encoders' ObjectEncoder as a registry's entry and fallback encoder. */
public interface Registry extends Encoder {
}
