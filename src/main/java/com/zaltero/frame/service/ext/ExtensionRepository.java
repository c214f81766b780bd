/*
 * Maps extension point ids to ExtensionPoint objects and creates each point the first time it is
 * looked up or registered against. Registration runs every configured validator before adding the
 * extension to its point. Removal only touches points that already exist. When turned off, lookups
 * return a fresh empty point instead of the stored one, while registration and removal still
 * change the stored points.
 */
package com.zaltero.frame.service.ext;

import com.zaltero.frame.service.ValidationInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default repository holding the extension points by their identifiers.
 *
 */
public class ExtensionRepository implements ExtensionRepositoryInterface {
    private static final Logger logger =
        Logger.getLogger(ExtensionRepository.class.getName());

    private Map<String, ExtensionPoint> extensionPoints =
        new HashMap<String, ExtensionPoint>();

    /**
     * Starts as an empty list, so registration does no validation until setValidators supplies
     * validators.
     */
    private List<ValidationInterface<ExtensionInterface>> validators = Collections.emptyList();

    private boolean turnedOff = false;

    /**
     * {@inheritDoc}
     */
    public ExtensionPoint getExtensionPoint(String extensionPointId) {
        ExtensionPoint result = getExtensionPointInternal(extensionPointId);

        // The stored point is still fetched or created first, but callers get a new point with no
        // extensions, so none run.
        if (isTurnedOff()) {
            result = new ExtensionPoint(extensionPointId);
        }

        return result;
    }

    private ExtensionPoint getExtensionPointInternal(String extensionPointId) {
        ExtensionPoint result = extensionPoints.get(extensionPointId);
        if (result == null) {
            result = new ExtensionPoint(extensionPointId);
            extensionPoints.put(extensionPointId, result);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @throws ExtensionConfigurationException if the extension point fails
     * validation
     */
    public void registerServiceExtension(ExtensionInterface extension) throws ExtensionConfigurationException {
        // Any validator may throw to reject the extension before it reaches a point. A null list
        // skips validation entirely.
        if (validators != null) {
            for (ValidationInterface<ExtensionInterface> validator : validators) {
                validator.validate(extension);
            }
        }

        ExtensionPoint point = getExtensionPointInternal(extension.getTargetExtensionPointId());
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Registed extension " + extension);
        }
        // addExtension throws if the target id differs from the point's id or the vendor id is
        // null. It replaces an equal extension that is already present.
        point.addExtension(extension);
    }

    /**
     * {@inheritDoc }
     */
    public boolean removeServiceExtension(ExtensionInterface extension) {
        boolean result = false;

        // Reads the map directly instead of the creating lookup, so removing from an unknown id
        // returns false and adds no empty point.
        ExtensionPoint point = extensionPoints.get(extension.getTargetExtensionPointId());

        if (point != null) {
            result = point.removeExtension(extension);
        }
        if (logger.isLoggable(Level.FINE) && result) {
            logger.fine("Removed extension " + extension);
        }

        return result;
    }

    /**
     * Sets the list of validators to use
     *
     * @param validators the list of validators
     */
    public void setValidators(List<ValidationInterface<ExtensionInterface>> validators) {
        this.validators = validators;
    }

    /**
     * Disables this entire repository
     *
     * @param turnedOff if the repository is disabled
     */
    public void setTurnedOff(boolean turnedOff) {
        this.turnedOff = turnedOff;
    }

    /**
     * If the repository has been disabled
     *
     * @return if the repository has been disabled
     */
    public boolean isTurnedOff() {
        return turnedOff;
    }
}
