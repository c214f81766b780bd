package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/************************************************************************/
/**
 * The interface, which is able to handle the fully qualified business object
 * reference inclusive reference prefix for the AlarmPropRtedBO.
 *
 * <pre>
 * AlarmPropRtedBOHandle is the specialized BOHandle for the AlarmPropRtedBO.
 *
 * This handle has the following components:
 * component 0: business object name which must be 'AlarmPropRtedBO'
 * component 1: alarmPropBOHandle (String data type)
 * component 2: site (Site data type)
 * component 3: property id (long data type)
 * component 4: sequence (long data type)
 *
 * Example String: AlarmPropRtedBO:AlarmPropBO:Ham01,101012345678,111012345678
 * </pre>
 */
public class AlarmPropRtedBOHandle extends BOHandle {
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
     *
     * @param peer
     *    AlarmPropBOHandle
     *
     * @param sequence
     *    long
     */
    public AlarmPropRtedBOHandle(
        AlarmPropBOHandle peer,
        long sequence) {
        super();
        // The peer's whole reference, including its own "AlarmPropBO:" prefix, is embedded before
        // the sequence. For example, peer "AlarmPropBO:Ham01,101012345678" with sequence
        // 111012345678 gives "AlarmPropRtedBO:AlarmPropBO:Ham01,101012345678,111012345678".
        StringBuffer buf = new StringBuffer();
        buf.append("AlarmPropRtedBO");
        buf.append(':');
        // peer must not be null. This layout relies on peer.toString() yielding the peer's
        // reference string.
        buf.append(peer.toString());
        buf.append(',');
        // The sequence is appended as plain decimal digits and becomes the last component.
        buf.append(sequence);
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
    public AlarmPropRtedBOHandle(
        String boRef) {
        super(boRef);
    }

    /********************************************************************
     * getter-methods (public)
     ********************************************************************/
    /**
     * Gets the site of the AlarmPropBO reference.
     * @return
     *    String
     */
    @Override
    public String getSite() {
        // Index 2, not 1, because component 1 holds the embedded peer's business object name.
        String tmpStr = this.getComponent(2);
        return tmpStr;
    }

    /**
     * Gets the property id of the AlarmPropBO reference.
     * @return
     *    long
     */
    public long getPropId() {
        // The property id sits after the site, at index 3, in the embedded peer part.
        String tmpStr = this.getComponent(3);
        NumberGlobalizationServiceInterface numberGlobalizationService;
        // The INVARIANT locale context reads the digits back the way StringBuffer wrote them,
        // whatever the user's locale is.
        numberGlobalizationService =
                (NumberGlobalizationServiceInterface)GlobalizationService.getService(
                    LocaleContextType.INVARIANT,
                    "com.zaltero.globalization.NumberGlobalizationService");
        return numberGlobalizationService.parseAsLong(tmpStr);
    }

    /**
     * Gets the AlarmPropBOHandle of the AlarmPropRtedBO reference.
     * @return
     *    AlarmPropBOHandle
     */
    public AlarmPropBOHandle getAlarmPropBOHandle() {
        // Builds a new AlarmPropBOHandle from the embedded site and property id on every call. It
        // does not return the peer object given to the constructor.
        String site = this.getSite();
        long propId = this.getPropId();
        return new AlarmPropBOHandle(site, propId);
    }

    /**
     * Gets the sequence number of the AlarmPropRtedBO reference.
     * @return
     *    long
     */
    public long getSequence() {
        // The sequence is the last component, at index 4, after the three components of the
        // embedded peer.
        String tmpStr = this.getComponent(4);
        NumberGlobalizationServiceInterface numberGlobalizationService;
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
     * AlarmPropRtedBOHandle.
     *
     * @param
     *    bh - the business object handle to be converted
     * @return
     *    the converted business object reference or null
     */
    public static AlarmPropRtedBOHandle convert(
        BOHandle bh) {
        if (bh == null) {
            return (AlarmPropRtedBOHandle)null;
        } else {
            AlarmPropRtedBOHandle abh = null;
            // An existing AlarmPropRtedBOHandle is returned as the same instance, not copied.
            if (bh instanceof AlarmPropRtedBOHandle) {
                abh = (AlarmPropRtedBOHandle)bh;
            } else {
                // Any other handle is rebuilt from its string value and accepted only if component
                // 0 reads "AlarmPropRtedBO". An AlarmPropBO reference is rejected here even though
                // it makes up part of this layout.
                abh = new AlarmPropRtedBOHandle(bh.getValue());
                String tmpStr = abh.getComponent(0);
                if (!"AlarmPropRtedBO".equals(tmpStr)) {
                    // The exception carries the rejected value, so the caller can see which
                    // reference was wrongly typed.
                    String parameter1 = bh.getValue();
                    throw new BusinessRuntimeException(
                        new ClassCastException(parameter1));
                }
            }
            return abh;
        }
    }
}
