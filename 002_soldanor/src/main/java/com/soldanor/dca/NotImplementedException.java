package com.soldanor.dca;

/**
 * Thrown by the SDK calls that this version does not provide.
 */
public class NotImplementedException extends Exception {
    public NotImplementedException(String message) {
        super(message);
    }
}
