/*
 * Creates a barcode detector on top of the shared vision processor and records a creation log
 * event when it is built. The thick or thin client choice is made once in the constructor; it sets
 * both the client type in that event and the features the detector reports it needs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OnDeviceBarcodeScanner extends VisionProcessorBase implements BarcodeDetector {
    public final boolean useThickClient;

    public OnDeviceBarcodeScanner(BarcodeOptions options, DetectionTask task, Executor executor, EventLogger logger) {
        super(task, executor);
        // Read once here, so later changes in client support do not affect an existing scanner.
        this.useThickClient = ScannerSupport.isThickClient();
        OptionsProto optionsProto = new OptionsProto();
        optionsProto.options = ScannerSupport.encodeOptions(options);
        OptionsEvent optionsEvent = new OptionsEvent(optionsProto);
        EventBuilder eventBuilder = new EventBuilder((byte) 10, false);
        eventBuilder.clientType = this.useThickClient ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        eventBuilder.optionsEvent = optionsEvent;
        LogEvent logEvent = new LogEvent(eventBuilder, 1);
        // Logging is handed to a router as a task, with the logger's session name and the barcode
        // creation event type.
        LocaleTags.router(1, new LogTask(logger, logEvent, EventType.ON_DEVICE_BARCODE_CREATE, logger.sessionName(), (byte) 2));
    }

    @Override
    public final synchronized void close() {
        super.close();
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        if (this.useThickClient) {
            return Features.THICK;
        }
        return new Feature[]{Features.THIN};
    }
}
