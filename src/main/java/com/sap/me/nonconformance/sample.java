/*
 * Looks up the text, number and date globalization services, each in its user, invariant and admin
 * form, plus a user-scoped resource-bundle service. Each result is cast to its interface type, and
 * all of it is done in the constructor.
 */
package com.sap.me.nonconformance;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

public class sample { 
	public sample(){
	// Each lookup passes the service's class name as a string; if the returned object does not
	// implement the interface, the cast throws ClassCastException.
	TextGlobalizationServiceInterface textUsrService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService"); 
	TextGlobalizationServiceInterface textInvService = (TextGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService"); 
	
	TextGlobalizationServiceInterface textAdminService = (TextGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.TextGlobalizationService"); 
	
	// Same three scopes as the text services, for number formatting.
	NumberGlobalizationServiceInterface numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService"); 
	NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService"); 
	NumberGlobalizationServiceInterface numberAdminService = (NumberGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.NumberGlobalizationService"); 
	
	// Same three scopes again, for dates.
	DateGlobalizationServiceInterface dateUsrService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
	
	// This lookup uses the com.sap.me name, unlike the com.zaltero names above, and has no
	// invariant or admin variant.
	ResourceBundleGlobalizationServiceInterface resourceUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); 
	
}
}
