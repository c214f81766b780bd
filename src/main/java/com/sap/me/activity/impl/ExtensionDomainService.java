package com.sap.me.activity.impl;

import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.activity.domain.ExtensionFilterDO;
import com.sap.me.activity.domain.ExtensionFilterFieldDO;
import com.sap.me.activity.domain.ExtensionOptionDO;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An implementation of the {@link ExtensionDomainServiceInterface}.
 *
 */
public class ExtensionDomainService extends
        DefaultDomainService<ExtensionDO> implements
        ExtensionDomainServiceInterface {
   
    private static final Logger logger = Logger.getLogger(ExtensionDomainService.class.getName());

    /** @see ExtensionDomainServiceInterface#findAllExtensionsBySite(String)*/
    public Collection<ExtensionDO> findAllExtensionsBySite(String site) {
        return this.dataAccessService.find("findAllExtensions", DataAccessUtils.toMap(
                "site", site));
    }

    /** @see ExtensionDomainServiceInterface#findExtensionsByActivity(String) */
    public Collection<ExtensionDO> findExtensionsByActivity(String activityRef) {
       // The site comes from the current call context, not from a parameter as in the other
       // finders.
       String site=CommonMethods.getSite();
        Object[] parameters = new Object[] {"activityRef", activityRef, "site", site};
        return this.dataAccessService.find("findExtensionsByActivity", DataAccessUtils.toMap(parameters));
    }

    /** @see ExtensionDomainServiceInterface#findExtensionsByExtensionPoint(String, String) */
    public Collection<ExtensionDO> findExtensionsByExtensionPoint(String extensionPointId, String site) {
        Collection<ExtensionDO> finderResult = this.dataAccessService.find(
                "findExtensionsByExtensionPoint", DataAccessUtils.toMap(
                        "extensionPointId", extensionPointId, "site", site));
        Collection<ExtensionDO> result = sortExtensions(finderResult);
        return result;
    }

    /** @see ExtensionDomainServiceInterface#findAsyncExtensionsByExtensionPoint(String, String) */
	public Collection<ExtensionDO> findAsyncExtensionsByExtensionPoint(String extensionPointId, String site) {
        Collection<ExtensionDO> finderResult = this.dataAccessService.find(
                "findAsyncExtensionsByExtensionPoint", DataAccessUtils.toMap(
                        "extensionPointId", extensionPointId, "site", site));
        Collection<ExtensionDO> result = sortExtensions(finderResult);
        return result;
	}

	/**
	 * Sorts the given collection of extension by invocation type and sequence.
	 * 
	 * @return a new collection having all passed extension sorted.
	 */
    Collection<ExtensionDO> sortExtensions(Collection<ExtensionDO> extensions) {
    	// Sorts a copy, so the passed collection stays unchanged; Collections.sort is stable, so
    	// equal keys keep the finder's order.
    	List<ExtensionDO> result = new ArrayList<ExtensionDO>(extensions);
    	Collections.sort(result, new Comparator<ExtensionDO>() {

			public int compare(ExtensionDO o1, ExtensionDO o2) {
				// Invocation type and sequence must both be non-null; e.g. (A,2), (A,1), (B,0)
				// sorts to (A,1), (A,2), (B,0), taking A to sort before B.
				int result = o1.getExtensionInvocationType().compareTo(o2.getExtensionInvocationType());
				
				if (result == 0) {
					result = o1.getSequence().compareTo(o2.getSequence());
				}
				
				return result;
			}
    	});
	    return result;
    }

    /**
     * @see ExtensionDomainServiceInterface#findExtensionOption(ExtensionDO,
     *      String)
     */
    public ExtensionOptionDO findExtensionOption(ExtensionDO extension,
            String optionName) {
        // The first option whose name matches exactly, case-sensitively, wins; a null optionName
        // never matches.
        for (ExtensionOptionDO option : extension.getExtensionOptionList()) {
            if (option.getOptionName().equals(optionName)) {
                return option;
            }
        }
        return null;
    }

    /**
     * @see ExtensionDomainServiceInterface#filterMatch(ExtensionDO,
     *      java.util.Map)
     */
    public boolean filterMatch(ExtensionDO extension,
            Map<String, ? extends Object> values) {
        // Enabled filters are OR-ed: any one fully matching filter is enough, and an extension
        // with no enabled filter matches.
        boolean result = true;

        for (ExtensionFilterDO filter : extension.getExtensionFilterList()) {
            if (!filter.isEnabled()) {
                continue;
            }
            result = matchFilterFields(filter, values);
            if (result) {
            	return true;
            } 
        }
        // Reached only when no filter matched: true if no enabled filter was evaluated, false
        // otherwise.
        return result;
    }

    /**
     * Compares the given values with the defined filter fields. All filter
     * fields must match to return <code>true</code>.
     * 
     * @return true if all filter fields of the given filter match values
     */
    protected boolean matchFilterFields(ExtensionFilterDO filter,
            Map<String, ? extends Object> values) {
        for (ExtensionFilterFieldDO field : filter
                .getExtensionFilterFieldList()) {
            // the filter value is either a direct value compared with the runtime values
        	// or taken from the filter context service
        	String filterValue = field.getFilterValue();
            // The filter context is used only when no direct value is set, and its service result
            // must be a String.
            if (filterValue == null && field.getFilterContext() != null) {
               filterValue = (String)field.getFilterContext().getService();
            }
            // A field with neither a value nor a context imposes no condition and is skipped.
            if (filterValue != null) {
                Object runtimeSetting = values.get(field.getFilterFieldName());                
                // immediately return FALSE if filter and runtime don't match 
                if (runtimeSetting != null &&
                    filterValue.equals(String.valueOf(runtimeSetting))) {
                  continue;  
                }
                return false;            
            }            
        }
        return true;
    }
    /**
     * Checks whether the filter setting matches the corresponding runtime
     * setting.
     * 
     * @param filterSetting
     *            setting defined in extension table
     * @param runtimeSetting
     *            setting defined in activity/options etc.
     * @param field
     *            the name of the filter field (for debugging purpose)
     * @return <code>true</code> if match
     */
    protected boolean matchValue(String filterSetting, String runtimeSetting,
            String field) {
        // A null filter setting matches any runtime setting; mismatches are logged only at FINE
        // level.
        boolean result = (filterSetting == null) ? true : filterSetting.equals(runtimeSetting);
        if (!result && logger.isLoggable(Level.FINE)) {
            String message = "Filter match failed for field %s. Filter setting %s, runtime setting %s.";
            logger.fine(String.format(message, field, filterSetting, runtimeSetting));
        }
        return result;
    }
}
