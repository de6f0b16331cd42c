package adclient;

/** Stand-in for the Google Mobile Ads no-op AdLoader client (holds nothing). */
public class NoOpAdLoaderClient {
}
