package com.sap.me.coral.core.model;

import com.sap.me.coral.core.controller.AppConfig;
import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.ApplicationStateException;
import com.sap.me.coral.core.controller.FieldConfig;
import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.coral.core.controller.ObjectProperty;
import com.sap.me.coral.core.controller.ScreenConfig;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.LogUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.TableRowAttributes;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Default implementation of the <code>Form</code> interface.
 */
public class DefaultForm extends BaseObject implements Form, Serializable {

    public static String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

    private ApplicationVO _appVO = null;
    private FormConfig _formConfig = null;
    private List<String> _keyFieldNames = null;
    private List _localizedFieldNames = null;
    private boolean _persisted = false;
    private boolean _stateDependencyResolved = false;

    public DefaultForm() {
        this(new ApplicationVO());
    }

    public DefaultForm(ApplicationVO vo) {
        // Starting with an empty key name list lets keysEqual and getNumKeyFields work before a
        // config is set.
        _keyFieldNames = new ArrayList<>();
        _appVO = vo;
    }

    /**
     * Method to create a form object based on the screen name. The screen
     * is looked up from the <code>AppConfig</code>.
     * The name of the screen's form class is also in the config. This
     * form class must implement the <code>Form</code> interface.
     * This form must also have a no-arg constructor.
     *
     * @return the form representing the screen. A generic
     * <code>DefaultForm</code> is returned if the screen has no form
     * defined in the configuration.
     */
    public static DefaultForm createForm(String screenName, AppConfig appCfg) {
        DefaultForm form = null;
        ScreenConfig screenCfg = appCfg.getScreenConfig(screenName);
        if (screenCfg != null) {
            String formName = screenCfg.getFormName();
            if (formName != null) {
                FormConfig formCfg = appCfg.getFormConfig(formName);
                form = createForm(formCfg);
            }
        }
        if (form == null) {
            // A generic form has no config, so state resolution, date processing and key handling
            // do nothing for it.
            form = new DefaultForm(); // no form config, use generic
        }
        return form;
    }

    /**
     * Creates this form based on the form config. The config
     * contains the form's class name as well as other necessary
     * information needed for mapping or validation.
     */
    public static DefaultForm createForm(FormConfig formConfig) {
        String formClass = formConfig.getFormClassName();
        // The configured class must extend DefaultForm, or the cast fails. It is loaded through
        // the loader of the config's class, and formConfig must not be null.
        DefaultForm form = (DefaultForm)WebUtils.createObj(formClass, formConfig.getClass().getClassLoader());
        form.setFormConfig(formConfig);
        return form;
    }


    /**
     * Methods to resolve dependencies on application state.
     */
    public static DefaultForm buildFormWithDependencies(HttpServletRequest req, String screenName, AppConfig appCfg) {
        DefaultForm form = createForm(screenName, appCfg);
        // Request values must be mapped first, because resolution only acts on fields whose value
        // is non-null.
        form.map(req); // map request values early on
        form.resolveStateDependencies(WebUtils.getAppState(req).getLoadedForm());
        return form;
    }

    /**
     * Method to resolve state dependencies.
     * This algorithm creates an object for each state dependent
     * field that has an object class. Each object property
     * is set with the field value. If this field value needs
     * corresponding state to override the value, the object
     * property's state key is the name of the field, or
     * the name of the state to use.
     *
     * @param sourceForm is the form instance that contain the key fields necessary for
     * the resolution.
     */
    @Override
    public void resolveStateDependencies(Form sourceForm) {
        // Resolution runs at most once per form instance, because it replaces field values with
        // objects and must not run over its own output.
        if ((_formConfig != null) && !_stateDependencyResolved) {
            List stateDepFieldConfigs = _formConfig.getStateDependentFieldConfigs();
            if (stateDepFieldConfigs != null) {
                Iterator it = stateDepFieldConfigs.iterator();
                FieldConfig fc = null;
                String fieldName = null;
                while (it.hasNext()) {
                    fc = (FieldConfig)it.next();
                    fieldName = fc.getFieldName();
                    // A view-model field copies the model object from the source form. When the
                    // source holds nothing, this form's current value is left in place.
                    if (fc.isStateLocationViewModel() && (sourceForm != null)) { // take the model object from the source form
                        Object modelObj = sourceForm.getVO().getObject(fieldName);
                        if (modelObj != null) {
                            getVO().setObject(fieldName, modelObj);
                        }
                    } else if (fc.isStateLocationForm() && (getVO().getValue(fieldName) != null)) { // only resolve non null field values
                        String objClass = fc.getObjectClass();
                        if (objClass != null) {
                            List objectProperties = fc.getObjectProperties();
                            if (fc.isMultiple()) { // list of parameters defined for state
                                Hashtable savedList = new Hashtable();
                                int numObjects = 0;
                                int numObjectProperties = objectProperties.size();
                                String stateKey = null;
                                ObjectProperty property = null;
                                boolean invalidList = false;
                                // A multiple field with no object properties builds nothing and
                                // leaves its values unchanged.
                                if (numObjectProperties > 0) {
                                    property = (ObjectProperty)objectProperties.get(0);
                                    stateKey = property.getStateKey();
                                    List valList = null;
                                    // A property without a state key reads its values from the
                                    // field's own name.
                                    if (stateKey == null) {
                                        stateKey = fieldName;
                                    }
                                    valList = getVO().getValues(stateKey);
                                    if (valList != null) {
                                        numObjects = valList.size();
                                        List newList = null;
                                        int newListSize = 0;
                                        for (int i=0; i<numObjectProperties; i++) { // load all object properties, check for nulls
                                            property = (ObjectProperty)objectProperties.get(i);
                                            stateKey = property.getStateKey();
                                            if (stateKey == null) {
                                                stateKey = fieldName;
                                            }
                                            valList = getVO().getValues(stateKey);
                                            if (valList != null) {
                                                newListSize = valList.size();
                                                // Every list must have as many values as the first
                                                // property's list, because object i reads index i
                                                // from each saved list. If one list has 3 values and
                                                // another 2, the mismatch is reported here and
                                                // no objects are built for this field.
                                                if (newListSize != numObjects) {
                                                    error("Error building form list.  Lists containing dependent state are not of equal length.");
                                                    invalidList = true;
                                                }
                                                newList = new ArrayList(newListSize);
                                                savedList.put(stateKey, valList);
                                                // The original values are kept in savedList and the
                                                // key is given an empty list, so the same key now
                                                // collects the built objects. Keys handled before a
                                                // missing list stay emptied even when no objects are
                                                // built.
                                                getVO().setValues(stateKey, newList); // set the list to empty, then iterate and build object list
                                            } else {
                                                // One property with no values stops all objects for
                                                // this field from being built.
                                                invalidList = true;
                                            }
                                        } // for each object property
                                        if (!invalidList) { // load all valid object properties
                                            Object obj = null;
                                            List voList = null;
                                            for (int i=0; i<numObjects; i++) { // for each object
                                                obj = WebUtils.createObj(objClass, getClass().getClassLoader());
                                                Iterator objPropIt = objectProperties.iterator();
                                                String stateValue = null;
                                                while (objPropIt.hasNext()) { // for each object property of object
                                                    property = (ObjectProperty)objPropIt.next();
                                                    stateKey = property.getStateKey();
                                                    if (stateKey == null) {
                                                        stateKey = fieldName;
                                                    }
                                                    // Each value must be a String, since the setter is
                                                    // looked up with a single String parameter.
                                                    stateValue = (String)((List)savedList.get(stateKey)).get(i);
                                                    setObjectProperty(obj, property, stateValue);
                                                } // for each object property
                                                // create new list now
                                                voList = (List)getVO().getExtObject(stateKey);
                                                voList.add(i, obj);
                                            } // for each object
                                        } // if valid list
                                    } // if field list contains data
                                } // if field has object properties
                            } else { // get the single state value, not in a list
                                Object obj = WebUtils.createObj(objClass, getClass().getClassLoader());
                                Iterator objPropIt = objectProperties.iterator();
                                ObjectProperty property = null;
                                String stateKey = null;
                                String stateValue = null;
                                while (objPropIt.hasNext()) { // for each object property of object
                                    property = (ObjectProperty)objPropIt.next();
                                    stateKey = property.getStateKey();
                                    // A property without a state key takes the field's own value;
                                    // otherwise it takes the value stored under the state key.
                                    if (stateKey == null) { // no state key, use the field's own value
                                        stateValue = getVO().getValue(fieldName);
                                    } else {
                                        stateValue = getVO().getValue(stateKey);
                                    }
                                    if (stateValue != null) { // only set properties that have a value
                                        setObjectProperty(obj, property, stateValue);
                                    }
                                }
                                // The object is stored under the state key of the last property
                                // iterated, not under the field name. It is stored even when no
                                // property had a value.
                                getVO().setObject(stateKey, obj);
                            } // if multiple parameters
                        }
                    }
                } // while more FieldConfigs
            } // if there are field configs
            // The display attributes and JS properties come from the source form only when one is
            // given; otherwise this form keeps its own.
            if (sourceForm != null) {
                getVO().setDisplayAttributesMap(sourceForm.getVO().getDisplayAttributesMap());
                getVO().setJsPropertiesMap(sourceForm.getVO().getFieldPropertyMap());
            }
        } // if form config ok
        // The flag is set even when there is no form config. A config set later therefore never
        // triggers resolution on this instance.
        _stateDependencyResolved = true;
    }

    /**
     * Method to resolve dependencies for state models and
     * form details.
     */
    @Override
    public void resolveStateDependencies(HttpServletRequest req) {
        ApplicationState appState = null;
        Form loadedForm = null;

        // This repeats the algorithm of resolveStateDependencies(Form), with the loaded form read
        // from the request's application state. A change to one copy needs the same change in the
        // other.
        if ((_formConfig != null) && !_stateDependencyResolved) {
            appState = WebUtils.getAppState(req);
            loadedForm = appState.getLoadedForm();
            List stateDepFieldConfigs = _formConfig.getStateDependentFieldConfigs();
            if (stateDepFieldConfigs != null) {
                Iterator it = stateDepFieldConfigs.iterator();
                FieldConfig fc = null;
                String fieldName = null;
                while (it.hasNext()) {
                    fc = (FieldConfig)it.next();
                    fieldName = fc.getFieldName();
                    if (fc.isStateLocationViewModel() && (loadedForm != null)) { // take the model object from the loaded form
                        Object modelObj = loadedForm.getVO().getObject(fieldName);
                        if (modelObj != null) {
                            getVO().setObject(fieldName, modelObj);
                        }
                    } else if (fc.isStateLocationForm() && (getVO().getValue(fieldName) != null)) { // only resolve non null field values
                        String objClass = fc.getObjectClass();
                        if (objClass != null) {
                            List objectProperties = fc.getObjectProperties();
                            if (fc.isMultiple()) { // list of parameters defined for state
                                Hashtable savedList = new Hashtable();
                                int numObjects = 0;
                                int numObjectProperties = objectProperties.size();
                                String stateKey = null;
                                ObjectProperty property = null;
                                boolean invalidList = false;
                                if (numObjectProperties > 0) {
                                    property = (ObjectProperty)objectProperties.get(0);
                                    stateKey = property.getStateKey();
                                    List valList = null;
                                    if (stateKey == null) {
                                        stateKey = fieldName;
                                    }
                                    valList = getVO().getValues(stateKey);
                                    if (valList != null) {
                                        numObjects = valList.size();
                                        List newList = null;
                                        int newListSize = 0;
                                        for (int i=0; i<numObjectProperties; i++) { // load all object properties, check for nulls
                                            property = (ObjectProperty)objectProperties.get(i);
                                            stateKey = property.getStateKey();
                                            if (stateKey == null) {
                                                stateKey = fieldName;
                                            }
                                            valList = getVO().getValues(stateKey);
                                            if (valList != null) {
                                                newListSize = valList.size();
                                                // Every list must have as many values as the first
                                                // property's list, because object i reads index i
                                                // from each saved list. If one list has 3 values and
                                                // another 2, the mismatch is reported here and
                                                // no objects are built for this field.
                                                if (newListSize != numObjects) {
                                                    error("Error building form list.  Lists containing dependent state are not of equal length.");
                                                    invalidList = true;
                                                }
                                                newList = new ArrayList(newListSize);
                                                savedList.put(stateKey, valList);
                                                // The original values are kept in savedList and the
                                                // key is given an empty list, so the same key now
                                                // collects the built objects. Keys handled before a
                                                // missing list stay emptied even when no objects are
                                                // built.
                                                getVO().setValues(stateKey, newList); // set the list to empty, then iterate and build object list
                                            } else {
                                                invalidList = true;
                                            }
                                        } // for each object property
                                        if (!invalidList) { // load all valid object properties
                                            Object obj = null;
                                            List voList = null;
                                            for (int i=0; i<numObjects; i++) { // for each object
                                                obj = WebUtils.createObj(objClass, getClass().getClassLoader());
                                                Iterator objPropIt = objectProperties.iterator();
                                                String stateValue = null;
                                                while (objPropIt.hasNext()) { // for each object property of object
                                                    property = (ObjectProperty)objPropIt.next();
                                                    stateKey = property.getStateKey();
                                                    if (stateKey == null) {
                                                        stateKey = fieldName;
                                                    }
                                                    stateValue = (String)((List)savedList.get(stateKey)).get(i);
                                                    setObjectProperty(obj, property, stateValue);
                                                } // for each object property
                                                // create new list now
                                                voList = (List)getVO().getExtObject(stateKey);
                                                voList.add(i, obj);
                                            } // for each object
                                        } // if valid list
                                    } // if field list contains data
                                } // if field has object properties
                            } else { // get the single state value, not in a list
                                Object obj = WebUtils.createObj(objClass, getClass().getClassLoader());
                                Iterator objPropIt = objectProperties.iterator();
                                ObjectProperty property = null;
                                String stateKey = null;
                                String stateValue = null;
                                while (objPropIt.hasNext()) { // for each object property of object
                                    property = (ObjectProperty)objPropIt.next();
                                    stateKey = property.getStateKey();
                                    if (stateKey == null) { // no state key, use the field's own value
                                        stateValue = getVO().getValue(fieldName);
                                    } else {
                                        stateValue = getVO().getValue(stateKey);
                                    }
                                    if (stateValue != null) { // only set properties that have a value
                                        setObjectProperty(obj, property, stateValue);
                                    }
                                }
                                // The object is stored under the state key of the last property
                                // iterated, not under the field name. It is stored even when no
                                // property had a value.
                                getVO().setObject(stateKey, obj);
                            } // if multiple parameters
                        }
                    }
                } // while more FieldConfigs
            } // if there are field configs
            if (loadedForm != null) {
                getVO().setDisplayAttributesMap(loadedForm.getVO().getDisplayAttributesMap());
                getVO().setJsPropertiesMap(loadedForm.getVO().getFieldPropertyMap());
            }
        } // if form config ok
        // The flag is set even when there is no form config. A config set later therefore never
        // triggers resolution on this instance.
        _stateDependencyResolved = true;
    }

    /**
     * Method to set an object property for an object
     */
    private void setObjectProperty(Object obj, ObjectProperty property, String value) {
        if (value != null) {
            Class[] propertyType = new Class[1];
            propertyType[0] = String.class;
            String propertyName = property.getPropertyName();
            // A null or empty property name is skipped silently, as is a null value.
            if ((propertyName != null) && (propertyName.length() > 0)) {
                char[] buff = propertyName.toCharArray(); // get property name
                // The setter name is "set" plus the property name with its first letter
                // upper-cased, for example "itemName" becomes "setItemName".
                char upperChar = Character.toUpperCase(buff[0]);
                buff[0] = upperChar;
                propertyName = new String(buff);
                propertyName = "set" + propertyName;
                try {
                    // getDeclaredMethod finds only a setter declared on the object's own class
                    // with one String parameter; inherited setters are not found. Every reflection
                    // failure is rethrown as BusinessRuntimeException.
                    Method propertyMethod = obj.getClass().getDeclaredMethod(propertyName, propertyType);
                    Object[] arg = new Object[1];
                    arg[0] = value;
                    propertyMethod.invoke(obj, arg);
                } catch (NoSuchMethodException nsme) {
                    throw new BusinessRuntimeException(nsme);
                } catch (IllegalAccessException iae) {
                    throw new BusinessRuntimeException(iae);
                } catch (InvocationTargetException ite) {
                    throw new BusinessRuntimeException(ite);
                }
            } // if property method defined
        } // if value is not null
    }

    @Override
    public String getFormName() {
        String retVal = null;
        if (_formConfig != null) {
            retVal = _formConfig.getFormName();
        }
        return retVal;
    }

    @Override
    public FormConfig getFormConfig() {
        return _formConfig;
    }

    @Override
    public void init(ApplicationState appState, Form form) {}

    /**
     * Method to validate this form's fields. The <code>ApplicationState</code>
     * must be provided since it contains other necessary function states
     * (such as the control state when validating text fields).
     * This implementation does nothing; subclasses can override it.
     *
     * @param appState is the current application state.
     * @exception FormValidationException may be thrown by subclasses with
     * the problem message for the first field validation problem found.
     * @exception ApplicationStateException may be thrown by subclasses if a
     * problem occurs while getting the function state from the application
     * state.
     */
    @Override
    public void validate(ApplicationState appState) throws FormValidationException, ApplicationStateException {
        // no-op
    }


    /**
     * Method to validate the key fields.
     *
     * @exception FormValidationException is thrown for the
     * first key field validation problem found.
     */
    @Override
    public void validateKeyFields() throws FormValidationException {
        Map<String, String> keys = getKeyFields();
        if ((keys != null) && (keys.size() > 0)) {
            Iterator<String> keysIter = keys.keySet().iterator();
            String key;
            String val;
            while (keysIter.hasNext()) {
                key = keysIter.next();
                val = keys.get(key);
                // Multi-select placeholder values are skipped, because they are not real key
                // values.
                if (!WebUtils.isMultiSelectMessage(val)) { // ignore multi select names
                    String illegalChars = validateKeyFieldValue(key, val);
                    if (illegalChars != null) {
                        // Only the first invalid key found is reported, as error 1012 with the
                        // invalid characters as "CHARS". Keys come from a HashMap, so which
                        // invalid key is found first is not fixed.
                        throw new FormValidationException(1012, new Data("CHARS", illegalChars));
                    }
                }
            }
        }
    }

    /**
     * Method to validate a key field's value.
     *
     * @return <code>null</code> if the key field value is valid.
     * Otherwise, return the invalid character string.
     */
    protected String validateKeyFieldValue(String fieldName, String fieldValue) {
        return StringValidator.validateKeyFieldValue(fieldValue);
    }

    @Override
    public void setPersisted(boolean val) {
        _persisted = val;
    }

    @Override
    public boolean isPersisted() {
        return _persisted;
    }

    @Override
    public void setVO(ApplicationVO appVO) {
        _appVO = appVO;
    }

    @Override
    public void copyKeyFields(Form form2) {
        // Values are copied with setObject, so a key with no value in the other form overwrites
        // this form's value.
        if ((form2 != null) && form2.hasKeyFields()) {
            Map f2Keys = form2.getKeyFields();
            Iterator f2NamesIt = f2Keys.keySet().iterator();
            String fieldName = null;
            while (f2NamesIt.hasNext()) {
                fieldName = (String)f2NamesIt.next();
                getVO().setObject(fieldName, f2Keys.get(fieldName));
            }
        }
    }

    /**
     * Returns the names of the fields that are common
     * to all <code>Form</code>s.
     *
     * @return The names of the fields that are common
     * to all <code>Form</code>s or <code>null</code>
     * if no such fields exist. <code>null</code>
     * is the default. Subclasses can override
     * to define their fields.
     */
    protected String[] getCommonFieldNames() {
        return null;
    }

    @Override
    public void copyCommonFields(Form form2) {
        // With no common field names, form2 is never touched and may be null.
        String[] fieldNames = getCommonFieldNames();
        if (fieldNames != null) {
            ApplicationVO sourceVO = form2.getVO();
            for (int i=0; i<fieldNames.length; i++) {
                _appVO.copyValue(fieldNames[i], sourceVO);
            }
        }
    }

    @Override
    public void copyStateDependentFields(Form form2) {
        copyStateDependentFields(form2, true);
    }

    @Override
    public void copyStateDependentFields(Form form2, boolean includeNonKeyFields) {
        if (form2 != null) {
            // The field list comes from form2's config, not this form's. When includeNonKeyFields
            // is false, only fields marked as keys are copied.
            FormConfig f2Config = form2.getFormConfig();
            if (f2Config != null) {
                List f2FieldConfigs = f2Config.getStateDependentFieldConfigs();
                if (f2FieldConfigs != null) {
                    Iterator f2FieldIt = f2FieldConfigs.iterator();
                    FieldConfig fc = null;
                    String fieldName = null;
                    while (f2FieldIt.hasNext()) {
                        fc = (FieldConfig)f2FieldIt.next();
                        if (includeNonKeyFields || fc.isKey()) {
                            fieldName = fc.getFieldName();
                            // Null values are copied too, so they clear this form's value.
                            getVO().setObject(fieldName, form2.getVO().getObject(fieldName));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void copySystemRules(Form form2) {
        getVO().copyObject("SYSTEM_RULE_DESCRIPTION", form2.getVO());
        getVO().copyObject("VALID_SETTINGS", form2.getVO());
        getVO().copyObject("SITE_SETTING", form2.getVO());
    }


    /**
     * Method to copy custom data form fields
     *
     * @param form2 is the model used to retrieve the custom data fields
     * and copy them here.
     */
    @Override
    public void copyCustomData(Form form2) {
        getVO().copyObject("CUSTOM_DATA_REQUIRED_FIELD", form2.getVO());
        getVO().copyObject("CUSTOM_DATA_DESCRIPTION", form2.getVO());
    }

    @Override
    public ApplicationVO getVO() {
        return _appVO;
    }

    /**
     * A null config is ignored and the current config stays. The key field list becomes the
     * config's list; containsKeyField and hasKeyFields accept a null list, while getNumKeyFields
     * and keysEqual do not.
     */
    public void setFormConfig(FormConfig formCfg) {
        if (formCfg != null) {
            _formConfig = formCfg;
            _keyFieldNames = _formConfig.getKeyFieldNames();
            _localizedFieldNames = _formConfig.getLocalizedFieldNames();
        }
    }

    @Override
    public void setValue(String key, String val) {
        debug("Setting value \"" + val + "\" with key \"" + key + "\"."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        _appVO.setValue(key, val);
    }

    @Override
    public void setValues(String key, String[] vals) {
        _appVO.setValues(key, vals);
    }

    public void setValues(String key, List vals) {
        _appVO.setValues(key, vals); 
    }

    /**
     * This never returns null; a missing value becomes "", so "no value" and an empty value look
     * the same here. Use containsValue to tell them apart.
     */
    @Override
    public String getValue(String key) {
        String retVal = _appVO.getValue(key);
        if (retVal == null) {
            retVal = ""; //$NON-NLS-1$
        }
        return retVal;
    }

    @Override
    public String getListValue(String listKey, int index) throws IndexOutOfBoundsException {
        // An index outside the list throws IndexOutOfBoundsException; a null element becomes "".
        Object obj = _appVO.getListObject(listKey, index);
        if (obj == null) {
            return ""; //$NON-NLS-1$
        }
        return obj.toString();
    }

    /**
     * This reads only the raw request value set by map, so values set later under the same key are
     * not returned.
     */
    public String getRequestValue(String key) {
        String retVal = _appVO.getBaseValue(key);
        if (retVal == null) {
            retVal = ""; //$NON-NLS-1$
        }
        return retVal;
    }

    public String getExtValue(String key) {
        String retVal = _appVO.getExtValue(key);
        if (retVal == null) {
            retVal = ""; //$NON-NLS-1$
        }
        return retVal;
    }

    @Override
    public List getValues(String key) {
        // For a missing key a new empty list is returned; adding to it does not store anything in
        // the form.
        List vals = _appVO.getValues(key);
        if (vals == null) {
            return new ArrayList();
        }
        return vals; 
    }

    @Override
    public void map(HttpServletRequest req) {
        debug("Mapping request parameters."); //$NON-NLS-1$
        Map paramMap = req.getParameterMap();
        if (isDebugEnabled()) debug("Mapping request parameters=", LogUtils.mapToString(paramMap)); //$NON-NLS-1$
        // The whole base map is replaced with the request parameter map, so values from an earlier
        // map call are dropped.
        _appVO.setBaseMap(paramMap);
    }

    @Override
    public void processDateFields(HttpServletRequest req) throws FormValidationException {
        ApplicationVO appVO = getVO();
        FormConfig formConfig = getFormConfig();
        if (formConfig != null) {
            String fieldName = null;
            List dateFieldConfigs = formConfig.getDateFieldConfigs();
            if (dateFieldConfigs != null) {
                Iterator configIt = dateFieldConfigs.iterator();
                FieldConfig fieldConfig = null;
                Object dateVal = null;
                List dateVals = null;
                while (configIt.hasNext()) {
                    fieldConfig = (FieldConfig)configIt.next();
                    fieldName = fieldConfig.getFieldName();
                    // A multiple field is converted only when its config marks it as a date type.
                    // Each element is replaced in place and the list is stored back.
                    if (fieldConfig.isMultiple()) { // check for multiple list
                        dateVals = appVO.getValues(fieldName);
                        if (dateVals != null &&
                            dateVals.size() > 0 &&
                            fieldConfig.isDateType()) {
                            if (isDebugEnabled()) debug("Processing date field with multiple values, field=" + fieldName); //$NON-NLS-1$
                            for (int i=0; i<dateVals.size(); i++) {
                                dateVal = dateVals.get(i);
                                if (isDebugEnabled()) debug("Value[" + i + "]=" + dateVal); //$NON-NLS-1$ //$NON-NLS-2$
                                // resolve the date, the value is either already a date time
                                // object or a date string to be parsed
                                DateTimeInterface dateTime = resolveDate(dateVal, fieldConfig.getFieldName(), appVO);
                                if (isDebugEnabled()) debug("Set millis value=" + dateTime.getTimeInMillis());
                                dateVals.set(i, dateTime);
                            }
                            appVO.setValues(fieldName, dateVals);
                        } // if valid values
                    } else { // get the one value
                        // A single field is converted without the date-type check. A null value
                        // becomes an empty date, so afterwards the field holds a date object or
                        // this method has thrown.
                        dateVal = appVO.getObject(fieldName);
                        // resolve the date, the value is either already a date time
                        // object or a date string to be parsed
                        DateTimeInterface dateTime = resolveDate(dateVal, fieldConfig.getFieldName(), appVO);
                        appVO.setObject(fieldName, dateTime);
                        // An empty date is logged as 0 millis instead of asking it for its time.
                        if (isDebugEnabled()) debug("Set millis value=" + (Utils.isEmptyDateTime(dateTime)?0:dateTime.getTimeInMillis()));
                    }
                } // while more configs
            }
        }
    }

    /**
     * Method to create a date from an object. If empty, just return an empty date.
     * Callers are expected to validate that the date has a valid value.
     */
    private DateTimeInterface resolveDate(Object val, String fieldName, ApplicationVO appVO) throws FormValidationException {
        // The same lookup service is needed for every branch below, so it is fetched before the
        // value is examined.
        String localeContextString = appVO.getValue(fieldName + "_LOCALE_CONTEXT");
        // With no "<field>_LOCALE_CONTEXT" value the user's locale context is used; otherwise the
        // value must name a LocaleContextType constant.
        LocaleContextType localeContextType = Utils.isEmpty(localeContextString) ? LocaleContextType.USER : LocaleContextType.valueOf(localeContextString);
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(localeContextType,  
                                                                                                                          "com.zaltero.globalization.DateGlobalizationService");
        // A value that is already a date is returned unchanged, so the end-of-day adjustment below
        // applies only to parsed strings.
        if (val instanceof DateTimeInterface) { // already a date time object
            return (DateTimeInterface)val;
        }

        DateTimeInterface retDateTime = dateService.createEmptyDate();
        if (val == null) {
            return retDateTime;
        }
            
        String dateVal = null;
        if (val instanceof String) {
            dateVal = (String)val;
        } else {
            dateVal = val.toString();
            if (isDebugEnabled()) debug("toString() for date field called. The object was: " + val.getClass()); //$NON-NLS-1$
        }
        
        // Null and empty strings both give an empty date rather than an error; callers validate
        // that the date is filled.
        if (dateVal.length() == 0) {
            return retDateTime;
        }

        try {
            // Only the exact string "false" parses the date without a time part. A missing flag,
            // or any other value, expects both date and time.
            if ("false".equals(appVO.getObject(fieldName + "_SHOW_TIME"))) { // date display includes only date //$NON-NLS-1$ //$NON-NLS-2$
                retDateTime = dateService.parseToDateTime(WebUtils.DATE_FIELD_FORMAT_STYLE, 
                                                          TimeFormatStyle.NONE, 
                                                          dateVal);
                
            } else { // show time must be true
                retDateTime = dateService.parseToDateTime(WebUtils.DATE_FIELD_FORMAT_STYLE, 
                                                          WebUtils.DEFAULT_TIME_FORMAT_STYLE, 
                                                          dateVal);
            }
        } catch (ParseException e) {
            // A string that does not parse becomes validation error 14943, with the input as
            // "DATE".
            throw new FormValidationException(14943, 
                                              new Data("DATE", dateVal)); //$NON-NLS-1$
        }
        // if the date is end-of-day adjust the time part
        if ("true".equals(appVO.getObject(fieldName + "_END_OF_DAY"))) {
            retDateTime = dateService.createDateTime(retDateTime.getYear(), retDateTime.getMonth(), retDateTime.getDay(),
                                                     23, 59, 59, 999);
        }
        if (isDebugEnabled()) debug("Allowing date field \"" + fieldName + " having millis value=" + dateVal +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                     " to pass through."); //$NON-NLS-1$
        return retDateTime;
    }

    @Override
    public boolean keysEqual(Form form) {
        boolean equal = false;
        // The other form must be a DefaultForm, or the cast throws ClassCastException.
        DefaultForm form2 = (DefaultForm)form;
        // iterate over the keys of one form
        if (isDebugEnabled()) debug("Evaluating the equality of key fields for forms \"" + getFormName() + //$NON-NLS-1$
                                    "\" \"" + form2.getFormName() + "\"."); //$NON-NLS-1$ //$NON-NLS-2$
        int thisSize = _keyFieldNames.size();
        int otherSize = form2._keyFieldNames.size();
        // Keys are equal only when both forms have the same number of key names and every name of
        // the other form is a key here with an equal value. Missing values read as "" on both
        // sides, so a key missing in both forms counts as equal. Forms with no key fields are
        // always equal.
        if (thisSize == otherSize) { // need to check matching key names existence
            if (thisSize == 0) {
                debug("There are no key fields defined either form."); //$NON-NLS-1$
                equal = true;
            } else {
                Iterator it2 = form2._keyFieldNames.iterator();
                String keyName2 = null;
                String keyValue2 = null;
                String keyValue = null;
                boolean done = false;
                // The first name or value that differs ends the loop with false.
                while (it2.hasNext() && !done) {
                    keyName2 = (String)it2.next();
                    if (_keyFieldNames.contains(keyName2))  {
                        keyValue2 = form2.getValue(keyName2);
                        keyValue = getValue(keyName2);
                        if (keyValue.equals(keyValue2)) {
                            if (isDebugEnabled()) debug("Keys \"" + keyValue + ", " + keyValue2 + "\" found to be equal. "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            equal = true;
                        } else {
                            if (isDebugEnabled()) debug("Keys \"" + keyValue + ", " + keyValue2 +"\" found to be not equal. "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            equal = false;
                            done = true;
                        }
                    }
                    else {// no match
                        debug("Form keys not equal since key field names not equal."); //$NON-NLS-1$
                        equal = false;
                        done = true;
                    }
                } // while more keys
            } // if key exists
        } // if *may* be equal
        return equal;
    }

    @Override
    public boolean keysEqual(Map keys) {
        // A null map never matches, while an empty map matches a form with no key fields.
        if (keys == null) {
            return false;
        }
        boolean equal = false;
        // iterate over the keys of one form
        int thisSize = _keyFieldNames.size();
        Set keySet = keys.keySet();
        int otherSize = keySet.size();
        if (thisSize == otherSize) { // need to check matching key names existence
            if (thisSize == 0) {
                equal = true;
            } else {
                Iterator it2 = keySet.iterator();
                String keyName2 = null;
                String keyValue2 = null;
                String keyValue = null;
                boolean done = false;
                while (it2.hasNext() && !done) {
                    keyName2 = (String)it2.next();
                    if (_keyFieldNames.contains(keyName2))  {
                        // Map values must be Strings, or the cast fails.
                        keyValue2 = (String)keys.get(keyName2);
                        // A null value in the map never matches, even when this form has no value
                        // for that key, which would read as "".
                        if (keyValue2 != null) { // if key has no value, no match
                            keyValue = getValue(keyName2);
                            if (keyValue.equals(keyValue2)) {
                                if (isDebugEnabled()) debug("Keys \"" + keyValue + ", " + keyValue2 + "\" found to be equal. "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                equal = true;
                            } else {
                                if (isDebugEnabled()) debug("Keys \"" + keyValue + ", " + keyValue2 +"\" found to be not equal. "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                equal = false;
                                done = true;
                            }
                        } else { // null key
                            if (isDebugEnabled()) debug("Form keys not equal; key=" + keyName2 + " has a null value."); //$NON-NLS-1$ //$NON-NLS-2$
                            done = true;
                            equal = false;
                        }
                    }
                    else {// no match
                        debug("Form keys not equal since key field names not equal."); //$NON-NLS-1$
                        equal = false;
                        done = true;
                    }
                } // while more keys
            } // if key exists
        } // if *may* be equal
        return equal;
    }

    @Override
    public void setModifiedDatetime(DateTimeInterface modTime) {
        // An empty date is ignored, and the previous modified time stays in place.
        if (!Utils.isEmptyDateTime(modTime)) {
            _appVO.setObject("MODIFIED_DATE_TIME", modTime); //$NON-NLS-1$
        } else { // can not store an empty date
            debug("Caller attempted to set modified date time value to null."); //$NON-NLS-1$
        }
    }

    @Override
    public void setRetrieved(boolean val) {
        // The flag is stored as the string "true" or "false", and isRetrieved reads it by matching
        // "true" exactly.
        if (val) {
            _appVO.setValue("_IS_RETRIEVED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            _appVO.setValue("_IS_RETRIEVED", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public boolean isRetrieved() {
        return ("true".equals(_appVO.getObject("_IS_RETRIEVED")));
    }

    @Override
    public void setKeyModified() {
        _appVO.setValue("_FORM_KEY_MODIFIED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void setNonKeyModified() {
        _appVO.setValue("_FORM_NON_KEY_MODIFIED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public DateTimeInterface getModifiedDatetime() {
        return (DateTimeInterface)_appVO.getExtObject("MODIFIED_DATE_TIME"); //$NON-NLS-1$
    }

    @Override
    public boolean containsKeyField(String fieldName) {
        if (_keyFieldNames == null) {
            return false;
        }
        return _keyFieldNames.contains(fieldName);
    }

    @Override
    public boolean hasKeyFields() {
        if (_keyFieldNames == null) {
            return false;
        }
        return (_keyFieldNames.size() > 0);
    }

    /**
     * Method to check if this form contains a data field.
     */
    public boolean containsField(String fieldName) {
        return _appVO.containsKey(fieldName);
    }

    /**
     * Method to check if this form contains a data field value. A value is
     * considered missing if there is no value.
     */
    @Override
    public boolean containsValue(String key) {
        // A key that is present with a null value counts as missing here, while containsField
        // counts it as present.
        return (_appVO.getValue(key) != null);
    }
    
    
    public int getNumKeyFields() {
        return _keyFieldNames.size();
    }

    /**
     * Returns a <code>Map</code> of the key fields where the key is the
     * key field name and the value is the key field value.
     */
    @Override
    public Map<String, String> getKeyFields() {
        // With no key fields this returns null, not an empty map; callers check for null. Missing
        // key values are put in as "".
        Map fieldsMap = null;
        if (hasKeyFields()) {
            fieldsMap = new HashMap<>();
            Iterator it = _keyFieldNames.iterator();
            String name = null;
            while (it.hasNext()) {
                name = (String)it.next();
                fieldsMap.put(name, getValue(name));
            }
        }
        return fieldsMap;
    }

    public TableRowAttributes getTableRowAttributes() {
        return getVO().getTableRowAttributes();
    }

    public SiteBOHandle getSiteHandle() {
        return _appVO.getSiteHandle();
    }

    public UserBOHandle getUserHandle() {
        return _appVO.getUserHandle();
    }

    /**
     * Returns next action value
     */
    @Override
    public String getAction() {
        return getVO().getValue("_ACTION");
    }

    /**
     * Returns the index of a row this
     * form represents
     *
     * @return the parsed "_ROW_INDEX" value, or -1 if
     * no row index is set.
     */
    @Override
    public int getRowIndex() {
        int index = -1;
        String indexVal = getVO().getValue("_ROW_INDEX");
        if (indexVal != null) {
            // The invariant number service parses the index the same way whatever the user's
            // locale is. Without "_ROW_INDEX" the result is -1.
            NumberGlobalizationServiceInterface numberService = 
                (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            index = numberService.parseAsInteger(indexVal);
        }
        return index;
    }


    /**
     * Returns a "special" identifier for the
     * row this form represents. If a row
     * can not be "uniquely" identified from
     * its definition in a table, then an
     * identifier is used. The identifier is
     * taken from the "_ROW_ID" value.
     */
    @Override
    public String getRowId() {
        return getVO().getValue("_ROW_ID");
    }

    /**
     * Returns a "special" identifier for the
     * table this form represents, taken from
     * the "_TABLE_ID" value.
     */
    @Override
    public String getTableId() {
        return getVO().getValue("_TABLE_ID");
    }

    /**
     * Method to determine if this form is equal to another form.
     * The key fields and field values are compared
     * to determine equality.
     */
    @Override
    public boolean equals(Object form2) {
        if (!(form2 instanceof DefaultForm)) {
            return false;
        }
        DefaultForm f2 = (DefaultForm)form2;
        // Key fields are compared first. The full value objects are compared only when the keys
        // match.
        if (!keysEqual(f2)) {
            return false;
        }
        return _appVO.equals(f2._appVO);
    }

    @Override
    public int hashCode() {
        // Equal forms have equal key values (see keysEqual), so the hash is made of those values.
        int hash = 0;
        for (int i = 0; (_keyFieldNames != null) && (_appVO != null) && (i < _keyFieldNames.size()); i++) {
            hash += getValue(_keyFieldNames.get(i)).hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        // The output spans several lines, one per attribute.
        StringBuffer sb = new StringBuffer("{"); //$NON-NLS-1$
        sb.append(getClass().getName()).append(WebUtils.CR);
        if (_formConfig != null) {
            sb.append("form name=").append(_formConfig.getFormName()).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            sb.append("form name=(none)").append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        }
        sb.append(WebUtils.CR);
        sb.append("persisted=").append(_persisted); //$NON-NLS-1$
        sb.append(WebUtils.CR);
        sb.append("state dependency resolved=").append(_stateDependencyResolved); //$NON-NLS-1$
        sb.append(WebUtils.CR);
        sb.append("key field names=").append(LogUtils.collectionToString(_keyFieldNames)).append(WebUtils.CR); //$NON-NLS-1$
        sb.append("VO=").append(getVO().toString()).append(WebUtils.CR); //$NON-NLS-1$
        sb.append("}"); //$NON-NLS-1$
        return sb.toString();
    }
}
