// Stand-in for the material library's end-icon click delegate (package-private in the served library).
package textfield;

public class IconClickHandler {
    public int clicks;

    public void handleIconClick() {
        clicks++;
    }
}
