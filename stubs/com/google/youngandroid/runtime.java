// Stand-in for the block language's runtime module, com.google.youngandroid.runtime (see README). It works
// on the current screen ($Stthis$Mnform$St) through the screen's two public environments: formEnvironment
// (components and handlers) and globalVarEnvironment (global variables and procedures).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod random$Mnfraction = new ModuleMethod($instance, 1, "random-fraction", 0);
    public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 2, "random-integer", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);
    /** Boolean.FALSE in the app; TRUE only inside the live-development companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;

    private static final Random random = new Random();

    private runtime() {
        ModuleInfo.register(this);
    }

    /** The module's top level is its static fields, set when the class is loaded; nothing is left to run. */
    @Override
    public void run() {
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        return method.selector == 1 ? DFloNum.make(random.nextDouble()) : super.apply0(method);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                double first = ((Number) arg1).doubleValue();
                double second = ((Number) arg2).doubleValue();
                long low = (long) Math.ceil(Math.min(first, second));
                long high = (long) Math.floor(Math.max(first, second));
                return IntNum.make(low + random.nextLong(high - low + 1));
            case 3:
                // Text is compared with Objects.equals here, so the number 3 never equals the text
                // "3". The runtime's yail-equal? compares text that reads as a number by its
                // value.
                if (arg1 instanceof Number && arg2 instanceof Number) {
                    return ((Number) arg1).doubleValue() == ((Number) arg2).doubleValue();
                }
                return Objects.equals(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Environment environment(String name) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    private static Object lookup(String environmentName, Symbol name, Object defaultValue) throws Throwable {
        Environment environment = environment(environmentName);
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("formEnvironment").put(name, value);
        return null;
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return lookup("formEnvironment", name, Boolean.FALSE);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("globalVarEnvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        return lookup("globalVarEnvironment", name, defaultValue);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object[] args = coerceArgs(Pair.make(value, LList.Empty), Pair.make(type, LList.Empty), property.toString());
        return Invoke.invoke(lookupInCurrentFormEnvironment((Symbol) component), property.toString(), args);
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        Object target = lookupInCurrentFormEnvironment((Symbol) component);
        return sanitizeComponentData(Invoke.invoke(target, property.toString(), new Object[0]));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object[] coerced = coerceArgs(args, types, method.toString());
        Object target = lookupInCurrentFormEnvironment((Symbol) component);
        return sanitizeComponentData(Invoke.invoke(target, method.toString(), coerced));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, String name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, types, name));
    }

    /** Coerces each argument by its type symbol: number, text, boolean or any. */
    private static Object[] coerceArgs(Object args, Object types, String name) {
        List<Object> given = new ArrayList<>();
        List<Object> coerced = new ArrayList<>();
        boolean ok = true;
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            Object value = ((Pair) arg).getCar();
            given.add(value);
            switch (((Pair) type).getCar().toString()) {
                case "number":
                    // Text that reads as a number, such as "5", fails here. The runtime's number
                    // coercion turns such text into a number.
                    ok &= value instanceof Number;
                    value = sanitizeComponentData(value);
                    break;
                case "text":
                    // A boolean given as text fails here. The runtime turns any value into text,
                    // so true becomes "true".
                    ok &= value instanceof CharSequence || value instanceof Number;
                    value = String.valueOf(value);
                    break;
                case "boolean":
                    ok &= value instanceof Boolean;
                    break;
                default:
                    break;
            }
            coerced.add(value);
        }
        if (!ok) {
            throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + given,
                    "Bad arguments to " + name);
        }
        return coerced.toArray();
    }

    /** Java numbers become Kawa numbers; anything else is passed on as it is. */
    public static Object sanitizeComponentData(Object value) {
        // Lists, arrays and collections pass on unchanged here; the runtime's
        // sanitize-component-data turns them into YailLists.
        if (value instanceof Integer || value instanceof Long) {
            return IntNum.make(((Number) value).longValue());
        }
        if (value instanceof Float || value instanceof Double) {
            return DFloNum.make(((Number) value).doubleValue());
        }
        return value;
    }

    /** The companion's way to make a component at once: create, bind, set the screen's field, set up, initialize. */
    public static Object addComponentWithinRepl(Object container, Object className, Object name, Object propertyThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(className, lookupInCurrentFormEnvironment((Symbol) container));
        addToCurrentFormEnvironment((Symbol) name, component);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        if (propertyThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertyThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return null;
    }
}
