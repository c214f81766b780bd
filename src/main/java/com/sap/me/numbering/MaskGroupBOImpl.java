package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Mask group business object: the mask groups of table MASK_GROUP, whose members
 * (MASK_GROUP_MEMBER) each give a mask, a display mask (@ letter, # digit, ? letter or digit, ^ hex
 * digit, * anything, \ next character literal) or a regular expression, and optionally a minimum
 * and maximum length. A value fits a group when it fits one of its members. Reads are the generic
 * ones of the table.
 */
public class MaskGroupBOImpl extends BasicBOBean implements MaskGroupBOInterface {

    private static final long serialVersionUID = 1L;

    private static final int ERROR_REQUIRED = 10015;
    private static final int ERROR_INVALID_MASK_GROUP = 12101;
    private static final int ERROR_MISMATCH = 19301;

    @Override
    public String getMainTableName() {
        return MASK_GROUP;
    }

    /**
     * Checks each of the VALUES against the mask group MASK_GROUP_BO (or SITE and MASK_GROUP): an
     * unknown group fails with 12101, a value that fits none of its members with 19301 (VALUE,
     * MASK_GROUP). A group without members takes any value.
     */
    @Override
    public boolean isValid(Data maskData) throws BasicBOBeanException {
        String maskGroupRef = maskData.getString(__MASK_GROUP_BO, null);
        if (maskGroupRef == null && maskData.getString(_MASK_GROUP, null) != null) {
            maskGroupRef = new MaskGroupBOHandle(maskData.getString(_SITE, null), maskData.getString(_MASK_GROUP, null)).getValue();
        }
        if (maskGroupRef == null) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", __MASK_GROUP_BO));
        }
        if (executeQuery(DynamicQueryFactory.newInstance().append("SELECT HANDLE FROM MASK_GROUP WHERE HANDLE = ")
                .appendString(maskGroupRef)) == null) {
            throw new BasicBOBeanException(ERROR_INVALID_MASK_GROUP, new Data("MASK_GROUP", maskGroupCode(maskGroupRef)));
        }
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT * FROM MASK_GROUP_MEMBER WHERE MASK_GROUP_BO = ").appendString(maskGroupRef).append(" ORDER BY SEQUENCE");
        Data members = executeQuery(query);
        if (members == null) {
            return true;
        }
        for (String value : values(maskData.get(VALUE_KEY))) {
            boolean fits = false;
            for (int i = 0; i < members.size() && !fits; i++) {
                fits = fits(value, members.extractRow(i));
            }
            if (!fits) {
                throw mismatch(value, maskGroupRef);
            }
        }
        return true;
    }

    /**
     * Checks the value against one member's mask (MASK_TYPE, DISPLAY_MASK, REGULAR_EXPRESSION,
     * MIN_LENGTH, MAX_LENGTH); a value that doesn't fit fails with 19301 naming the mask group of
     * tokenGroup.
     */
    @Override
    public void validateValueOnMasks(String value, Data data, String tokenGroup) throws BasicBOBeanException {
        if (!fits(value, data)) {
            throw mismatch(value, tokenGroup);
        }
    }

    @Override
    public boolean isValidForItem(Data inputData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("isValidForItem has no caller");
    }

    private static boolean fits(String value, Data member) {
        if (value == null) {
            return false;
        }
        BigDecimal min = number(member.get(__MIN_LENGTH));
        BigDecimal max = number(member.get(__MAX_LENGTH));
        if (min != null && value.length() < min.intValue() || max != null && max.intValue() > 0 && value.length() > max.intValue()) {
            return false;
        }
        Object type = member.get(__MASK_TYPE);
        String displayMask = member.getString(__DISPLAY_MASK, null);
        String expression = member.getString(__REG_EX, null);
        boolean isExpression = type != null && ("R".equals(type.toString()) || "REGULAR_EXPRESSION".equals(type.toString()));
        if (!isExpression && displayMask != null && !displayMask.isEmpty()) {
            expression = RegularExpressionHelper.buildRegularExpression(displayMask);
        }
        return expression == null || Pattern.compile(expression).matcher(value).matches();
    }

    private static Collection<String> values(Object values) {
        List<String> result = new ArrayList<String>();
        if (values instanceof Data) {
            for (Data row : (Data) values) {
                result.add(row.getString(VALUE_KEY, null));
            }
        } else if (values instanceof Collection) {
            for (Object value : (Collection<?>) values) {
                result.add(value == null ? null : value.toString());
            }
        } else if (values != null) {
            result.add(values.toString());
        }
        return result;
    }

    private static BigDecimal number(Object value) {
        return value == null || "".equals(value) ? null : value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    private static BasicBOBeanException mismatch(String value, String maskGroupRef) {
        Data errorData = new Data("VALUE", value);
        errorData.put("MASK_GROUP", maskGroupCode(maskGroupRef));
        return new BasicBOBeanException(ERROR_MISMATCH, errorData);
    }

    /** The mask group code of a mask group handle; another value as it is. */
    private static String maskGroupCode(String maskGroupRef) {
        if (maskGroupRef != null && maskGroupRef.startsWith(MaskGroupBOHandle._PREFIX)) {
            return new MaskGroupBOHandle(maskGroupRef).getMaskGroupCode();
        }
        return maskGroupRef;
    }
}
