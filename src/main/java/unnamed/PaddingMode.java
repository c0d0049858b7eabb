/*
 * Lists three padding choices: none, zero and space.
 */
package unnamed;

public enum PaddingMode {
  NONE,

  ZERO,

  SPACE,
}
