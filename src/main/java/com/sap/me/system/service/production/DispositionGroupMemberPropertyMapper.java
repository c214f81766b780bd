/*
 * Converts disposition group member references to and from DispositionGroupMemberBOHandle values
 * stored in Data under the property's data key. The handle is built from the site, the disposition
 * group and the sequence, and the reverse step rebuilds a reference whose group and member share
 * one SiteRef. The static helpers do the conversion, so they can be used outside property mapping.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.DispositionGroupMemberBOHandle;
import com.zaltero.model.DispositionGroupMemberRef;
import com.zaltero.model.DispositionGroupRef;
import com.zaltero.model.SiteRef;

import java.beans.PropertyDescriptor;
import java.math.BigInteger;

public class DispositionGroupMemberPropertyMapper extends AbstractPropertyMapper {

	public static final String classRevision = "$Revision$";	
	
	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
	throws MappingException {
		// A null reference writes nothing, so the key stays absent from Data.
		if (value == null) {
		    return;
		}
		DispositionGroupMemberBOHandle result = mapToHandle((DispositionGroupMemberRef)value);
	    resultData.put(getDataKey(pd), result);
	}

	public static DispositionGroupMemberBOHandle mapToHandle(DispositionGroupMemberRef ref) {
        DispositionGroupRef groupRef = ref.getDispositionGroupRef();
        // The site reference, group reference and sequence must be non-null, or a
        // NullPointerException is thrown; longValue keeps only the low 64 bits of a larger
        // BigInteger.
        String site = ref.getSiteRef().getSite();
        DispositionGroupMemberBOHandle result = new DispositionGroupMemberBOHandle(
                site, groupRef.getDispositionGroup(), ref.getSequence().longValue());
	    return result;
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
	throws MappingException {        
	    // With no handle under the key, the property is left unset.
	    BOHandle handle = originalData.getHandle(getDataKey(pd));
        if (handle == null) {
            return;
        }
        DispositionGroupMemberRef result = mapToReference(handle);
        setPropertyValue(pd, result, resultVO);
	}
	
	/**
	 * Map given <code>handle</code> onto new instance of DispositionGroupMemberRef
	 */
	public static DispositionGroupMemberRef mapToReference(BOHandle handle) {
	    // convert turns the generic handle into the typed one whose site, group and sequence parts
	    // are read below.
	    DispositionGroupMemberBOHandle dispHandle = DispositionGroupMemberBOHandle.convert(handle);
        SiteRef site = new SiteRef(dispHandle.getSite());
        DispositionGroupRef groupRef = new DispositionGroupRef(dispHandle.getDispositionGroup(), site);
        // The same SiteRef instance is used for the group and the member, and the long sequence
        // becomes a BigInteger again, so a sequence of 10 round-trips to 10.
        DispositionGroupMemberRef result = new DispositionGroupMemberRef(
                groupRef,
                site,
                BigInteger.valueOf(dispHandle.getSequence()));
	    return result;
	}
}
