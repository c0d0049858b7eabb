/*
 * Hands a future's completer to a DeferrableSurface. Variant 0 stores it as the termination
 * completer and any other variant as the close completer, each under the surface's lock. The
 * returned string names which completer was stored and the surface.
 */
package unnamed;

public final class DeferrableSurfaceCompleter implements FutureResolver {
  public final byte variant;
  public final DeferrableSurface surface;

  public DeferrableSurfaceCompleter(DeferrableSurface deferrableSurface, byte resolver) {
    this.variant = resolver;
    this.surface = deferrableSurface;
  }

  @Override
  public final Object attachCompleter(final FutureCompleter completer) {
    byte kind = variant;
    DeferrableSurface deferrableSurface = this.surface;
    switch (kind) {
      case 0:
        synchronized (deferrableSurface.lock) {
          deferrableSurface.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
      default:
        synchronized (deferrableSurface.lock) {
          deferrableSurface.closeCompleter = completer;
        }
        return "DeferrableSurface-close(" + deferrableSurface + ")";
    }
  }
}
