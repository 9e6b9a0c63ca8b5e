// Stand-in for a renamed library touch target type.
package app.touch

interface TouchHost
