package adfactories;

/**
 * Stand-in for Google Mobile Ads (not served): the module of the SDK's ad component (o00) that its
 * module providers read. The app never runs it.
 */
public class AdModule {
}
