// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol (see README): a symbol that readResolve swaps for the
// one shared symbol of its name, so shared symbols compare by identity.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> table = new HashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        return table.computeIfAbsent(name, key -> this);
    }
}
