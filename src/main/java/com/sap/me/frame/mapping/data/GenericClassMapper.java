/*
 * Maps between a bean class's properties and two generic containers, a Data object and an
 * ApplicationVO. setBeanClass reads the bean's property descriptors once, filtered by name rules,
 * and every mapping method walks that array. For each property it asks getPropertyMapper for a
 * mapper, which then copies one value in the needed direction. Mappers and data-key names are
 * looked up first in this instance's own registrations, then in an optional parent mapper, then in
 * the shared PropertyMapperFactory. On the ApplicationVO path, custom data, system rules, hooks,
 * valid hook points and status codes are flattened by hand into parallel lists, and custom data,
 * system rules and hooks are rebuilt from those lists on the way back. When
 * associateWithServiceContext is set, the object being mapped is published in ServiceContext under
 * its class for the length of each call.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.appconfig.SystemRuleDTO;
import com.sap.me.appconfig.SystemRuleSettingDTO;
import com.sap.me.customdata.CustomDataDTO;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.production.HookDTO;
import com.sap.me.production.HookPointBOHandle;
import com.sap.me.production.HookPointDTO;
import com.sap.me.status.StatusCodeDTO;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;
import com.sap.me.system.service.NestedArrayPropertyMapper;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses customize through instantiateBean, the three Extension hooks and
 * registerClassPrivatePM. setBeanClass must run before any mapping method, because they all
 * iterate propertyDescriptors.
 */
public class GenericClassMapper
extends BaseObject
implements ClassMapper {

    /**
     * Marker used in two ways: as the key of the use-global choice offered for each system rule,
     * and as the override setting that means no override. mapAppVOToVO treats it like an empty
     * setting.
     */
    private static final String USE_GLOBAL = "use_global";

    /**
     * Readable or writable properties of beanClass, without 'class' and without excluded names. It
     * stays null until setBeanClass runs, so a mapping call before that fails.
     */
    private PropertyDescriptor[] propertyDescriptors;
    private Class beanClass;
    /**
     * Fallback source of mappers and custom key names when neither this mapper nor its parent
     * supplies one.
     */
    protected PropertyMapperFactory propertyMapperFactory = PropertyMapperFactory.instance();
    /**
     * Mappers keyed by property name, checked first by getPropertyMapper. It is a synchronized
     * wrapper, as getPropertyMapper can add entries to it while mapping.
     */
    private Map classPrivatePropertyMappers = Collections.synchronizedMap(new HashMap());
    /**
     * Mappers keyed by declared property type, used only when no name-keyed mapper exists. The map
     * is created on the first class registration, so null means none is registered.
     */
    private Map propertyMappersByClass = null;
    /**
     * Cache of property name to key. Both getDataKey and getAppVOKey return a hit from here
     * directly. ConcurrentHashMap rejects null keys and values.
     */
    private Map dataKeyMap = new ConcurrentHashMap();
    /**
     * Both key lists are read only by initBeanInfo, so they must be set before setBeanClass for
     * them to affect the cached descriptors.
     */
    protected List excludeKeyList = Collections.EMPTY_LIST;
    /**
     * When non-empty, this list acts as a whitelist: property names not in it are dropped.
     */
    protected List includeKeyList = Collections.EMPTY_LIST;
    private boolean associateWithServiceContext = false; // false for most classes that map a single object.  true for AddChild mapping where
    // the serviceContext property is the VO on which the operation is being performed.
    private ClassMapper parent;
    
    /**
     * A later call for the same name replaces the earlier mapper, unlike setPropertyMappers, which
     * keeps the first one.
     */
    protected void registerClassPrivatePM(String propertyName, PropertyMapper pm) {
        classPrivatePropertyMappers.put(propertyName, pm);
    }
    /**
     * True only when a non-null mapper is stored under the name, including mappers cached there by
     * getPropertyMapper.
     */
    protected boolean isRegisteredClassPrivatePM(String propertyName) {
        return(classPrivatePropertyMappers.get(propertyName) != null);
    }
    
    /**
     * Applies to every property of exactly this declared type. Name registrations still take
     * precedence in getPropertyMapper.
     */
    protected void registerClassPrivatePM(Class propertyClass, PropertyMapper pm) {
        if (propertyMappersByClass == null) propertyMappersByClass = new HashMap(); 
        propertyMappersByClass.put(propertyClass, pm);
    }
    /**
     * Null-safe, because the by-class map may never have been created.
     */
    protected boolean isRegisteredClassPrivatePM(Class propertyClass) {
        return((propertyMappersByClass != null) && (propertyMappersByClass.get(propertyClass) != null));
    }
    
    /**
     * Takes property names mapped to mapper class names and turns each class name into a new
     * instance through its no-arg constructor. A class that can't be found or instantiated aborts
     * with BusinessRuntimeException before anything is merged.
     */
    public void setClassPrivatePropertyMappers(Map classPrivatePropertyMappers) {
        Map.Entry entry;
        for(Iterator it = classPrivatePropertyMappers.entrySet().iterator(); it.hasNext();) {
            entry = (Map.Entry)(it.next());
            try {
                // Map.Entry.setValue writes through, so the caller's map itself ends up holding
                // mapper instances instead of class names.
                entry.setValue(Class.forName((String)(entry.getValue())).newInstance());
            } catch (ClassNotFoundException e) {
                throw new BusinessRuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new BusinessRuntimeException(e);
            } catch (InstantiationException e) {
                throw new BusinessRuntimeException(e);
            }
        }
        // putAll overwrites mappers already registered under the same names.
        this.classPrivatePropertyMappers.putAll(classPrivatePropertyMappers); 
    }

    public Map getClassPrivatePropertyMappers() {
        return this.classPrivatePropertyMappers;
    }
    
    /**
     * @see ClassMapper#setBeanClass(Class)
     */
    public void setBeanClass(Class cls) {
        // initBeanInfo snapshots the current include and exclude lists, so changing them later
        // does not alter the cached descriptors.
        beanClass = cls;
        initBeanInfo(cls);
    }

    /**
     * @see ClassMapper#getDataKey(String)
     */
    public String getDataKey(String forProperty) {
        // Lookup order: the cached key; then the custom mapping property 'nameInData.<bean
        // class>.<property>' for classes allowed custom properties; then the parent mapper; then
        // the naming helper's default. Example: bean class com.x.Order with property 'qty' first
        // tries the custom property 'nameInData.com.x.Order.qty'.
        String name = (String)(getDataKeyMap().get(forProperty));
        if (name != null) return name;
        if (this.supportsCustomProperties(this.beanClass)) {
            // 70 is only the initial capacity; the builder grows for longer class names.
            StringBuilder customKey = new StringBuilder(70);
            customKey.append("nameInData.").append(this.beanClass.getName()).append(".").append(forProperty);
            name = propertyMapperFactory.getCustomMappingProperty(customKey.toString());
        }
        if (name == null) {
            // The parent is asked before the default, so a child mapper inherits its parent's
            // custom naming.
            if (getParent() != null) {
                name = parent.getDataKey(forProperty);
            }
        }
        if (name == null) {
            // Default key derived from the property name alone; only this result is cached, so
            // custom and parent lookups repeat on each call.
            name = DataNamingHelper.getDataKey(forProperty);

            // Guarded because ConcurrentHashMap throws on a null value.
            if (name != null) dataKeyMap.put(forProperty, name);
        }
        return name;
    }

    /**
     * Classes under the collaboration package prefix, and classes outside the framework's own
     * package prefix, allow custom properties; all other framework classes do not. The
     * collaboration test must come first, since its prefix also matches the broader one.
     */
    static public boolean supportsCustomProperties(Class beanClass) {
        final String className = beanClass.getName();
        if (className.startsWith("com.sap.me.collaboration")) {
            return true;
        } else if (className.startsWith("com.sap.me")) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * @see ClassMapper#getAppVOKey(String)
     */
    public String getAppVOKey(String forProperty) {
        // Unlike getDataKey, this uses the 'nameInAppVO.' prefix and checks it for every bean
        // class. It never asks the parent and caches nothing, so each call after a cache miss
        // repeats the factory lookup.
        String name = (String)(getDataKeyMap().get(forProperty));
        if (name != null) return name;
        name = propertyMapperFactory.getCustomMappingProperty("nameInAppVO." + beanClass.getName() + "." + forProperty);
        if (name == null) {
            return DataNamingHelper.getDataKey(forProperty);
        } else {
            return name;
        }
    }
    
    /**
     * @see ClassMapper#getBeanClass()
     */
    public Class getBeanClass() {
        return beanClass;
    }

    /**
     * @see ClassMapper#getDataKeyMap()
     */
    public Map getDataKeyMap() {
        return dataKeyMap;
    }

    /**
     * @see ClassMapper#setDataKeyMap()
     */
    public void setDataKeyMap(Map dataKeyMap) {
        // Merges into the existing cache instead of replacing it, so keys already derived by
        // getDataKey stay unless overwritten. A null value in the argument makes the
        // ConcurrentHashMap throw.
        this.dataKeyMap.putAll(dataKeyMap);
    }
    
    /**
     * @see ClassMapper#getExcludeKeyList()
     */
    public List getExcludeKeyList() {
        return excludeKeyList;
    }
    
    /**
     * @see ClassMapper#setExcludeKeyList()
     */
    public void setExcludeKeyList(List excludeKeyList) {
        // Null is normalized to the empty list, so isExcludedKey can call contains without a null
        // check.
        if (excludeKeyList == null) {
            this.excludeKeyList = Collections.EMPTY_LIST;
        } else {
            this.excludeKeyList = excludeKeyList;
        }
    }
    
    /**
     * @see ClassMapper#setIncludeKeyList()
     */
    public void setIncludeKeyList(List includeKeyList) {
        // An empty include list means no whitelist, and null is normalized to that.
        if (includeKeyList == null) {
            this.includeKeyList = Collections.EMPTY_LIST;
        } else {
            this.includeKeyList = includeKeyList;
        }
    }
    
    /**
     * Register additional propery mappers which are specific to this class mapper & don't require the use of setDataKeyMap.  setDataKeyMap can be used for simpler mappings (e.g. specific property names or ports).
     * The key is the VO property name.
     */
    public void setPropertyMappers(Map<String,PropertyMapper> propertyMap) {
        // Null or empty input does nothing.
        if ((propertyMap == null) || propertyMap.isEmpty()) return;
        for(Map.Entry<String,PropertyMapper> entry : propertyMap.entrySet()) {
            String propertyName = entry.getKey(); PropertyMapper mapper = entry.getValue();
            // Names that already have a mapper keep it, so the first registration wins, even over
            // a mapper only cached by an earlier lookup.
            if (!isRegisteredClassPrivatePM(propertyName)) {
                registerClassPrivatePM(propertyName,mapper);
            }
        }
    }
    

    /**
     * The array keeps the helper map's iteration order. Every mapping method visits properties in
     * that order, so it is also the order in which property mappers run.
     */
    private void initBeanInfo(Class cls) {
        PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(cls);
        List filteredProps = new ArrayList();
        for(Iterator it = ((ps.getPropertyDescriptors().values().iterator()));it.hasNext();) {
            PropertyDescriptor pd = (PropertyDescriptor)(it.next());
            // 'class' comes from Object.getClass and is never treated as a mapped property.
            if ("class".equals(pd.getName())) continue;
            if (isExcludedKey(pd.getName())) continue;
            // A getter-only property is used only when mapping out of the VO, and a setter-only
            // property only when mapping into it.
            if ((pd.getReadMethod() != null) || (pd.getWriteMethod() != null)) {
                filteredProps.add(pd);
            }
        }
        propertyDescriptors = new PropertyDescriptor[filteredProps.size()];
        filteredProps.toArray(propertyDescriptors);
    }

    private boolean isExcludedKey(String keyName) {
        // Names ending in 'FlagOn' are always dropped, even when listed in includeKeyList.
        // Example: with include list [a, b], 'c' is dropped; with an empty include list, only this
        // suffix rule and the exclude list apply.
        if (keyName.endsWith("FlagOn")) return true;
        if (!includeKeyList.isEmpty() && !includeKeyList.contains(keyName)) return true;
        if (excludeKeyList.contains(keyName)) return true;
        return(false);
    }

    /**
     * @see ClassMapper#mapVOToData(Object)
     */
    public Data mapVOToData(Object vo) 
    throws MappingException {
        // Each readable property is read by reflection and handed, together with the VO and the
        // Data being built, to its mapper, which decides the key and format. Reflection failures,
        // including exceptions thrown by a getter, become MappingException.
        Data resultData = new Data();
        // The VO is published under its own class so property mappers can look it up. The finally
        // block removes it again even when mapping throws.
        if (associateWithServiceContext) {
            ServiceContext.instance().setProperty(vo.getClass(), vo);
        }  
        try {
            for(PropertyDescriptor pd : propertyDescriptors) {
                if (pd.getReadMethod() != null) {
                    Object value = null;
                    try {
                        value = pd.getReadMethod().invoke(vo, (Object[])null);
                    } catch (java.lang.IllegalArgumentException e) {
                        throw new MappingException(e);
                    } catch (java.lang.IllegalAccessException e) {
                        throw new MappingException(e);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw new MappingException(e);
                    }
                    // Mapper lookup runs per property on each call; when a parent is set, the
                    // factory result is cached after the first lookup.
                    PropertyMapper propertyMapper = getPropertyMapper(pd.getPropertyType(), pd.getName());
                    
                    if (propertyMapper != null) {
                        // The mapper writes into resultData itself; there is no return value to
                        // use.
                        propertyMapper.mapToData(pd, value, vo, resultData);
                    }
            
                }
            }
        } finally {
            if (associateWithServiceContext) {
                ServiceContext.instance().setProperty(vo.getClass(), null);
            }
        }
        // This extension runs after the ServiceContext entry has been cleared, unlike mapDataToVO,
        // whose extension runs while the entry is still set.
        resultData = mapVOToDataExtension(vo, resultData);
        return resultData;
    }

    /**
     * @see ClassMapper#mapDataToVO(Data)
     */
    public Object mapDataToVO(Data data) 
    throws MappingException {
        // The empty target comes from instantiateBean, which by default needs an accessible no-arg
        // constructor.
        Object resultVO = instantiateBean();
        if (associateWithServiceContext) {
            ServiceContext.instance().setProperty(resultVO.getClass(), resultVO);
        }
        try {
            for(PropertyDescriptor pd : propertyDescriptors) {
                // Only writable properties are filled, and each mapper pulls its own key out of
                // data.
                if (pd.getWriteMethod() != null) {
                    PropertyMapper propertyMapper = getPropertyMapper(pd.getPropertyType(), pd.getName());
                    if (propertyMapper != null) {
                    propertyMapper.mapToVO(pd, data, resultVO);
                    }
                }
                
            }
            // Runs inside the try, so the extension still sees the published VO. Its return value
            // becomes the result.
            resultVO = mapDataToVOExtension(data, resultVO);
        } finally {
            if (associateWithServiceContext) {
                ServiceContext.instance().setProperty(resultVO.getClass(), null);
            }
        }
        
        return(resultVO);
    }

    /**
     * Override to customize.  Default implementation uses no-arg constructor.
     */
    protected Object instantiateBean() throws MappingException {
        try {
            // Class.newInstance calls the no-arg constructor. Only instantiation and access
            // failures are wrapped here.
            return beanClass.newInstance();
        } catch (InstantiationException e) {
            throw new MappingException(e);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        }
    }

    /**
     * Subclass hook for mapDataToVO; the default returns the VO unchanged.
     */
    protected Object mapDataToVOExtension(Data data, Object resultVO) {
        return resultVO;
    }
    
    /**
     * Subclass hook for mapVOToData. It receives the source VO and the Data built so far; the
     * default returns the Data unchanged.
     */
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        return data;
    }

/////////////////////////////////////////////////// AppVO //////////////////////////////////////////

    /**
     * @see ClassMapper#mapVOToAppVO(List, ApplicationVO)
     */
    public ApplicationVO mapVOToAppVO(List voList, ApplicationVO inAppVO) 
    throws BasicBOBeanException {
        // A null list yields null, not an empty ApplicationVO. For ordinary properties each VO
        // adds one value per key in list order. The special collections instead store their lists
        // directly and are overwritten by each VO, so only the last VO's collections survive.
        if(voList == null) return null;
        // Maps each key to the list of values collected across VOs; the lists are reduced to
        // single values at the end.
        Map propValueMap = new HashMap();
        // inAppVO is passed to property mappers only as context; all results go into this new
        // instance.
        ApplicationVO resultAppVO = new ApplicationVO();
        Object vo = null;
        for(Iterator iter = voList.iterator(); iter.hasNext(); ) {
            vo = iter.next();
            // The entry is set per VO and removed in the finally at the end of each iteration.
            if (associateWithServiceContext) {
                ServiceContext.instance().setProperty(vo.getClass(), vo);
            }
            try {
                for(int i=0; i < this.propertyDescriptors.length; i++) {
                    PropertyDescriptor pd = this.propertyDescriptors[i];
                    
                    // customData is flattened into four parallel lists with one entry per
                    // CustomDataDTO, and a null value is stored as the empty string. The getter is
                    // found by name, so the VO needs a public no-arg getCustomData returning a
                    // List of CustomDataDTO.
                    if (pd.getName().equals("customData")) {
                        List customDataList = null;
                        try {
                            Method method = vo.getClass().getMethod("getCustomData", (Class[])null);
                            // Call the method on the vo.
                            customDataList = (List)(method.invoke(vo, (Object[])null));
                        } catch (SecurityException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (NoSuchMethodException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalArgumentException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new BusinessRuntimeException(e);
                        }
                        // A null list adds no custom data keys at all.
                        if (customDataList != null) {
                            ArrayList customFields = new ArrayList();
                            ArrayList description = new ArrayList();
                            ArrayList required = new ArrayList();
                            ArrayList customFieldValues = new ArrayList();
                            for(Iterator iter2 = customDataList.iterator(); iter2.hasNext(); ) {
                                CustomDataDTO customDataDTO = (CustomDataDTO)(iter2.next());
                                customFields.add(customDataDTO.getFieldName());
                                description.add(customDataDTO.getDescription());
                                required.add(customDataDTO.getRequired());
                                Object value = customDataDTO.getValue();
                                customFieldValues.add((value == null) ? "" : value);
                            }
                            propValueMap.put("CUSTOM_DATA_FIELD_NAMES", customFields);
                            propValueMap.put("CUSTOM_DATA_DESCRIPTION", description);
                            propValueMap.put("CUSTOM_DATA_REQUIRED_FIELD", required);
                            propValueMap.put("CUSTOM_DATA_VALUE", customFieldValues);
                        }   
                    } else if (pd.getName().equals("systemRules")) {
                        List systemRuleList = null;
                        try {
                            Method method = vo.getClass().getMethod("getSystemRules", (Class[])null);
                            // Call the method on the vo.
                            systemRuleList = (List)(method.invoke(vo, (Object[])null));
                        } catch (SecurityException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (NoSuchMethodException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalArgumentException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new BusinessRuntimeException(e);
                        }
                        if (systemRuleList != null) {

                            // Labels for the use-global, true and false choices come from the
                            // user's locale text service.
                            ResourceBundleGlobalizationServiceInterface service =
                                (ResourceBundleGlobalizationServiceInterface)
                                    GlobalizationService.getUserService(
                                        "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

                            // create item maps for use global, true and false (for boolean properties)
                            ItemMap useGlobalItemMap = new ItemMap(USE_GLOBAL, service.getString("useGlobal.systemRules.LABEL"));
                            ItemMap trueItemMap = new ItemMap("true", service.getString("true.default.LABEL"));
                            ItemMap falseItemMap = new ItemMap("false", service.getString("false.default.LABEL"));
                            
                            ArrayList handles = new ArrayList();
                            ArrayList types   = new ArrayList();
                            ArrayList descriptions = new ArrayList();
                            ArrayList validSettings = new ArrayList();
                            ArrayList currentSettings = new ArrayList();
                            ArrayList siteSettings = new ArrayList();

                            for(Iterator iter2 = systemRuleList.iterator(); iter2.hasNext(); ) {
                                SystemRuleDTO systemRuleDTO = (SystemRuleDTO)(iter2.next());
                                handles.add(systemRuleDTO.getSystemRule());
                                descriptions.add(systemRuleDTO.getDescription());
                                String type = systemRuleDTO.getType();
                                types.add(type);
                                
                                Object siteValue = systemRuleDTO.getSiteSetting();
                                Object overrideValue = systemRuleDTO.getOverrideSetting();
                                
                                // Type 'B' rules always offer use global, true and false. The site
                                // setting is shown as the string form of the true or false item,
                                // which requires a Boolean site value. Example: site true with no
                                // override gives the true item's string and the current setting
                                // use_global.
                                if("B".equals(type)){
                                    ArrayList booleanValues = new ArrayList(3); 
                                    booleanValues.add(useGlobalItemMap);
                                    booleanValues.add(trueItemMap);
                                    booleanValues.add(falseItemMap);
                                    validSettings.add(booleanValues);

                                    // add the string value of the site setting to the site settings list
                                    siteSettings.add((((Boolean)siteValue).booleanValue())? trueItemMap.toString() : falseItemMap.toString());
                                    
                                    // there is only ever one setting that could have been overriden
                                    currentSettings.add((overrideValue == null) ? USE_GLOBAL : overrideValue.toString());   
                                    
                                } else {
                                    // add all the valid settings for the rule to the full set of valid settings
                                    List tmpValidSettings = systemRuleDTO.getValidSettings();
                                    
                                    // A rule with a non-empty list of valid settings gets a choice
                                    // list: use global first, then one item per setting pairing
                                    // its value with its description.
                                    if( tmpValidSettings != null && tmpValidSettings.size() > 0){
                                        ArrayList settings = new ArrayList();

                                        settings.add(useGlobalItemMap); // always add the use global option
                                        // siteCount is the size before the loop, so a missing
                                        // match can be detected after it. Example: site value 'A'
                                        // with settings A='Alpha' and B='Beta' adds 'Alpha'. Site
                                        // value 'C' matches nothing, so 'C' itself is added and
                                        // the lists stay aligned. A match requires the site value
                                        // to equal the setting string.
                                        int siteCount = siteSettings.size();
                                        for(int j = 0; j < tmpValidSettings.size(); j++) {
                                            SystemRuleSettingDTO settingDTO = (SystemRuleSettingDTO)tmpValidSettings.get(j);
                                            String setting = settingDTO.getValue().toString();
                                            String settingDisplay = settingDTO.getDescription();

                                            // if this is the site setting add it to the site settings list
                                            if(setting.equals(siteValue)) {
                                                siteSettings.add(settingDisplay);
                                            }

                                            settings.add(new ItemMap(setting, settingDisplay));
                                        }
                                        if(siteSettings.size() == siteCount)
                                            siteSettings.add(siteValue);
                                        validSettings.add(settings);
                                        currentSettings.add((overrideValue == null) ? USE_GLOBAL : overrideValue.toString());
                                    }else{
                                        // A rule without valid settings gets a null choice list
                                        // and the raw site value. With no override its current
                                        // setting is the empty string, not use_global.
                                        validSettings.add(null);
                                        siteSettings.add(siteValue);
                                        currentSettings.add((overrideValue == null) ? "" : overrideValue.toString());                                        
                                    }
                                }
                            }
                            //have extra object holder, so all rule descriptions/names 
                            //are available when mapping back from the AppVO
                            ApplicationVO sysRuleAppVO = new ApplicationVO();
                            // The nested AppVO keeps names, types, descriptions and the settings
                            // as first built, so mapAppVOToVO can rebuild DTOs and detect edits.
                            // The same currentSettings list also goes out as OVERRIDE_SETTING, the
                            // list read back as the edited values.
                            sysRuleAppVO.setObject("SYSTEM_RULE_NAME", handles);
                            sysRuleAppVO.setObject("SYSTEM_RULE_TYPE", types);
                            sysRuleAppVO.setObject("SYSTEM_RULE_DESCRIPTION", descriptions);
                            sysRuleAppVO.setObject("PREVIOUS_OVERRIDE_SETTING", currentSettings);                            
                            // Wrapped in a one-element list so the final unwrapping step stores
                            // the nested AppVO itself under SYSTEM_RULE_CACHE, which mapAppVOToVO
                            // casts back.
                            List propValueList = new ArrayList(1);
                            propValueList.add(sysRuleAppVO);
                            propValueMap.put("SYSTEM_RULE_CACHE", propValueList);
                            propValueMap.put("SYSTEM_RULE_DESCRIPTION", descriptions);
                            propValueMap.put("VALID_SETTINGS", validSettings);
                            propValueMap.put("SITE_SETTING", siteSettings);
                            propValueMap.put("OVERRIDE_SETTING", currentSettings);
                        }
                    } else if (pd.getName().equals("hooks")) {
                        List hookList = null;
                        try {
                            Method method = vo.getClass().getMethod("getHooks", (Class[])null);
                            // Call the method on the vo.
                            hookList = (List)(method.invoke(vo, (Object[])null));
                        } catch (SecurityException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (NoSuchMethodException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalArgumentException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new BusinessRuntimeException(e);
                        }
                        // A null or empty hook list adds no keys. Each HookDTO adds one entry to
                        // every list, and hook point and activity references are reduced to plain
                        // names through their BO handles.
                        if (hookList != null && hookList.size() > 0) {
                            Iterator iter2 = hookList.iterator();
                            List seqList = new ArrayList();
                            List hookPointList = new ArrayList();
                            List activityList = new ArrayList();
                            List enabledList = new ArrayList();
                            List argList = new ArrayList();
                            while(iter2.hasNext()) {
                                HookDTO hookDTO = (HookDTO)(iter2.next());
                                seqList.add(hookDTO.getSequence());
                                String hookPointRef = hookDTO.getHookPointRef();
                                hookPointList.add((new HookPointBOHandle(hookPointRef)).getHookPoint());
                                String activityRef = hookDTO.getActivityRef();
                                activityList.add((new ActivityBOHandle(activityRef)).getActivity());
                                enabledList.add(hookDTO.getEnabled());
                                argList.add(hookDTO.getUserArgument());
                            }
                            propValueMap.put("SEQUENCE", seqList);
                            propValueMap.put("HOOK_POINT_BO", hookPointList);
                            propValueMap.put("ACTIVITY_BO", activityList);
                            propValueMap.put("ENABLED", enabledList);
                            propValueMap.put("USER_ARGUMENT", argList);
                        }
                    } else if (pd.getName().equals("validHookPoints")) {
                        List hookPointList = null;
                        try {
                            Method method = vo.getClass().getMethod("getValidHookPoints", (Class[])null);
                            // Call the method on the vo.
                            hookPointList = (List)(method.invoke(vo, (Object[])null));
                        } catch (SecurityException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (NoSuchMethodException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalArgumentException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new BusinessRuntimeException(e);
                        }
                        // Each valid hook point becomes an ItemMap built from the hook point name
                        // alone.
                        if (hookPointList != null && hookPointList.size() > 0) {
                            Iterator iter2 = hookPointList.iterator();
                            List itemMapList = new ArrayList();
                            while(iter2.hasNext()) {
                                HookPointDTO hookPointDTO = (HookPointDTO)(iter2.next());
                                ItemMap item = new ItemMap(hookPointDTO.getHookPoint());
                                itemMapList.add(item);
                            }
                            propValueMap.put("VALID_HOOKS", itemMapList);
                        }
                    } else if (pd.getName().equals("validStatusCodes")) {
                        List statusCodeList = null;
                        try {
                            Method method = vo.getClass().getMethod("getValidStatusCodes", (Class[])null);
                            // Call the method on the vo.
                            statusCodeList = (List)(method.invoke(vo, (Object[])null));
                        } catch (SecurityException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (NoSuchMethodException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalArgumentException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new BusinessRuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new BusinessRuntimeException(e);
                        }
                        // Each status code becomes an ItemMap pairing the status with its
                        // description.
                        if (statusCodeList != null && statusCodeList.size() > 0) {
                            Iterator iter2 = statusCodeList.iterator();
                            List itemMapList = new ArrayList();
                            while(iter2.hasNext()) {
                                StatusCodeDTO statusCodeDTO = (StatusCodeDTO)(iter2.next());
                                ItemMap item = new ItemMap(statusCodeDTO.getStatus(), statusCodeDTO.getStatusDescription());
                                itemMapList.add(item);
                            }
                            propValueMap.put("STATUS_LIST", itemMapList);
                        }
                    } else if (pd.getPropertyType() != null && pd.getReadMethod() != null) {
                        Object value = null;
                        try {
                            value = pd.getReadMethod().invoke(vo, (Object[])null);
                        } catch (java.lang.IllegalArgumentException e) {
                            throw new MappingException(e);
                        } catch (java.lang.IllegalAccessException e) {
                            throw new MappingException(e);
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            throw new MappingException(e);
                        }
                        // The key comes from the cache, a custom 'nameInAppVO.' property or the
                        // default naming.
                        String key = getAppVOKey(pd.getName());
    
                        PropertyMapper propertyMapper = getPropertyMapper(pd.getPropertyType(), pd.getName());
    
                        if (propertyMapper != null) {
                            // The mapper's return value replaces the value read from the getter,
                            // so the mapper decides what is stored.
                            value = propertyMapper.mapToAppVO(pd, key, value, vo, inAppVO, resultAppVO);
                        }
    
                        // Values for the same key accumulate in VO order; the list is sized for
                        // one value per VO.
                        List propValueList = (List)(propValueMap.get(key));
                        if (propValueList == null) {
                            propValueList = new ArrayList(voList.size());
                            propValueMap.put(key, propValueList);
                        }
                        propValueList.add(value);
                    }
                }
            } finally {
                if (associateWithServiceContext) {
                    ServiceContext.instance().setProperty(vo.getClass(), null);
                }
            }
        }
        
        // A one-element list is unwrapped, so a single VO yields scalar values; empty lists stay
        // lists. Example: two VOs with qty 3 and 5 store [3, 5] under qty's key, while one VO
        // stores 3. This also unwraps special lists: one custom data field is stored as the bare
        // name.
        for(Iterator iter = propValueMap.keySet().iterator(); iter.hasNext(); ) {
            String key = (String)(iter.next());
            List propValueList = (List)(propValueMap.get(key));
            Object value = propValueList;
            
            if (propValueList.size() == 1) {
                value = propValueList.get(0);
            }
            resultAppVO.setObject(key, value);
        }
        
        return resultAppVO;
    }
    
    /**
     * @see com.sap.me.frame.mapping.data.ClassMapper#mapVOToAppVO(java.lang.Object, com.sap.me.system.base.ApplicationVO)
     */
    public ApplicationVO mapVOToAppVO(Object vo, ApplicationVO inAppVO) 
        throws BasicBOBeanException {
        // The VO is wrapped in a one-element list, so ordinary properties come back as scalars.
        List voList = new ArrayList();
        voList.add(vo);
        return mapVOToAppVO(voList, inAppVO);
    }

    /**
     * @see ClassMapper#mapAppVOToVO(ApplicationVO)
     */
    public Object mapAppVOToVO(ApplicationVO appVO) 
        throws BasicBOBeanException {
        // The AppVO itself is published under its class for the whole call.
        if (associateWithServiceContext) {
            ServiceContext.instance().setProperty(appVO.getClass(), appVO);
        }
        try {
            // Starts with one DTO. List-valued properties grow this list so that the j-th element
            // of each list lands on the j-th DTO.
            List resultDTOList = new ArrayList();
            // The cast requires the bean class to implement DTOInterface.
            DTOInterface resultDTO = (DTOInterface)(instantiateBean());
            resultDTOList.add(resultDTO);
    
            for(int i=0; i < this.propertyDescriptors.length; i++) {
                PropertyDescriptor pd = this.propertyDescriptors[i];
                PropertyMapper propertyMapper = getPropertyMapper(pd.getPropertyType(), pd.getName());
                // A property without a mapper is skipped entirely, including the special
                // collections below.
                if (propertyMapper != null) {
                    String key = getAppVOKey(pd.getName());
                    Object value = appVO.getObject(key);
                    String name = pd.getName();
                    DTOInterface dtoi = resultDTO;
                    // Custom data is rebuilt by pairing field names with values by position;
                    // descriptions and required flags are not read back. Both lists must be
                    // present, and the values list must be at least as long as the names list.
                    if(name.equals("customData")) {
                        List custDataFields = appVO.getValues("CUSTOM_DATA_FIELD_NAMES");
                        List custDataValues = appVO.getValues("CUSTOM_DATA_VALUE");
                        if (custDataFields != null && custDataValues != null) {
                            List custDataDTOList = new ArrayList(custDataFields.size());
                            Iterator iter = custDataFields.iterator();
                            Iterator iter2 = custDataValues.iterator();
                            while(iter.hasNext()) {
                                String custFieldName = (String)(iter.next());
                                Object custDataValue = iter2.next();
                                CustomDataDTO custDataDTO = new CustomDataDTO();
                                custDataDTO.setFieldName(custFieldName);
                                custDataDTO.setValue(custDataValue);
                                custDataDTOList.add(custDataDTO);
                            }
                            // Collection properties are always applied to the first DTO.
                            resultDTO = (DTOInterface)(resultDTOList.get(0));
                            propertyMapper.mapToVO(pd, key, custDataDTOList, appVO, resultDTO);
                        }
                    } else if (name.equals("systemRules")) {
                        // Reads the nested AppVO that mapVOToAppVO stored under SYSTEM_RULE_CACHE;
                        // without it, system rules are left unmapped.
                        ApplicationVO sysRuleAppVO = (ApplicationVO)(appVO.getObject("SYSTEM_RULE_CACHE"));
                        if (sysRuleAppVO != null) {
                            List sysRuleFields = (List)(sysRuleAppVO.getObject("SYSTEM_RULE_NAME"));
                            List sysRuleTypes = (List)(sysRuleAppVO.getObject("SYSTEM_RULE_TYPE"));
                            List descriptions = (List)(sysRuleAppVO.getObject("SYSTEM_RULE_DESCRIPTION"));
                            
                            // Retrieve the values from the UI for the override settings.
                            // Also retrieve the values of the override settings from the time 
                            // the system rules table was previously built.
                            // If these two collections differ it means that the UI has changed.
                            // If there is a difference we need to save the changes even if 
                            // the user has set the rule back to 'use global'.
                            List prevOverrideSettings = sysRuleAppVO.getValues("PREVIOUS_OVERRIDE_SETTING");    
                            List overrideSettings = appVO.getValues("OVERRIDE_SETTING");
                            
                            // Rules are rebuilt only when the returned settings differ from those
                            // first built. When anything differs, every rule gets a DTO, including
                            // unchanged rules and rules reset to use global.
                            if (sysRuleFields != null && overrideSettings != null && hasChanges(prevOverrideSettings, overrideSettings)) {
                                List sysRuleDTOList = new ArrayList(sysRuleFields.size());
                                // Relies on names, types, descriptions and override settings being
                                // parallel lists in the order mapVOToAppVO built them.
                                for(int j=0; j < sysRuleFields.size(); j++) {
                                    String sysRuleFieldName = (String)(sysRuleFields.get(j));
                                    String description = (String)(descriptions.get(j));
                                    String type = (String)(sysRuleTypes.get(j));
                                    Object sysRuleValue = overrideSettings.get(j);
                                    SystemRuleDTO sysRuleDTO = new SystemRuleDTO();
                                    sysRuleDTO.setSystemRule(sysRuleFieldName);
                                    
                                    // Null, use_global and empty values leave the override unset.
                                    // 'B' parses with Boolean.valueOf, where only a
                                    // case-insensitive 'true' gives true. 'I' must parse as an
                                    // integer: '12' becomes 12, while '1.5' raises
                                    // BasicBOBeanException carrying the rule's description. Other
                                    // types keep the value as given.
                                    if (sysRuleValue != null && !USE_GLOBAL.equals(sysRuleValue) && sysRuleValue.toString().length() != 0) {
                                        if ("B".equals(type)) { 
                                            sysRuleValue = Boolean.valueOf(sysRuleValue.toString());
                                        } else 
                                        if ("I".equals(type)) {
                                            try{
                                                sysRuleValue = Integer.valueOf(sysRuleValue.toString());          
                                            } catch (NumberFormatException e) {
                                                throw new BasicBOBeanException(
                                                    16010, 
                                                    new Data(
                                                        "RULE", description));                                
                                            }
                                        }

                                        sysRuleDTO.setOverrideSetting(sysRuleValue);
                                    }
                                    
                                    // Every rule DTO carries the user handle taken from the AppVO.
                                    sysRuleDTO.setUserHandle(appVO.getUserHandle());
                                    sysRuleDTOList.add(sysRuleDTO);
                                }
                                resultDTO = (DTOInterface)(resultDTOList.get(0));
                                propertyMapper.mapToVO(pd, key, sysRuleDTOList, appVO, resultDTO);
                            }                            
                        }
                    } else if (name.equals("hooks")) {
                        // Hooks are read back as parallel lists. Sequence and hook point lists
                        // must be non-empty, and the activity, enabled and argument lists must be
                        // at least as long as the sequence list.
                        List seqList = appVO.getValues("SEQUENCE");
                        List hookPointList = appVO.getValues("HOOK_POINT_BO");
                        List activityList = appVO.getValues("ACTIVITY_BO");
                        List enabledList = appVO.getValues("ENABLED");
                        List argList = appVO.getValues("USER_ARGUMENT");
                        if (seqList != null && seqList.size() > 0 && hookPointList != null && hookPointList.size() > 0) {
                            List hookDTOList = new ArrayList(seqList.size());
                            // Sequence text is parsed by the user-scoped number globalization
                            // service, so its accepted format is whatever that service parses;
                            // entries must be Strings.
                            NumberGlobalizationServiceInterface numServ =
                                   (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
                            for(int j=0; j < seqList.size(); j++) {
                                HookDTO hookDTO = new HookDTO();
                                String seqValue = (String)(seqList.get(j));
                                BigDecimal seqNum = numServ.parseAsBigDecimal(seqValue);
                                hookDTO.setSequence(seqNum);
                                hookDTO.setHookPointRef((String)(hookPointList.get(j)));
                                String activity = (String)(activityList.get(j));
                                // The activity name is wrapped in an ActivityBOHandle and stored
                                // as the handle's string form, while the hook point value is
                                // stored as read.
                                ActivityBOHandle activityHandle = new ActivityBOHandle(activity);
                                hookDTO.setActivityRef(activityHandle.toString());
                                // Boolean.valueOf gives false for anything but a case-insensitive
                                // 'true', including null.
                                hookDTO.setEnabled(Boolean.valueOf((String)(enabledList.get(j))));
                                hookDTO.setUserArgument((String)(argList.get(j)));
                                hookDTOList.add(hookDTO);
                            }
                            resultDTO = (DTOInterface)(resultDTOList.get(0));
                            propertyMapper.mapToVO(pd, key, hookDTOList, appVO, resultDTO);
                        }
                    } else if (value instanceof List) {
                        List valueList = (List)value;
                        for(int j=0; j < valueList.size(); j++) {
                            if (propertyMapper.getClass().equals(NestedArrayPropertyMapper.class)) {
                                resultDTO = (DTOInterface)(resultDTOList.get(0));
                            } else if (j == resultDTOList.size()) {
                                resultDTO = (DTOInterface)(instantiateBean());
                                resultDTOList.add(resultDTO);
                            } else {
                                resultDTO = (DTOInterface)(resultDTOList.get(j));
                            }
                            value = valueList.get(j);
                            propertyMapper.mapToVO(pd, key, value, appVO, resultDTO);
                        }
                    } else {
                        // This should only occur for single model DTOs since
                        // there will be only one DTO over the web.
                        resultDTO = (DTOInterface)(resultDTOList.get(0));
                        // A scalar value goes to the first DTO.
                        propertyMapper.mapToVO(pd, key, value, appVO, resultDTO);
                    }
                }
            }
            
            
            Object resultObject;
            // One DTO is returned as itself and several as the list, so callers must handle both
            // shapes.
            if (resultDTOList.size() == 1) {
                resultObject = resultDTOList.get(0);
            } else {
                resultObject = resultDTOList;
            }          
            // The extension runs while the AppVO is still published in ServiceContext.
            resultObject = mapAppVOToVOExtension(appVO,resultObject);
            return(resultObject);
    
        } finally {
            if (associateWithServiceContext) {
                ServiceContext.instance().setProperty(appVO.getClass(), null);
            }
        }
    }

    /**
     * Hook for additional mapping logic; returns the given result by default.
     */
    protected Object mapAppVOToVOExtension(ApplicationVO appVO, Object resultVO) 
        throws BasicBOBeanException{
        return resultVO;
    }
    
    /////////////////////////////////////////////////// AppVO //////////////////////////////////////////////////////


    /**
     * Delegates to the PropertyMapperFactory, but check for class-specific propertyMappers first.
     */
    protected PropertyMapper getPropertyMapper(Class propertyClass, String propertyName) 
    throws MappingException {
        // Lookup order: mapper registered by name, mapper registered by type, the parent's full
        // lookup, then the factory by type. A factory result is cached under the property name
        // only when a parent is set, so later calls skip the parent chain.
        PropertyMapper resultMapper = null;
        resultMapper = (PropertyMapper)classPrivatePropertyMappers.get(propertyName);
        if (resultMapper == null) {
            if (propertyClass != null) {
                if (propertyMappersByClass != null) {
                    resultMapper = (PropertyMapper)propertyMappersByClass.get(propertyClass);
                }
            }
        }
        if (resultMapper == null) {
            ClassMapper classMapper = getParent();
            if (classMapper != null) {
                if (classMapper instanceof GenericClassMapper) {
                    resultMapper = ((GenericClassMapper)classMapper).getPropertyMapper(propertyClass,propertyName);
                }
            }
        }
        if (resultMapper == null) {
            resultMapper = propertyMapperFactory.getPropertyMapper(propertyClass);
            
            if (this.parent != null) {
                this.classPrivatePropertyMappers.put(propertyName, resultMapper);
            }
        }
            
        // Whatever the source, the mapper's parent is reset to this class mapper on every call, so
        // a mapper shared between class mappers points at whichever one looked it up last.
        resultMapper.setParent(this);
        return resultMapper;
    }

    /**
     * Returns the descriptor for the named property; fails if there is none.
     */
    public PropertyDescriptor getPropertyDescriptor(String propName) {
        PropertyDescriptor pd = getPropertyDescriptorIfExists(propName);
        if (pd == null) {
            // The property name is passed under KEY to fill the %KEY% placeholder of the message.
            Data data = new Data("KEY", propName);
            throw new BusinessRuntimeException(
                Utils.replaceParameters(data, "No property found:  %KEY%"));
        }
        return pd;
    }

    public PropertyDescriptor getPropertyDescriptorIfExists(String propName) {
        // Linear scan of the filtered descriptors, so excluded or unknown names return null.
        for(int i=0; i < propertyDescriptors.length; i++) {
            PropertyDescriptor pd = propertyDescriptors[i];
            if (pd.getName().equals(propName)) return pd;
        }
        return null;
    }

    /**
     * Delegates to PropertyMapperFactory.
     */
    public static String getCustomMappingProperty(String key) {
        return PropertyMapperFactory.instance().getCustomMappingProperty(key);
    }

    public ClassMapper getParent() {
        return this.parent;
    }
    
    public void setParent(ClassMapper parent) {
        // Refusing itself keeps getDataKey and getPropertyMapper from recursing into the same
        // instance forever.
        if (parent != this) this.parent = parent;  // prevents infinite recursion
    }

    public boolean isAssociateWithServiceContext() {
        return associateWithServiceContext;
    }

    /**
     * Read at both the start and the end of each mapping call, to decide whether to publish and
     * then clear the mapped object.
     */
    public void setAssociateWithServiceContext(boolean associateWithServiceContext) {
        this.associateWithServiceContext = associateWithServiceContext;
    }
    
    /**
     * Null against non-null counts as a change and two nulls as none. Otherwise the lists differ
     * when their sizes differ or any same-position elements are not equal. Example: [use_global,
     * '5'] against [use_global, '6'] is a change.
     */
    private boolean hasChanges(List first, List second) {
        if ((first == null && second != null) || (first != null && second == null)) return true;
        
        if (first != null && second != null) {
            if (first.size() != second.size()) return true;
            Iterator firstIterator = first.iterator();
            Iterator secondIterator = second.iterator();
            while(firstIterator.hasNext()) {
                Object f = firstIterator.next();
                Object s = secondIterator.next();
                if ((f == null && s != null) || (f != null && !f.equals(s))) return true;
            }
        }
        return false;
    }

    /**
     * Returns a copy of the filtered property descriptors.
     */
    protected PropertyDescriptor[] getPropertyDescriptors() {
        // The array clone is shallow: callers get their own array, but the same descriptor
        // objects.
        return propertyDescriptors.clone();
    }
}
