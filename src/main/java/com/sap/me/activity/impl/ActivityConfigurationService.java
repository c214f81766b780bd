/*
 * Creates, reads, updates, deletes and looks up activity configurations, and lists the option
 * fields an activity's plugin accepts. Create and update pass the request as a Data map to the BO,
 * then add a resolved reference and map the result to a full configuration. Reads, deletes,
 * lookups and cache flushing go through the domain service. Option fields are found by reflecting
 * over the plugin class's annotated setters, and a fresh plugin instance supplies their default
 * values. Both collaborators are injected through setters and must be set before any service call.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.activity.ActivityBasicConfiguration;
import com.sap.me.activity.ActivityConfiguration;
import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityFullConfiguration;
import com.sap.me.activity.ActivityKeyData;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.ActivityOptionFieldDefinition;
import com.sap.me.activity.ActivityOptionType;
import com.sap.me.activity.ActivityRuntimeConfiguration;
import com.sap.me.activity.ActivityRuntimeRequest;
import com.sap.me.activity.FindActivityByNameRequest;
import com.sap.me.activity.FindActivityOptionsRequest;
import com.sap.me.activity.UnsupportedActivityOptionFieldTypeException;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.GenericBeanComparator;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of service, that is used to manage activity configurations.
 */
public class ActivityConfigurationService implements ActivityConfigurationServiceInterface {
	/**
	 * Serves all reads, the delete, plugin resolution and the cache flush; set through
	 * setDomainService.
	 */
	private ActivityDomainServiceInterface domainService;
	/**
	 * Used only by createActivity and updateActivity, which exchange Data maps with it.
	 */
	private ActivityBOInterface activityBO;

	/**
	 * Creates new activity.
	 *
	 * @param request
	 *            the activity configuration to be created
	 * @return read activity full configuration
	 */
	@SuppressWarnings("unchecked")
	public ActivityFullConfiguration createActivity(ActivityConfiguration request) throws BusinessException {
		// The BO works on Data maps, so the value object is converted before the call and
		// converted back afterwards.
		Data data = MapperFactory.mapToData(request);

		try {
			// The BO stores the record and returns it as stored, which is the source for the REF
			// lookup below.
			Data returnData = activityBO.dbCreateAndRead(data);

			// add activity reference to return data
			addActivityReference(returnData);

			// The Data map now holds REF when the resolver found one, so the returned
			// configuration carries the activity's reference.
			return (ActivityFullConfiguration) MapperFactory.mapToVO(returnData, ActivityFullConfiguration.class);

		} catch (BasicBOBeanException e) {
			// The BO's checked exception is turned into the BusinessException this service
			// declares.
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Gets given activity's details.
	 *
	 * @param request
	 *            the reference of activity to be retrieved
	 * @return full activity configuration
	 */
	public ActivityFullConfiguration readActivity(ObjectReference request) throws BusinessException {
		// The ref string is used directly as the domain identifier.
		ActivityDO activityDO = domainService.readById(request.getRef());

		return mapDOToFullConfiguration(activityDO);
	}

	/**
	 * Update given activity.
	 *
	 * @param request
	 *            the activity to be updated
	 * @return read activity full configuration
	 */
	@SuppressWarnings("unchecked")
	public ActivityFullConfiguration updateActivity(ActivityFullConfiguration request) throws BusinessException {
		// The same Data round trip as createActivity, but through the BO's update call.
		Data data = MapperFactory.mapToData(request);

		try {
			Data returnData = activityBO.dbUpdateAndRead(data);

			// add activity reference to return data
			addActivityReference(returnData);

			return (ActivityFullConfiguration) MapperFactory.mapToVO(returnData, ActivityFullConfiguration.class);

		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Deletes given activity.
	 *
	 * @param request
	 *            the activity to be deleted
	 */
	public void deleteActivity(ObjectReference request) throws BusinessException {
		// The record is read first because the domain service deletes by object rather than by
		// identifier.
		ActivityDO example = domainService.readById(request.getRef());

		domainService.delete(example);
	}

	/**
	 * Finds activity configuration by name. Result is collection of activity basic configurations
	 *
	 * @param request key data defining name of activity to be found
	 * @return collection of activity configurations that has given activity name
	 */
	public Collection<ActivityBasicConfiguration> findActivityConfigurationByName(FindActivityByNameRequest request) throws BusinessException {
		// Only the activity name is set, so the example query matches on that name; the empty
		// filter array adds no further domain filters.
		ActivityDO example = new ActivityDO();
		example.setActivity(request.getActivity());

		Collection<ActivityDO> searchResult = domainService.readByExample(example, new DomainFilterType[]{});
		Collection<ActivityBasicConfiguration> result = new ArrayList<ActivityBasicConfiguration>();

		for (ActivityDO activityDO : searchResult) {
			// Each match is reduced to its basic configuration, with the ref taken from the
			// record's id.
			result.add(createBasicConfiguration(activityDO));
		}

		return result;
	}

	/**
	 * Finds activity configuration by reference.
	 *
	 * @param activityRef reference of activity record to be found
	 * @return activity basic configuration object representing given activity
	 */
	@Override
	public ActivityBasicConfiguration findActivityConfigurationByRef(ObjectReference activityRef) throws BusinessException {

		ActivityDO activityDO = domainService.readById(activityRef.getRef());

		return createBasicConfiguration(activityDO);
	}

	/**
	 * Finds activity key data by reference.
	 *
	 * @param ref object reference object to be resolved
	 * @return activity key data
	 */
	public ActivityKeyData findActivityKeyDataByRef(ObjectReference ref) throws BusinessException {
		// Nothing is read from storage: the activity name is decoded from the handle string
		// itself, so this succeeds even if the record does not exist.
		ActivityBOHandle handle = ActivityBOHandle.convert(new BOHandle(ref.getRef()));
		ActivityKeyData activityKeyData = new ActivityKeyData(handle.getActivity());
		activityKeyData.setRef(ref.getRef());

		return activityKeyData;
	}

	/**
	 * Finds list of options defined for activity.
	 *
	 * @param request the request object holding activity name
	 * @return the list of options defined for activity.
	 */
	@Override
	public List<ActivityOption> findActivityOptions(FindActivityOptionsRequest request) throws BusinessException {
		List<ActivityOption> result = new ArrayList<ActivityOption>();

		ActivityDO activityDO = null;
		try {
			// The handle built from the activity name gives the same identifier form that readById
			// expects.
			String activityRef = new ActivityBOHandle(request.getActivity()).toString();

			activityDO = domainService.readById(activityRef);
		} catch (ObjectNotFoundException ex) {
			// A missing activity is not an error here; the caller gets an empty list.
			activityDO = null;
		}

		if (activityDO != null) {
			ActivityFullConfiguration config = mapDOToFullConfiguration(activityDO);
			// The empty list is replaced by the stored options only when the activity was found.
			result = config.getActivityOptionList();
		}

		return result;
	}

	/**
	 * Finds [activity option field] definitions that are supported by plugin belonging to given activity.
	 *
	 * @param activityRef the reference defining activity which's assigned plugin's supported activity options shall be resolved
	 * @return list of activity option field definitions that are supported during activity execution
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<ActivityOptionFieldDefinition> resolveSupportedActivityOptions(ObjectReference activityRef) throws BusinessException {
		ActivityDO activityDO = domainService.readById(activityRef.getRef());

		// The plugin is resolved according to the record's execution type; only its class is used
		// below.
		ActivityInterface<?> activity = domainService.resolveExecutionActivity(activityDO);

		Collection<ActivityOptionFieldDefinition> result = new LinkedList<ActivityOptionFieldDefinition>();

		Class<? extends ActivityInterface> pluginClass = activity.getClass();
		// A separate instance is created only to read default values through getters; if it cannot
		// be created, every default stays null.
		Object pluginInstance = instantiatePluginClass(pluginClass);

		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(pluginClass);
		for (PropertyDescriptor pd : ps.getPropertyDescriptors().values()) {
			Method writeMethod = pd.getWriteMethod();
			// Options are recognized only on properties with a setter, since the marker annotation
			// is looked up on the write method.
			if (writeMethod == null) {
				continue;
			}

			ActivityOptionField activityOptionMarker = writeMethod.getAnnotation(ActivityOptionField.class);
			if (activityOptionMarker == null) {
				continue;
			}

			// A property without a getter gets a null default, which the type mapping may then
			// replace.
			String defaultValue = readDefaultValue(pd.getReadMethod(), pluginInstance);
			ActivityOptionFieldDefinition fieldDef = createActivityOptionFieldDefinition(activity.getClass(), pd, defaultValue, activityOptionMarker.required());
			result.add(fieldDef);
		}

		// Sorting by execUnitOption gives a stable alphabetical order; the raw cast works because
		// the collection is a LinkedList.
		Collections.sort((List) result, GenericBeanComparator.create(ActivityOptionFieldDefinition.class, new String[] { "execUnitOption" }));

		return result;
	}

	/**
	 * Get the activity execution details.
	 *
	 * @param request activity for which execution details are displayed
	 * @return execution details of activity
	 */
	public ActivityRuntimeConfiguration resolveActivityExecutionDetails(ActivityRuntimeRequest request) throws BusinessException {

		ActivityExecutionDetails actExecDetails = new ActivityExecutionDetails();

		// No extension is passed, so the resolver only reports the runtime type and sets no
		// asynchronous flag.
		return actExecDetails.resolveRuntimeConfiguration(request.getActivityRef(), null);
	}

	/**
	 * The property type decides the option type, and a null default is filled in only for boolean
	 * and enum properties.
	 */
	protected ActivityOptionFieldDefinition createActivityOptionFieldDefinition(Class<? extends ActivityInterface> activityClass, PropertyDescriptor pd, String defaultValue, boolean required) throws UnsupportedActivityOptionFieldTypeException {
		String tmp = defaultValue;

		ActivityOptionFieldDefinition result = new ActivityOptionFieldDefinition();
		// The option name is the data-key form of the bean property name, and it also becomes the
		// sort key in resolveSupportedActivityOptions.
		String optionName = DataNamingHelper.convertToDataKey(pd.getName()).toString();
		result.setExecUnitOption(optionName);
		result.setRequired(required);

		Class<?> fieldType = pd.getPropertyType();
		ActivityOptionType activityOptionType = null;

		if (fieldType == String.class) {
			activityOptionType = ActivityOptionType.STRING;
		} else if (Number.class.isAssignableFrom(fieldType) || isPrimitiveNumber(fieldType)) {
			activityOptionType = ActivityOptionType.NUMBER;
		} else if (DateTimeInterface.class.isAssignableFrom(fieldType)) {
			activityOptionType = ActivityOptionType.DATETIME;
		} else if (fieldType == Boolean.class || fieldType == Boolean.TYPE) {
			activityOptionType = ActivityOptionType.BOOLEAN;

			if (defaultValue == null) {
				// Unboxed booleans cannot be null, so a missing default is reported as "false".
				tmp = Boolean.FALSE.toString();
			}
		} else if (fieldType.isEnum()) {
			activityOptionType = ActivityOptionType.ENUMERATION;

			// Every enum constant becomes an allowed value, in declaration order.
			for (Object enumConstant : fieldType.getEnumConstants()) {
				result.getValueRestrictionList().add(enumConstant.toString());
			}

			if ((defaultValue == null) && (fieldType.getEnumConstants().length > 0)) {
				// For an enum {LOW, HIGH} with no default, the restrictions are [LOW, HIGH] and
				// the default becomes "LOW"; an enum with no constants keeps a null default.
				tmp = fieldType.getEnumConstants()[0].toString();
			}
		} else {
			// Any other type, for example a List or a primitive char, stops the whole resolution
			// with this exception.
			throw new UnsupportedActivityOptionFieldTypeException(optionName, (Class) fieldType, (Class) activityClass);
		}

		result.setActivityOptionType(activityOptionType);
		result.setDefaultValue(tmp);

		return result;
	}

	private boolean isPrimitiveNumber(Class<?> fieldType) {
		// Primitive char and boolean are deliberately absent, since neither counts as a number
		// here.
		return (fieldType == Integer.TYPE) || (fieldType == Float.TYPE) || (fieldType == Double.TYPE) || (fieldType == Long.TYPE) || (fieldType == Short.TYPE) || (fieldType == Byte.TYPE);
	}

	protected ActivityDO mapConfigurationToDO(ActivityConfiguration configuration) {
		ActivityDO activityDO = new ActivityDO();
		// The bean mapper copies matching properties with no flags into a fresh domain object.
		BeanMappingUtils.map(configuration, activityDO, new BeanMapperFlag[0]);
		return activityDO;
	}

	protected ActivityFullConfiguration mapDOToFullConfiguration(ActivityDO activityDO) {
		ActivityFullConfiguration configuration = new ActivityFullConfiguration();
		BeanMappingUtils.map(activityDO, configuration, new BeanMapperFlag[0]);
		return configuration;
	}

	protected ActivityBasicConfiguration createBasicConfiguration(ActivityDO activityDO) {
		ActivityBasicConfiguration activityBasicConf = new ActivityBasicConfiguration();
		// The FLAT flag maps only the basic properties; the ref is copied from the id separately.
		BeanMappingUtils.map(activityDO, activityBasicConf, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
		activityBasicConf.setRef(activityDO.getId());

		return activityBasicConf;
	}

	public void setDomainService(ActivityDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setActivityBO(ActivityBOInterface activityBO) {
		this.activityBO = activityBO;
	}

	private void addActivityReference(Data returnData) throws BusinessException {
		// The resolver is looked up on each call rather than injected.
		ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator.getService("com.sap.me.common", "ObjectResolverService");

		ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
		List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(1);
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute("activity");
		// The key is the activity name from the stored data, or null when that entry is missing.
		attributeValue.setValue(returnData.getString("ACTIVITY", null));
		keyFieldList.add(attributeValue);

		keysRequest.setKeyFieldList(keyFieldList);
		// Only the DEFINED revision of the ACTIVITY table is searched for the key.
		keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
		keysRequest.setTableEnum("ACTIVITY");

		Collection<ObjectReference> resolvedActivityRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);

		// Only the first resolved reference is used; if none is found, the Data map is returned
		// without REF.
		if (resolvedActivityRef.size() > 0) {
			returnData.put("REF", resolvedActivityRef.iterator().next().getRef());
		}
	}

	private Object instantiatePluginClass(Class pluginClass) {
		if (pluginClass == null) {
			return null;
		}

		Object instance = null;

		try {
			// This needs an accessible no-argument constructor; failure yields null, which
			// readDefaultValue treats as having no defaults.
			instance = pluginClass.newInstance();
		} catch (InstantiationException e) {
			instance = null;
		} catch (IllegalAccessException e) {
			instance = null;
		}

		return instance;
	}

	private String readDefaultValue(Method getterMethod, Object pluginInstance) {
		String result = null;
		if ((getterMethod == null) || (pluginInstance == null)) {
			return result;
		}

		try {
			// Getters are invoked without arguments on the throwaway plugin instance.
			Object value = getterMethod.invoke(pluginInstance, null);

			if (value != null) {
				Class<?> returnType = getterMethod.getReturnType();
				if (DateTimeInterface.class.isAssignableFrom(returnType)) {
					// Date-time defaults are written as epoch milliseconds so they can be stored
					// as a string.
					long millis = ((DateTimeInterface) value).getTimeInMillis();
					result = Long.toString(millis);
				} else {
					// Other values use toString, so an Integer getter returning 5 gives the
					// default "5".
					result = value.toString();
				}
			}
		} catch (IllegalAccessException e) {
			// A getter that cannot be called or throws leaves the default null instead of failing
			// the lookup.
			result = null;
		} catch (InvocationTargetException e) {
			result = null;
		}

		return result;
	}

	/**
	 * Removes all ActivityDO instances from second level cache.
	 */
	public void flushActivityConfigurationCache() {
		// Later reads of any activity will load fresh data instead of cached entries.
		domainService.flushByClass(ActivityDO.class);
	}
}
