package futures;

/** Kotlin's math constant ln(2) (kotlin.math.Constants.LN2) under the name the code reads. */
public final class createActivityTaskFuture {
    public static final double LN2 = Math.log(2.0);

    private createActivityTaskFuture() {}
}
