// Stands in for the Firebase/ML Kit message type under its R8 name vw6 that ConverterRegistry
// registers the encoder ap6 for (like the key classes in InternalsConv.kt).
package unnamed;

public final class vw6 {
}
