// Stand-in for the app-compat cascading menu's delayed hover task (package-private in the served library): opens the hovered item's sub-menu.
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

class MenuHoverTask(val owner: Any, val nextInfo: MenuInfo?, val item: MenuItemImpl, val menu: MenuBuilder, val kind: Int) : Runnable {
    override fun run() {
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}
