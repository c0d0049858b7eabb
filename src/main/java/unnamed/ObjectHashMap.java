package unnamed;

import java.util.HashMap;

/**
 * HashMap subclass that adds no members, giving the raw map a type of its own.
 */
public final class ObjectHashMap extends HashMap {}
