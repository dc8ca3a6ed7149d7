// Stand-in for Kawa 1.x's kawa.lib.lists (see README): building, reversing and walking lists.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = walk(0, true);
    public static final Procedure cdr = walk(1, false);
    public static final Procedure cadr = walk(1, true);
    public static final Procedure caddr = walk(2, true);
    public static final Procedure cadddr = walk(3, true);

    /** The procedure that takes the cdr of its list this many times, then the car if asked. */
    private static Procedure walk(int cdrs, boolean thenCar) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                Object list = args[0];
                for (int i = 0; i < cdrs; i++) {
                    // A non-pair here throws ClassCastException, not the WrongType that Kawa
                    // gives.
                    list = ((Pair) list).getCdr();
                }
                return thenCar ? ((Pair) list).getCar() : list;
            }
        };
    }

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }
}
