package com.sap.me.activity.impl;

import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.activity.domain.ExtensionOptionDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;
import java.util.Map;

/**
 * Provides all operations applicable to extensions that are used by other
 * modules.
 *
 */
public interface ExtensionDomainServiceInterface extends DomainServiceInterface<ExtensionDO> {

    /**
     * @param site the site to select extensions for
     *
     * @return Return a collection of {@link ExtensionDO}s for the given site.
     */
    Collection<ExtensionDO> findAllExtensionsBySite(String site);

    /**
     * @param extensionPointId the extension point identifier
     * @param site the site to select extensions for
     * 
     * @return Return a collection of {@link ExtensionDO}s for the given
     *         extension point, sorted by invocation type and sequence.
     */
    Collection<ExtensionDO> findExtensionsByExtensionPoint(String extensionPointId, String site);

    /**
     * @param extensionPointId the extension point identifier
     * @param site the site to select extensions for
     * @return a collection of asynchronous {@link ExtensionDO}s for the given
     *         extension point, sorted by invocation type and sequence.
     */
	Collection<ExtensionDO> findAsyncExtensionsByExtensionPoint(String extensionPointId, String site);

    /**
     * Returns the {@link ExtensionOptionDO} with the given name. If such an
     * option cannot be found, <code>null</code> is returned.
     * 
     * @param extension the extension to get the option for
     * 
     * @param optionName the extension option name
     * 
     * @return the option with the given name or <code>null</code>
     */
	ExtensionOptionDO findExtensionOption(ExtensionDO extension, String optionName);

	/**
	 * Filters the given extension for a match based on the passed filter
	 * values. The extension matches if it has no enabled filter or if all
	 * fields of one of its enabled filters are exactly equal to the given
	 * values (string representation).
	 * 
	 * @param extension the extension to test matching for
	 * 
	 * @param filterValues a map containing field names of
	 *            {@link ExtensionFilterFieldDO} and values.
	 * 
	 * @return <code>true</code> if the extension matches the given values
	 */
	boolean filterMatch(ExtensionDO extension, Map<String, ? extends Object> filterValues);

	/**
	 * Finds all extensions for the given <code>activity</code> in the current site.
	 * 
	 * @param activityRef
	 *            The activity identifier for which to find all related
	 *            extensions.
	 * 
	 * @return A collection of all related extensions.
	 */
	Collection<ExtensionDO> findExtensionsByActivity(String activityRef);
}
