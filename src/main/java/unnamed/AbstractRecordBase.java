/*
 * Declares an abstract base type that adds nothing to hz4 itself.
 */
package unnamed;

public abstract class AbstractRecordBase extends hz4 {}
