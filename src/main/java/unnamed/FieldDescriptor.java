/*
 * Abstract descriptor of a named field with a default value and a d34 type; subclasses supply
 * those three, getOwnerInfo returns null unless overridden.
 */
package unnamed;

public abstract class FieldDescriptor {
    public abstract Object getDefaultValue();

    public abstract String getName();

    public abstract d34 getType();

    public cm3 getOwnerInfo() {
        return null;
    }

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
