/*
 * Runnable that passes its stored payload to its reporter when run. Every kind value, including
 * ones other than 0 and 1, leads to the same report(context) call.
 */
package unnamed;

public final class ReportingRunnable implements Runnable {
    public final byte kind;
    public final Reporter tag;
    public final Payload context;

    public ReportingRunnable(Reporter tag, Payload context, byte kind) {
        this.kind = kind;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Payload context = this.context;
        Reporter tag = this.tag;
        switch (kind) {
            default:
            case 0:
                tag.report(context);
                break;

            case 1:
                tag.report(context);
                break;
        }
    }
}
