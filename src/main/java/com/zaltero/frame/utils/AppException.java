package com.zaltero.frame.utils;

import java.util.IllegalFormatException;

/**
 * Base of the framework's checked exceptions.
 */
public class AppException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(String message, Object... args) {
        super(format(message, args));
    }

    /**
     * Formats a message pattern. Without arguments the pattern is kept as it is, and a pattern
     * that does not fit its arguments keeps the pattern followed by the arguments, so building
     * an exception never fails itself.
     */
    static String format(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            StringBuilder result = new StringBuilder(message);
            for (Object arg : args) {
                result.append(' ').append(arg);
            }
            return result.toString();
        }
    }
}
