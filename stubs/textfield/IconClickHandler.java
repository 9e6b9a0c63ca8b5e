// Stand-in for the material library's end-icon click delegate (package-private in the served library): a click on its icon has nothing to do here.
package textfield;

public class IconClickHandler {
    public void handleIconClick() {
    }
}
