package com.dallatia.network.retrofit.request;

/**
 * A request body that ApiImpl writes as JSON with Gson; it carries no fields of its own.
 */
public class RequestParam {
}
