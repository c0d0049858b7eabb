/*
 * Hands out the single CourseDetailSerializer instance as the serializer for CourseDetail.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * CourseDetail.Companion: gives the serializer, as the plugin's companion does.
 */
public final class CourseDetailCompanion {
    public final KSerializer serializer() {
        return CourseDetailSerializer.INSTANCE;
    }
}
