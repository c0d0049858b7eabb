// Stand-ins for the two types the first commit's ModelFactory interface names; nothing uses them.
package unnamed

interface ModelKey
interface ModelHolder
