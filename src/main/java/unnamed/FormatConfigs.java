/*
 * Holds two lazily created format holders and builds a list of surface combinations. Each returned
 * FormatSpec pairs a PRIV surface from the first supplier with a still-capture surface from the
 * second, both at the default resolution. The list always has two entries: the first uses JPEG and
 * the second JPEG_R.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FormatConfigs {
  public static final LazyValueHolder primaryFormat;
  public static final LazyValueHolder secondaryFormat;
  static {
    FormatFactory primaryFactory = new FormatFactory((byte) 24);
    primaryFormat = new LazyValueHolder(primaryFactory);
    FormatFactory secondaryFactory = new FormatFactory((byte) 25);
    secondaryFormat = new LazyValueHolder(secondaryFactory);
  }
  public static ArrayList buildFormatOptions(FormatSupplier streamUseCaseSupplier, FormatSupplier streamUseCaseSupplier2) {
    ArrayList arrayList = new ArrayList<>();

    FormatSpec formatSpec = new FormatSpec();
    Resolution defaultResolution = ImageDefaults.defaultResolution;
    Resolution resolution = ImageDefaults.defaultResolution;
    FormatType priv = FormatType.PRIV;
    formatSpec.add(SurfaceSpec.create(priv, streamUseCaseSupplier, resolution));
    formatSpec.add(SurfaceSpec.create(FormatType.JPEG, streamUseCaseSupplier2, resolution));
    arrayList.add(formatSpec);

    FormatSpec formatSpec2 = new FormatSpec();
    formatSpec2.add(SurfaceSpec.create(priv, streamUseCaseSupplier, resolution));
    formatSpec2.add(SurfaceSpec.create(FormatType.JPEG_R, streamUseCaseSupplier2, resolution));
    arrayList.add(formatSpec2);

    return arrayList;
  }
}
