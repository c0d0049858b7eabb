// Stands in for Ktor's Parameters under its R8 name (b is its companion).
package unnamed;

import io.ktor.http.Parameters;

public interface rs3 extends Parameters {
    Parameters.Companion b = Parameters.Companion;
}
