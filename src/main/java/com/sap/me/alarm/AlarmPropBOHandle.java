package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/************************************************************************/
/**
 * The interface, which is able to handle the fully qualified business object
 * reference inclusive reference prefix for the AlarmPropBO.
 *
 * <pre>
 * AlarmPropBOHandle is the specialized BOHandle for the AlarmPropBO.
 *
 * This handle has the following components:
 * component 0: business object name which must be 'AlarmPropBO'
 * component 1: site (Site data type)
 * component 2: property id (long data type)
 *
 * Example String: AlarmPropBO:Ham01,101012345678
 * </pre>
 */
public class AlarmPropBOHandle extends BOHandle {
    /********************************************************************
     * declarations of constants
     ********************************************************************/
    /** CVS ID for revision management */
    public static final String rcs_header =
        "$Header$";

    /** CVS label for version management */
    public static final String rcs_label =
        "$Name: SCE22x SCE21x $";

    /********************************************************************
     * constructors (public)
     ********************************************************************/
    /**
     * Constructor using the fields of the business object reference.
     *
     * @param site
     *    Site
     *
     * @param propId
     *    property id
     */
    public AlarmPropBOHandle(
        String site,
        long propId) {
        super();
        // The value is built as "AlarmPropBO:" + site + "," + propId. For example, site Ham01 with
        // propId 101012345678 gives "AlarmPropBO:Ham01,101012345678". The prefix must match the
        // name that convert checks in component 0.
        StringBuffer buf = new StringBuffer(); 
        buf.append("AlarmPropBO");
        buf.append(':');
        buf.append(site);
        buf.append(',');
        // StringBuffer appends the long as plain decimal digits without grouping, which is the
        // form getPropId reads back with the invariant locale.
        buf.append(propId); 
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
    public AlarmPropBOHandle(
        String boRef) {
        super(boRef);
    }

    /********************************************************************
     * getter-methods (public)
     ********************************************************************/
    /**
     * Gets the Site of the fully qualified business object reference.
     * @return
     *    String
     */
    @Override
    public String getSite() {
        String tmpStr = this.getComponent(1);
        return tmpStr;
    }

    /**
     * Gets the property id of the fully qualified business object reference.
     * @return
     *    long
     */
    public long getPropId() {
        // The property id is stored as text, so each call parses it again.
        String tmpStr = this.getComponent(2);
        NumberGlobalizationServiceInterface numberGlobalizationService;
        // The INVARIANT locale context lets the digits written by the constructor parse the same
        // way whatever the user's locale is.
        numberGlobalizationService =
                (NumberGlobalizationServiceInterface)GlobalizationService.getService(
                    LocaleContextType.INVARIANT,
                    "com.zaltero.globalization.NumberGlobalizationService");
        return numberGlobalizationService.parseAsLong(tmpStr);
    }

    /********************************************************************
     * other methods (public)
     ********************************************************************/
    /**
     * Converts an instance of type BOHandle into an instance of type
     * AlarmPropBOHandle.
     *
     * @param
     *    bh - the business object handle to be converted
     * @return
     *    the converted business object handle or null
     */
    public static AlarmPropBOHandle convert(
        BOHandle bh) {
        // A null handle gives null, not an exception.
        if (bh == null) {
            return (AlarmPropBOHandle)null;
        } else {
            AlarmPropBOHandle abh = null;
            if (bh instanceof AlarmPropBOHandle) {
                // An existing AlarmPropBOHandle is returned as the same instance, not copied.
                abh = (AlarmPropBOHandle)bh;
            } else {
                // A handle of any other class is rebuilt from its string value. Only the name in
                // component 0 decides whether it is accepted.
                abh = new AlarmPropBOHandle(bh.getValue());
                String tmpStr = abh.getComponent(0);
                // A wrong prefix is reported as a ClassCastException carrying the offending value,
                // wrapped in a BusinessRuntimeException.
                if (!"AlarmPropBO".equals(tmpStr)) {
                    String parameter1 = bh.getValue();
                    throw new BusinessRuntimeException(
                        new ClassCastException(parameter1));
                }
            }
            return abh;
        }
    }
}
