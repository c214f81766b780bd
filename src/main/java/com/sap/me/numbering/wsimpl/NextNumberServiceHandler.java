package com.sap.me.numbering.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.numbering.NextNumberServiceInterface;
import com.sap.me.productdefinition.CreateOrUpdateInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.NextNumber;
import com.sap.xi.me.NextNumberIn;
import com.sap.xi.me.NextNumberRef;

import java.util.logging.Logger;

/**
 * Web-service facade for NextNumber entries. Each operation maps the incoming value object to Data
 * with the generic mapper and delegates to the "NextNumberBO" service. Any BasicBOBeanException is
 * rethrown as a BusinessException, so callers only ever see that one checked type.
 */
public class NextNumberServiceHandler implements NextNumberServiceInterface,
		CreateOrUpdateInterface {
	public static final String _classRevision_ = "$Revision$";

	protected final static Logger log = Logger.getLogger(NextNumberServiceHandler.class.getName());

	public NextNumberServiceHandler() {
	}


	/**
	 * Action method invocation handled by the service, which finds a NextNumber entry
	 * @param nextNumberRef  referencing NextNumber to be found
	 * @throws BusinessException if failed
	 */
	@Override
	public NextNumber findNextNumberByBasicData(NextNumberRef nextNumberRef) throws BusinessException {
		log.entering("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
				"findNextNumberByBasicData", nextNumberRef);
	
		// Reads the type from nextNumberRef before anything else, so a null reference fails here
		// with a NullPointerException rather than in the mapper or the BO.
		log.info("NextNumberServiceHandler.findNextNumberByBasicData: input=[id="
					+ nextNumberRef.getNextNumberType() + "]");

		ClassMapper mapper = MapperFactory.instance().getMapper(NextNumberRef.class,
				"WebServiceGenericClassMapper");
        Data inData = mapper.mapVOToData(nextNumberRef);

        log.info("NextNumberServiceHandler.findNextNumberByBasicData: inData=[" + inData + "]");	
		
		// The BO is looked up on every call rather than cached in a field.
		NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		Data outData = null;
		try {
			// A null result from DXExport is treated as "no such entry", not as an error.
			outData = nextNumberBO.DXExport(inData, null);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		log.info("NextNumberServiceHandler.findNextNumberByBasicData: outData=[" + outData + "]");	
		// map output

		NextNumber nextNumber = null;
		// No match returns null instead of throwing. updateNextNumber relies on this to choose
		// between create and change.
		if (outData != null) {
			// Output mapping uses the dedicated "NextNumberMapper", not the generic mapper that
			// was used for the input.
			mapper = MapperFactory.instance().getMapper(NextNumber.class,
					"NextNumberMapper");
			nextNumber = (NextNumber) mapper.mapDataToVO(outData);
		}
		
		log.exiting("com.sap.me.numbering.wsimpl.NextNumberServiceHandler", "findNextNumberByBasicData");
		return nextNumber;
	}
	
	
	
	/**
	 * Action method invocation handled by the service, which updates a NextNumber entry
	 * @param nextNumber  a NextNumber to be changed
	 * @throws BusinessException if failed
	 */
	@Override
	public void changeNextNumber(NextNumberIn nextNumber) throws BusinessException {
		log.entering("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
			"changeNextNumber", nextNumber);


		ClassMapper mapper = MapperFactory.instance().getMapper(NextNumberIn.class,
				"WebServiceGenericClassMapper");
        Data inData = mapper.mapVOToData(nextNumber);
				
		NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		try {
			nextNumberBO.DXImportUpdate(inData, null, true);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
		
		log.exiting("com.sap.me.numbering.wsimpl.NextNumberServiceHandler", "changeNextNumber");	
	}
	
	
	/**
	 * Action method invocation handled by the service, which create a NextNumber entry
	 * @param nextNumber  a NextNumber to be create
	 * @throws BusinessException if failed
	 */
	@Override
	public void createNextNumber(NextNumberIn nextNumber) throws BusinessException {
		log.entering("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
			"createNextNumber", nextNumber);


		ClassMapper mapper = MapperFactory.instance().getMapper(NextNumberIn.class,
				"WebServiceGenericClassMapper");
        Data inData = mapper.mapVOToData(nextNumber);
				
		NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		try {
			nextNumberBO.DXImportCreate(inData, null, true);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
	
		log.exiting("com.sap.me.numbering.wsimpl.NextNumberServiceHandler", "createNextNumber");
	}
	
	
	
	/**
	 * Action method invocation handled by the service, which delete a NextNumber entry for a given key.
	 * @param nextNumberRef  referencing NextNumber to be deleted
	 * @throws BusinessException if failed
	 */
	@Override
	public void deleteNextNumber(NextNumberRef nextNumberRef) throws BusinessException {
		log.entering("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
			"deleteNextNumber", nextNumberRef);

		ClassMapper mapper = MapperFactory.instance().getMapper(NextNumberRef.class,
				"WebServiceGenericClassMapper");
        Data inData = mapper.mapVOToData(nextNumberRef);
				
		NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		try {
			nextNumberBO.DXDelete(inData, null, true);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
		
		log.exiting("com.sap.me.numbering.wsimpl.NextNumberServiceHandler", "deleteNextNumber");
	}


	/**
	 * Custom method invocation handled by the service, which either creates or updates a NextNumber entry for a given key.
	 * @param nextNumber  referencing NextNumber to be created or updated
	 * @return "CREATE" if a new entry was created, "UPDATE" otherwise
	 * @throws BusinessException if failed
	 */
	@Override
	public String updateNextNumber(NextNumberIn nextNumber) throws BusinessException {
		log.entering("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
				"updateNextNumber", nextNumber);
		// The lookup key is built from exactly four fields: type, item or group, site and shop
		// order type. Other fields of the input never affect whether this becomes a create or an
		// update.
		NextNumberRef nextNumberRef = new NextNumberRef();
		nextNumberRef.setNextNumberType(nextNumber.getNextNumberType());
		nextNumberRef.setItemOrGroup(nextNumber.getItemOrGroup());
		nextNumberRef.setSiteRef(nextNumber.getSiteRef());
		nextNumberRef.setShopOrderTypeRef(nextNumber.getShopOrderTypeRef());
		// This lookup and the following write are separate BO calls.
		NextNumber existedNextNumber = findNextNumberByBasicData(nextNumberRef);
		if (existedNextNumber == null) {
			createNextNumber(nextNumber);
			// Both branches return early, so each must log its own exit.
			log.exiting("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
					"updateNextNumber");
			return "CREATE";
		} else {
			changeNextNumber(nextNumber);
			log.exiting("com.sap.me.numbering.wsimpl.NextNumberServiceHandler",
					"updateNextNumber");
			return "UPDATE";
		}
	}
	

}
