package lifecycle.bridge;

import hosts.Host;
import specs.Spec;

/**
 * Single-method factory, so a lambda or method reference can supply it.
 */
public interface Creator {

    LifecycleBridge create(Host activity, Spec spec);

}
