// Stand-in for Kawa 1.x's kawa.standard.require (see README): find gives the one instance of a module
// class, its static $instance, made when the class is first used.
package kawa.standard;

public class require {
    public static Object find(String className) throws Exception {
        return Class.forName(className).getField("$instance").get(null);
    }
}
