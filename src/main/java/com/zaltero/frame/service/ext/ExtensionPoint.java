package com.zaltero.frame.service.ext;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Represents a particular point of extension. Extensions can be registered
 * against each extension point. When that service is invoked the extensions
 * associated with the service are executed
 *
 * @see Extension
 *
 */
public class ExtensionPoint implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean disabled = false;
    private String extensionPointId;
    private boolean hasExtensions = false;
    /**
     * Each type maps to a list that addExtension replaces as a whole. A concurrency level of 3 and
     * initial capacity of 5 are sized for the few activity types.
     */
    private Map<ActivityAttributeType, List<Extension>> extensionsByType =
        new ConcurrentHashMap<ActivityAttributeType, List<Extension>>(5, (float) 0.8, 3);

    /**
     * Default constructor
     *
     * @param serviceExtensionPointId the qualified identifier of the service
     * extension point
     */
    public ExtensionPoint(String serviceExtensionPointId) {
        this.extensionPointId = serviceExtensionPointId;
        // Every type starts with an empty list, so lookups by any declared type never return null.
        // A null type makes ConcurrentHashMap.get throw.
        for (ActivityAttributeType type : ActivityAttributeType.values()) {
            extensionsByType.put(type, new LinkedList<Extension>());
        }
    }

    /**
     * Registers the extension with this point. Validation will be performed
     * against the extension
     *
     * @param extension the extension to register
     * @return true if the extension points where updated, otherwise false
     * @throws ExtensionConfigurationException if the extension fails validation
     */
    public synchronized boolean addExtension(ExtensionInterface extension) throws ExtensionConfigurationException {
        boolean result = false;
        final String targetExtensionId = extension.getTargetExtensionPointId();
        // The extension must name this exact point; comparing against a null target ID gives false
        // and throws.
        if (!extensionPointId.equals(targetExtensionId)) {
            throw new InvalidExtensionPointException(extensionPointId, targetExtensionId);
        }

        if (extension.getVendorId() == null) {
            throw new InvalidExtensionPointException("vendorId", null);
        }

        final List<Extension> extensions = getExtensionsInternal(extension.getActivityType());

        // Changes are made to a copy and then swapped in, so anyone iterating the previous list
        // never sees it change mid-loop.
        LinkedList<Extension> extensionList = new LinkedList<Extension>(extensions);
        // An equal extension is removed first, so re-registering replaces the old one rather than
        // duplicating it. The result is true only when it was not already present.
        result = !extensionList.remove(extension);
        extensionList.add((Extension) extension);
        // Collections.sort is stable, so equal orders keep insertion order, and a re-added
        // extension goes last among those sharing its order.
        Collections.sort(extensionList);
        extensionsByType.put(extension.getActivityType(), extensionList);
        // Only raises the flag; re-registering an existing extension leaves it as it was.
        setHasExtensions(result);
        return result;
    }

    /**
     * Removes the given extension from this point
     *
     * @param extension the extension to remove
     * @return if the extension was removed, otherwise false
     */
    public synchronized boolean removeExtension(ExtensionInterface extension) {
        // Removes from a copy that is then swapped in, as addExtension does. hasExtensions is
        // not reset, so it stays true after the last extension is removed.
        final List<Extension> extensions = getExtensionsInternal(extension.getActivityType());
        LinkedList<Extension> extensionList = new LinkedList<Extension>(extensions);
        boolean result = extensionList.remove(extension);
        if (result) {
            extensionsByType.put(extension.getActivityType(), extensionList);
        }
        return result;
    }

    /**
     * Gets extensions associated with this extension point
     *
     * @param type The type of extension operation to retrieve
     * @return List of Extension
     */
    public Iterable<Extension> getExtensions(ActivityAttributeType type) {
        // Disabling empties every type's result but leaves hasExtensions and the stored lists
        // untouched.
        if (isDisabled()) {
            return Collections.emptyList();
        }

        List<Extension> extensionsInternal = getExtensionsInternal(type);

        // A read-only view of the list held at this moment. A later addExtension swaps in a new
        // list that this view does not see.
        return Collections.unmodifiableCollection(extensionsInternal);
    }

    /**
     * Returns the extensions of a specific type
     *
     * @param type the type to retrieve
     * @return the list of extensions of the specific type
     */
    protected List<Extension> getExtensionsInternal(ActivityAttributeType type) {
        return extensionsByType.get(type);
    }

    /**
     * Retrieves the qualified to the extension point
     *
     * @return the qualified identifier for this point
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * If this extension point is disabled
     *
     * @return if the point is disabled
     */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Marks whether this extension point is disabled
     *
     * @param disabled whether the point is disabled
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Internal marker method that defines if at least one extension is 
     * registered with this extension point.
     *
     * @param value that defines whether extensions have been registered
     */
    protected void setHasExtensions(boolean value) {
        // Sticky: once true it never returns to false, since a false argument keeps the current
        // value.
        this.hasExtensions = value ? value : this.hasExtensions;
    }

    /**
     * Marker method that defines if at least one extension is registered with
     * this extension point.
     *
     * @return boolean indicating if any extensions at all have been registered with this point.
     */
    public boolean hasExtensions() {
        return hasExtensions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Identity rests on the ID alone, matching equals.
        result = prime * result + ((extensionPointId == null) ? 0 : extensionPointId.hashCode());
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
        ExtensionPoint other = (ExtensionPoint) obj;
        if (extensionPointId == null) {
            if (other.extensionPointId != null) {
                return false;
            }
        } else if (!extensionPointId.equals(other.extensionPointId)) {
            return false;
        }
        return true;
    }
}
