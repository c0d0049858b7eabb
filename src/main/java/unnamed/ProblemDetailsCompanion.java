/*
 * Returns the single shared ProblemDetailsSerializer instance; every call gives the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ProblemDetails.Companion: gives the serializer, as the plugin's companion does.
 */
public final class ProblemDetailsCompanion {
    public final KSerializer serializer() {
        return ProblemDetailsSerializer.INSTANCE;
    }
}
