/*
 * Both maps are static, so entries outlive any one call until removed, and HashMap provides no
 * synchronization of its own.
 */
package io.flutter.plugins.firebase.auth;

import com.google.firebase.auth.MultiFactorAssertion;
import com.google.firebase.auth.MultiFactorResolver;
import java.util.HashMap;
import java.util.Map;

// Multi-factor state kept between channel calls: resolvers and stored assertions by id.
public final class MultiFactorState {
    public static final Map<String, MultiFactorResolver> resolvers = new HashMap<>();
    public static final Map<String, MultiFactorAssertion> assertions = new HashMap<>();
}
