package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

/************************************************************************/
/**
 * The interface, which is able to handle the fully qualified business object
 * reference inclusive reference prefix for the AlarmPropRtedVirtBO.
 *
 * <pre>
 * AlarmPropRtedVirtBOHandle is the specialized BOHandle for the
 * AlarmPropRtedVirtBO.
 *
 * This handle has the following components:
 * component 0: business object name which must be 'AlarmPropRtedVirtBO'
 * component 1: attType (AlarmPropAttType data type)
 * component 2: attVal (String data type)
 *
 * Example String: AlarmPropRtedVirtBO:TYPE,11
 * </pre>
 */
public class AlarmPropRtedVirtBOHandle extends BOHandle {
    /********************************************************************
     * declarations of constants
     ********************************************************************/
    /** CVS ID for revision management */
    public static final String rcs_header =
        "$Header$";

    /** CVS label for version management */
    public static final String rcs_label =
        "$Name: SCE22x $";

    /********************************************************************
     * constructors (public)
     ********************************************************************/
    /**
     * Constructor using the fields of the business object reference.
     * For the attribution types ALL and SOURCE the given value is replaced
     * by "*" and "&amp;" respectively.
     *
     * @param attType
     *    AlarmPropAttType
     *
     * @param attVal
     *    String
     */
    public AlarmPropRtedVirtBOHandle(
        AlarmPropAttType attType,
        String attVal) {
        super();
        // For ALL and SOURCE, the attVal passed in is discarded and replaced by the markers "*"
        // and "&". Every handle of these two types therefore has the same value whatever the
        // caller passes.
        if (attType == AlarmPropAttType.ALL)
            attVal = "*";
        else if (attType == AlarmPropAttType.SOURCE)
            attVal = "&"; 
        StringBuffer buf = new StringBuffer();
        buf.append("AlarmPropRtedVirtBO");
        buf.append(':');
        // attType must not be null. The == checks above let null through, but the toString call
        // here throws.
        buf.append(attType.toString());
        buf.append(',');
        // For other types attVal is appended as given; StringBuffer writes a null value as the
        // text "null". With attType TYPE and value "11" the result is
        // "AlarmPropRtedVirtBO:TYPE,11".
        buf.append(attVal);
        this.setValue(buf.toString());
    }

    /**
     * Constructor using a business object reference string to create the
     * business object reference.
     *
     * @param
     *    boRef - reference string for the business object, this reference
     *    string includes the prefix
     */
    public AlarmPropRtedVirtBOHandle(
        String boRef) {
        super(boRef);
    }

    /********************************************************************
     * getter-methods (public)
     ********************************************************************/
    /**
     * Gets the attribution type of the AlarmPropRtedVirtBO reference.
     * @return
     *    AlarmPropAttType
     */
    public AlarmPropAttType getAttType() {
        String tmpStr = this.getComponent(1);
        // The type is stored by name and resolved again through AlarmPropAttType.getForName on
        // each call.
        AlarmPropAttType attType = AlarmPropAttType.getForName(tmpStr);
        return attType;
    }

    /**
     * Gets the attribution value of the AlarmPropRtedVirtBO reference.
     * @return
     *    String
     */
    public String getAttVal() {
        // For ALL and SOURCE handles this returns "*" or "&", not the value the caller originally
        // passed.
        String tmpStr = this.getComponent(2);
        return tmpStr;
    }

    /********************************************************************
     * other methods (public)
     ********************************************************************/
    /**
     * Converts an instance of type BOHandle into an instance of type
     * AlarmPropRtedVirtBOHandle.
     *
     * @param
     *    bh - the business object handle to be converted
     * @return
     *    the converted business object reference or null
     */
    public static AlarmPropRtedVirtBOHandle convert(
        BOHandle bh) {
        if (bh == null) {
            return (AlarmPropRtedVirtBOHandle)null;
        } else {
            AlarmPropRtedVirtBOHandle abh = null;
            // An existing AlarmPropRtedVirtBOHandle is returned as the same instance, not copied.
            if (bh instanceof AlarmPropRtedVirtBOHandle) {
                abh = (AlarmPropRtedVirtBOHandle)bh;
            } else {
                // Any other handle is rebuilt from its string value and accepted only if component
                // 0 reads "AlarmPropRtedVirtBO".
                abh = new AlarmPropRtedVirtBOHandle(bh.getValue());
                String tmpStr = abh.getComponent(0);
                if (!"AlarmPropRtedVirtBO".equals(tmpStr)) {
                    // The rejected reference becomes the message of the ClassCastException.
                    String parameter1 = bh.getValue();
                    throw new BusinessRuntimeException(
                        new ClassCastException(parameter1));
                }
            }
            return abh;
        }
    }
}
