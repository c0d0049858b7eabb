/*
 * Two boolean checks, one on an InstallationEntry and one on an Exception, that implementers
 * answer.
 */
package unnamed;

public interface ExceptionFilter {
   boolean shouldRetryWith(InstallationEntry rp);
   
   boolean shouldRetryOn(Exception exc);
}
