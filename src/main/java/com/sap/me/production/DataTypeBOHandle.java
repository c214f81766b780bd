package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
 * <p>
 * This class represents the abstraction of a BOHandle for DataTypeBO.
 * </p>
 */
@SuppressWarnings("serial")
public class DataTypeBOHandle extends BOHandle {

    public DataTypeBOHandle(String site, String category, String dataType) {
        StringBuffer sb = new StringBuffer();
        // Builds "DataTypeBO:site,category,dataType". The getters below read components 1 to 3 of
        // this layout, and convert checks component 0.
        sb.append("DataTypeBO").append(':').append(site).append(',');
        sb.append(category).append(',');
        sb.append(dataType);
        setValue(sb.toString());
    }

    public DataTypeBOHandle(String handleString) {
        super(handleString);
    }

    /*
     * @see
     * com.sap.me.frame.BOHandle#getSite()
     */
    public String getSite() {
        String result = getComponent(1);
        return result;
    }

    public String getCategory() {
        String result = getComponent(2);
        return result;
    }

    public String getDataType() {
        String result = getComponent(3);
        return result;
    }

    /**
     * 
     * @return the data type component of the handle.
     */
    public String getNCDataType() {
        // This returns the same component as getDataType.
        return getComponent(3);
    }

    /**
     * class cast a BOHandle to a DataTypeBOHandle such that if the conversion fails a ClassCastException will be
     * generated.
     * 
     * @param handle that represents a data type bo handle.
     * @return converted handle if null is NOT supplied.
     */
    public static DataTypeBOHandle convert(BOHandle handle) {
        if (handle == null)
            return null;
        // An existing DataTypeBOHandle is returned as the same object, not copied.
        if (handle instanceof DataTypeBOHandle) {
            return (DataTypeBOHandle)handle;
        }
        DataTypeBOHandle newHandle = new DataTypeBOHandle(handle.getValue());
        // Other handles are re-parsed and accepted only when component 0 is "DataTypeBO".
        if (!"DataTypeBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }
}
