package com.zaltero.frame.utils;

/**
 * Base of the framework's unchecked exceptions. A message given with arguments is a
 * {@link String#format(String, Object...)} pattern, formatted once in the constructor.
 */
public class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message a format pattern such as "Directory %s could not be found"
     * @param args the values for the pattern
     */
    public AppRuntimeException(String message, Object... args) {
        super(AppException.format(message, args));
    }

    public AppRuntimeException(Throwable cause, String message, Object... args) {
        super(AppException.format(message, args), cause);
    }
}
