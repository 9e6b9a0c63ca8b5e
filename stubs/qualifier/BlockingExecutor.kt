// Stand-in for the Firebase executor qualifier annotation BlockingExecutor (not served here).
package qualifier

annotation class BlockingExecutor
