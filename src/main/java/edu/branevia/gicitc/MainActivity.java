/*
 * Hosts fragments and Compose content in one activity. Each lifecycle callback is mirrored into
 * the hosted fragment manager through numeric moveToState calls and into lifecycleRegistry, while
 * created, resumed and stopped track where the activity stands. onCreate installs an edge-to-edge
 * style chosen by API level, then runs performCreate, then sets or reuses the compose view.
 * Intents carrying a link become DeepLinkEvents on a lazily built NotificationViewModel. Fragment
 * states rise through 1, 4, 5 and 7 across create, start and post-resume, then fall back to 5 and
 * 4 on pause and stop, so the callbacks must keep this order.
 */
package edu.branevia.gicitc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.NotificationViewModel;
import unnamed.ActivityEventListener;
import unnamed.DeepLinkEvent;
import unnamed.FragmentHostHolder;
import unnamed.LifecycleStateRegistry;
import unnamed.SavedStateProviders;
import unnamed.ViewModelResolver;
import unnamed.ComposeContent;
import unnamed.ObjectSparseArray;
import unnamed.EdgeToEdgeSetup;
import unnamed.EdgeToEdgeOverlayView;
import unnamed.EdgeToEdgeUtils;
import unnamed.ViewModelLoaderHelper;
import unnamed.ClassKey;
import unnamed.EdgeToEdgeStyle;
import unnamed.ViewTreeLifecycle;
import unnamed.AppComposeView;
import unnamed.EdgeToEdgeStyleApi28;
import unnamed.ViewTreeSavedState;
import unnamed.ViewModelStoreOwnerState;
import unnamed.LifecycleEvent;
import unnamed.EdgeToEdgeStyleApi29;
import unnamed.LifecycleState;
import unnamed.EdgeToEdgeStyleApi30;
import unnamed.ViewTreeViewModelStore;
import unnamed.FragmentDispatcher;
import unnamed.EdgeToEdgeStyleApi35;
import unnamed.SavedStateProviderHelper;
import unnamed.EmptyCreationExtras;
import unnamed.ContextAwareCallback;
import unnamed.Errors;
import unnamed.ContextAwareHolder;
import unnamed.LoaderViewModel;
import unnamed.DefaultScrimProvider;
import unnamed.BaseComponentActivity;
import unnamed.DefaultLayoutParams;
import unnamed.FragmentHostController;
import unnamed.ComposableFunction;
import unnamed.KotlinClasses;
import unnamed.ViewModelInitializer;
import unnamed.BarStyle;
import unnamed.HostedFragment;

/**
 * The constructor fills fields it does not declare (savedStateRegistryOwner,
 * contextAvailableListeners, pendingListeners, contextAwareHolder), so these come from
 * BaseComponentActivity.
 */
public final class MainActivity extends BaseComponentActivity {

    /**
     * The fragment manager's inflater factory gets the first chance to build each view; the
     * platform inflater runs only when it returns null.
     */
    @Override
    public final View onCreateView(View parent, final String name, final Context context, final AttributeSet attrs) {
        FragmentDispatcher fragmentManager = ((FragmentHostHolder) fragmentController.host).fragmentManager;
        View view = fragmentManager.layoutInflaterFactory.onCreateView(parent, name, context, attrs);
        return view == null ? super.onCreateView(parent, name, context, attrs) : view;
    }

    /**
     * Every fragment callback below reaches the fragment manager through this controller's host.
     */
    public final FragmentHostController fragmentController;
    /**
     * Receives each lifecycle event from the callbacks below. On the way up it hears the event
     * before the fragments move (performCreate, onStart, onPostResume); on the way down it hears
     * it after them (onPause, onStop, onDestroy).
     */
    public final LifecycleStateRegistry lifecycleRegistry;
    /**
     * Built on first use, under a lock, by ViewModelInitializer; the first intent that yields a
     * destination triggers it.
     */
    public final kotlin.Lazy notificationViewModel;

    /**
     * Walks every non-null fragment, first descending into the child manager of each fragment that
     * has a host context, and lowers any fragment at STARTED or above to CREATED. Returns true
     * when a fragment at any depth was lowered. Example: a RESUMED parent with a STARTED child
     * gives true on the first pass, and false on the next because both are now CREATED.
     */
    public static boolean moveFragmentsToCreated(FragmentDispatcher fragmentManager) {
        boolean dispatched = false;
        for (final Object item : fragmentManager.fragmentStore.getFragments()) {
            HostedFragment f = (HostedFragment) item;
            if (f == null) continue;
            // Fragments without a host or host context are not descended into, but their own state
            // is still lowered below.
            if ((f.host == null ? null : f.host.context) != null) {
                dispatched |= moveFragmentsToCreated(f.getChildFragmentManager());
            }
            if (f.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                f.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
                dispatched = true;
            }
        }
        return dispatched;
    }

    public MainActivity() {
        super();
        fragmentController = new FragmentHostController(new FragmentHostHolder(this), (byte) 18);
        lifecycleRegistry = new LifecycleStateRegistry(this, true);
        // The activity counts as stopped until its first onStart clears the flag.
        stopped = true;

        ((SavedStateProviders) savedStateRegistryOwner.savedStateRegistry).registerSavedStateProvider("android:support:lifecycle", new SavedStateProviderHelper(this, (byte) 1));
        contextAvailableListeners.add(new ActivityEventListener(this, (byte) 0));
        pendingListeners.add(new ActivityEventListener(this, (byte) 1));

        // Run the callback now if a context is already there, and keep it for later ones.
        ContextAwareCallback callback = new ContextAwareCallback(this, (byte) 1);
        ContextAwareHolder holder = contextAwareHolder;
        BaseComponentActivity availableContext = (BaseComponentActivity) holder.context;
        if (availableContext != null) {
            callback.onContextAvailable(availableContext);
        }
        ((CopyOnWriteArraySet) holder.listeners).add(callback);

        notificationViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, fileDescriptor, writer, args);
        // Dump arguments handled by the platform skip the local state on API levels that support them.
        if (args != null && args.length != 0) {
            // Only args[0] is checked. "--autofill" returns on every API level; the other flags
            // return only from API 29, 31 or 33 up, and below that fall through to print the local
            // state.
            switch (args[0]) {
                case "--autofill":
                    return;
                case "--contentcapture":
                    if (Build.VERSION.SDK_INT >= 29) {
                        return;
                    }
                    break;
                case "--translation":
                    if (Build.VERSION.SDK_INT >= 31) {
                        return;
                    }
                    break;
                case "--dump-dumpable":
                case "--list-dumpables":
                    if (Build.VERSION.SDK_INT >= 33) {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        // The identity hash, printed in hex, tells instances apart in the output.
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(created);
        writer.print(" mResumed=");
        writer.print(resumed);
        writer.print(" mStopped=");
        writer.print(stopped);
        // The loader lookup is done only when getApplication() returns non-null.
        if (getApplication() != null) {
            ViewModelStoreOwnerState vmStore = getViewModelStore();
            EmptyCreationExtras defaultExtras = EmptyCreationExtras.INSTANCE;
            ViewModelResolver provider = new ViewModelResolver(vmStore, LoaderViewModel.factory, defaultExtras);
            ClassKey classKey = KotlinClasses.kotlinClass(LoaderViewModel.class);
            String canonicalName = classKey.getCanonicalName();
            // Local and anonymous classes have no canonical name, so the dump ends here without
            // printing fragments.
            if (canonicalName == null) {
                Errors.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key is the default ViewModelProvider prefix followed by the canonical name, so
            // repeated dumps ask the store under one fixed key.
            ObjectSparseArray loaders = ((LoaderViewModel) provider.get(classKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).loaders;

            if (loaders.size() > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size() > 0) {
                    if (loaders.valueAt(0) != null) {
                        ViewModelLoaderHelper.reportDuplicateLoader();
                        return;
                    }
                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.keyAt(0));
                    writer.print(": ");
                    throw null;
                }
            }
        }
        ((FragmentHostHolder) this.fragmentController.host).fragmentManager.dumpFragments(prefix, fileDescriptor, writer, args);
    }

    /**
     * The destination comes from the "link" extra first. Only when that extra is missing is the
     * data URI used, and then only for ACTION_VIEW intents. Example: no extra and action VIEW
     * gives the URI's string form, while the same data with another action gives null and nothing
     * is posted.
     */
    public final void handleDeepLinkIntent(Intent intent) {
        if (intent == null) return;
        String destination = intent.getStringExtra("link");
        if (destination == null) {
            Uri data = intent.getData();
            if (data != null) {
                if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                    data = null;
                }
                destination = data != null ? data.toString() : null;
            }
        }
        if (destination != null) {
            NotificationViewModel vm = (NotificationViewModel)notificationViewModel.getValue();
            String id = intent.getStringExtra("notificationId");
            // The notificationId extra is parsed leniently: "42" becomes 42L, while "abc" or a
            // missing extra becomes null, and the event is posted either way.
            Long notificationId = id != null ? StringsKt.toLongOrNull(id) : (Long) null;
            // A blank destination such as "  " is dropped, although getValue above has already
            // created the view model.
            if (!StringsKt.isBlank(destination)) {
                vm.deepLinks.setValue(new DeepLinkEvent(destination, notificationId));
            }
        }
    }

    /**
     * Runs the superclass onCreate and then raises the fragment manager to state 1. onCreate calls
     * this only after the window styling. As in onStart and onPostResume, the saved-state flags
     * are cleared before each upward move.
     */
    public final void performCreate(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState;
        super.onCreate(bundle);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        FragmentDispatcher fragmentManager = ((FragmentHostHolder) this.fragmentController.host).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.stateSaved = false;
        fragmentManager.moveToState(1);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Queued fragment actions are applied before the result is passed on to super.
        this.fragmentController.execPendingActions();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge setup with the default status and navigation bar styles.
        BarStyle statusBarStyle = new BarStyle(0, 0, new DefaultScrimProvider((byte) 17));
        // The status bar style uses 0 for both scrims, while the navigation bar takes the light
        // and dark scrims from EdgeToEdgeUtils.
        int lightScrim = EdgeToEdgeUtils.lightScrim;
        int darkScrim = EdgeToEdgeUtils.darkScrim;
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, new DefaultScrimProvider((byte) 17));
        View decorView = getWindow().getDecorView();
        // The style is chosen by API level once and cached in EdgeToEdgeUtils.impl for later
        // calls: 35 and up, 30 and up, 29, 28, otherwise the base style. Example: API 33 gets
        // EdgeToEdgeStyleApi30.
        EdgeToEdgeStyle style = EdgeToEdgeUtils.impl;
        if (style == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                style = new EdgeToEdgeStyleApi35();
            } else if (sdk >= 30) {
                style = new EdgeToEdgeStyleApi30();
            } else if (sdk >= 29) {
                style = new EdgeToEdgeStyleApi29();
            } else if (sdk >= 28) {
                style = new EdgeToEdgeStyleApi28();
            } else {
                style = new EdgeToEdgeStyle();
            }
            EdgeToEdgeUtils.impl = style;
        }
        EdgeToEdgeSetup setup = new EdgeToEdgeSetup(style, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Attach the hidden overlay view once; a child tagged with the style marks it as present.
        boolean hasOverlay = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A null child inside the counted range is treated as an index error.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeStyle) {
                hasOverlay = true;
                break;
            }
        }
        // The overlay is tagged with the style so the loop above finds it on a later pass; it is
        // hidden and draws nothing.
        if (!hasOverlay) {
            View overlay = new EdgeToEdgeOverlayView(setup, group.getContext());
            overlay.setTag(style);
            overlay.setVisibility(View.GONE);
            overlay.setWillNotDraw(true);
            group.addView(overlay);
        }
        // The setup runs only after the overlay is attached; the style then adjusts the window.
        setup.run();
        Window window = getWindow();
        style.adjustWindow(window);

        // A null bundle means there is no saved state, so the launch intent's link is posted only
        // on a fresh start and not again when the activity is recreated.
        performCreate(bundle);
        if (bundle == null) {
            handleDeepLinkIntent(getIntent());
        }

        // Reuse an existing compose view if one is already set as content.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        AppComposeView existingComposeView = existing instanceof AppComposeView ? (AppComposeView) existing : null;
        ComposableFunction content = ComposeContent.mainContent;
        // An existing AppComposeView only has its content replaced, and the method returns before
        // the owner tags and setContentView.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        AppComposeView composeView = new AppComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View contentDecorView = getWindow().getDecorView();
        // The decor view gets this activity as lifecycle, view-model-store and saved-state owner
        // only where none is set, and before setContentView attaches the compose view.
        if (ViewTreeLifecycle.get(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStore.get(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedState.get(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, DefaultLayoutParams.params);
    }

    @Override
    public final View onCreateView(final String name, final Context context, final AttributeSet attrs) {
        FragmentDispatcher fragmentManager = ((FragmentHostHolder) fragmentController.host).fragmentManager;
        View view = fragmentManager.layoutInflaterFactory.onCreateView(null, name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    public final void onDestroy() {
        // Fragments are destroyed after super.onDestroy and before the registry sees ON_DESTROY.
        super.onDestroy();
        ((FragmentHostHolder) this.fragmentController.host).fragmentManager.dispatchDestroy();
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(final int featureId, final MenuItem item) {
        // Feature id 6 goes to the fragments when super did not handle it; id 0 and every other id
        // return false.
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == 0) {
            return false;
        } else if (featureId == 6) {
            return ((FragmentHostHolder) this.fragmentController.host).fragmentManager.dispatchOptionsItemSelected();
        } else {
            return false;
        }
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so later getIntent calls return this intent rather than the
        // launch one.
        setIntent(intent);
        handleDeepLinkIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // resumed is cleared before the fragments are moved back to state 5 and before ON_PAUSE.
        resumed = false;
        ((FragmentHostHolder) this.fragmentController.host).fragmentManager.moveToState(5);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Unlike onPause, the registry hears ON_RESUME before the fragments reach state 7.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        FragmentDispatcher fragmentManager = ((FragmentHostHolder) this.fragmentController.host).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.stateSaved = false;
        fragmentManager.moveToState(7);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        this.fragmentController.execPendingActions();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        FragmentHostController fragmentController = this.fragmentController;
        // Pending actions run before super.onResume, and dispatchPending(true) runs after resumed
        // is set.
        fragmentController.execPendingActions();
        super.onResume();
        resumed = true;
        ((FragmentHostHolder) fragmentController.host).fragmentManager.dispatchPending(true);
    }

    @Override
    public final void onStart() {
        FragmentHostController fragmentController = this.fragmentController;
        fragmentController.execPendingActions();
        FragmentHostHolder host = (FragmentHostHolder) fragmentController.host;
        super.onStart();
        this.stopped = false;
        // The move to state 4 happens only on the first start; later starts go straight to state
        // 5.
        if (!this.created) {
            this.created = true;
            FragmentDispatcher fragmentManager = host.fragmentManager;
            fragmentManager.stateSaved = false;
            fragmentManager.stopped = false;
            fragmentManager.nonConfig.stateSaved = false;
            fragmentManager.moveToState(4);
        }
        host.fragmentManager.dispatchPending(true);
        // ON_START reaches the registry before the fragments move to state 5.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        FragmentDispatcher fragmentManager = host.fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.stateSaved = false;
        fragmentManager.moveToState(5);
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.execPendingActions();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopped = true;
        FragmentHostController fragmentController;
        // The walk repeats until a pass lowers nothing, so no fragment at any depth is still at
        // STARTED or above when the manager moves to state 4.
        do {
            fragmentController = this.fragmentController;
        } while (moveFragmentsToCreated(((FragmentHostHolder) fragmentController.host).fragmentManager));
        FragmentDispatcher fragmentManager = ((FragmentHostHolder) fragmentController.host).fragmentManager;
        // The manager is marked stopped and its non-config state as saved, the reverse of the flag
        // clearing done on the way up.
        fragmentManager.stopped = true;
        fragmentManager.nonConfig.stateSaved = true;
        fragmentManager.moveToState(4);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    }

    /**
     * Set on the first onStart and not cleared anywhere in this class.
     */
    public boolean created;
    /**
     * True from onResume until onPause.
     */
    public boolean resumed;
    /**
     * True from construction until onStart and again after onStop; all three flags are printed by
     * dump.
     */
    public boolean stopped;
}
