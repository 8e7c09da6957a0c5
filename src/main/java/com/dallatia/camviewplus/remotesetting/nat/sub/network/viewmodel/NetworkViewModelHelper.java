/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

public final class NetworkViewModelHelper {
}
