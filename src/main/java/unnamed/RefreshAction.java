package unnamed;

import java.util.HashSet;

public final class RefreshAction implements RequestHandler {

    public final StreamSharingUseCase host;
    public final String key;
    public final String label;
    public final RefreshConfig config;
    public final ResultCallback onSuccess;
    public final ResultCallback onError;

    public RefreshAction(StreamSharingUseCase host, String key, String label, RefreshConfig config,
                         ResultCallback onSuccess, ResultCallback onError)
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
            this.host.unbindAll();
            var id = this.host.createBinding(this.key, this.label, this.config, this.onSuccess, this.onError);
            this.host.bind(id);
            this.host.updateSession();
            var builder = this.host.registry;
            builder.getClass();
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
