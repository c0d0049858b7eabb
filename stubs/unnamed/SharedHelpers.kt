// Stands in for the merged StringBuilder helper that the first commit calls SharedHelpers:
// appendAndBuild appends two texts and returns the whole.
package unnamed

object SharedHelpers {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, first: String, second: String) = builder.append(first).append(second).toString()
}
