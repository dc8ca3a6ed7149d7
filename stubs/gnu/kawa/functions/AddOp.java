// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp (see README): the procedures + and -. Whole numbers
// give a whole number, any other number a floating-point one.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);

    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        // Here (- 5) gives 5, not Kawa's -5, and whole sums wrap at long range instead of growing.
        Number result = (Number) args[0];
        for (int i = 1; i < args.length; i++) {
            Number term = (Number) args[i];
            result = result instanceof IntNum && term instanceof IntNum
                    ? IntNum.make(result.longValue() + sign * term.longValue())
                    : DFloNum.make(result.doubleValue() + sign * term.doubleValue());
        }
        return result;
    }
}
