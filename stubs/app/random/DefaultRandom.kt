// Stand-in for the Kotlin runtime's default random instance (renamed); nothing calls its members.
package app.random

class DefaultRandom
