package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;

/**
 * A mapper that used to map properties in a ValueObject to/from Data
 * Also performs conversion between DateTime and String.
 */
public class DateTimePropertyMapper extends AbstractPropertyMapper {
    public static final String _classRevision_="$Revision$";

    /**
     * The MEDIUM date and time styles drive every parse and are reported as FORMAT when a parse
     * fails.
     */
    public final static DateFormatStyle DATE_FORMAT_STYLE = DateFormatStyle.MEDIUM;

    public final static TimeFormatStyle TIME_FORMAT_STYLE = TimeFormatStyle.MEDIUM;

    /**
     * Empty constructor
     */
    public DateTimePropertyMapper() {
    }

    /**
     * Stores VO object value in a Data object using a getter from a property descriptor to retrieve the value.
     * A key into a Data object is retrieved using getDataKey()
     * @see AbstractPropertyMapper#getDataKey(PropertyDescriptor)
     * @param resultData the Data object to store the value in
     */
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        if (value == null) {
            return;
        }

        // value is date; check whether destination type is String
        String targetType = getTargetType(originalVO, pd);
        // When the target type is String, the value's text is parsed into a DateTime before
        // storing. Otherwise it is stored unchanged. A parse failure surfaces as MappingException.
        if (targetType != null && "java.lang.String".equals(targetType)) {
            try {
                value = parseDateTime(value.toString(), false, pd.getName());
            } catch (BasicBOBeanException e) {
                throw new MappingException(e);
            }
        }

        resultData.put(getDataKey(pd), value);
    }

    /**
     * Sets a Data value on the VO object using a setter from a property descriptor.
     * A key into a Data object is retrieved using getDataKey()
     * @see AbstractPropertyMapper#getDataKey(PropertyDescriptor)
     * @param originalData the Data object to read the value from
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        if (originalData == null) {
            return;
        }
        Object originalValue = originalData.get(getDataKey(pd));
        if (originalValue == null) {
            return;
        }

        try {
            if (originalValue instanceof String) {
                // value is a String; convert to date
                String valueString = (String)originalValue;
                // An empty string leaves the property unchanged instead of setting null.
                if (valueString.length() == 0) {
                    // if value is empty String, just skip it
                    return;
                }

                // Parsing is strict (not lenient), so text that does not fit the format fails.
                originalValue = parseDateTime(valueString, false, pd.getName());
            }

            // Non-String values go to the setter unchanged, and a type mismatch is reported as
            // MappingException.
            pd.getWriteMethod().invoke(resultVO, originalValue);

        } catch (IllegalArgumentException e) {
            throw new MappingException(e);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        } catch (BasicBOBeanException e) {
            throw new MappingException(e);
        }
    }

    /**
     * @param dateTime
     * @param lenient
     * @param field
     * @return
     */
    private DateTimeInterface parseDateTime(String dateTime,boolean lenient, String field) throws BasicBOBeanException {
        // Uses the date service obtained for the current user. A ParseException becomes error 613,
        // carrying the input text, the property name and the format styles.
        DateTimeInterface result;
        DateGlobalizationServiceInterface service;
        try {
            service = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            result = service.parseToDateTime(DATE_FORMAT_STYLE, TIME_FORMAT_STYLE, dateTime, lenient);
        } catch (ParseException pe) {
            Data peData = new Data();
            peData.put("DATE", dateTime);
            peData.put("ELEMENT", field);
            peData.put("FORMAT", DATE_FORMAT_STYLE + " " + TIME_FORMAT_STYLE);
            throw new BasicBOBeanException(613, peData);
        }
        return result;
    }

    /**
     * Sets an ApplicationVO value on the VO object using a setter from a property descriptor,
     * parsing non-empty Strings to DateTime.
     */
    public void mapToVO(PropertyDescriptor pd, String appVOKey, Object value, ApplicationVO originalAppVO, Object resultVO) throws BasicBOBeanException {
        // Non-empty strings are parsed and DateTime values are passed through. Empty strings, null
        // and other types leave the property unchanged. Failures are thrown as MappingException.
        if (value instanceof String) {
            if (value.toString().length() > 0) {
                try {
                    final DateTimeInterface result = parseDateTime(value.toString(), false, pd.getName());
                    pd.getWriteMethod().invoke(resultVO, result);
                } catch (IllegalArgumentException e) {
                    throw new MappingException(e);
                } catch (IllegalAccessException e) {
                    throw new MappingException(e);
                } catch (InvocationTargetException e) {
                    throw new MappingException(e);
                } catch (BasicBOBeanException e) {
                    throw new MappingException(e);
                }
            }
        } else if (value instanceof DateTimeInterface) {
            try {
                // pass the value as is
                pd.getWriteMethod().invoke(resultVO, value);

            } catch (IllegalArgumentException e) {
                throw new MappingException(e);
            } catch (IllegalAccessException e) {
                throw new MappingException(e);
            } catch (InvocationTargetException e) {
                throw new MappingException(e);
            }
        }
    }

    /**
     * @see PropertyMapper#mapToAppVO(java.beans.PropertyDescriptor, java.lang.String, java.lang.Object, java.lang.Object, com.sap.me.system.base.ApplicationVO, com.sap.me.system.base.ApplicationVO)
     */

    public Object mapToAppVO(PropertyDescriptor pd, String appVOKey, Object value, Object originalVO, ApplicationVO inAppVO, ApplicationVO resultAppVO) throws BasicBOBeanException {

        // Returned as is, with no formatting to text.
        return value;
        

    }

}
