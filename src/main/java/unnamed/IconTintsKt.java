/*
 * Declares two tint holders built at class load, each wrapping an IconTintFactory, one with
 * variant 5 and one with variant 6.
 */
package unnamed;

public abstract class IconTintsKt {
  public static final ComposableHolder PrimaryIconTint;
  public static final ComposableHolder SecondaryIconTint;
  static {
    IconTintFactory primaryFactory = new IconTintFactory((byte) 5);
    PrimaryIconTint = new ComposableHolder(primaryFactory, (byte) 0);
    IconTintFactory secondaryFactory = new IconTintFactory((byte) 6);
    SecondaryIconTint = new ComposableHolder(secondaryFactory, (byte) 0);
  }
}
