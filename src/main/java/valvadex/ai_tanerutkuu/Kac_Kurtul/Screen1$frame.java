/*
 * Screen1's callable procedures are Kawa ModuleMethods, and this frame runs them: each applyN
 * method receives a ModuleMethod called with N arguments and switches on its selector number to
 * call the matching Screen1 member. Static members such as the property thunks and the procedure
 * getters are called on the class. Event handlers and form-environment operations are called on
 * the instance in $main. Members that return nothing give Values.empty. Any selector not listed
 * for that argument count goes on to ModuleBody's own applyN.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen1's ModuleMethods: it runs the Screen1 member that each method's selector names.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that receives every instance call made here. It must be set before any
     * such selector runs, or that case throws NullPointerException; cases that call static Screen1
     * members never read it.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors for calls with no arguments. For example, a ModuleMethod with selector 53 runs
        // $main's Clock1$Timer handler and returns that handler's result.
        switch (method.selector) {
            case 15:
                return Screen1.nullValue();
            case 16:
                // $define has no useful result, so Kawa's empty value is returned; the void calls
                // in the other apply methods follow the same pattern.
                $main.$define();
                return Values.empty;
            case 17:
                return Screen1.kurbagaTurnRepl();
            case 18:
                return Screen1.kurbagaTurn();
            case 19:
                return Screen1.getKurbagaTurnProc();
            case 20:
                return Screen1.yemUpdateRepl();
            case 21:
                return Screen1.yemUpdate();
            case 22:
                return Screen1.getYemUpdateProc();
            case 23:
                return Screen1.ugurUpdateRepl();
            case 24:
                return Screen1.ugurUpdate();
            case 25:
                return Screen1.getUgurUpdateProc();
            case 28:
                return Screen1.getDrawEnergyProc();
            case 29:
                return Screen1.energyInitial();
            case 30:
                return Screen1.energyDrawRepl();
            case 31:
                return Screen1.energyDraw();
            case 32:
                return Screen1.getEnergyGosterProc();
            case 33:
                return Screen1.oyunBittiRepl();
            case 34:
                return Screen1.oyunBitti();
            case 35:
                return Screen1.getOyunBittiProc();
            case 36:
                return Screen1.screenInit();
            case 37:
                return Screen1.canvasSizeRepl();
            case 38:
                return Screen1.canvasSize();
            case 39:
                return Screen1.ugurPropsRepl();
            case 40:
                return Screen1.ugurProps();
            case 42:
                return Screen1.yemPropsRepl();
            case 43:
                return Screen1.yemProps();
            case 44:
                return Screen1.kurbagaPropsRepl();
            case 45:
                return Screen1.kurbagaProps();
            case 46:
                return Screen1.energyCanvasPropsRepl();
            case 47:
                return Screen1.energyCanvasProps();
            case 48:
                return Screen1.buttonTextRepl();
            case 49:
                return Screen1.buttonText();
            case 50:
                // Click and Timer are instance handlers, unlike the thunks above, so they are the
                // cases here that need $main.
                return $main.ButtonYenidenOyna$Click();
            case 51:
                return Screen1.clockIntervalRepl();
            case 52:
                return Screen1.clockInterval();
            case 53:
                return $main.Clock1$Timer();
            default:
                // The selector has no meaning for a no-argument call, so ModuleBody decides what
                // happens.
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Selectors for calls with one argument. Where the member expects a Symbol, the argument
        // is cast, so a non-Symbol for selectors 3 or 5 throws ClassCastException.
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 3 also appears in apply2. The same ModuleMethod can be called with one or
            // two arguments, and the argument count chooses the lookupInFormEnvironment overload.
            case 3:
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 5:
                return $main.isBoundInFormEnvironment((Symbol) arg1);
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            case 41:
                // The collision handler receives the other component as its only argument, and its
                // result is returned unchanged.
                return $main.UgurBocegi$CollidedWith(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        // Selectors for calls with two arguments. Selectors 26 and 27 are the two-argument
        // energy-line drawers, both static.
        switch (method.selector) {
            case 2:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 3:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            case 26:
                return Screen1.drawEnergyLineRepl(arg1, arg2);
            case 27:
                return Screen1.drawEnergyLine(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // Selectors for calls with four arguments.
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // dispatchEvent needs a Component, two Strings and an Object[]; any other types
                // throw ClassCastException. Its boolean result, which tells whether the event was
                // handled, is returned boxed.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
