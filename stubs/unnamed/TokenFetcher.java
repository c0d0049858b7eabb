// Firebase Messaging token fetcher: its installations client; no token service here, so no new request.
package unnamed;

public class TokenFetcher {
    public Object installations;

    public Object requestToken() {
        return null;
    }
}
