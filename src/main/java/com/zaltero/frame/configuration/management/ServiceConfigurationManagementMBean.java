/*
 * Exposes one ServiceConfigurationInterface as a JMX DynamicMBean. Simple settings such as
 * className or factoryName map to plain string or Boolean attributes, while "properties" and
 * "bindings" are converted to and from nested open-type tables. The nesting runs from list entries
 * to properties to interceptors to bindings. Reads walk the live configuration and build fresh
 * TabularDataSupport trees each time. Writes parse the submitted tables back into maps, lists and
 * InterceptorConfiguration objects, checking each service reference through ServiceLocator before
 * handing the result to the configuration. Four management operations forward single property
 * edits, and the attribute methods share the instance monitor.
 */
package com.zaltero.frame.configuration.management;

import com.zaltero.frame.configuration.BindingConfiguration;
import com.zaltero.frame.configuration.InterceptorConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationInterface;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.ServiceInitializationException;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

/**
 * This class provides a dynamic mbean wrapper for the configuration data which
 * is represented by a ServiceConfigurationInterface.
 * 
 */
public class ServiceConfigurationManagementMBean implements DynamicMBean
{
    /**
     * Messages for the InvalidAttributeValueException raised when the value given for "properties"
     * or "bindings" is not a TabularData.
     */
    private static final String INVALID_TYPE_ATTR_PROP = "Invalid type for property attribute";
    private static final String INVALID_TYPE_ATTR_BIND = "Invalid type for binding attribute";
    /**
     * The empty string stands for "no value" in both directions: getters return it instead of
     * null, and the setters and table parsers treat it as absent.
     */
    private static final String EMPTY_STR = "";
	
    /**
     * These names are at once the JMX attribute names, the dispatch keys in getAttribute,
     * setAttribute, getServicePropertyByName and setSimpleData, and, for NAME, CLASS_NAME and
     * PROPERTIES, item names inside interceptor rows. Renaming one changes what clients see and
     * must be matched in every dispatch.
     */
    private static final String BINDINGS = "bindings";

    private static final String PROPERTIES = "properties";

    private static final String FACTORY_NAME = "factoryName";

    private static final String NAME = "name";

    /**
     * Type string advertised only for the template attribute, which getAttribute returns as a
     * Boolean.
     */
    private static final String JAVA_LANG_BOOLEAN = "java.lang.Boolean";

    private static final String TEMPLATE = "template";

    private static final String JAVA_LANG_STRING = "java.lang.String";

    private static final String MODULE_ID = "moduleId";

    private static final String DELEGATE_CLASS_NAME = "delegateClassName";

    private static final String INTERFACE_NAME = "interfaceName";

    private static final String CLASS_NAME = "className";

    private static final String SERVICE_CONFIG_MANAGER = "Service Configuration Manager";

    /**
     * Items of one list element row: a String element fills "value", and any other non-null
     * element fills "service-ref" with its toString(). getPropertyEntriesFromCompositeData reads
     * the same two names back.
     */
    private static final String[] PROPERTY_ENTRY_NAMES = { "value", "service-ref" };
    private static final String[] PROPERTY_ENTRY_DESCRIPTION = PROPERTY_ENTRY_NAMES;
    private static final OpenType[] PROPERTY_ENTRY_TYPES = { SimpleType.STRING,
                                                             SimpleType.STRING // Special type for service reference
            };

    /**
     * Static fields initialize in textual order, so each names, descriptions and types array must
     * stay above the CompositeType or TabularType built from it. Each level's tabular type must
     * also exist before the next level's OpenType array that embeds it.
     */
    private static final CompositeType entryCompositeType = ServiceConfigurationManagementMBean
            .getPropEntryCompositeType();

    private static final TabularType entryTabularType = ServiceConfigurationManagementMBean.getPropEntryTabularType();

    /**
     * One property row. When produced by propertiesToCompositeData, at most one of value,
     * service-ref and entry is filled, and "entry" holds the nested list table.
     */
    private static final String[] PROPERTY_NAMES = { "name", "value", "service-ref", "entry" };
    private static final String[] PROPERTY_DESCRIPTIONS = PROPERTY_NAMES;
    private static final OpenType[] PROPERTY_TYPES = { SimpleType.STRING,
                                                      SimpleType.STRING, // String value
                                                      SimpleType.STRING, // Service name
                                                      entryTabularType };

    private static final CompositeType propertyCompositeType = ServiceConfigurationManagementMBean
            .getPropertyCompositeType();

    private static final TabularType propertyTabularType = ServiceConfigurationManagementMBean.getPropertyTabularType();

    /**
     * One interceptor row. "order" is an Integer and "properties" reuses the property table type,
     * so interceptor properties go through the same conversion as service properties.
     */
    private static final String[] INTERCEPTOR_NAMES = { "name", "className", "order", "properties" };
    private static final String[] INTERCEPTOR_DESCRIPTIONS = INTERCEPTOR_NAMES;
    private static final OpenType[] INTERCEPTOR_TYPES = { SimpleType.STRING, SimpleType.STRING, SimpleType.INTEGER,
            propertyTabularType };

    private static final CompositeType interceptorCompositeType = ServiceConfigurationManagementMBean
            .getInterceptorCompositeType();

    private static final TabularType interceptorTabularType = ServiceConfigurationManagementMBean
            .getInterceptorTabularType();

    /**
     * One binding row: the method string plus a table of that binding's interceptors.
     */
    private static final String[] BINDING_NAMES = { "methods", "interceptor" };
    private static final String[] BINDING_DESCRIPTIONS = BINDING_NAMES;
    private static final OpenType[] BINDING_TYPES = { SimpleType.STRING, interceptorTabularType };

    private static final CompositeType bindingCompositeType = ServiceConfigurationManagementMBean
            .getBindingCompositeType();

    private static final TabularType bindingTabularType = ServiceConfigurationManagementMBean.getBindingTabularType();

    private static final String STORE_PARAMETERS = "Store Parameters";
    private static final String SAVE = "save";

    private static final Logger logger = Logger.getLogger(ServiceConfigurationManagementMBean.class.getName());

    /**
     * Target of every attribute read and write and of the forwarded operations. It is assigned
     * only in the constructor and is not checked for null here.
     */
    private ServiceConfigurationInterface serviceConfigManager = null;

    /**
     * Suffix appended to an attribute name to form its description, so className is described as
     * "classNameValue ".
     */
    private static final String VALUE = "Value ";

    /**
     * According to the reference to ServiceConfigurationInterface create data
     * for a ServiceConfigurationManagementMBean.
     * 
     * @param serviceConfigManager
     *            is a reference to ServiceConfigurationInterface which this dynamic MBean represents.
     */
    public ServiceConfigurationManagementMBean(ServiceConfigurationInterface serviceConfigManager)
    {
        // Only the reference is kept, so writes through the MBean act directly on the caller's
        // configuration object and reads always reflect its current state.
        this.serviceConfigManager = serviceConfigManager;
    }

    /**
     * Builds the composite type for one list element. If the constructor throws OpenDataException,
     * the catch leaves the result null.
     */
    private static CompositeType getPropEntryCompositeType()
    {
        CompositeType compositePropEntryType = null;

        try
        {
            compositePropEntryType = new CompositeType("properties.entry.composite", "properties entry information", PROPERTY_ENTRY_NAMES,
                    PROPERTY_ENTRY_DESCRIPTION, PROPERTY_ENTRY_TYPES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getPropEntryCompositeType()  error:"
                    + e.toString());
        }

        return compositePropEntryType;
    }

    /**
     * Builds its own composite type equal to entryCompositeType rather than reading that field, so
     * it does not depend on that field's initialization order.
     */
    private static TabularType getPropEntryTabularType()
    {
        TabularType tabPropEntryType = null;

        try
        {
            CompositeType compositePropEntryType = getPropEntryCompositeType();
            // Every item name is part of the index, so a row is keyed by its whole content.
            // TabularDataSupport.put rejects a second row equal in every column, for example two
            // identical strings in one list property, so propertyEntriesToCompositeData leaves such
            // a row out.
            tabPropEntryType = new TabularType("properties.tabular", "properties.entry information", compositePropEntryType, PROPERTY_ENTRY_NAMES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getPropEntryTabularType()  error:"
                    + e.toString());
        }

        return tabPropEntryType;
    }

    /**
     * Composite type of a property row. Its fourth item type is the entry table, so
     * entryTabularType must already be set when PROPERTY_TYPES is initialized.
     */
    private static CompositeType getPropertyCompositeType()
    {
        CompositeType compositePropertyType = null;

        try
        {
            compositePropertyType = new CompositeType("properties.composite", "properties information", PROPERTY_NAMES,
                    PROPERTY_DESCRIPTIONS, PROPERTY_TYPES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getPropertyCompositeType()  error:"
                    + e.toString());
        }

        return compositePropertyType;
    }

    private static TabularType getPropertyTabularType()
    {
        TabularType tabPropertyType = null;

        try
        {
            CompositeType compositePropType = getPropertyCompositeType();

            // The index covers all four columns. Rows from propertiesToCompositeData never collide
            // because each row carries a distinct map key as its name.
            tabPropertyType = new TabularType("properties.tabular", "properties.tabular information", compositePropType, PROPERTY_NAMES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getPropertyTabularType()  error:"
                    + e.toString());
        }

        return tabPropertyType;
    }

    /**
     * Composite type of an interceptor row, nesting the property table built above.
     */
    private static CompositeType getInterceptorCompositeType()
    {
        CompositeType compositeInterceptorType = null;

        try
        {
            compositeInterceptorType = new CompositeType("interceptor.composite", "interceptor information", INTERCEPTOR_NAMES,
                    INTERCEPTOR_DESCRIPTIONS, INTERCEPTOR_TYPES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getInterceptorCompositeType()  error:"
                    + e.toString());

        }

        return compositeInterceptorType;
    }

    private static TabularType getInterceptorTabularType()
    {
        TabularType tabInterceptorType = null;

        try
        {
            CompositeType compositeInterceptorType = getInterceptorCompositeType();

            // The index spans all four columns, so two interceptors that differ only in order are
            // separate rows. Two rows equal in every column would make TabularDataSupport.put
            // throw KeyAlreadyExistsException in bindingInterceptorsToCompositeData.
            tabInterceptorType = new TabularType("interceptor.tabular", "interceptor.tabular information", compositeInterceptorType, INTERCEPTOR_NAMES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getInterceptorTabularType()  error:"
                    + e.toString());
        }

        return tabInterceptorType;
    }

    /**
     * Composite type of a binding row: the methods string and the interceptor table.
     */
    private static CompositeType getBindingCompositeType()
    {
        CompositeType compositeBindingType = null;

        try
        {
            compositeBindingType = new CompositeType("bindings.composite", "bindings information", BINDING_NAMES, BINDING_DESCRIPTIONS, BINDING_TYPES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getBindingCompositeType()  error:"
                    + e.toString());
        }

        return compositeBindingType;
    }

    private static TabularType getBindingTabularType()
    {
        TabularType tabBindingType = null;

        try
        {
            CompositeType compositeBindingType = ServiceConfigurationManagementMBean.getBindingCompositeType();

            // Rows are keyed by both columns. The methods values come from the keys of
            // getBindings(), so they are distinct per row.
            tabBindingType = new TabularType("bindings.tabular", "bindings.tabular information", compositeBindingType, BINDING_NAMES);
        }
        catch (OpenDataException e)
        {
            logger.severe("ServiceConfigurationManagementMBean : Impossible getBindingTabularType()  error:"
                    + e.toString());
        }

        return tabBindingType;
    }

    /**
     * Rebuilds the metadata on every call. It declares no constructors and no notifications (both
     * null), and lists the nine attributes from createMBeanAttributes and four operations.
     */
    public synchronized MBeanInfo getMBeanInfo()
    {
        MBeanAttributeInfo[] attrs = createMBeanAttributes();
        // Each operation's name and parameter count must match a branch in invoke, or calls
        // described here fall through to the ReflectionException there.
        MBeanOperationInfo[] opers = {
                // Operations
                makeSaveOperation(),
                makeSetSimplePropertyOperation(),
                makeSetComplexPropertyOperation(),
                makeAddListPropertyOperation()
        };

        MBeanInfo mbi = new MBeanInfo(getClass().getName(), SERVICE_CONFIG_MANAGER, attrs, null, opers, null);
        return mbi;
    }

    /**
     * Two String parameters, matching the args[0] and args[1] that invoke passes to
     * setSimpleProperty.
     */
    private MBeanOperationInfo makeSetSimplePropertyOperation()
    {
        String description = "Set simple (straight) property";
        MBeanParameterInfo[] params = new MBeanParameterInfo[2];
        params[0] = new MBeanParameterInfo("propertyName", String.class.getName(), "Property Name");
        params[1] = new MBeanParameterInfo("propertyValue", String.class.getName(), "Property Value");
        MBeanOperationInfo op = new MBeanOperationInfo("setSimpleProperty", description, params, "void",
                MBeanOperationInfo.ACTION_INFO);
        return op;
    }

    /**
     * Three String parameters in the order invoke passes them to setComplexProperty: property
     * name, map key, value.
     */
    private MBeanOperationInfo makeSetComplexPropertyOperation()
    {
        String description = "Set simple (straight) property";
        MBeanParameterInfo[] params = new MBeanParameterInfo[3];
        params[0] = new MBeanParameterInfo("propertyName", String.class.getName(), "Property Name");
        params[1] = new MBeanParameterInfo("keyName", String.class.getName(), "Key Name");
        params[2] = new MBeanParameterInfo("propertyValue", String.class.getName(), "Value");
        MBeanOperationInfo op = new MBeanOperationInfo("setComplexProperty", description, params, "void",
                MBeanOperationInfo.ACTION_INFO);
        return op;
    }

    /**
     * Two String parameters matching invoke's call to addListProperty.
     */
    private MBeanOperationInfo makeAddListPropertyOperation()
    {
        String description = "Add list property value";
        MBeanParameterInfo[] params = new MBeanParameterInfo[2];
        params[0] = new MBeanParameterInfo("propertyName", String.class.getName(), "Property Name");
        params[1] = new MBeanParameterInfo("propertyValue", String.class.getName(), "Value");
        MBeanOperationInfo op = new MBeanOperationInfo("addListProperty", description, params, "void",
                MBeanOperationInfo.ACTION_INFO);
        return op;
    }

    /**
     * A null parameter array describes an operation with no arguments, which invoke accepts only
     * when args and sig are both null or empty.
     */
    private MBeanOperationInfo makeSaveOperation()
    {
        MBeanParameterInfo[] params = null;
        MBeanOperationInfo op = new MBeanOperationInfo(SAVE, STORE_PARAMETERS, params, "void", MBeanOperationInfo.ACTION_INFO);
        return op;
    }

    /**
     * Reads each name through getAttribute. Any failure, including an unknown name, is only logged
     * and that name is left out, so the result can be shorter than the request without the caller
     * seeing an error. A null array throws, and an empty one yields an empty list.
     */
    public synchronized AttributeList getAttributes(String[] attributeNames)
    {
        if (attributeNames == null)
        {
            throw new RuntimeOperationsException(new IllegalArgumentException("AttributeNames[] cannot be null"), "Cannot invoke a getter for "
                    + this.getClass().toString());
        }

        AttributeList resultList = new AttributeList();

        if (attributeNames.length == 0)
        {
            return resultList;
        }

        for (String attributeName : attributeNames)
        {
            try
            {
                // getAttribute is synchronized on the same monitor this method already holds, so
                // the reentrant call does not block.
                Object value = getAttribute(attributeName);
                resultList.add(new Attribute(attributeName, value));
            }
            catch (Exception e)
            {
                logger.severe("ServiceConfigurationManagementMBean : Impossible getAttributes  error:"
                        + e.toString());
            }
        }

        return resultList;
    }

    /**
     * Applies attributes one at a time in list order. A failure is logged and skipped while
     * earlier successes stay applied. The returned list echoes the values as submitted, not as
     * re-read from the configuration.
     */
    public synchronized AttributeList setAttributes(AttributeList attributes)
    {
        if (attributes == null)
        {
            throw new RuntimeOperationsException(new IllegalArgumentException("AttributeList attributes cannot be null"), "Cannot invoke a setter for "
                    + this.getClass().toString());
        }

        AttributeList resultList = new AttributeList();

        if (attributes.isEmpty())
        {
            return resultList;
        }

        for (Object objectAttr : attributes)
        {
            // The cast sits outside the try, so a list element that is not an Attribute throws
            // ClassCastException and stops the loop, leaving earlier attributes already set.
            Attribute attr = (Attribute) objectAttr;
            try
            {
                setAttribute(attr);

                String name = attr.getName();
                Object value = attr.getValue();

                resultList.add(new Attribute(name, value));
            }
            catch (Exception e)
            {
                logger.severe("ServiceConfigurationManagementMBean : Impossible setAttributes  error:"
                        + e.toString());
            }
        }
        return resultList;
    }

    /**
     * Maps a simple attribute name to its getter. An unknown name returns null, which getAttribute
     * turns into AttributeNotFoundException, while a known attribute whose getter yields null
     * returns "" so it still counts as found. The template flag becomes "true" or "false".
     */
    private String getServicePropertyByName(String propName)
    {
        String result = EMPTY_STR;
        if (FACTORY_NAME.equals(propName))
        {
            result = serviceConfigManager.getFactoryName();
        }
        else if (NAME.equals(propName))
        {
            result = serviceConfigManager.getName();
        }
        else if (TEMPLATE.equals(propName))
        {
            result = Boolean.toString(serviceConfigManager.isTemplate());
        }
        else if (MODULE_ID.equals(propName))
        {
            result = serviceConfigManager.getModuleId();
        }
        else if (DELEGATE_CLASS_NAME.equals(propName))
        {
            result = serviceConfigManager.getDelegateClassName();
        }
        else if (INTERFACE_NAME.equals(propName))
        {
            result = serviceConfigManager.getInterfaceName();
        }
        else if (CLASS_NAME.equals(propName))
        {
            result = serviceConfigManager.getClassName();
        }
        else
        {
            return null;
        }
        
        if ( result == null )
        {
        	result = EMPTY_STR;
        }
        
        return result;
    }

    /**
     * Consumes an iterator of Map.Entry with String keys and emits one row per entry. For example,
     * {"timeout" -> "30", "items" -> List} gives a row with value "30" and a row whose entry
     * column holds the list's table. OpenDataException is rethrown as MBeanException, which
     * getAttribute passes to the JMX caller.
     */
    private TabularDataSupport propertiesToCompositeData(Iterator iProps) throws MBeanException
    {
        TabularDataSupport tabDataSupport;
        try
        {
            tabDataSupport = new TabularDataSupport(propertyTabularType);
            while (iProps.hasNext())
            {

                Map.Entry pConf = (Map.Entry) iProps.next();
                String key = (String) pConf.getKey();

                Object value = pConf.getValue();
                String propValue = null;
                String propServiceRef = null;
                List entryList = null;

                // A String goes to the value column, a List to the nested entry table, and any
                // other non-null object, such as a service reference, is stored by its toString()
                // in service-ref. A null value leaves all three columns null.
                if (value instanceof String)
                {
                    propValue = (String) value;
                }
                else if (value instanceof List)
                {
                    entryList = (List) value;
                }
                else if (value != null)
                {
                    propServiceRef = value.toString();
                }

                CompositeDataSupport compDataSupport = null;
                // Returns null for non-list values, so the entry column is null in those rows.
                TabularDataSupport tabEntryDataSupport = propertyEntriesToCompositeData(entryList);

                // The value array must follow PROPERTY_NAMES order, because CompositeDataSupport
                // pairs items by position.
                compDataSupport = new CompositeDataSupport(propertyCompositeType, PROPERTY_NAMES, new Object[] { key, propValue, propServiceRef,
                        tabEntryDataSupport });

                if (compDataSupport != null)
                {
                    tabDataSupport.put(compDataSupport);
                }
            }
        }
        catch (OpenDataException e)
        {
            throw new MBeanException(e, "Impossible to convert properties for MBean");
        }
        return tabDataSupport;
    }

    /**
     * Returns null for a null list and otherwise one row per distinct element. For example, ["a",
     * ref] gives rows ("a", null) and (null, ref.toString()), and a null element gives a row with
     * both items null.
     */
    private TabularDataSupport propertyEntriesToCompositeData(List entryList) throws OpenDataException
    {
        if (entryList == null)
        {
            return null;
        }

        CompositeDataSupport compEntryDataSupport = null;
        TabularDataSupport tabEntryDataSupport = new TabularDataSupport(entryTabularType);

        Iterator iEntry = entryList.iterator();
        while (iEntry.hasNext())
        {
            Object entryReadValue = iEntry.next();

            String entryVal = null;
            String entryServiceRef = null;

            if (entryReadValue instanceof String)
            {
                entryVal = (String) entryReadValue;
            }
            else if (entryReadValue != null)
            {
                entryServiceRef = entryReadValue.toString();
            }

            compEntryDataSupport = new CompositeDataSupport(entryCompositeType, PROPERTY_ENTRY_NAMES, new Object[] { entryVal, entryServiceRef });
            // containsValue checks for an equal row before put, which avoids the
            // KeyAlreadyExistsException that the all-column index would raise for a repeated
            // element.
            if (compEntryDataSupport != null && !tabEntryDataSupport.containsValue(compEntryDataSupport))
            {
                tabEntryDataSupport.put(compEntryDataSupport);
            }
        }

        return tabEntryDataSupport;
    }

    /**
     * Emits one row per entry of getBindings(). The key must be a String and the value a
     * BindingConfiguration, or the casts throw ClassCastException.
     */
    private TabularDataSupport bindingsToCompositeData() throws MBeanException
    {
        TabularDataSupport tabDataSupport;
        try
        {
            tabDataSupport = new TabularDataSupport(bindingTabularType);

            Iterator iBindings = serviceConfigManager.getBindings().entrySet().iterator();
            while (iBindings.hasNext())
            {
                Map.Entry pConf = (Map.Entry) iBindings.next();
                String method = (String) pConf.getKey();
                BindingConfiguration bindConf = (BindingConfiguration) pConf.getValue();

                // Each binding gets its own interceptor table, filled in place by
                // bindingInterceptorsToCompositeData before the row is created.
                TabularDataSupport tabInterceptorSupport = new TabularDataSupport(interceptorTabularType);

                bindingInterceptorsToCompositeData(bindConf, tabInterceptorSupport);

                CompositeDataSupport compDataSupport = new CompositeDataSupport(bindingCompositeType, BINDING_NAMES, new Object[] { method, tabInterceptorSupport });

                if (compDataSupport != null)
                {
                    tabDataSupport.put(compDataSupport);
                }
            }
        }
        catch (OpenDataException e)
        {
            throw new MBeanException(e, "Impossible to convert bindings for MBean");
        }
        return tabDataSupport;
    }

    /**
     * Appends one row per interceptor to the given table, converting each interceptor's properties
     * through propertiesToCompositeData. That method's MBeanException passes straight up, and
     * OpenDataException is wrapped by bindingsToCompositeData.
     */
    private void bindingInterceptorsToCompositeData(BindingConfiguration bindConf, TabularDataSupport tabInterceptorSupport) throws MBeanException, OpenDataException
    {
        for (InterceptorConfiguration iConf : bindConf.getInterceptors())
        {
            String interName = iConf.getName();
            String className = iConf.getClassName();
            // The int is autoboxed to the Integer that SimpleType.INTEGER requires for the order
            // item.
            int order = iConf.getOrder();

            TabularDataSupport propertiesTabulrData = propertiesToCompositeData(iConf.getPropertiesIterator());

            CompositeDataSupport compInterceptorSupport = new CompositeDataSupport(interceptorCompositeType, INTERCEPTOR_NAMES, new Object[] { interName,
                    className, order, propertiesTabulrData });

            tabInterceptorSupport.put(compInterceptorSupport);
        }
    }

    /**
     * Dispatches on the name. The two tables are rebuilt from the live configuration on each call,
     * template is returned as a Boolean, and the other names go through getServicePropertyByName.
     * A null name throws NullPointerException at the first equals.
     */
    public synchronized Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException,
            ReflectionException
    {
        Object value = null;

        if (attribute.equals(PROPERTIES))
        {
            value = propertiesToCompositeData(serviceConfigManager.getPropertiesIterator());
        }
        else if (attribute.equals(BINDINGS))
        {
            value = bindingsToCompositeData();
        }
        else if (attribute.equals(TEMPLATE))
        {
            value = Boolean.valueOf(serviceConfigManager.isTemplate());
        }
        else
        {
            value = getServicePropertyByName(attribute);
        }

        // Only an unknown name reaches here with null, because every known simple attribute
        // returns at least "".
        if (value == null)
        {
            throw new AttributeNotFoundException("No such property: " + attribute);
        }

        return value;
    }

    /**
     * Rebuilds a property map from a property table. Per row, a non-empty value wins, then a
     * non-empty service-ref, then a non-empty entry list, and a row with none of these is dropped.
     * For example, a row (name "x", value "", service-ref "", entry with one row value "a") yields
     * x -> ["a"].
     */
    private Map getPropertiesFromCompositeData(Object value) throws InvalidAttributeValueException
    {
        if (!(value instanceof TabularData))
        {
            throw new InvalidAttributeValueException(INVALID_TYPE_ATTR_PROP);
        }	

        TabularData tabular = (TabularData) value;
        HashMap newProperties = new HashMap();
        Iterator it = tabular.values().iterator();
        while (it.hasNext())
        {
            CompositeData compositeData = (CompositeData) it.next();
            // value is read as Object and stored as is, so a non-String value would also pass
            // isNotNullEmpty.
            String propName = (String) compositeData.get(NAME);
            Object propValue = compositeData.get("value");
            String propServRefStr = (String) compositeData.get("service-ref");

            // The entry list is parsed for every row, even when value or service-ref wins, so a
            // service reference inside the list that fails its check still rejects the whole
            // table.
            List entry = getPropertyEntriesFromCompositeData(compositeData);

            if (isNotNullEmpty(propValue))
            {
                newProperties.put(propName, propValue);
            }
            else if (isNotNullEmpty(propServRefStr))
            {
                // The text is parsed as a fully qualified service name and must resolve through
                // checkServiceRef before it is stored.
                ServiceReference serviceRef = ServiceReference.fromFQName(propServRefStr);
                checkServiceRef(serviceRef);
                newProperties.put(propName, serviceRef);
            }
            else if (entry != null && entry.size() > 0)
            {
                newProperties.put(propName, entry);
            }
        }
        return newProperties;
    }

    /**
     * True for any non-null value other than "". A non-String object is never equal to "", so it
     * always passes.
     */
    private boolean isNotNullEmpty(Object value)
    {
        return (value != null && !EMPTY_STR.equals(value));
    }

    /**
     * Returns an empty list, never null, when the entry column is null. A row with both items
     * non-empty adds two elements, the value first, and the list follows whatever order the
     * table's values() yields.
     */
    private List getPropertyEntriesFromCompositeData(CompositeData compositeData) throws InvalidAttributeValueException
    {
        // Throws ClassCastException if the entry column holds something other than TabularData.
        TabularData entryTabular = (TabularData) compositeData.get("entry");

        List entry = new ArrayList();
        if (entryTabular == null)
        {
            return entry;
        }

        Iterator itEntry = entryTabular.values().iterator();
        while (itEntry.hasNext())
        {
            CompositeData compositeEntryData = (CompositeData) itEntry.next();

            String entryVal = (String) compositeEntryData.get("value");
            if (isNotNullEmpty(entryVal))
            {
                entry.add(entryVal);
            }

            String serviceRefVal = (String) compositeEntryData.get("service-ref");
            if (isNotNullEmpty(serviceRefVal))
            {
                ServiceReference serviceRef = ServiceReference.fromFQName(serviceRefVal);
                checkServiceRef(serviceRef);
                entry.add(serviceRef);
            }
        }
        return entry;
    }

    /**
     * Resolves the reference through ServiceLocator.getService and discards the result. The only
     * check is that the lookup does not throw ServiceInitializationException, which is logged and
     * rethrown as InvalidAttributeValueException.
     */
    private void checkServiceRef(ServiceReference reference) throws InvalidAttributeValueException
    {
        try
        {
            ServiceLocator.getService(reference);
        }
        catch (ServiceInitializationException e)
        {
            logger.log(Level.SEVERE, e.getMessage(), e);
            throw new InvalidAttributeValueException(e.toString());
        }
    }

    /**
     * The whole table is parsed and every reference checked before setProperties runs, so a
     * rejected row means setProperties is never called.
     */
    private void setPropertiesCompositeData(Object value) throws InvalidAttributeValueException, ValidationException,
            ServiceActivationException
    {
        Map newProperties = getPropertiesFromCompositeData(value);

        serviceConfigManager.setProperties(newProperties);
    }

    /**
     * Applies bindings row by row, calling replaceBindings with each row's methods string and its
     * interceptor list. If a later row throws, earlier rows have already been passed to
     * replaceBindings. A row with an empty methods string is still parsed, so its errors still
     * throw, but it is not applied.
     */
    private void setBindignsCompositeData(Object value) throws InvalidAttributeValueException, ValidationException,
            ServiceActivationException
    {
        if (!(value instanceof TabularData))
        {
            throw new InvalidAttributeValueException(INVALID_TYPE_ATTR_BIND);
        }

        TabularData tabular = (TabularData) value;
        Iterator it = tabular.values().iterator();
        while (it.hasNext())
        {
            CompositeData compositeData = (CompositeData) it.next();
            String methods = (String) compositeData.get("methods");

            List interceptors = setBindingInterceptorsToCompositeData(compositeData);

            if (isNotNullEmpty(methods))
            {
                serviceConfigManager.replaceBindings(interceptors, methods);
            }
        }
    }

    /**
     * Builds one InterceptorConfiguration per interceptor row, or returns an empty list when the
     * column is null. The properties column goes through getPropertiesFromCompositeData, so a null
     * or non-tabular value there rejects the row with the properties type message.
     */
    private List setBindingInterceptorsToCompositeData(CompositeData compositeData) throws InvalidAttributeValueException
    {
        TabularData interceptorTabular = (TabularData) compositeData.get("interceptor");

        List interceptors = new ArrayList();

        if (interceptorTabular != null)
        {
            Iterator itInterceptor = interceptorTabular.values().iterator();
            while (itInterceptor.hasNext())
            {

                CompositeData compositeEntryData = (CompositeData) itInterceptor.next();

                String interName = (String) compositeEntryData.get(NAME);
                String className = (String) compositeEntryData.get(CLASS_NAME);
                Integer order = (Integer) compositeEntryData.get("order");

                Object properties = compositeEntryData.get(PROPERTIES);
                Map newPropertiesMap = getPropertiesFromCompositeData(properties);
                InterceptorConfiguration newInterceptor = new InterceptorConfiguration();
                newInterceptor.setName(interName);
                newInterceptor.setClassName(className);
                newInterceptor.setOrder(order);

                copyInterceptorProperties(newPropertiesMap, newInterceptor);

                interceptors.add(newInterceptor);
            }
        }
        return interceptors;
    }

    /**
     * Copies each parsed property with updateProperty. The map comes from
     * getPropertiesFromCompositeData as a HashMap, so the copy order is unspecified.
     */
    private void copyInterceptorProperties(Map newPropertiesMap, InterceptorConfiguration newInterceptor)
    {
        Iterator itProperties = newPropertiesMap.entrySet().iterator();
        while (itProperties.hasNext())
        {
            Map.Entry entryProperties = (Map.Entry) itProperties.next();

            String propKey = (String) entryProperties.getKey();
            Object propValue = entryProperties.getValue();

            newInterceptor.updateProperty(propKey, propValue);
        }
    }

    /**
     * Handles the writable simple attributes. "" and any non-String value are passed on as null.
     * moduleId is accepted and ignored, while name, template and unknown names throw
     * AttributeNotFoundException, whose message shows the whole Attribute's toString().
     */
    private void setSimpleData(Attribute attribute) throws AttributeNotFoundException, ValidationException,
            ServiceActivationException
    {
        String propName = attribute.getName();
        Object attrValue = attribute.getValue();

        String strValue = null;
        if (attrValue instanceof String)
        {
            strValue = (String) attrValue;
            if (EMPTY_STR.equals(strValue))
            {
                strValue = null;
            }
        }

        if (FACTORY_NAME.equals(propName))
        {
            serviceConfigManager.setFactoryName(strValue);
        }
        else if (MODULE_ID.equals(propName))
        {
            // Do nothing
        }
        else if (DELEGATE_CLASS_NAME.equals(propName))
        {
            serviceConfigManager.setDelegateClassName(strValue);
        }
        else if (INTERFACE_NAME.equals(propName))
        {

            serviceConfigManager.setInterfaceName(strValue);
        }
        else if (CLASS_NAME.equals(propName))
        {
            serviceConfigManager.setClassName(strValue);
        }
        else
        {
            throw new AttributeNotFoundException("No such property: " + attribute);
        }
    }

    /**
     * Routes properties and bindings to the table parsers and everything else to setSimpleData. A
     * ServiceActivationException is converted to InvalidAttributeValueException carrying only its
     * message, so the original cause is not attached. A null attribute throws
     * NullPointerException.
     */
    public synchronized void setAttribute(Attribute attribute) throws AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException, ReflectionException
    {
        try
        {
            if (PROPERTIES.equals(attribute.getName()))
            {
                setPropertiesCompositeData(attribute.getValue());
            }
            else if (BINDINGS.equals(attribute.getName()))
            {

                setBindignsCompositeData(attribute.getValue());
            }
            else
            {
                setSimpleData(attribute);
            }
        }
        catch (ServiceActivationException e)
        {
            throw new InvalidAttributeValueException(e.getMessage());
        }
    }

    private MBeanAttributeInfo[] createMBeanAttributes()
    {
        // The array length must equal the number of createSimpleAttr calls below, or the index
        // overruns or leaves null slots in the MBeanInfo.
        MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[9];

        int i = 0;

        attrs[i++] = createSimpleAttr(CLASS_NAME, JAVA_LANG_STRING, true);
        attrs[i++] = createSimpleAttr(INTERFACE_NAME, JAVA_LANG_STRING, true);
        attrs[i++] = createSimpleAttr(DELEGATE_CLASS_NAME, JAVA_LANG_STRING, true);
        // moduleId, template and name are advertised read-only, consistent with setSimpleData not
        // changing them.
        attrs[i++] = createSimpleAttr(MODULE_ID, JAVA_LANG_STRING, false);
        attrs[i++] = createSimpleAttr(TEMPLATE, JAVA_LANG_BOOLEAN, false);
        attrs[i++] = createSimpleAttr(NAME, JAVA_LANG_STRING, false);
        attrs[i++] = createSimpleAttr(FACTORY_NAME, JAVA_LANG_STRING, true);
        attrs[i++] = createSimpleAttr(PROPERTIES, TabularData.class.getName(), true);
        attrs[i++] = createSimpleAttr(BINDINGS, TabularData.class.getName(), true);

        return attrs;
    }

    /**
     * Every attribute is readable, and isIs is false even for the Boolean template, so JMX clients
     * see a plain getter.
     */
    private MBeanAttributeInfo createSimpleAttr(String name, String type, boolean isWritable)
    {
        return new MBeanAttributeInfo(name, // name
                type, // type
                name + VALUE, // description
                true, // isReadable
                isWritable, // isWritable
                false); // isIs
    }

    /**
     * Dispatches by operation name and argument count. Extra arguments are ignored, sig is checked
     * only for save, and String.valueOf turns a null argument into the text "null". Every
     * successful call returns null. The method is not synchronized, so operations do not take the
     * monitor the attribute methods hold.
     */
    public Object invoke(String name, Object[] args, String[] sig) throws MBeanException, ReflectionException
    {
        // save matches only when args and sig are both null or empty.
        if (SAVE.equals(name) && arraySize(args) == 0 && (arraySize(sig) == 0))
        {
            save();
        }
        else if ("setSimpleProperty".equals(name) && arraySize(args) > 1)
        {
            try
            {
                setSimpleProperty(String.valueOf(args[0]), String.valueOf(args[1]));
            }
            catch (ServiceActivationException e)
            {
                throw new MBeanException(e);
            }
        }
        else if ("setComplexProperty".equals(name) && arraySize(args) > 2)
        {
            try
            {
                setComplexProperty(String.valueOf(args[0]), String.valueOf(args[1]), String.valueOf(args[2]));
            }
            catch (ServiceActivationException e)
            {
                throw new MBeanException(e);
            }
        }
        else if ("addListProperty".equals(name) && arraySize(args) > 1)
        {
            addListProperty(String.valueOf(args[0]), String.valueOf(args[1]));
        }
        else
        {
            // Unknown names and known names with too few arguments both end here.
            throw new ReflectionException(new NoSuchMethodException(name));
        }
        return null;
    }

    /**
     * Treats a null array as length 0, so invoke's count checks never dereference null.
     */
    private static int arraySize(Object[] args)
    {
        return (args == null) ? 0 : args.length;
    }

    public void save()
    {
    }

    /**
     * Forwards to updateProperty without taking the instance monitor, as do the two methods below.
     */
    public void setSimpleProperty(String propertyName, String propertyValue) throws ServiceActivationException
    {
        serviceConfigManager.updateProperty(propertyName, propertyValue);
    }

    /**
     * Sets the entry key to value inside the map property named propertyName.
     */
    public void setComplexProperty(String propertyName, String key, String value) throws ServiceActivationException
    {
        serviceConfigManager.setMapProperty(propertyName, key, value);
    }

    /**
     * Appends value to the list property named propertyName. Unlike the two setters above, it
     * declares no checked exception, so invoke calls it without a try.
     */
    public void addListProperty(String propertyName, String value)
    {
        serviceConfigManager.addListProperty(propertyName, value);
    }
}
