// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (see README): make builds an instance of a named class
// through its public constructor that takes the argument; invoke calls a public method by name,
// converting numbers and text to the method's parameter types; a boolean result is Boolean.TRUE or Boolean.FALSE.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Only one-argument constructors are tried here, while Kawa's make passes on any number of
        // arguments.
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
                try {
                    return constructor.newInstance(args[1]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + args[0] + " takes " + args[1]);
    }

    public static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            // The first public method with this name and argument count is called, whatever its
            // parameter types, and getMethods gives no set order; Kawa picks the best-fitting
            // overload.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = convert(args[i], types[i]);
                }
                try {
                    Object result = method.invoke(target, converted);
                    return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " of " + target + " takes " + args.length + " arguments");
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number && (type == int.class || type == Integer.class)) {
            return ((Number) value).intValue();
        }
        if (value instanceof Number && (type == double.class || type == Double.class)) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof CharSequence && type == String.class) {
            return value.toString();
        }
        return value;
    }
}
