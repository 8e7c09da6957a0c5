package app.pathing

/**
 * Joins the parts of these segments with "/".
 */
fun PathSegments.joinWithSlash(): String {
    // An empty parts list yields an empty string, with no slash added.
    return parts().joinToString("/")
}
