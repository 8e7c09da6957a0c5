package app.text

/**
 * Returns a group with the specified [name] or `null` if such group is not found.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    // Throws instead of returning null when the collection has no name lookup, so null only ever
    // means the group is missing.
    return (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
}
