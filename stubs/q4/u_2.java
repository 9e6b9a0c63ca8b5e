// Stand-in for a renamed billing-library product: b is its product type; nothing is bought here, so the app stays unpaid.
package q4;

public class u_2 {
    public String b;
}
