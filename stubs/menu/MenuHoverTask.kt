// Stand-in for the app-compat cascading menu's delayed hover task (package-private in the served library): opens the hovered item's sub-menu.
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

class MenuHoverTask(owner: Any, nextInfo: MenuInfo?, private val item: MenuItemImpl, private val menu: MenuBuilder, kind: Int) : Runnable {
    override fun run() {
        // Unlike appcompat, nextInfo's open menu is not closed first.
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}
