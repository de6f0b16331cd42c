package j4;

/**
 * A merged class R8 named j4.b0_2, told apart by kind. Kind 9 is AddFreeManager's companion object
 * (AddFreeManager.dialogUtils): the code only null-checks it before reading the companion's key.
 */
public class b0_2 {
    public final int kind;

    public final int flags;

    public b0_2(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
