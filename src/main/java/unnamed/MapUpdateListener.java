/*
 * No-argument callback whose behaviour is picked by variant. Variant 0 keeps the host's anchor job
 * in line with the anchor value read through the anchorListener property. It cancels and clears
 * the job when the value is null, and starts one when a value exists and no job is running. Any
 * other variant reads the property and returns AnchorNone.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapUpdateListener implements Function0<Object> {
  public final byte variant;
  public final AnchorHost host;

  public MapUpdateListener(AnchorHost grid, byte accessor) {
    this.variant = accessor;
    this.host = grid;
  }

  @Override
  public final Object invoke() {
    byte kind = variant;
    AnchorHost gridState = this.host;
    switch (kind) {
      case 0:
        {
          AnchorValue anchorValue = (AnchorValue) PropertyAccess.get(gridState, CMapView.anchorListener);
          AnchorJob anchorJob = gridState.anchorJob;
          if (anchorValue == null) {
            if (anchorJob != null) {
              gridState.cancelAnchor(anchorJob);
            }
            gridState.anchorJob = null;
          } else if (anchorJob == null) {
            AnchorCallback anchorCallback = new AnchorCallback(gridState);
            // The new job gets a variant 1 listener on the same host as its second callback.
            MapUpdateListener grid = new MapUpdateListener(gridState, (byte) 1);
            AnchorDispatcher dispatcher = gridState.dispatcher;
            boolean z = gridState.enabled;
            float f = gridState.threshold;
            AnchorDefaults anchorDefaults = AnchorConfig.DEFAULTS;
            AnchorJob anchorJob2 = new AnchorJob(dispatcher, z, f, anchorCallback, grid);
            gridState.startAnchor(anchorJob2);
            gridState.anchorJob = anchorJob2;
          }
          return Unit.INSTANCE;
        }
      default:
        {
          AnchorValue anchorValue2 = (AnchorValue) PropertyAccess.get(gridState, CMapView.anchorListener);
          return AnchorNone.INSTANCE;
        }
    }
  }
}
