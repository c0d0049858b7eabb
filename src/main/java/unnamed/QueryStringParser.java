/*
 * Parses a URL query string into ktor Parameters. The string is scanned once, and every '&' ends a
 * segment, which appendParameter splits at its first '=', trims with trimStart and trimEnd, and
 * adds to a ParametersBuilder. The last segment is added after the loop, and reading stops once
 * 1000 segments have been taken.
 */
package unnamed;

import io.ktor.http.EmptyParameters;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersBuilderImpl;
import kotlin.collections.EmptyList;

public abstract class QueryStringParser {
    public static ImageVector shared;

    public static final void appendParameter(ParametersBuilder builder, String query, int start, int equalsIndex, int end) {
        // A segment with no '=' becomes a name with an empty value list; it is dropped if it is
        // blank after trimming.
        if (equalsIndex == -1) {
            int nameStart = trimStart(start, end, query);
            int nameEnd = trimEnd(nameStart, end, query);
            if (nameEnd > nameStart) {
                String name = query.substring(nameStart, nameEnd);
                EmptyList noValues = EmptyList.INSTANCE;
                builder.appendAll(name, noValues);
                return;
            }
            return;
        }
        int nameStart = trimStart(start, equalsIndex, query);
        int nameEnd = trimEnd(nameStart, equalsIndex, query);
        // A blank name drops the whole segment, but an empty value is kept, so "a=" adds "a" with
        // the value "".
        if (nameEnd > nameStart) {
            String name = query.substring(nameStart, nameEnd);
            int valueStart = trimStart(equalsIndex + 1, end, query);
            int valueEnd = trimEnd(valueStart, end, query);
            builder.append(name, query.substring(valueStart, valueEnd));
        }
    }

    public static Parameters parse(String query) {
        int start = 0;
        // An empty query returns EmptyParameters directly without building anything.
        if (query.length() - 1 < 0) {
            Parameters.Companion.getClass();
            return EmptyParameters.INSTANCE;
        }
        ParametersBuilder builder = new ParametersBuilderImpl();
        int count = 0;
        int equalsIndex = -1;
        // At most 1000 parameters are read.
        for (int index = 0; index >= 0; index++) {
            // Once the cap is reached, the builder is returned at once and the rest of the string
            // is not read.
            if (count == 1000) {
                return builder.build();
            }
            char charAt = query.charAt(index);
            if (charAt != '&') {
                // Only the first '=' in a segment splits it, so "a=b=c" gives name "a" and value
                // "b=c".
                if (charAt == '=' && equalsIndex == -1) {
                    equalsIndex = index;
                }
            } else {
                appendParameter(builder, query, start, equalsIndex, index);
                start = index + 1;
                count++;
                equalsIndex = -1;
            }
            if (index == query.length() - 1) {
                break;
            }
        }
        // Adds the text after the last '&'; a trailing '&' leaves an empty segment, which
        // appendParameter drops.
        if (count != 1000) {
            appendParameter(builder, query, start, equalsIndex, query.length());
        }
        return builder.build();
    }

    // Moves end back past trailing whitespace, not below start.
    public static final int trimEnd(int start, int end, String query) {
        for (; end > start && by6.d(query.charAt(end - 1)); end--) {}
        return end;
    }

    // Moves start forward past leading whitespace, not beyond end.
    public static final int trimStart(int start, int end, String query) {
        for (; start < end && by6.d(query.charAt(start)); start++) {}
        return start;
    }
}
