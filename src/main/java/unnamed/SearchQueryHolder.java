/*
 * Keeps the current search query in a state flow with a read-only view; null, empty or
 * whitespace-only input is stored as null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchQueryHolder {
  public final MutableStateFlow _input = StateFlowKt.MutableStateFlow(null);
  public final StateFlow input = FlowKt.asStateFlow(_input);

  public final void updateInput(final String query) {
    String obj = query == null || kotlin.text.StringsKt.isBlank(query) ? null : query;
    this._input.setValue(obj);
  }
}
