package app.dradenex

/**
 * Decides which SAM interfaces take their first parameter as a receiver; SamWithReceiverCache is
 * the resolver that keeps the configured resolvers.
 */
interface SamWithReceiverResolver
