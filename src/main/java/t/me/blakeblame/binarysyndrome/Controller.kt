/*
 * Declares system-bar settings that an implementer stores: separate dark-content flags for the
 * status and navigation bars, a hideUI flag, and an integer behavior value.
 */
package t.me.blakeblame.binarysyndrome

internal interface Controller {

    var statusBarDarkContentEnabled: Boolean

    var navigationBarDarkContentEnabled: Boolean

    /**
     * Reads true only when both bar flags are true, so mixed flags read false; writing sets both
     * flags to the same value.
     */
    var systemBarsDarkContentEnabled: Boolean
        get() = statusBarDarkContentEnabled && navigationBarDarkContentEnabled
        set(value) {
            statusBarDarkContentEnabled = value
            navigationBarDarkContentEnabled = value
        }

    var hideUI: Boolean

    var systemBarsBehavior: Int
}
