/*
 * Resolves a ColorSpaceKind to a color space value, reading the set of spaces from the composer
 * under TYPE_DESCRIPTOR. Most kinds return a stored space as it is, some return a copy of one with
 * changed standards, and the XYZ and Lab kinds return fixed singletons.
 */
package unnamed;

public abstract class ColorSpaceMapping {
    public static final ComposableHolder TYPE_DESCRIPTOR = new ComposableHolder(new TypeTag((byte) 6), (byte) 1);

    public static final ColorSpaceValue getColorSpace(ColorSpaceKind colorSpaceKind, Composer composer) {
        mq4 colorSpaces = (mq4) composer.consume(TYPE_DESCRIPTOR);
        // The case numbers follow ColorSpaceKind's declaration order, so adding or reordering
        // constants in that enum changes which space each kind returns.
        switch (colorSpaceKind.ordinal()) {
            case 0:
                return colorSpaces.h;
            case 1:
                return colorSpaces.e;
            case 2:
                return colorSpaces.g;
            case 3:
                return withDefaultWhitePoint(colorSpaces.e);
            case 4:
                return colorSpaces.a;
            case 5:
                return withDefaultWhitePoint(colorSpaces.a);
            case 6:
                return XyzSpace.INSTANCE;
            case 7:
                return colorSpaces.d;
            case 8:
                return ColorAdaptation.copy(colorSpaces.d, ColorStandards.EMPTY, null, null, ColorStandards.EMPTY, 6);
            case 9:
                return colorSpaces.f;
            case 10:
                return ColorAdaptation.copy(colorSpaces.d, null, ColorStandards.EMPTY, ColorStandards.EMPTY, null, 9);
            case 11:
                return withDefaultWhitePoint(colorSpaces.d);
            case 12:
                return colorSpaces.c;
            case 13:
                return LabSpace.INSTANCE;
            case 14:
                return colorSpaces.b;
            default:
                // An ordinal outside 0 to 14 reaches Errors.unreachable; null is returned only if
                // that call comes back.
                Errors.unreachable();
                return null;
        }
    }

    /**
     * Copies the given adaptation with ColorStandards.EMPTY for two of the four standards
     * arguments and 3 as the final argument.
     */
    public static ColorAdaptation withDefaultWhitePoint(ColorAdaptation colorAdaptation) {
        return ColorAdaptation.copy(colorAdaptation, null, null, ColorStandards.EMPTY, ColorStandards.EMPTY, 3);
    }
}
