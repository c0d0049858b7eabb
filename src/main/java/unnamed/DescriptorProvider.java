/*
 * Contract for any object that can supply a Descriptor on demand.
 */
package unnamed;

public interface DescriptorProvider {
  Descriptor provide();
}
