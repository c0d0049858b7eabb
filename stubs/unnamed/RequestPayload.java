// datatransport-cct BatchedLogRequest: nothing read here.
package unnamed;

public class RequestPayload {
}
