/*
 * Request handler that rebinds the host's use case from the stored key, label, config and
 * callbacks. It does nothing unless the host reports a camera.
 */
package unnamed;

import java.util.HashSet;
import kotlin.jvm.functions.Function1;

public final class RefreshAction implements RequestHandler {

    public final StreamSharingUseCase host;
    public final String key;
    public final String label;
    public final RefreshConfig config;
    public final Function1<Object, Object> onSuccess;
    public final Function1<Object, Object> onError;

    public RefreshAction(StreamSharingUseCase host, String key, String label, RefreshConfig config,
                         Function1<Object, Object> onSuccess, Function1<Object, Object> onError)
    {
        this.host = host;
        this.key = key;
        this.label = label;
        this.config = config;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void execute(ModuleRequest moduleRequest) {
        if (this.host.getCamera() != null)
        {
            // Order matters here: existing bindings are cleared before the new binding is created
            // and bound, and only then is the session updated.
            this.host.unbindAll();
            var id = this.host.createBinding(this.key, this.label, this.config, this.onSuccess, this.onError);
            this.host.bind(id);
            this.host.updateSession();
            var builder = this.host.registry;
            builder.getClass();
            // Observer cleanup must run on the main thread. assertMainThread checks this before
            // each registered observer is removed from the registry.
            ThreadUtils.assertMainThread();
            var iterator = ((HashSet) builder.observers).iterator();
            while (iterator.hasNext())
            {
                var item = (UseCase) iterator.next();
                builder.remove(item);
            }
        }
    }
}
