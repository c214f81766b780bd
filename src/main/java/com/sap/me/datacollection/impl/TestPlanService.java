/*
 * Serves test plan reads, lookups, creates and updates for the current site by two routes. Reads
 * and searches go through two injected domain services, one for plan records and one for
 * attachment records, and BeanMappingUtils copies the found records onto result objects. Creates
 * and updates instead turn the request into a Data map, add the site and user, and pass it to a
 * bean that is looked up by name on each call. A BasicBOBeanException from that bean is turned
 * into a typed business exception by handleException. Both domain services must be set through
 * their setters before any read or search method runs.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.CannotChangeTestPlanException;
import com.sap.me.datacollection.CombinationAttachmentAlreadyExistsException;
import com.sap.me.datacollection.FindTestPlanByAttachmentRequest;
import com.sap.me.datacollection.FindTestPlanByIdRequest;
import com.sap.me.datacollection.InvalidParentMeasurementIdException;
import com.sap.me.datacollection.InvalidQualifiedParentMeasurementException;
import com.sap.me.datacollection.InvalidSequenceNumberException;
import com.sap.me.datacollection.InvalidTestPlanException;
import com.sap.me.datacollection.MeasurementIdExistsException;
import com.sap.me.datacollection.MissingAttachmentMaterialException;
import com.sap.me.datacollection.MissingAttachmentOperationException;
import com.sap.me.datacollection.MissingMeasurementIdException;
import com.sap.me.datacollection.MissingParameterNameException;
import com.sap.me.datacollection.MissingTestPlanException;
import com.sap.me.datacollection.TestPlanBasicConfiguration;
import com.sap.me.datacollection.TestPlanConfigBOHandle;
import com.sap.me.datacollection.TestPlanConfigBOInterface;
import com.sap.me.datacollection.TestPlanConfiguration;
import com.sap.me.datacollection.TestPlanFullConfiguration;
import com.sap.me.datacollection.TestPlanIdRequest;
import com.sap.me.datacollection.TestPlanKeyData;
import com.sap.me.datacollection.TestPlanServiceInterface;
import com.sap.me.datacollection.domain.TestPlanAttachmentDO;
import com.sap.me.datacollection.domain.TestPlanDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.naming.NamingException;

public class TestPlanService implements TestPlanServiceInterface, InvocationContextSetter {

	protected InvocationContext invocationContext;
	/**
	 * Domain service for plan records, used for readById and readByExample lookups and injected
	 * through setDomainService.
	 */
	private DomainServiceInterface<TestPlanDO> domainService;
	/**
	 * Domain service for attachment records, searched by example in findTestPlanByAttachment and
	 * injected through setTestPlanAttachmentDomainService.
	 */
	private DomainServiceInterface<TestPlanAttachmentDO> testPlanAttachmentDomainService;

	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.TestPlanServiceInterface#findTestPlanKeyDataByRef(com.sap.me.common.ObjectReference)
	 */
	@Override
    public TestPlanKeyData findTestPlanKeyDataByRef(ObjectReference testPlanRef)
		throws BusinessException {

		// Check if reference is null
		if (testPlanRef == null) {
			// A null reference yields null rather than an exception, so callers must check the
			// result.
			return null;
		}
		
		// Decode the test plan handle from the given reference
		TestPlanConfigBOHandle handle = TestPlanConfigBOHandle.convert(new BOHandle(testPlanRef.getRef()));

		// The key data is built only from the reference string and no domain service is called, so
		// a result comes back even when no plan with this reference exists.
		TestPlanKeyData testPlanKeyData = new TestPlanKeyData();
		testPlanKeyData.setRef(testPlanRef.getRef());

		// Set the test plan id taken from the handle
		testPlanKeyData.setTestPlan(handle.getTestPlanConfigID());

		return testPlanKeyData;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.TestPlanServiceInterface#readTestPlanConfigurationByRef(com.sap.me.common.ObjectReference)
	 */
	@Override
    public TestPlanFullConfiguration readTestPlanConfigurationByRef(ObjectReference testPlanRef)
		throws InvalidTestPlanException, BusinessException {
		// Check if a record exists with the given testplan reference
		TestPlanDO testPlanDO = null;
		// readById reports an unknown reference with ObjectNotFoundException. That becomes
		// InvalidTestPlanException carrying the plan id decoded from the reference itself, since
		// there is no record to take it from.
		try {
			testPlanDO = domainService.readById(testPlanRef.getRef());
		} catch (ObjectNotFoundException e) {
			TestPlanKeyData testPlanKeyData = findTestPlanKeyDataByRef(testPlanRef);
			throw new InvalidTestPlanException(testPlanKeyData.getTestPlan());
		}

		// Map the found record onto the result
		TestPlanFullConfiguration result = new TestPlanFullConfiguration();
		// BeanMappingUtils copies the record's matching properties onto the full configuration.
		BeanMappingUtils.map(testPlanDO, result);
		
		return result;
	}

	/**
	 * Looks up a plan by site and id through an example record. A result is returned only when
	 * exactly one record matches, so zero matches and several matches both give null.
	 */
	public TestPlanFullConfiguration readTestPlanById(TestPlanIdRequest request)
		throws BusinessException {

		TestPlanFullConfiguration result = null;

		TestPlanDO tpDORequest = new TestPlanDO();
		tpDORequest.setSite(CommonMethods.getSite());
		tpDORequest.setTestPlan(request.getTestPlanId());

		Collection<TestPlanDO> collDO = this.domainService.readByExample(tpDORequest);
		if (collDO.size() == 1) {
			result = new TestPlanFullConfiguration();
			TestPlanDO tpDOResult = collDO.iterator().next();
			BeanMappingUtils.map(tpDOResult, result); 
		}
		return result;
	}

	
    /*
     *  (non-Javadoc)
     * @see com.sap.me.datacollection.TestPlanServiceInterface#findTestPlanByAttachment(com.sap.me.datacollection.FindTestPlanByAttachmentRequest)
     */
	@Override
    public List<TestPlanBasicConfiguration> findTestPlanByAttachment(FindTestPlanByAttachmentRequest request) throws BusinessException {
		
		// An empty list, not null, is returned for a null request or when no attachment matches.
		List<TestPlanBasicConfiguration> results = new ArrayList<TestPlanBasicConfiguration>();
		if (request == null) {
			return results;
		}
		
		TestPlanAttachmentDO testPlanAttachmentExampleDO = new TestPlanAttachmentDO();
		// The request's fields are copied onto an example attachment record, so readByExample
		// matches attachments on whatever fields the request sets.
		BeanMappingUtils.map(request, testPlanAttachmentExampleDO);
		
		Collection<TestPlanAttachmentDO> foundTestPlanAttachments = this.testPlanAttachmentDomainService.readByExample(testPlanAttachmentExampleDO);
		
		// Each matching attachment leads to one readById of its plan, so a plan matched by several
		// attachments appears once per attachment.
		for(TestPlanAttachmentDO testPlanAttachmentDO : foundTestPlanAttachments) {
			String testPlanRef = testPlanAttachmentDO.getTestPlanRef();
			TestPlanDO testPlanDO = this.domainService.readById(testPlanRef);
			TestPlanBasicConfiguration testPlanConfig = new TestPlanBasicConfiguration();
			BeanMappingUtils.map(testPlanDO, testPlanConfig);
			results.add(testPlanConfig);
		}
		return results;
	}

	@Override
    public TestPlanFullConfiguration createTestPlan(TestPlanConfiguration request) throws MissingMeasurementIdException, MeasurementIdExistsException,
			InvalidParentMeasurementIdException, InvalidQualifiedParentMeasurementException, MissingParameterNameException, InvalidSequenceNumberException,
			MissingAttachmentMaterialException, CombinationAttachmentAlreadyExistsException, BusinessException {
		
		// Request fields become Data keys, and SITE and USER_BO are then set from the current call
		// context.
		Data data = MapperFactory.mapToData(request);
		data.put("SITE", CommonMethods.getSite());
		data.put("USER_BO", CommonMethods.getUserRef());
		
		try {
			// The bean creates the plan and reads it back. handleException throws on every path,
			// so the lines after this block run only after a successful create.
			data = getTestPlanConfigBO().dbCreateAndRead(data);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		} catch (NamingException ne) {
			// A failed bean lookup surfaces as a runtime exception, not as one of the declared
			// business exceptions.
			throw new BusinessRuntimeException(ne);
		}
		// the read leaves out the handle: the plan's ref
		data.put("HANDLE", new TestPlanConfigBOHandle(CommonMethods.getSite(), data.getString("TEST_PLAN", null)).toString());
		// The read-back Data, including the HANDLE rebuilt above from the site and TEST_PLAN, is
		// mapped into the returned full configuration.
		TestPlanFullConfiguration response = (TestPlanFullConfiguration) MapperFactory.mapToVO(data, TestPlanFullConfiguration.class);
		return response;
	}

	@Override
    public TestPlanFullConfiguration updateTestPlan(TestPlanFullConfiguration request) throws MissingMeasurementIdException, MeasurementIdExistsException,
			InvalidParentMeasurementIdException, InvalidQualifiedParentMeasurementException, MissingParameterNameException, InvalidSequenceNumberException,
			MissingAttachmentMaterialException, CombinationAttachmentAlreadyExistsException, CannotChangeTestPlanException, BusinessException {
		
		// Same Data flow as createTestPlan, except that the bean updates and re-reads an existing
		// plan.
		Data data = MapperFactory.mapToData(request);
		data.put("SITE", CommonMethods.getSite());
		data.put("USER_BO", CommonMethods.getUserRef());

		try {
			data = getTestPlanConfigBO().dbUpdateAndRead(data);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}
		// the read leaves out the handle: the plan's ref
		data.put("HANDLE", new TestPlanConfigBOHandle(CommonMethods.getSite(), data.getString("TEST_PLAN", null)).toString());
		TestPlanFullConfiguration response = (TestPlanFullConfiguration) MapperFactory.mapToVO(data, TestPlanFullConfiguration.class);
		return response;
	}

	@Override
    public TestPlanBasicConfiguration findTestPlanById(FindTestPlanByIdRequest findTestPlanByIdRequest) throws BusinessException {
		
		// The example record holds only the site and id. Unlike readTestPlanById, any non-empty
		// result is accepted, and its first element in the collection's iteration order is mapped.
		TestPlanDO testPlan = new TestPlanDO(CommonMethods.getSite(),
				findTestPlanByIdRequest.getTestPlanId());
		Collection<TestPlanDO> testPlans = domainService
				.readByExample(testPlan);
		if (testPlans != null && !testPlans.isEmpty()) {
			TestPlanBasicConfiguration testPlanConfig = new TestPlanBasicConfiguration();
			BeanMappingUtils.map(testPlans.iterator().next(), testPlanConfig);
			return testPlanConfig;
		}
		// null means no plan matched; resolveTestPlanById turns that into an exception.
		return null;
    }

	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.TestPlanServiceInterface#resolveTestPlanById(com.sap.me.datacollection.FindTestPlanByIdRequest)
	 */
	@Override
    public TestPlanBasicConfiguration resolveTestPlanById(FindTestPlanByIdRequest findTestPlanByIdRequest)
		throws InvalidTestPlanException, BusinessException {

		// Reuses the lookup and turns a missing plan into InvalidTestPlanException carrying the
		// requested id.
		TestPlanBasicConfiguration testPlanConfig = this.findTestPlanById(findTestPlanByIdRequest);
		if (testPlanConfig == null) {
			throw new InvalidTestPlanException(findTestPlanByIdRequest.getTestPlanId());
		}
		return testPlanConfig;
	}

	private TestPlanConfigBOInterface getTestPlanConfigBO() throws NamingException {
		// The bean is looked up by name on every call and not cached. A NamingException goes back
		// to the caller, which wraps it in BusinessRuntimeException.
		TestPlanConfigBOInterface tpBo = (TestPlanConfigBOInterface) EJBFactoryHelper.lookUpEJBService("TestPlanConfigBO");
		return tpBo;
	}
	
	/**
	 * Never returns normally. Each listed BO error code is mapped to its business exception type,
	 * with the error's Data copied onto it, and thrown; for example, error 15301 yields
	 * MeasurementIdExistsException. Any other code is converted by Exceptions.convert and thrown.
	 */
	public void handleException(BasicBOBeanException ex) throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx = null;
		
		// Translate the BO error code into the matching business exception
		switch (ex.getError()) {
		case 12001:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MissingParameterNameException.class);
			break;
		case 15300:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidQualifiedParentMeasurementException.class);
			break;
		case 15301:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MeasurementIdExistsException.class);
			break;
		case 15306:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MissingMeasurementIdException.class);
			break;
		case 15309:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MissingTestPlanException.class);
			break;
		case 15310:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MissingAttachmentMaterialException.class);
			break;
		case 15311:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MissingAttachmentOperationException.class);
			break;
		case 15312:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, CombinationAttachmentAlreadyExistsException.class);
			break;
		case 15314:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidTestPlanException.class);
			break;
		case 15315:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, CannotChangeTestPlanException.class);
			break;
		case 15316:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidParentMeasurementIdException.class);
			break;
		case 15317:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidSequenceNumberException.class);
			break;
		default:
			// Codes outside the list get the generic conversion rather than a typed exception.
			throw Exceptions.convert(ex);
		}
		
		throw busEx;
	}
	
	@Override
    public void setInvocationContext(InvocationContext context) {
		invocationContext = context;
	}

	/**
	 * Setter injection that must run before readTestPlanConfigurationByRef, readTestPlanById,
	 * findTestPlanById or findTestPlanByAttachment, since they call this service without a null
	 * check.
	 */
	public void setDomainService(DomainServiceInterface<TestPlanDO> domainService) {
		this.domainService = domainService;
	}

	public void setTestPlanAttachmentDomainService(DomainServiceInterface<TestPlanAttachmentDO> testPlanAttachmentDomainService) {
		this.testPlanAttachmentDomainService = testPlanAttachmentDomainService;
	}

}
