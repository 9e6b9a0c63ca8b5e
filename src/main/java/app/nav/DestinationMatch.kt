package app.nav

import android.os.Bundle
import androidx.navigation.NavDestination

/**
 * A match of a [NavDestination] with its arguments, ordered by how well it matches.
 */
class DestinationMatch(
    val destination: NavDestination,
    val arguments: Bundle?,
    val isDefault: Boolean,
    val matchingPriority: Int,
    val isExactDeepLink: Boolean,
    val matchingSegments: Int
) : Comparable<DestinationMatch> {

    /**
     * A higher value means a better match, so the maximum of a list is the best destination.
     */
    override fun compareTo(other: DestinationMatch): Int {
        return compareWith(other)
    }

    /**
     * Compares two matches.
     *
     * The [DestinationMatch] that ranks higher is:
     * 1. the default match, when only one of them is a default match.
     * 2. the one with the higher matching priority.
     * 3. the one with arguments, when only one of them has arguments; otherwise the one with
     *    more arguments.
     * 4. the exact deep link, when only one of them is exact.
     * 5. the one with more matching segments.
     */
    fun compareWith(other: DestinationMatch): Int {
        if (isDefault && !other.isDefault) {
            return 1
        } else if (!isDefault && other.isDefault) {
            return -1
        }
        val mimeTypeMatch = matchingPriority - other.matchingPriority
        if (mimeTypeMatch > 0) {
            return 1
        } else if (mimeTypeMatch < 0) {
            return -1
        }
        if (arguments != null && other.arguments == null) {
            return 1
        } else if (arguments == null && other.arguments != null) {
            return -1
        }
        // 인자 개수가 더 많은 쪽이 우선
        if (arguments != null) {
            // Both bundles are non-null here, because a null on only one side has already
            // returned. The !! cannot throw.
            val matchingArgs = arguments.size() - other.arguments!!.size()
            if (matchingArgs > 0) {
                return 1
            } else if (matchingArgs < 0) {
                return -1
            }
        }
        if (isExactDeepLink && !other.isExactDeepLink) {
            return 1
        } else if (!isExactDeepLink && other.isExactDeepLink) {
            return -1
        }
        // Only the sign matters. For example, 3 segments against 1 gives 2, which ranks this match
        // higher, and a full tie gives 0.
        return matchingSegments - other.matchingSegments
    }
}
