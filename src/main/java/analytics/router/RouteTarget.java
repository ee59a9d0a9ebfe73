/*
 * Describes a route target: an int route type, the class to instantiate, and whether one instance
 * is cached. The no-argument form leaves type at 0.
 */
package analytics.router;

public class RouteTarget {
    public int type;
    public String className;
    public boolean singleton;

    public RouteTarget(int type, String className, boolean singleton) {
        this.type = type;
        this.className = className;
        this.singleton = singleton;
    }

    public RouteTarget() {

    }
}
