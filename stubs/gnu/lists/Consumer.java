// Stand-in for Kawa 1.x's gnu.lists.Consumer (see README): where results are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
