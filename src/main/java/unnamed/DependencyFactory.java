/*
 * Builds objects for a dependency registry, choosing one recipe by the variant byte fixed at
 * construction. Variants 0 to 28 cast the first argument to a scope registry and fetch each
 * constructor dependency from it by class, and some also read positional values from the second
 * argument as a parameter list. Any other variant treats the second argument as a navigation
 * controller and writes its live back stack, stored back stacks and deep-link flag into a Bundle.
 * One instance serves one recipe, so a caller needs an instance per variant.
 */
package unnamed;

import android.os.Bundle;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DependencyFactory implements BinaryFactory {
    /**
     * Set once in the constructor and never changed, so each instance always builds the same kind
     * of object.
     */
    public final byte variant;

    public DependencyFactory(byte variant) {
        this.variant = variant;
    }

    /**
     * Arguments are cast without checking them against the variant, so passing a registry where a
     * navigation controller is expected, or the reverse, throws ClassCastException at the first
     * cast.
     */
    @Override
    public final Object create(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Java evaluates constructor arguments left to right, so the ApiRepository lookup
                // runs before the Store lookup.
                return new EventRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (Store) ((ScopeRegistry) obj).get(ClassRefs.of(Store.class), null));
            case 1:
                return new LookupRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (Store) ((ScopeRegistry) obj).get(ClassRefs.of(Store.class), null));
            case 2:
                return new NotificationRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (Store) ((ScopeRegistry) obj).get(ClassRefs.of(Store.class), null));
            case 3:
                // Only the ApiRepository is needed here, so this is the one repository recipe
                // without a Store.
                return new StatusRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null));
            case 4:
                return new AccountRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (Store) ((ScopeRegistry) obj).get(ClassRefs.of(Store.class), null), (TokenStore) ((ScopeRegistry) obj).get(ClassRefs.of(TokenStore.class), null), (PreferenceStore) ((ScopeRegistry) obj).get(ClassRefs.of(PreferenceStore.class), null));
            case 5:
                // Returns the shared DEFAULT constant rather than a new object, so every call for
                // this variant yields the same instance.
                return AppEnvironment.DEFAULT;
            case 6:
                return new DeviceRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (DeviceInfoProvider) ((ScopeRegistry) obj).get(ClassRefs.of(DeviceInfoProvider.class), null), (AppLinks) ((ScopeRegistry) obj).get(ClassRefs.of(AppLinks.class), null), (SessionManager) ((ScopeRegistry) obj).get(ClassRefs.of(SessionManager.class), null));
            case 7:
                // The use case receives checkIn and deviceId as method references bound to the
                // resolved objects, not the objects themselves. Only ApiRepository is resolved
                // together with the call's parameters.
                return new CheckInUseCase(new MethodReference(2, (ApiRepository) ScopeLookups.resolve((ScopeRegistry) obj, (ParameterList) obj2, ApiRepository.class, null), ApiRepository.class, "checkIn", "checkIn(Ledu/branevia/gicitc/app/data/api/CheckInRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4), new NoArgMethodReference(0, (DeviceInfoProvider) ((ScopeRegistry) obj).get(ClassRefs.of(DeviceInfoProvider.class), null), DeviceInfoProvider.class, "deviceId", "deviceId()Ljava/lang/String;", 0, (byte) 16));
            case 8:
                return new AccountSync((AccountRepository) ((ScopeRegistry) obj).get(ClassRefs.of(AccountRepository.class), null), (EventLogger) ((ScopeRegistry) obj).get(ClassRefs.of(EventLogger.class), null), (SessionManager) ((ScopeRegistry) obj).get(ClassRefs.of(SessionManager.class), null));
            case 9:
                return new ResponseCache();
            case 10:
                return new ReportRepository((ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (ResponseCache) ((ScopeRegistry) obj).get(ClassRefs.of(ResponseCache.class), null), (LocalDatabase) ((ScopeRegistry) obj).get(ClassRefs.of(LocalDatabase.class), null), (DeviceInfoProvider) ((ScopeRegistry) obj).get(ClassRefs.of(DeviceInfoProvider.class), null), (PreferenceStore) ((ScopeRegistry) obj).get(ClassRefs.of(PreferenceStore.class), null), (CoroutineScope) ((ScopeRegistry) obj).get(ClassRefs.of(CoroutineScope.class), null));
            case 11:
                return new ErrorMapper();
            case 12:
                return new AuthController((SessionManager) ((ScopeRegistry) obj).get(ClassRefs.of(SessionManager.class), null), (CredentialStore) ((ScopeRegistry) obj).get(ClassRefs.of(CredentialStore.class), null), (AppEnvironment) ((ScopeRegistry) obj).get(ClassRefs.of(AppEnvironment.class), null));
            case 13:
                return new AppCoordinator((LocalDatabase) ((ScopeRegistry) obj).get(ClassRefs.of(LocalDatabase.class), null), (LwPreferencesStore) ((ScopeRegistry) obj).get(ClassRefs.of(LwPreferencesStore.class), null), (ApiRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ApiRepository.class), null), (ReportRepository) ((ScopeRegistry) obj).get(ClassRefs.of(ReportRepository.class), null), (DeviceRepository) ((ScopeRegistry) obj).get(ClassRefs.of(DeviceRepository.class), null), (AccountRepository) ((ScopeRegistry) obj).get(ClassRefs.of(AccountRepository.class), null), (AuthController) ((ScopeRegistry) obj).get(ClassRefs.of(AuthController.class), null), (CoroutineScope) ((ScopeRegistry) obj).get(ClassRefs.of(CoroutineScope.class), null));
            case 14:
                // Builds a scope on the IO dispatcher with a supervisor job, so a failed child
                // coroutine does not cancel its siblings or the scope.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            case 15:
                return new SessionManager((SecureSharedPreferences) ((ScopeRegistry) obj).get(ClassRefs.of(SecureSharedPreferences.class), null), (AppLinks) ((ScopeRegistry) obj).get(ClassRefs.of(AppLinks.class), null));
            case 16:
                return new CoroutineContextHolder();
            case 17:
                return new TokenRefresher((HttpEngine) ((ScopeRegistry) obj).get(ClassRefs.of(HttpEngine.class), null), (AppEnvironment) ((ScopeRegistry) obj).get(ClassRefs.of(AppEnvironment.class), null));
            case 18:
                // Parameter 0 is read as a String before the registry lookups; the other two
                // dependencies come from the registry alone.
                return new DetailScreenModel((String) ((ParameterList) obj2).get(0, ClassRefs.of(String.class)), (DataCache) ((ScopeRegistry) obj).get(ClassRefs.of(DataCache.class), null), (AccountSync) ((ScopeRegistry) obj).get(ClassRefs.of(AccountSync.class), null));
            case 19:
                return new LwPreferencesStore((PreferenceStore) ((ScopeRegistry) obj).get(ClassRefs.of(PreferenceStore.class), null));
            case 20:
                // Only the session manager is resolved together with the call's parameters; every
                // other dependency here comes from the registry alone.
                SessionManager sessionManager = (SessionManager) ScopeLookups.resolve((ScopeRegistry) obj, (ParameterList) obj2, SessionManager.class, null);
                TokenRefresher tokenRefresher = (TokenRefresher) ((ScopeRegistry) obj).get(ClassRefs.of(TokenRefresher.class), null);
                CoroutineContextHolder contextHolder = (CoroutineContextHolder) ((ScopeRegistry) obj).get(ClassRefs.of(CoroutineContextHolder.class), null);
                // The token refresher is passed directly and is also captured, with the context
                // holder, in the context lambda, so both paths share one resolved instance; the
                // session manager reaches the module only through the session lambda.
                return new NetworkModule((RequestLogger) ((ScopeRegistry) obj).get(ClassRefs.of(RequestLogger.class), null), (PreferenceStore) ((ScopeRegistry) obj).get(ClassRefs.of(PreferenceStore.class), null), tokenRefresher, new ContextLambda(tokenRefresher, contextHolder, (byte) 29), new SessionLambda(sessionManager, (byte) 9), (LwPreferencesStore) ((ScopeRegistry) obj).get(ClassRefs.of(LwPreferencesStore.class), null));
            case 21:
                // Returns the module's service field, not the module, so this variant needs a
                // NetworkModule obtainable with the given parameters.
                return ((NetworkModule) ScopeLookups.resolve((ScopeRegistry) obj, (ParameterList) obj2, NetworkModule.class, null)).service;
            case 22:
                // Takes only the transport field of the registry's NetworkModule, along with the
                // context holder.
                return new ApiRepository(((NetworkModule) ((ScopeRegistry) obj).get(ClassRefs.of(NetworkModule.class), null)).transport, (CoroutineContextHolder) ((ScopeRegistry) obj).get(ClassRefs.of(CoroutineContextHolder.class), null));
            case 23:
                // Parameter 0 must be a Long; it is read through Number and unboxed, so a null
                // there throws NullPointerException.
                return new TicketRecord(((Number) ((ParameterList) obj2).get(0, ClassRefs.of(Long.class))).longValue(), (EventRepository) ((ScopeRegistry) obj).get(ClassRefs.of(EventRepository.class), null));
            case 24:
                // Parameter 0 is read as a String; the LookupRepository comes from the registry.
                return new LookupModel((String) ((ParameterList) obj2).get(0, ClassRefs.of(String.class)), (LookupRepository) ((ScopeRegistry) obj).get(ClassRefs.of(LookupRepository.class), null));
            case 25:
                // Reads two positional parameters, index 0 as a String and index 1 as an Integer
                // unboxed to int; parameters ("feed", 2) pass "feed" and 2 ahead of the two
                // registry lookups.
                return new PagedListModel((String) ((ParameterList) obj2).get(0, ClassRefs.of(String.class)), ((Number) ((ParameterList) obj2).get(1, ClassRefs.of(Integer.class))).intValue(), (DataCache) ((ScopeRegistry) obj).get(ClassRefs.of(DataCache.class), null), (AccountSync) ((ScopeRegistry) obj).get(ClassRefs.of(AccountSync.class), null));
            case 26:
                // Same two positional parameters as variant 25, but without the AccountSync
                // dependency.
                return new PageModel((String) ((ParameterList) obj2).get(0, ClassRefs.of(String.class)), ((Number) ((ParameterList) obj2).get(1, ClassRefs.of(Integer.class))).intValue(), (DataCache) ((ScopeRegistry) obj).get(ClassRefs.of(DataCache.class), null));
            case 27:
                return new AccountModel((String) ((ParameterList) obj2).get(0, ClassRefs.of(String.class)), (AccountRepository) ((ScopeRegistry) obj).get(ClassRefs.of(AccountRepository.class), null));
            case 28:
                // As with variant 23, parameter 0 is a Long unboxed to long, so a null there
                // throws NullPointerException.
                return new ItemModel(((Number) ((ParameterList) obj2).get(0, ClassRefs.of(Long.class))).longValue(), (ItemStore) ((ScopeRegistry) obj).get(ClassRefs.of(ItemStore.class), null), (LocalDatabase) ((ScopeRegistry) obj).get(ClassRefs.of(LocalDatabase.class), null));
            default:
                // Any variant outside 0 to 28, including negative values, lands here, so the
                // second argument must be a navigation controller.
                StateSaver owner = (StateSaver) obj;
                NavigationController controller = (NavigationController) obj2;
                NavigationState state = controller.state;
                LinkedHashMap backStackStates = state.savedBackStacks;
                EntryDeque backStack = state.backStack;
                LinkedHashMap destIds = state.backStackIds;
                ArrayList navigatorNames = new ArrayList();
                // Prepared up front, but attached to the result only when at least one navigator
                // name is collected.
                Bundle navigatorState = Bundles.of(new KeyValue[0]);
                // Navigator names are never collected, so no navigator state is written.
                for (Map.Entry entry : kotlin.collections.MapsKt.toMap(state.navigatorRegistry.navigators).entrySet()) {
                    String key = (String) entry.getKey();
                    NavigatorBase navigator = (NavigatorBase) entry.getValue();
                }
                // Stays null until some section has data, so a controller with nothing to save and
                // no handled deep link returns null rather than an empty Bundle.
                Bundle navBundle = null;
                if (!navigatorNames.isEmpty()) {
                    navBundle = Bundles.of(new KeyValue[0]);
                    BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    navBundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backStack.isEmpty()) {
                    if (navBundle == null) {
                        navBundle = Bundles.of(new KeyValue[0]);
                    }
                    // Live entries are written in the deque's iteration order, one Bundle per
                    // entry.
                    ArrayList<Bundle> backStackList = new ArrayList<>();
                    Iterator<BackStackEntry> it = backStack.iterator();
                    while (it.hasNext()) {
                        BackStackEntry navBackStackEntry = it.next();
                        // Only the destination's numeric id is saved, not the destination object.
                        int destinationId = navBackStackEntry.destination.node.id;
                        String entryId = navBackStackEntry.entryId;
                        EntryState entryState = navBackStackEntry.entryState;
                        Bundle args = entryState.arguments();
                        Bundle outBundle = Bundles.of(new KeyValue[0]);
                        // The entry's saved-state controller writes into a fresh Bundle, which is
                        // stored below under the saved-state key.
                        entryState.savedStateController.performSave(outBundle);
                        Bundle bundle = Bundles.of(new KeyValue[0]);
                        bundle.putString("nav-entry-state:id", entryId);
                        bundle.putInt("nav-entry-state:destination-id", destinationId);
                        // A missing argument Bundle is replaced by an empty one, so every entry
                        // Bundle has an args key.
                        if (args == null) {
                            args = Bundles.of(new KeyValue[0]);
                        }
                        bundle.putBundle("nav-entry-state:args", args);
                        bundle.putBundle("nav-entry-state:saved-state", outBundle);
                        backStackList.add(bundle);
                    }
                    // The back-stack key is written only when the deque has at least one entry.
                    navBundle.putParcelableArrayList("android-support-nav:controller:backStack", backStackList);
                }
                if (!destIds.isEmpty()) {
                    if (navBundle == null) {
                        navBundle = Bundles.of(new KeyValue[0]);
                    }
                    // Keys and values go into two parallel lists at the same index: the map
                    // {5="a", 7=null} gives the array [5, 7] and the id list ["a", ""].
                    int[] destIdsArr = new int[destIds.size()];
                    ArrayList<String> backStackIdsList = new ArrayList<>();
                    Iterator<Map.Entry> it2 = destIds.entrySet().iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        Map.Entry next = it2.next();
                        int intValue = ((Number) next.getKey()).intValue();
                        String entryId2 = (String) next.getValue();
                        // The index advances only after the current slot is filled, so slots 0 to
                        // size minus 1 are filled without gaps.
                        int i2 = i + 1;
                        destIdsArr[i] = intValue;
                        backStackIdsList.add(entryId2 != null ? entryId2 : "");
                        i = i2;
                    }
                    navBundle.putIntArray("android-support-nav:controller:backStackDestIds", destIdsArr);
                    BundleWriter.putStringList(navBundle, "android-support-nav:controller:backStackIds", backStackIdsList);
                }
                if (!backStackStates.isEmpty()) {
                    if (navBundle == null) {
                        navBundle = Bundles.of(new KeyValue[0]);
                    }
                    // Ids are gathered in map iteration order and written as one list after the
                    // loop.
                    ArrayList backStackStateIds = new ArrayList();
                    for (Map.Entry entry2 : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String id = (String) entry2.getKey();
                        // Each map value is the deque of stored entries kept under that id.
                        AbstractList<SavedEntry> backStackStates2 = (EntryDeque) entry2.getValue();
                        backStackStateIds.add(id);
                        ArrayList<Bundle> savedStates = new ArrayList<>();
                        // Stored entries already carry their id, destination, args and saved
                        // state, so, unlike the live back stack, no saved-state controller is
                        // called here.
                        for (SavedEntry savedEntry : backStackStates2) {
                            EntryRecord navBackStackEntryState = savedEntry.record;
                            Bundle bundle2 = Bundles.of(new KeyValue[0]);
                            bundle2.putString("nav-entry-state:id", (String) navBackStackEntryState.id);
                            bundle2.putInt("nav-entry-state:destination-id", navBackStackEntryState.destinationId);
                            Bundle bundle3 = (Bundle) navBackStackEntryState.args;
                            if (bundle3 == null) {
                                bundle3 = Bundles.of(new KeyValue[0]);
                            }
                            bundle2.putBundle("nav-entry-state:args", bundle3);
                            // Saved state is written as stored, without the empty-Bundle
                            // substitution used for args.
                            bundle2.putBundle("nav-entry-state:saved-state", (Bundle) navBackStackEntryState.savedState);
                            savedStates.add(bundle2);
                        }
                        // Each id gets its own key, the fixed prefix plus the id, so the id "home"
                        // is stored under "android-support-nav:controller:backStackStates:home".
                        navBundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id, savedStates);
                    }
                    BundleWriter.putStringList(navBundle, "android-support-nav:controller:backStackStates", backStackStateIds);
                }
                // The deep-link flag is written only when it is true; otherwise whatever was built
                // is returned, which may be null.
                if (!controller.deepLinkHandled) {
                    return navBundle;
                }
                // With the flag true a Bundle is always returned, created here if no earlier
                // section produced one.
                if (navBundle == null) {
                    navBundle = Bundles.of(new KeyValue[0]);
                }
                navBundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
                return navBundle;
        }
    }
}
