// Stand-in for the component runtime's errors.YailRuntimeError (see README): an error of the running
// blocks, with the kind of error that titles its report.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
