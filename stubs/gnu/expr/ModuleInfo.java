// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (see README): records the instance of each module class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
    private static final Map<String, Object> instances = new HashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }
}
