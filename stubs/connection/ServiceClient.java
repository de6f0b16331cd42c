package connection;

/**
 * Stand-in for a Google Play services internal service-connection client (not served); the code
 * only stores it.
 */
public class ServiceClient {
}
