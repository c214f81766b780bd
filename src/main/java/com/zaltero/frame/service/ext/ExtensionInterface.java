package com.zaltero.frame.service.ext;

/**
 * An extension registered against an extension point (a service method): the activity it runs,
 * who registered it, and when it runs.
 *
 * @see Extension
 */
public interface ExtensionInterface {

    /**
     * @return the activity to run
     */
    ActivityInterface getServiceActivity();

    /**
     * @return the id of the vendor or user who registered the extension
     */
    String getVendorId();

    /**
     * @return the id of the extension point the extension applies to
     */
    String getTargetExtensionPointId();

    /**
     * @return when the extension runs: before, after, or on an exception of the call
     */
    ActivityAttributeType getActivityType();
}
