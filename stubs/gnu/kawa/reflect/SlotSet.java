// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet (see README): set-field! (object, name, value) sets
// the object's public field of that name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    @Override
    public Object applyN(Object[] args) throws Exception {
        // Only public fields are set here, while Kawa also tries setter methods.
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return Values.empty;
    }
}
