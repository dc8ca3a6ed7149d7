// Stand-in for Kawa 1.x's kawa.standard.Scheme (see README): the language, and its procedures
// apply-to-args (the first argument is the procedure), apply (a procedure and a list of arguments) and <.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> list = new ArrayList<>();
            for (Object rest = args[1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                list.add(((Pair) rest).getCar());
            }
            return ((Procedure) args[0]).applyN(list.toArray());
        }
    };

    public static final Procedure numLss = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Compares only the first two arguments as doubles, unlike Kawa's <, which takes any
            // count and compares exactly.
            return ((Number) args[0]).doubleValue() < ((Number) args[1]).doubleValue();
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
