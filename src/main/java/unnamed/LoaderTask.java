/*
 * Continues an earlier task with a follow-up asynchronous call chosen by mode, and runs its
 * continuations on the stored executor. Mode 0 reads a pair of strings from the result, builds a
 * RegistrationRequest with the app's persistence key, app id and API key, and sends it through the
 * remote client. Any other mode reads a token and fetches the current token from the token source.
 * A failed input task short-circuits into a failed task carrying its exception.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.ExecutorService;

public final class LoaderTask implements TaskHandler {
    public final ExecutorService executor;
    public final byte mode;
    public final AuthService auth;

    public LoaderTask(AuthService auth, ExecutorService executor, byte mode) {
        super();
        this.mode = mode;
        this.auth = auth;
        this.executor = executor;
    }

    @Override
    public final Object load(TaskHandle task) {
        byte mode = this.mode;
        ExecutorService executor = this.executor;
        AuthService auth = this.auth;

        switch (mode) {
            case 0:
                if (task.isSuccessful()) {
                    String first = (String) ((Pair) task.getResult()).first;
                    String second = (String) ((Pair) task.getResult()).second;
                    FirebaseAppRegistry app = (FirebaseAppRegistry) auth.app;
                    // checkNotDeleted runs before each read of app data: once before the options
                    // are read and again before appId.
                    app.checkNotDeleted();
                    AppOptions options = app.options;
                    String apiKey = options.apiKey;
                    app.checkNotDeleted();
                    String appId = options.appId;
                    RegistrationRequest request = new RegistrationRequest(AppKeys.persistenceKey(app), appId, apiKey, first, second);
                    ApiClient client = (RemoteApiClient) auth.api;
                    CallBuilder builder = CallBuilder.create();
                    builder.methodKey = '\u9859';
                    builder.features = new ApiFeature[]{ApiFeatures.PRIMARY};
                    builder.body = new RemoteCallBody(client, request, (byte) 0x1b);
                    // The first string of the pair goes to TokenContinuation, which runs only once
                    // the call succeeds.
                    return client.call(0, builder.build()).onSuccessTask(executor, new TokenContinuation(first));
                } else {
                    return TaskResults.failed(AuthService.exceptionOf(task));
                }
            default:
                if (task.isSuccessful()) {
                    String token = ((TokenResult) task.getResult()).token;
                    return ((TokenSourceImpl) (TokenSource) auth.tokenSource).getToken().continueWithTask(executor, new TokenContinuation(auth, token));
                } else {
                    return TaskResults.failed(AuthService.exceptionOf(task));
                }
        }
    }

}
