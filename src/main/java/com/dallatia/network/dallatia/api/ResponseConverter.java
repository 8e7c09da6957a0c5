package com.dallatia.network.dallatia.api;

import java.lang.reflect.Type;

import envelope.ApiResponse;

/**
 * Interface for converting raw API response strings into typed ApiResponse objects.
 *
 * @param <T> The type of data contained in the ApiResponse
 */
public interface ResponseConverter<T> {

    /**
     * Converts a raw response string into a typed ApiResponse.
     *
     * @param response The raw JSON response string from the API
     * @param dataType The Type representing the expected data type T
     * @return A converted ApiResponse
     */
    ApiResponse<T> convertBean(String response, Type dataType);
}
