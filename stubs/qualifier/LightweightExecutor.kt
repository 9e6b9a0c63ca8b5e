// Stand-in for the Firebase executor qualifier annotation LightweightExecutor (not served here).
package qualifier

annotation class LightweightExecutor
