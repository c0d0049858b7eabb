/*
 * Declares a bz1 subtype whose invoke takes five arguments and returns one value.
 */
package unnamed;

public interface ValueInvoker5 extends bz1 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
