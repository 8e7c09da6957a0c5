/*
 * Two private top-level functions that ignore their argument and always throw
 * UnsupportedOperationException.
 */
package app.stubs

private fun failPrivateFirst(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun failPrivateSecond(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
