// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition (see README): a list cell that also carries the
// source file and position it was read from.
package gnu.lists;

public class PairWithPosition extends Pair {
    public final String filename;
    public final int position;

    private PairWithPosition(Object car, Object cdr, String filename, int position) {
        super(car, cdr);
        this.filename = filename;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr, filename, position);
    }
}
