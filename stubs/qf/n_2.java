// Stand-in for the serialization library's serial kinds as the renamed code names them: d is the enum kind.
package qf;

public final class n_2 {
    public static final n_2 d = new n_2();
}
