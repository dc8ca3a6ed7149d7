// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (see README): the frame that runs a module's ModuleMethods.
// A subclass overrides the apply calls for the argument counts its methods take, and tells them apart
// by their selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArguments(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw wrongArguments(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw wrongArguments(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongArguments(method, 4);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Three arguments always fail here, since no apply3 is tried; Kawa's ModuleBody routes
        // them to apply3 as it does the other counts.
        switch (args.length) {
            case 0:
                return apply0(method);
            case 1:
                return apply1(method, args[0]);
            case 2:
                return apply2(method, args[0], args[1]);
            case 4:
                return apply4(method, args[0], args[1], args[2], args[3]);
            default:
                throw wrongArguments(method, args.length);
        }
    }

    private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
        return new IllegalArgumentException("wrong number of arguments (" + count + ") to selector " + method.selector);
    }

    /** Gives the context its consumer back, then throws the error of the module body, if any. */
    public static void runCleanup(CallContext ctx, Throwable error, Consumer consumer) {
        ctx.consumer = consumer;
        if (error != null) {
            throw ModuleBody.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
