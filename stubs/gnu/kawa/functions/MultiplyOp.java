// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp (see README): the procedure *. Whole numbers
// give a whole number, any other number a floating-point one.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class MultiplyOp extends Procedure {
    public static final MultiplyOp $St = new MultiplyOp();

    @Override
    public Object applyN(Object[] args) {
        Number result = IntNum.make(1);
        for (Object arg : args) {
            Number factor = (Number) arg;
            // Whole products wrap at long range here, while Kawa's IntNum grows to any size.
            result = result instanceof IntNum && factor instanceof IntNum
                    ? IntNum.make(result.longValue() * factor.longValue())
                    : DFloNum.make(result.doubleValue() * factor.doubleValue());
        }
        return result;
    }
}
