/*
 * Converts between an NC data reference and its NC data BO handle. The framework entry points
 * mapToData and mapToVO delegate to the static mapToHandle and mapToReference, which other mappers
 * can also call. The handle is built from the SFC handle value, the user handle string, the
 * sequence as text and the incident time, and the reverse path splits it back into those parts.
 */
package com.sap.me.system.service.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.model.NCDataRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.beans.PropertyDescriptor;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Calendar;

public class NCDataPropertyMapper extends AbstractPropertyMapper {

    public static final String classRevision = "$Revision: #1 $";

    public NCDataPropertyMapper() {
    }

    /**
     * @see AbstractPropertyMapper#mapToData(PropertyDescriptor, Object, Object, Data)
     */
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        // A null property adds no entry to the result Data, rather than storing a null handle.
        if (value == null) return;
        NCDataBOHandle result = mapToHandle( (NCDataRef)value );
        resultData.put( getDataKey( pd ), result );
    }

    /**
     * The SFC handle takes its site from GBOPropertyMapper.getSite, while the user handle takes
     * the site directly from the user's own site reference. The sequence is turned into text with
     * String.valueOf.
     */
    public static NCDataBOHandle mapToHandle( NCDataRef ref ) {
        SFCRef sfcRef = ref.getSfcRef();
        String site = GBOPropertyMapper.getSite( sfcRef.getSiteRef() );
        SFCBOHandle sfc = new SFCBOHandle( site, ref.getSfcRef().getSfc() );

        UserRef userRef = ref.getUserRef();
        UserBOHandle userBOHandle = new UserBOHandle( userRef.getSiteRef().getSite(), userRef.getUserId() );

        NCDataBOHandle result = new NCDataBOHandle( sfc.getValue(), userBOHandle.toString(), String.valueOf( ref.getSequence() ), ref.getIncidentDateTime().getTime() );
        return result;
    }

    /**
     * @see AbstractPropertyMapper#mapToVO(PropertyDescriptor, Data, Object)
     */
    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        BOHandle handle = originalData.getHandle( getDataKey( pd ) );
        if( handle == null ) return;
        NCDataRef result = mapToReference( handle );
        setPropertyValue( pd, result, resultVO );

    }

    public static NCDataRef mapToReference( BOHandle handle ) {
            NCDataBOHandle dataHandle = NCDataBOHandle.convert(handle);

            SFCBOHandle sfcBOHandle = dataHandle.getSFCBOHandle();
            SiteRef site = new SiteRef(sfcBOHandle.getSite());
            UserRef user = new UserRef(new SiteRef(dataHandle.getUserSite()), dataHandle.getUser());

            Calendar cal = Calendar.getInstance();
            // If the stored incident time cannot be parsed, the calendar becomes null and the
            // reference is built without an incident time instead of the call failing.
            try {
                cal.setTime(dataHandle.getIncidentDateTimeAsDate());
            } catch (ParseException pe) {
                cal = null;
            }

            // The handle's sequence text must be a valid integer, since the BigInteger constructor
            // throws NumberFormatException otherwise.
            NCDataRef result =  new NCDataRef(new SFCRef(sfcBOHandle.getSFC(),site), user, new BigInteger(dataHandle.getSequence()),cal);

        return result;

    }

}
