// Stands in for Compose's ImageVector under its R8 name (lg2): what ImageVectorBuilder (kg2) builds.
package unnamed

class lg2(name: String) : ImageVector(name)
