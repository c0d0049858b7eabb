// Stands in for Compose's ImageVector under its R8 name (lg2); QueryStringParser only holds one.
package unnamed

class lg2
