/*
 * Holds two static singletons created when the class loads: an instance of this class and a
 * PolicyFactory.
 */
package unnamed;

public final class SharedInstances {
  public static final SharedInstances INSTANCE = new SharedInstances();

  public static final PolicyFactory POLICY_FACTORY = new PolicyFactory();

}
