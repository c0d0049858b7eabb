// datatransport-cct CctTransportBackend: holds its data encoder.
package unnamed;

public class CctBackend {
    public DataEncoder dataEncoder;
}
