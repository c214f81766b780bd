/*
 * Creates a shift break type for the current site and returns it with a ref built locally. The
 * request is mapped to Data, tagged with the session site, and created and read back by the
 * injected BO, whose BasicBOBeanException is converted. The ref is then built from a
 * ShiftBreakTypeBOHandle over the same site and the break type read back, with no second query.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.ShiftBreakTypeBOHandle;
import com.sap.me.labor.ShiftBreakTypeBOInterface;
import com.sap.me.labor.ShiftBreakTypeConfiguration;
import com.sap.me.labor.ShiftBreakTypeConfigurationServiceInterface;
import com.sap.me.labor.ShiftBreakTypeFullConfiguration;

public class ShiftBreakTypeConfigurationService implements ShiftBreakTypeConfigurationServiceInterface {

	private ShiftBreakTypeBOInterface shiftBreakTypeService;

	public ShiftBreakTypeBOInterface getShiftBreakTypeService() {
		return shiftBreakTypeService;
	}

	public void setShiftBreakTypeService(ShiftBreakTypeBOInterface shiftBreakTypeService) {
		this.shiftBreakTypeService = shiftBreakTypeService;
	}

	@Override
	public ShiftBreakTypeFullConfiguration createShiftBreakType(ShiftBreakTypeConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		String site = CommonMethods.getSite();
		// Putting SITE after mapping overrides any site the mapping produced, and keeping the
		// string in a local lets the handle below use the same site the record was created under.
		data.put("SITE", site);
		try {
			data = shiftBreakTypeService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		// Mapping sits outside the try, so only BO failures go through Exceptions.convert.
		ShiftBreakTypeFullConfiguration response = (ShiftBreakTypeFullConfiguration) MapperFactory.mapToVO(data, ShiftBreakTypeFullConfiguration.class);
		ShiftBreakTypeBOHandle shiftBreakTypeBOHandle = new ShiftBreakTypeBOHandle(site, response.getBreakType());
		// The ref is the handle's string form, built from the site and the stored break type.
		response.setRef(shiftBreakTypeBOHandle.toString());
		return response;
	}
}
