package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.ActivityOptionSetterException;
import com.sap.me.activity.domain.ActivityOptionDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.frame.proxy.ServiceInitializationException;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An <code>ActivityOptionInjector</code> instance will read all passed
 * activity options and inject them into activities.
 *
 */
public class ActivityOptionInjector {

    private DateGlobalizationServiceInterface dateService;

    /**
     * Keyed by exec unit option name, so each option name maps to exactly one option.
     */
    private Map<String,ActivityOption> resolvedOptions = new HashMap<String,ActivityOption>();

    /**
     * Creates a new <code>ActivityOptionInjector</code> instance from the given
     * <code>ActivityOption</code>s. The given options are used to create a map
     * with key execUnitOption.
     *
     * @param extensionOptions  the activity options
     * @param activityRules     the rules supplying settings for options without one
     */
    public ActivityOptionInjector(List<ActivityOption> extensionOptions,
                                  List<ActivityOptionDO> activityRules) {
        // Create copies to prevent side effects outside this method.
        List<ActivityOption> extensionOptionsCopy = new ArrayList<ActivityOption>(extensionOptions);
        // Only the lists are copied; the ActivityOption elements are shared, so settings filled in
        // below are also visible on the caller's objects.
        List<ActivityOptionDO> activityRulesCopy = new ArrayList<ActivityOptionDO>(activityRules);

        if (!Utils.isEmpty(extensionOptionsCopy)) {
            for (ActivityOption option : extensionOptionsCopy) {
                // If two options share a name, the later one in the list replaces the earlier one.
                resolvedOptions.put(option.getExecUnitOption(), option);
            }
        }

        //Rules fill in options that have no setting
        if (!Utils.isEmpty(activityRulesCopy)) {
            for (ActivityOptionDO rule : activityRulesCopy) {
                String ruleVal = rule.getSetting();
                if (!Utils.isBlank(ruleVal)) {
                    // Rules never add options; they only fill a blank setting of an option that is
                    // already present, and blank rule settings are ignored.
                    ActivityOption option = resolvedOptions.get(rule.getExecUnitOption());
                    if(option != null && Utils.isBlank(option.getSetting())) {
                        option.setSetting(ruleVal);
                    }
                }
            }
        }
    }
   
    /**
     * Writes every resolved option into the matching bean property of the activity; does nothing
     * when there are no options.
     */
    public void injectActivityOptions(ActivityInterface<?> activity) {
        if (!resolvedOptions.isEmpty()) {
            PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(activity.getClass());

            Collection<ActivityOption> options = resolvedOptions.values();
            for (ActivityOption option : options) {
                // Convert the option name into a bean property name.
                String propertyName = DataNamingHelper.convertToBeanPropertyName(
                        option.getExecUnitOption()).toString();
                PropertyDescriptor pd = ps.getPropertyDescriptor(propertyName);
                // ActivityOptions may contain properties not found in the activity.
                if (pd == null) {
                    continue;
                }

                String setting = option.getSetting();
                // A null setting is written as null explicitly, overwriting any default on the
                // activity; a blank but non-null setting goes through normal conversion.
                if (setting == null) {
                    // Store null for options without a setting.
                    try {
                        ps.setProperty(activity, pd.getName(), null);
                    } catch (IllegalArgumentException e) {
                        throw new ActivityOptionSetterException(e, pd.toString());
                    } catch (ServiceInitializationException e) {
                        throw new ActivityOptionSetterException(e, pd.toString());
                    }
                    continue;
                }

                // Check if it is a DateTime property (which would require
                // special conversion).
                if (DateTimeInterface.class.isAssignableFrom(pd.getPropertyType())) {
                    // Check whether the setting is a timestamp in milliseconds.
                    DateTimeInterface date = null;
                    // A purely numeric setting is taken as epoch milliseconds; anything else is
                    // parsed as date text.
                    try {
                        long millis = Long.parseLong(setting);
                        date = getDateService().createDateTime(millis);
                    } catch (NumberFormatException e) {
                        date = DataTypeConverter.parseDateTime(setting);
                    }
                    ps.setProperty(activity, pd.getName(), date);
                } else {
                    // Non-date settings are converted from their string form to the property type,
                    // resolving classes through the thread's context class loader.
                    ps.setStringProperty(activity, propertyName, setting,
                            Thread.currentThread().getContextClassLoader());
                }
            }
        }
    }

    /**
     * Return the <code>DateGlobalizationService</code> used within the
     * activity.
     * 
     * @return the <code>DateGlobalizationService</code> used within the
     *         activity
     */
    private DateGlobalizationServiceInterface getDateService() {
        // Looked up lazily on first date conversion and then reused by this injector.
        if (dateService == null) {
            dateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");
        }
        return dateService;
    }
}
