// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet (see README): field reads (object, name) gives the
// object's public field of that name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    @Override
    public Object applyN(Object[] args) throws Exception {
        // Only public fields are read here, while Kawa also tries getter methods.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
