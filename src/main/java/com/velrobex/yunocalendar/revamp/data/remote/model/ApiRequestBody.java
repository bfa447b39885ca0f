/*
 * Holds the client description and installation id that BaseApiRequest.setRequiredRequestBody
 * copies into each request body's uuid and clientInfo fields.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

/** The fields that every request body carries: the client's description and the installation's id. */
public final class ApiRequestBody {
    private final RequiredRequestBody requiredRequestBody;

    public ApiRequestBody(RequiredRequestBody requiredRequestBody) {
        this.requiredRequestBody = requiredRequestBody;
    }

    public RequiredRequestBody getRequiredRequestBody() {
        return requiredRequestBody;
    }

    /**
     * Each field is set once in the constructor. A null given here is copied as null into the
     * request, whose fields are nullable.
     */
    public static final class RequiredRequestBody {
        private final String clientInfo;
        private final String uuid;

        public RequiredRequestBody(String clientInfo, String uuid) {
            this.clientInfo = clientInfo;
            this.uuid = uuid;
        }

        public String getClientInfo() {
            return clientInfo;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
