/*
 * Browse that lists activities registered for one extension point, matching the search value as a
 * wildcard and sorting by activity with the user's locale-aware text comparison. handleBrowse
 * fetches and sorts through the extension configuration service, then mapDTOToAppVO turns the
 * sorted list into parallel PRIMARY and DESCRIPTION value lists, localizing each description.
 */
package com.sap.me.browse.impl;

import com.sap.me.activity.ActivityBasicConfiguration;
import com.sap.me.activity.ExtensionConfigurationServiceInterface;
import com.sap.me.activity.FindActivitiesByExtensionPointRequest;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExtensionActivityBrowse extends Browse {

	public ExtensionActivityBrowse() {
		BrowseDef browseDef = new BrowseDef();
		
		// Column indexes 0 and 1 fix the display order: activity first, description second.
		browseDef.addPrimaryColumn("ACTIVITY", "activity.default.LABEL", 0);
		browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
    	browseDef.setStandardTitleKey("activity.default.LABEL");
    	
    	setBrowseDef(browseDef);
	}
	
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		ServiceReference serviceRef = new ServiceReference("com.sap.me.activity", "ExtensionConfigurationService");
		ExtensionConfigurationServiceInterface extConfService = (ExtensionConfigurationServiceInterface)ServiceLocator.getService(serviceRef);
		
		String searchValue = getSearchValue(inVO);
		// Read from the input under the key ExtensionPointId and passed to the request as is.
		String extensionPointId = inVO.getValue("ExtensionPointId");
		
		FindActivitiesByExtensionPointRequest request = new FindActivitiesByExtensionPointRequest();
		request.setExtensionPointId(extensionPointId);
		request.setActivity(searchValue);
		request.setWildCard(true);
		
		try {
			Collection<ActivityBasicConfiguration> activities = extConfService.findActivitiesForExtensionPoint(request);
			
			ArrayList<ActivityBasicConfiguration> result = new ArrayList<ActivityBasicConfiguration>(activities);
			Collections.sort(result, new Comparator<ActivityBasicConfiguration>() {		
				@Override
				public int compare(ActivityBasicConfiguration o1, ActivityBasicConfiguration o2) {
					// The text service is looked up on every comparison, so sorting does this
					// lookup once per compare call.
					TextGlobalizationServiceInterface localeService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
					return localeService.compare(o1.getActivity(), o2.getActivity());
				}
			});
			
			return mapDTOToAppVO(result);
		} catch (BusinessException ex) {
			// A BusinessException from the service is converted and thrown so the method keeps its
			// declared throws clause.
			throw Exceptions.convert(ex);
		}		
	}

	protected ApplicationVO mapDTOToAppVO(List<ActivityBasicConfiguration> activityList) {
		ApplicationVO result = new ApplicationVO();

		// A null or empty list returns a bare VO with no rows and no MAX_ROWS_EXCEEDED flag.
		if((activityList != null) && (!activityList.isEmpty())) {
			ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) 
						  GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

			List<String> actList = new ArrayList<String>();
			List<String> descriptionList = new ArrayList<String>();
	
			initializeVO(result, activityList.size());
	
			// Both lists grow in the same loop, so index i in PRIMARY and DESCRIPTION refers to
			// the same activity, in sorted order.
			for(ActivityBasicConfiguration activityConf : activityList) {
				actList.add(activityConf.getActivity());			
	
				String descr = localizeFieldValue(bundle, activityConf.getDescription());
				descriptionList.add(descr);
		}
	
			// No row limit is applied here, so the flag is always false.
			result.setValue("MAX_ROWS_EXCEEDED", "false");
			result.setValues("PRIMARY", actList);
			result.setValues("DESCRIPTION", descriptionList);
		}

		return result;
	}		
}
