// Stand-in for the Firebase executor qualifier annotation SequentialExecutor (not served here).
package qualifier

annotation class SequentialExecutor
