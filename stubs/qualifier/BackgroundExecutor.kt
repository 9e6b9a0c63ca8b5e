// Stand-in for the Firebase executor qualifier annotation BackgroundExecutor (not served here).
package qualifier

annotation class BackgroundExecutor
