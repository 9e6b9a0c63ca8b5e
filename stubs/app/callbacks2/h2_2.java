// Stand-in for a renamed camera session configurator; no session is configured, as no camera runs.
package app.callbacks2;

public class h2_2 {
}
