/*
 * Forwards installation results to a listener: every exception is passed on and accepted. An entry
 * is sent as an AuthToken and accepted only when its status is 4, the validator does not report it
 * expired and its token is non-null.
 */
package unnamed;

public final class TokenCallback implements ExceptionFilter {
    public final TokenValidator filter;
    public final s45 listener;

    public TokenCallback(TokenValidator filter, s45 listener) {
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    public final boolean shouldRetryOn(Exception exception) {
        this.listener.c(exception);
        return true;
    }

    @Override
    public final boolean shouldRetryWith(InstallationEntry entry) {
        if (entry.registrationStatus != 4 || this.filter.isExpired(entry)) {
            return false;
        }
        String token = entry.authToken;
        if (token == null) {
            ViewModelLoaderHelper.reportNull("Null token");
            return false;
        }
        this.listener.b(new AuthToken(token, entry.expiresIn, entry.createdAt));
        return true;
    }
}
