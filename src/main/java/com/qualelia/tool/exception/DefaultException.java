/*
 * Unchecked exception that carries an integer error code along with its message and cause, and
 * returns the code from getCode.
 */
package com.qualelia.tool.exception;

public class DefaultException extends RuntimeException {
    private final int code;

    public DefaultException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
