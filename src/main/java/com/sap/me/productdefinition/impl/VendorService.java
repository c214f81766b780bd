/*
 * Validates vendors for the current site by turning typed requests into Data maps for the injected
 * VendorBOInterface, and turns its BasicBOBeanException failures into BusinessException subtypes.
 * Both validation methods add SITE from CommonMethods before the call. They send any
 * business-object exception through handleException, which throws on every branch.
 * setVendorBOService must run before either method, since the field starts null and is not
 * checked.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.AssemblyDataField;
import com.sap.me.productdefinition.ComponentOnHoldException;
import com.sap.me.productdefinition.ValidComponentVendorRequest;
import com.sap.me.productdefinition.ValidVendorRequest;
import com.sap.me.productdefinition.VendorBOInterface;
import com.sap.me.productdefinition.VendorServiceInterface;

import java.util.List;

public class VendorService implements VendorServiceInterface {

	private VendorBOInterface vendorBOService = null;

	/*
	 * @see com.sap.me.productdefinition.VendorServiceInterface#isValid(com.sap.
	 * me.productdefinition.ValidVendorRequest)
	 */
	public void isValid(ValidVendorRequest request)
			throws ComponentOnHoldException, BusinessException {

		// The request's fields are mapped generically, and SITE is then added from the calling
		// context rather than taken from the request.
		Data inData = MapperFactory.mapToData(request);
		inData.put("SITE", CommonMethods.getSite());
		try {
			vendorBOService.isValid(inData);
		} catch (BasicBOBeanException e) {
			handleException(e);
		}
	}

	public boolean isValidComponentVendor(ValidComponentVendorRequest request)
			throws BusinessException {

		Data inData = new Data();
		List<AssemblyDataField> assemblyDataFields = request
				.getAssemblyDataFields();
		// The assembly data fields go through a named collection mapper into the same Data map,
		// and SITE and COMPONENT_BO are added alongside them.
		CollectionPropertyMapper assemblyFieldsMapper = new CollectionPropertyMapper(
				"com.sap.me.productdefinition.AssemblyDataField.mapper");
		assemblyFieldsMapper.mapCollectionToData(assemblyDataFields, inData);
		inData.put("SITE", CommonMethods.getSite());
		inData.put("COMPONENT_BO", request.getComponentRef());

		try {
			return vendorBOService.isValidComponentVendor(inData);
		} catch (BasicBOBeanException e) {
			// handleException throws on every branch, so a business-object failure never reaches
			// the return false below.
			handleException(e);
		}

		return false;
	}

	/**
	 * @param vendorBOService
	 *            the vendorBOService to set
	 */
	public void setVendorBOService(VendorBOInterface vendorBOService) {
		this.vendorBOService = vendorBOService;
	}

	private void handleException(BasicBOBeanException ex)
			throws BusinessException {

		Data errData = ex.getData();
		BusinessException busEx;

		// Only error 13255 gets a dedicated ComponentOnHoldException built from the error's Data;
		// any other code is converted generically by Exceptions.convert and thrown at once.
		switch (ex.getError()) {
		case 13255:
			// component on hold
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ComponentOnHoldException.class);
			break;
		default:
			throw Exceptions.convert(ex);
		}
		throw busEx;
	}
}
