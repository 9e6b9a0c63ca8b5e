// Stand-in for a renamed camera session request; no session is requested, as no camera runs.
package u;

public class t_2 {
}
