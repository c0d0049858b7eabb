/*
 * Keeps course screen state in a MutableStateFlow exposed read-only, plus a filtered list derived
 * from a filter source. The constructor calls refresh at once. fetch and refresh each update the
 * state with a compare-and-set loop, then launch a coroutine in the view model scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;

public final class CourseViewModel extends BaseViewModel {
  public final CourseRepository repository;
  public final StateFlow uiState;
  public final StateFlow filteredState;
  public final MutableStateFlow uiStateFlow;

  public CourseViewModel(CourseRepository repository, FlowSource filterViewModel) {
    this.repository = repository;
    this.uiStateFlow = StateFlowKt.MutableStateFlow(new CourseUiState(null, true, false, null));
    this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
    FilterFlow source = filterViewModel.observe();
    this.filteredState = FlowKt.stateIn(new FlowMapper(source, (byte) 1), ViewModels.viewModelScope(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), EmptyItems.INSTANCE);
    refresh();
  }

  public final void fetch(final Function1<Object, Object> onFetch, final Function1<Object, Object> onError) {
    MutableStateFlow mutableFlow = this.uiStateFlow;
    // While a fetch is in progress, further calls return without launching.
    if (((CourseUiState) mutableFlow.getValue()).isFetching) {
      return;
    }
    Object value;
    // copy$default with mask 3 keeps the first two fields and replaces the third and fourth with
    // true and null. The loop retries if another writer changed the state between the read and the
    // set.
    while (!mutableFlow.compareAndSet(value = mutableFlow.getValue(), CourseUiState.copy$default((CourseUiState) value, null, false, true, null, 3))) {}
    CoroutineLauncher.launch(ViewModels.viewModelScope(this), null, null, new LaunchBlock(onFetch, this, onError, null, (byte) 8), 3);
  }

  public final void refresh() {
    MutableStateFlow mutableFlow;
    Object value;
    do {
      mutableFlow = this.uiStateFlow;
    } while (!mutableFlow.compareAndSet(value = mutableFlow.getValue(), CourseUiState.copy$default((CourseUiState) value, null, true, false, null, 5)));
    CoroutineLauncher.launch(ViewModels.viewModelScope(this), null, null, new RefreshCoroutine(this, null, (byte) 0), 3);
  }
}
