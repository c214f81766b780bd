/*
 * Converts nonconformance data references between the web-service reference object and the
 * internal business-object handle, in both directions. mapToData and mapToVO are the per-property
 * entry points the mapping framework calls, and they delegate to the static mapToHandle and
 * mapToReference, which other mappers also call directly. Each direction rebuilds the SFC, the
 * user, the sequence and the incident time on the other side.
 */
package com.sap.me.mapping.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.user.UserBOHandle;
import com.sap.xi.me.NCDataRef;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.UserRef;
import com.sap.xi.sapglobal.gdt.DateTime;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.beans.PropertyDescriptor;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class NCDataPropertyMapper extends AbstractPropertyMapper
{
	public static final String classRevision = "$Revision$";
	// VO -> Data

	public void mapToData( PropertyDescriptor descriptor, Object vo,
			Object originalVO, Data resultData ) throws MappingException
	{
		// A null reference leaves resultData untouched, so no key is written for this property.
		if ( vo == null )
			return;

		NCDataBOHandle result = mapToHandle( (NCDataRef) vo );
		resultData.put( getDataKey( descriptor ), result );
	}

	/**
	 * Builds the SFC and user handles, each resolving its site through GBOPropertyMapper.getSite.
	 * The SFC, user and site references are dereferenced without null checks.
	 */
	public static NCDataBOHandle mapToHandle( NCDataRef ref )
	{
		SFCRef sfcRef = ref.getSfcRef();
		String site = GBOPropertyMapper.getSite( sfcRef.getSiteRef() );
		SFCBOHandle sfc = new SFCBOHandle( site, ref.getSfcRef().getSfc() );		
		UserRef userRef=  ref.getUserRef();
		UserBOHandle userBOHandle = new UserBOHandle(GBOPropertyMapper.getSite(userRef.getSiteRef()),userRef.getUserId());		
		// An incident reference with no date-time value is rejected with a RuntimeException whose
		// message is the text of the wrapped BasicBOBeanException.
		if(ref.getIncidentDateTime().getValue() == null){
			throw new RuntimeException(new BasicBOBeanException(14943, new Data("DATE", "IncidentDateTime")).toString());	  
		}
		
		// The sequence value becomes its decimal string, so 3 gives "3", and the incident calendar
		// is reduced to epoch milliseconds before it is wrapped in a Date.
		NCDataBOHandle result = new NCDataBOHandle( sfc.getValue(), userBOHandle.toString(), String
				.valueOf( ref.getSequence().getValue() ), new Date(ref
				.getIncidentDateTime().getValue().toGregorianCalendar().getTimeInMillis()));
		return result;
	}

	// Data -> VO

	public void mapToVO( PropertyDescriptor descriptor, Data originalData,
			Object resultVO ) throws MappingException
	{
		BOHandle handle = originalData.getHandle( getDataKey( descriptor ) );
		if ( handle == null )
			return;

		NCDataRef result = mapToReference( handle );

		setPropertyValue( descriptor, result, resultVO );
	}

	/**
	 * Reverses mapToHandle. The handle is first converted to an NCDataBOHandle, and the SFC site
	 * and the user site each get their own SiteRef.
	 */
	public static NCDataRef mapToReference( BOHandle handle )
	{
		NCDataBOHandle dataHandle = NCDataBOHandle.convert( handle );
		SFCBOHandle sfcBOHandle = dataHandle.getSFCBOHandle();
		SiteRef site = new SiteRef();
		site.setSite( sfcBOHandle.getSite() );
		UserRef user = new UserRef();
		SiteRef userSite = new SiteRef();
		userSite
				.setSite(dataHandle.getUserSite());
				user.setUserId(dataHandle.getUser());
		user.setSiteRef(userSite);

		// fill in calendar
		GregorianCalendar cal = new GregorianCalendar();
		try {
			cal.setTime(new Date(
					dataHandle.getIncidentDateTimeAsDateTime().getTimeInMillis()));
		} catch (ParseException e) {
			cal = null;
		}
		NCDataRef result = new NCDataRef();
		
		SFCRef sfcRef = new SFCRef();		
		sfcRef.setSfc(sfcBOHandle.getSFC());
		sfcRef.setSiteRef(site);
		result.setSfcRef(sfcRef);
		result.setUserRef(user);	
		INTEGERQuantity seq = new INTEGERQuantity();
		// The sequence string stored in the handle is parsed to a BigDecimal through the number
		// globalization service, which is looked up by class name.
		NumberGlobalizationServiceInterface numServ = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		seq.setValue(numServ.parseAsBigDecimal(dataHandle.getSequence()));	
		result.setSequence(seq);	
		DateTime dt = new DateTime();
		XMLGregorianCalendar xmlCal= null;
		try
        {
	        // A DatatypeConfigurationException from the factory is rethrown unchecked, because
	        // this static method declares no checked exceptions.
	        xmlCal = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
        } catch (DatatypeConfigurationException e)
        {
	       throw new RuntimeException(e);
        }
		dt.setValue(xmlCal);
		result.setIncidentDateTime(dt);	
		
		return result;
	}
}
