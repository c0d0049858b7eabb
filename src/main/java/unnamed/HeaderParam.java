/*
 * Name and value pair for a header parameter. equals compares both fields through
 * StringsJvm.equals with its case flag set, and hashCode lowercases both with Locale.ROOT so
 * values that differ only in case hash alike.
 */
package unnamed;

import java.util.Locale;

public final class HeaderParam {
  public final String name;
  public final String value;

  public HeaderParam(String name, String value) {
    // Both arguments must be non-null; getClass throws NullPointerException otherwise.
    name.getClass();
    value.getClass();
    this.name = name;
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof HeaderParam) {
      HeaderParam that = (HeaderParam) other;
      if (StringsJvm.equals(that.name, this.name, true) && StringsJvm.equals(that.value, this.value, true)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Locale locale = Locale.ROOT;
    String lowerName = this.name.toLowerCase(locale);
    lowerName.getClass();
    int hashCode = lowerName.hashCode();
    String lowerValue = this.value.toLowerCase(locale);
    lowerValue.getClass();
    // The result is hash(value) + 32 * hash(name), computed on the lowercased strings.
    return lowerValue.hashCode() + hashCode * 31 + hashCode;
  }

  @Override
  public final String toString() {
    return new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value=").append(this.value)
            .append(", escapeValue=false)").toString();
  }
}
