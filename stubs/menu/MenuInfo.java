// Stand-in for the app-compat cascading menu's shown-menu record (package-private in the served library): the menu it shows.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuInfo {
    public MenuBuilder menu;
}
