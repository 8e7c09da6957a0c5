/*
 * Exact string keys for fixed device attributes; several contain spaces, so callers must match
 * them character for character.
 */
package device.model

/**
 * Fixed device attribute keys.
 */

object DeviceAttributeKeys {
    const val WIRED_IP = "wired ip"
    const val DEV_TYPE = "dev type"
    const val PRODUCT_CODE = "product code"
    const val CLOUD_SWITCH = "cloud switch"
    const val IS_ADDED = "is added"
    const val WEB_PORT = "web port"
    const val P2P_ID = "p2pid"

    const val ACTIVATED = "activated"
    const val CLOUD_ID = "cloud id"
}
