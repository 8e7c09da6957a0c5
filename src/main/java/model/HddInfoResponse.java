package model;

/**
 * The legacy recorder's reply to the "getHddInfo" query (HddHelper.queryHDDParam), read by Gson.
 * No caller reads a field of it.
 */
public class HddInfoResponse {
}
