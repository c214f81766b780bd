package com.zaltero.frame.service.ext;

import com.zaltero.frame.utils.AppRuntimeException;

/**
 * Wraps an unchecked exception thrown by an extension's activity, naming the extension.
 */
public class ExtensionExecutionException extends AppRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param extension the extension whose activity failed
     * @param cause the failure
     */
    public ExtensionExecutionException(ExtensionInterface extension, Throwable cause) {
        super("Exception executing extension " + extension.getVendorId() + "." + extension.getTargetExtensionPointId(),
                cause);
    }
}
