// Stand-in for a renamed transport work-scheduler type.
package c8;

public interface j_2 {
}
