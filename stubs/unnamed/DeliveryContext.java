// datatransport TransportContext (a backend name plus extras): nothing read here.
package unnamed;

/**
 * Empty, unlike TransportContext's backend name and extras.
 */
public class DeliveryContext {
}
