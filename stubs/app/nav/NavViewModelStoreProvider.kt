// Stand-in for the navigation library's view-model store provider type, as the renamed view model implements it (no members it must supply).
package app.nav

interface NavViewModelStoreProvider
