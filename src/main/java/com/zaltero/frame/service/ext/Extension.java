package com.zaltero.frame.service.ext;

import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.utils.ServiceUtils;

import java.io.Serializable;

/**
 * Represents an extension of a service. When the service is invoked, any
 * extensions registered against it will be exected using the same context as
 * the service call. <p><p>Extensions can be executed in pre (before the
 * service), post (after the service), and exception (if the service throws an
 * exception). This type of extension mechanism provides a vendor with the
 * ability to provide new functionality, such as instrumentation or audit, and
 * integrate that functionality into existing services.<p> The actual
 * implementation is encapsulated by the Activity. Therefore, an extension may
 * be a single activity or a composite of activities forming an entire business
 * process. This provides the vendor with the ability to provide any type of
 * service they desire
 *
 */
public class Extension implements Serializable, Comparable<Extension>, ExtensionInterface {
    private static final long serialVersionUID = 1000L;

    private String id;
    private String vendorId;
    private String targetExtensionPointId;
    /**
     * Stays PRE unless the activity class carries an ActivityAttribute or setActivityType is
     * called.
     */
    private ActivityAttributeType activityType = ActivityAttributeType.PRE;
    private int order;
    private FactoryServiceInterface<? extends ActivityInterface> activityResolver;

    public Extension(String vendorId, String targetExtensionId, Class<? extends ActivityInterface> activityClass) {
        // The class is wrapped in a factory; the activity is resolved from it on each
        // getServiceActivity call.
        this(vendorId, targetExtensionId, ServiceUtils.getClassFactoryService(activityClass));

        // The annotation overrides the PRE default; without it the type stays PRE.
        ActivityAttribute attribute = activityClass.getAnnotation(ActivityAttribute.class);
        if (attribute != null) {
            setActivityType(attribute.value());
        }
    }

    /**
     * Default constructor
     *
     * @param vendorId the user or vendor id which registered this extension.
     * @param targetExtensionId
     *            the extension point on the service which this extension
     *            applies
     * @param activityResolver
     *            resolves the activity to process when this extension executes
     */
    public Extension(String vendorId, String targetExtensionId,
            FactoryServiceInterface<? extends ActivityInterface> activityResolver) {

        this.vendorId = vendorId;
        this.targetExtensionPointId = targetExtensionId;
        this.activityResolver = activityResolver;

    }

    /**
     * Creates an extension that was configured and stored under an id.
     *
     * @param id the id of the stored extension configuration (may be null)
     * @param vendorId the user or vendor id which registered this extension.
     * @param targetExtensionId the extension point on the service which this extension applies
     * @param activityResolver resolves the activity to process when this extension executes
     */
    public Extension(String id, String vendorId, String targetExtensionId,
            FactoryServiceInterface<? extends ActivityInterface> activityResolver) {
        this(vendorId, targetExtensionId, activityResolver);
        this.id = id;
    }

    /**
     * Returns the activity to execute
     *
     * @return the actual activity
     */
    public ActivityInterface getServiceActivity() {
        // Asked of the resolver on every call; whether a new instance comes back depends on the
        // resolver.
        return activityResolver.getService();
    }

    /**
     * Returns the vendor ID which created or registered this
     * extension
     *
     * @return the vendor ID which created or registered this
     * extension
     */
    public String getVendorId() {
        return vendorId;
    }

    /**
     * Retrieves the extension point that this extension applies to.
     *
     * @return the associawted extension point
     */
    public String getTargetExtensionPointId() {
        return targetExtensionPointId;
    }

    /**
     * Returns the type of extension this is: pre, post, or exception.
     *
     * @return the extension type
     */
    public ActivityAttributeType getActivityType() {
        return activityType;
    }

    /**
     * Sets the activity type: pre, post, or exception.
     *
     * @param activityType the type of extension to set
     */
    final public void setActivityType(ActivityAttributeType activityType) {
        // Final because the class-based constructor calls it while the object is still being
        // constructed.
        this.activityType = activityType;
    }

    /**
     * Returns the order in which this extension should be executed relative to
     * other extensions for the same service call and for the same extension
     * type.
     *
     * @return the execution order
     */
    public int getOrder() {
        return order;
    }

    /**
     * Sets the order in which this extension should be executed relative to
     * other extensions for the same service call and for the same extension
     * type.
     *
     * @param order the execution order
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(Extension o) {
        // Sorts by order only. Two extensions with equal order compare as 0 even when equals is
        // false, and order plays no part in equals or hashCode.
        Integer myOrder = getOrder();
        Integer anotherOrder = o.getOrder();
        return myOrder.compareTo(anotherOrder);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same four fields as equals and leaves out order, so changing the order does not
        // move the object within hashed collections.
        result = prime * result + ((activityResolver == null) ? 0 : activityResolver.hashCode());
        result = prime * result + ((activityType == null) ? 0 : activityType.hashCode());
        result = prime * result + ((targetExtensionPointId == null) ? 0 : targetExtensionPointId.hashCode());
        result = prime * result + ((vendorId == null) ? 0 : vendorId.hashCode());
        return result;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Extension other = (Extension) obj;
        // When this side's field is null and the other's is not, the objects differ. When this
        // side's field is set, equals decides, and it returns false for a null on the other side.
        if (activityResolver == null && other.activityResolver != null) {
            return false;
        } else if (activityResolver != null) {
            if (!activityResolver.equals(other.activityResolver)) {
                return false;
            }
        }

        if (activityType == null && other.activityType != null) {
            return false;
        } else if (activityType != null && !activityType.equals(other.activityType)) {
            return false;
        }
        if (targetExtensionPointId == null && other.targetExtensionPointId != null) {
            return false;
        } else if (targetExtensionPointId != null && !targetExtensionPointId.equals(other.targetExtensionPointId)) {
            return false;
        }

        if (vendorId == null && other.vendorId != null) {
            return false;
        } else if (vendorId != null && !vendorId.equals(other.vendorId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return (id == null ? "" : "Id: " + id + ", ") + "Vendor: " + vendorId + ", activity type: " + activityType + ", extensionPoint " + targetExtensionPointId;        
    }
}
