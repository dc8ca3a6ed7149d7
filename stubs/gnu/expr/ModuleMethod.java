// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (see README): a procedure of a module, run by its
// module's frame under its selector. numArgs is (most << 12) | fewest arguments; the frame checks them.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;

    /**
     * Name and numArgs are dropped here; Kawa keeps both, for the name and the argument-count
     * check.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        return module.applyN(this, args);
    }
}
