/* Stand-in for the Facebook SDK (see FacebookActivity). */
package com.facebook;

public class GraphResponse {
    private final String rawResponse;

    GraphResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        // Raw body, unlike the SDK's summary.
        return rawResponse;
    }
}
