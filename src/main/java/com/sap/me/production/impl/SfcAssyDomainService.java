/*
 * Manages assembly records (SfcAssyDO) that belong to an SFC BOM. The create and removal paths
 * normalise a record before it is saved: they set default dates, store the "*" location as null,
 * mark the record removed, and assign assyId as one more than the current maximum for the BOM. The
 * quantity finders run named finds on the data access service and then sum or group quantities in
 * memory. The DTO finders build positional DynamicQuery parameter lists, run them through the
 * BODataSource and map each row. Both collaborators are injected through setters and must be set
 * before the matching methods are called.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQuery.Parameter;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.service.TransactionIdService;
import com.sap.me.globalization.DataTypeConverter;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.NonUniqueSfcAssyException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcAssyDataDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.TransactionContextInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is a generic data access class that will be used to access
 * information within the Assembly table for a particular factory. This will
 * be the starting point for any access to this information.
 */
public class SfcAssyDomainService extends DefaultDomainService<SfcAssyDO> implements SfcAssyDomainServiceInterface
{
    /**
     * Data Access Service associated with this domain service.
     */
    private SfcAssyDataAccessServiceInterface sfcAssyDataAccessService;

    /**
     * Used only by the DynamicQuery-based finders (unfilled auto-assembly and assembled-component
     * DTO lookups), so those throw NullPointerException if setDataSource was never called.
     */
    private BODataSource dataSource;
    

    /**
     * Default Constructer
     */
    public SfcAssyDomainService()
    {
        super (SfcAssyDO.class);
    }

    //RemovedDomainService implementation

    /* (non-Javadoc)
     * @see com.sap.me.production.impl.SfcAssyDomainServiceInterface#markAsRemoved(com.sap.me.production.domain.SfcAssyDO)
     */
    public void markAsRemoved(final SfcAssyDO removedSfcAssyDO) throws BusinessException {
        
        // The removal fields are applied before the timestamp and the single base update, so
        // removed=true, the cleared data sequences and the removed date are written together.
        this.changeRemovedFields(removedSfcAssyDO);

        // Stamps the time here and calls super.update, which gives the same result as calling
        // this.update.
        removedSfcAssyDO.setModifiedDateTime(DataTypeConverter.createDateTime());

        super.update(removedSfcAssyDO);
    }

    // changes some of the fields when removing a sfc assembly record
    private void changeRemovedFields(final SfcAssyDO removedSfcAssyDO){
        removedSfcAssyDO.setRemoved(Boolean.TRUE);
        // The loop dereferences the data list, so a record with a null list throws
        // NullPointerException here.
        List<SfcAssyDataDO> assyDataList = removedSfcAssyDO.getSfcAssyDataList();
        for (SfcAssyDataDO sfcAssyDataDO : assyDataList){
            sfcAssyDataDO.setSequence(null);
        }
        // changes the removed date to the current time stamp if the user did not specify the removed date
        if (Utils.isEmptyDateTime(removedSfcAssyDO.getRemovedDate())){
            removedSfcAssyDO.setRemovedDate(DataTypeConverter.createDateTime());
        }
    }

    /* (non-Javadoc)
     * @see com.sap.me.production.impl.SfcAssyDomainServiceInterface#createAsRemoved(com.sap.me.production.domain.SfcAssyDO)
     */
    public Object createAsRemoved(SfcAssyDO createRemovedSfcAssyDO) throws BusinessException {

        // Goes through this.create, so a record created as removed also gets the assembled-date
        // default, the "*" location mapping and assyId generation.
        this.changeRemovedFields(createRemovedSfcAssyDO);

        return this.create(createRemovedSfcAssyDO);
    }

    /* (non-Javadoc)
     * @see com.sap.me.production.impl.SfcAssyDomainServiceInterface#update(com.sap.me.production.domain.SfcAssyDO)
     */
    @Override
    public void update(SfcAssyDO object) throws BusinessException {
        // Every update replaces any modified time the caller set with the current time.
        object.setModifiedDateTime(DataTypeConverter.createDateTime());
        super.update(object);
    }

	/**
	 * Ensure the assemble date is assigned before the DO is created and if this
	 * is the first, set the ID to 1
	 */
    public Object create(SfcAssyDO object)  throws BusinessException {
        // A caller-supplied assembled date is kept; only an empty one is replaced with now.
        if (Utils.isEmptyDateTime(object.getAssembledDate())) {
            object.setAssembledDate(DataTypeConverter.createDateTime());
        }
        // the "*" default location is stored as no location
        if ("*".equals(object.getLocation())){
            object.setLocation(null);
        }

        Object sfcAssyDO = null;
        if (object.getAssyId() == null) {
            // Only a missing id is generated; for example, if the BOM's highest existing assyId is
            // 4 the new record gets 5, and with no records it gets 1.
            object.setAssyId(generateAssyId(object.getSfcBomRef()));
        }
        try {
            sfcAssyDO = super.create (object);
        }
        catch (NonUniqueObjectException ex) {
            // Callers see the production-specific duplicate exception, built from the base one,
            // instead of the generic NonUniqueObjectException.
            throw new NonUniqueSfcAssyException (ex);
        }

        return sfcAssyDO;
    }

    /**
     * Asks the data access service for the maximum assyId under the given SFC BOM ref and returns
     * one more than the first value found, or 1 when none exist.
     */
    private Integer generateAssyId(String sfcBomRef) {
        final Collection<Integer> result = sfcAssyDataAccessService.findIDs("findComponentWithMaxID",
            Collections.singletonMap("sfcBomRef", sfcBomRef));
        
        if (result.isEmpty()){
            return 1;
        }
        else
          {
            String strAssyId = String.valueOf (result.iterator ().next ());
            return Integer.valueOf (strAssyId).intValue () + 1;
          }

    }

    /**
     * Saves a batch in one data access call. Each record gets the same date and location
     * defaulting as single create, but ids are assigned in collection order. An empty collection
     * throws NoSuchElementException at the first next() call.
     */
    public List<SfcAssyDO> create (Collection<SfcAssyDO> assemblyComponents) throws BusinessException
    {
        SfcAssyDO first = assemblyComponents.iterator ().next ();
        if (first.getAssyId () == null)
        {
            first.setAssyId (generateAssyId (first.getSfcBomRef ()));
        }
        // When the collection iterates in a stable order, the first element already holds an id by
        // now, so this 0 is replaced on the first pass.
        Integer lastKnownAssyId = 0;
        for (SfcAssyDO assyDO : assemblyComponents)
        {
            if (assyDO.getAssyId () != null)
            {
                lastKnownAssyId = assyDO.getAssyId ();
            }
            else
            {
                // A missing id continues from the previous record; for example, with a database
                // max of 3 and ids null, null, 9, null the batch becomes 4, 5, 9, 10.
                assyDO.setAssyId (lastKnownAssyId + 1);
                lastKnownAssyId = assyDO.getAssyId ();
            }
            if (Utils.isEmptyDateTime (assyDO.getAssembledDate ()))
            {
                assyDO.setAssembledDate (DataTypeConverter.createDateTime ());
            }
            // the "*" default location is stored as no location
            if ("*".equals (assyDO.getLocation ()))
            {
                assyDO.setLocation (null);
            }
        }
        // Bypasses this.create, so single-record duplicate handling is not applied to batch
        // inserts.
        return sfcAssyDataAccessService.create (assemblyComponents);
    }
	
    /**
     * Finds the assembly records for the routing of the given SFC.
     */
    public Collection<SfcAssyDO> findSfcAssyDataBySfcRef(String sfcRef)
    {
        // The SFC ref is turned into the routing key by prefixing "SFCRoutingBO:" to it, so sfcRef
        // "X" is looked up as "SFCRoutingBO:X".
        return sfcAssyDataAccessService.find ("findAssyDataBySfcRouting",
            Collections.singletonMap("sfcRoutingRef",
                "SFCRoutingBO:" + sfcRef));
    }
    
    /**
     * For a given bom componentRef, find the sum of the quantity assembled
     *
     * @param parentRef
     * @param bomComponentRef
     * @param refDes if not null, only include assemblies to this component with a matching refDes.
     * 
     * @return BigDecimal - 0 if no records found
     */
    public BigDecimal findAssembledQtyByBomComponentRef(final String parentRef, final String bomComponentRef, String refDes) {
        
        // Starting from zero makes an empty or null result return 0.
        BigDecimal result = BigDecimal.valueOf(0);
        
        final Map<String,String> params = new HashMap<String,String>(2,1.0F);
        params.put("sfcBomRef", parentRef);
        params.put("bomComponentRef", bomComponentRef);
        
        // The refDes filter is applied in memory, because this named find is shared with the
        // per-location variant and findAssembliesByBomComponent.
        Collection<SfcAssyDO> sfcAssyRecords = sfcAssyDataAccessService.find("findAssembledQtyRefDesLocationByBomComponentRef", params);
        
        if( null != sfcAssyRecords && !sfcAssyRecords.isEmpty())
        {
            Iterator<SfcAssyDO> iterator = sfcAssyRecords.iterator();

            while( iterator.hasNext() )
            {
                SfcAssyDO sfcAssyDO = iterator.next();
                // A null refDes matches every record; otherwise only an exact match counts. For
                // example, refDes "R1" over R1:2, R2:3, R1:1 gives 3. A record with a null qty
                // makes add throw NullPointerException.
                if ((refDes == null) || ((refDes!=null) && (refDes.equals(sfcAssyDO.getRefDes())))) {
                    result  = result.add( sfcAssyDO.getQty() );
                }
            }
        }
        return result;
    }

    public Map<String, BigDecimal> findAssembledQuantitiesByLocationByBomComponentRef(final String parentRef,
        final String bomComponentRef,
        String refDes)
    {
        Map<String, BigDecimal> result = null;

        final Map<String,String> params = new HashMap<String,String>(2,1.0F);
        params.put("sfcBomRef", parentRef);
        params.put("bomComponentRef", bomComponentRef);
        
        Collection<SfcAssyDO> sfcAssyRecords = sfcAssyDataAccessService.find("findAssembledQtyRefDesLocationByBomComponentRef", params);
        // If there are no recs, just create a valid collection to return
        if( null != sfcAssyRecords && !sfcAssyRecords.isEmpty())
        {
            // Sized to the record count with load factor 1.0, so it never resizes even if every
            // record has its own location.
            result = new HashMap<String, BigDecimal>(sfcAssyRecords.size(), 1.0F);
            
            for (SfcAssyDO sfcAssyDO:sfcAssyRecords)
            {
            	// Same refDes rule as the plain sum: null means all records, otherwise an exact
            	// match is required.
            	if ((refDes != null) && !refDes.equals(sfcAssyDO.getRefDes())) { continue; }
            	
            	final String location = sfcAssyDO.getLocation();
            	// Records with a null location are skipped, and create stores "*" that way. So the
            	// map's values can add up to less than findAssembledQtyByBomComponentRef; for
            	// example, A:2, A:3, null:4 gives {A=5}.
            	if( location != null) {
            		BigDecimal accumulatedValue = result.get(location);
            		accumulatedValue = (accumulatedValue == null)? BigDecimal.ZERO: accumulatedValue;
            		accumulatedValue = accumulatedValue.add(sfcAssyDO.getQty());
            		result.put(location, accumulatedValue);
            	}
            }
        }
        else
        {
            // The no-record case returns an empty map, never null.
            result = new HashMap<String, BigDecimal>(0);
        }
        
        return result;
    }

	/**
	 * Sums quantities at a step, and optionally a substep, for one BOM component. An empty refDes
	 * acts as a wildcard here, unlike the null-only wildcard of the other sum methods.
	 */
	public BigDecimal findAssembledQtyAtStepIdAndSubstepIdByBomComponentRef(String parentRef, String bomComponentRef, String refDes, String stepId, String substepId) {
		
		BigDecimal result = BigDecimal.ZERO;
		
		Map<String,String> params = new HashMap<String,String>(4);
        params.put("sfcBomRef", parentRef);
        params.put("bomComponentRef", bomComponentRef);
        params.put("stepId", stepId);
        
        Collection<SfcAssyDO> sfcAssyRecords = null;

        // A blank substepId switches to the step-only named query and leaves substepId out of the
        // parameters.
        if (Utils.isBlank(substepId)) {

        	sfcAssyRecords = sfcAssyDataAccessService.find(
        			"findAssembledQtyAtStepIdByBomComponentRef",
        			params);
        	
        } else {
        	params.put("substepId", substepId);
        	sfcAssyRecords = sfcAssyDataAccessService.find(
        			"findAssembledQtyAtStepIdAndSubstepIdByBomComponentRef",
        			params);
        }
        
        if( !Utils.isEmpty(sfcAssyRecords))
        {
            Iterator<SfcAssyDO> iterator = sfcAssyRecords.iterator();

            while( iterator.hasNext() )
            {
                SfcAssyDO sfcAssyDO = iterator.next();
                // A non-empty refDes adds only matching records and skips the rest; an empty or
                // null refDes falls through to the next branch and adds every record.
                if (!Utils.isEmpty(refDes) && refDes.equals(sfcAssyDO.getRefDes()))
                {
                	result  = result.add( sfcAssyDO.getQty() );
                	continue;
                }
                
                if (Utils.isEmpty(refDes))
                {
                	result  = result.add( sfcAssyDO.getQty() );                	
                }
            }
        }
		
		return result;
	}

	
    /**
     * Same lookup as generateAssyId, but returns the maximum itself, or 0 when none exist, because
     * the merge loop increments before each use.
     */
    private int getMaxAssyIdForMerge(String sfcBomRef) {
        final Collection<Integer> result = sfcAssyDataAccessService.findIDs("findComponentWithMaxID",
            Collections.singletonMap("sfcBomRef", sfcBomRef));
        
        if (result.isEmpty()){
            return Integer.valueOf(0);
        }
        else {
        	String strAssyId = String.valueOf (result.iterator ().next ());
            return Integer.valueOf (strAssyId);
          }
    }

    /**
     * Merge assembly records from the child SFC during a merge for the parent to make them the property
     * of the parent.
     */
	public void mergeSfcAssyRecords(String parentSfcRef, String childSfcRef) {
		BOHandle parentBOHandle = new SFCBOHandle(parentSfcRef);
		// The parent SFC BOM handle string is both the key for the max-id lookup and the new
		// sfcBomRef of every moved record.
		SFCBOMBOHandle parentSfcBomBoHandle = new SFCBOMBOHandle(parentBOHandle);
		
		int maxParentAssyId = getMaxAssyIdForMerge(parentSfcBomBoHandle.toString()); 

		SfcAssyDO exampleSfcAssyDO = new SfcAssyDO();
		exampleSfcAssyDO.setSfcBomRef(new SFCBOMBOHandle(new SFCBOHandle(childSfcRef)).toString());
		
		// The example DO sets only sfcBomRef, so every assembly record of the child's SFC BOM is
		// read.
		final Collection<SfcAssyDO> childSfcAssyDOs = sfcAssyDataAccessService.findByExample(exampleSfcAssyDO);

		if (childSfcAssyDOs != null) {
			// for each child sfc assembly record
			for (SfcAssyDO sfcAssyDO:childSfcAssyDOs) {
				
				// For example, with a parent max of 3 and two child records, the moved records get
				// assyIds 4 and 5.
				maxParentAssyId++; // increment assembly id from the max based on the parent found
				// create a new BOHandle for sfc assembly record
				BOHandle newParentSfcAssyBoHandle = SFCBOMBOHandle.buildSFCAssyHandle(parentSfcBomBoHandle, maxParentAssyId + "", new BOHandle(sfcAssyDO.getComponentRef()));
				
				// set new handle from the child to the parent SFC record & new assembly id
				sfcAssyDO.setId(newParentSfcAssyBoHandle.toString());
				sfcAssyDO.setSfcBomRef(parentSfcBomBoHandle.toString());
				sfcAssyDO.setAssyId(maxParentAssyId);
				// The moved record is tagged with the current transaction id rather than keeping
				// the child's.
				sfcAssyDO.setTxnID(TransactionIdService.getTransactionId().toString());
				
				// set new handle for each sfc assembly data (physical attributes) from the child to the parent SFC record
				for (final SfcAssyDataDO sfcAssyDataDO : sfcAssyDO.getSfcAssyDataList()) {
					// Each data row's handle is rebuilt from the new assembly handle and its own
					// sequence, so a row with a null sequence throws NullPointerException here.
					String sfcAssyDataHandle = "SFCAssyDataBO:" +
					newParentSfcAssyBoHandle.toString() + ","+ sfcAssyDataDO.getSequence().intValue();
					sfcAssyDataDO.setId(sfcAssyDataHandle );
					sfcAssyDataDO.setSfcAssyRef(newParentSfcAssyBoHandle.toString());
				}

				// create the sfc assembly record (parent)
				sfcAssyDataAccessService.create(sfcAssyDO);
			} // foreach
		}
	} // mergeSfcAssyRecords


	public Collection<SfcAssyDO> findAsBuiltAssembledComponentsByFilters(
		String sfcRef, String componentFilter, boolean includeAssembled, boolean includeAutoAssembled)
		throws BusinessException
	{
		return sfcAssyDataAccessService.findAsBuiltAssembledComponents(sfcRef, componentFilter, includeAssembled, includeAutoAssembled);	
	}

	public Collection<UnfilledAutoAssemblyComponentDTO> findUnfilledAutoAssemblyComponents(String bomRef, String operationRef)
	throws BusinessException {
	    
        // Only the site and operation name are taken from the given handle; the revision is
        // replaced with "#".
        final OperationBOHandle handle = new OperationBOHandle(operationRef);
        
        // define the revision of the operation to consider
        final OperationBOHandle currentRevHandle = new OperationBOHandle(handle.getSite(), handle.getOperation(), "#");
        
        List<Parameter> parameters = new ArrayList<Parameter>();
        // The parameters are positional, so the pairs of BOM ref and operation handle must stay in
        // the order the named query expects.
        parameters.add(DynamicQuery.newParam(bomRef));
        parameters.add(DynamicQuery.newParam(currentRevHandle.toString()));
        parameters.add(DynamicQuery.newParam(bomRef));
        parameters.add(DynamicQuery.newParam(currentRevHandle.toString()));
        parameters.add(DynamicQuery.newParam(bomRef));
        parameters.add(DynamicQuery.newParam(currentRevHandle.toString()));

        String query = sfcAssyDataAccessService.getNamedQuery("findUnfilledAutoAssemblyComponents");
        DynamicQuery sql = DynamicQueryFactory.newInstance(query,parameters);

        // Results are cached in the transaction context, keyed by the query's string form. A later
        // identical call in the same transaction returns the same collection object; with no
        // context the query always runs.
        TransactionContextInterface txContext = CommonMethods.getTransactionContext();
        if (txContext != null) {
        	Object cached = txContext.getProperty(sql.toString());
            if (cached != null) {
            	return (Collection<UnfilledAutoAssemblyComponentDTO>) cached;
            }
        }

        Data queryData = this.dataSource.executeQuery(sql);

        final Collection<UnfilledAutoAssemblyComponentDTO> results = new ArrayList<UnfilledAutoAssemblyComponentDTO>();
        
        // A null Data result gives an empty list.
        for (int i=0; i  < ((queryData != null) ? queryData.size() : 0); i++) {

            UnfilledAutoAssemblyComponentDTO dto = (UnfilledAutoAssemblyComponentDTO)
            MapperFactory.mapToVO(queryData.extractRow(i), UnfilledAutoAssemblyComponentDTO.class);
            
            results.add(dto);            
        }
        
        if (txContext != null) {
            // Even an empty list is cached, and because it is non-null, later calls in the
            // transaction skip the database.
            txContext.setProperty(sql.toString(), results);
        }
        
        return results;        
	}
	
    /**
     * Find un-filled components to be auto-assembled based on required quantity vs. already received and autoassembled.
     * Components are searched based on the Planned BOM.
     * @param bomRef
     * @param operationRef
     * @return
     */
    public Collection<UnfilledAutoAssemblyComponentDTO> findUnfilledAutoAssemblyComponentsForPlannedBom(String bomRef, String operationRef, String routerRef) throws BusinessException {
        
        List<Parameter> parameters = new ArrayList<Parameter>();

        // The seven positional values are router, operation, router, operation, then the BOM ref
        // three times; they must match the named query's placeholder order.
        parameters.add(DynamicQuery.newParam(routerRef));
        parameters.add(DynamicQuery.newParam(operationRef));
        parameters.add(DynamicQuery.newParam(routerRef));
        parameters.add(DynamicQuery.newParam(operationRef));
        parameters.add(DynamicQuery.newParam(bomRef));
        parameters.add(DynamicQuery.newParam(bomRef));
        parameters.add(DynamicQuery.newParam(bomRef));
        String query = sfcAssyDataAccessService.getNamedQuery("findUnfilledAutoAssemblyComponentsForPlannedBom");
        
        // Shares the transaction-context caching of the package-private overload below.
        return findUnfilledAutoAssemblyComponents(parameters, query);
    }
    
    /**
     * Runs any unfilled-auto-assembly query with the given positional parameters, caching results
     * per transaction context the same way as the two-argument finder.
     */
    Collection<UnfilledAutoAssemblyComponentDTO> findUnfilledAutoAssemblyComponents(List<Parameter>parameters, String query) {
        
        DynamicQuery sql = DynamicQueryFactory.newInstance(query,parameters);
        TransactionContextInterface txContext = CommonMethods.getTransactionContext();
        if (txContext != null) {
            Object cached = txContext.getProperty(sql.toString());
            if (cached != null) {
                return (Collection<UnfilledAutoAssemblyComponentDTO>) cached;
            }
        }        

        Data queryData = this.dataSource.executeQuery(sql);

        final Collection<UnfilledAutoAssemblyComponentDTO> results = new
        ArrayList<UnfilledAutoAssemblyComponentDTO>();
        for (int i=0; i  < ((queryData != null) ? queryData.size() : 0); i++) {

            UnfilledAutoAssemblyComponentDTO dto = (UnfilledAutoAssemblyComponentDTO)
            MapperFactory.mapToVO(queryData.extractRow(i), UnfilledAutoAssemblyComponentDTO.class);            
            results.add(dto);                        
        }

        if (txContext != null) {
            txContext.setProperty(sql.toString(), results);
        }

        return results;
    }
    
    public Collection<AssembledComponentDTO> findAssembledComponentsAtOperation(final String sfcBomRef, final String operationRef,
        boolean plannedBom) throws BusinessException
    {
        List<Parameter> parameters = new ArrayList<Parameter>();
        // sfcBomRef is always the first parameter; the operation is added second only when it is
        // given.
        parameters.add(DynamicQuery.newParam(sfcBomRef));

        String query = null;

        if (operationRef != null) {
            parameters.add(DynamicQuery.newParam(operationRef));
            // With an operation, the plannedBom flag picks the query; without one, plannedBom is
            // ignored.
            query = findQueryString(plannedBom);
        } else {
            query = sfcAssyDataAccessService.getNamedQuery( "findAssembledComponentsBySfcBom" );
        }

        // Unlike the unfilled auto-assembly finders, this result is not cached in the transaction
        // context.
        return buildResultsData(dataSource.executeQuery(DynamicQueryFactory.newInstance(query,parameters)));
    }

    public Collection<AssembledComponentDTO> findAssembliesByBomComponent(final String bomComponentRef, String sfcBomRef) throws BusinessException
    {
        Map<String, String> parameters = new HashMap<String, String>(1, 1.0f);
        parameters.put("bomComponentRef", bomComponentRef);
        parameters.put("sfcBomRef", sfcBomRef);
        // Reuses the named find behind the quantity sums and maps each DO to the DTO by bean
        // properties, with no refDes filtering.
        Collection<SfcAssyDO> assemblies = sfcAssyDataAccessService.find("findAssembledQtyRefDesLocationByBomComponentRef", parameters);
        
        return BeanMappingUtils.mapCollection(assemblies, AssembledComponentDTO.class);
    }

    public Collection<AssembledComponentDTO> findAssembledComponentsBySfcBomOperationAndComponentType(final String sfcBomRef,
        final String operationRef, final String bomComponentType, boolean plannedBom) throws BusinessException
    {
        List<Parameter> parameters = new ArrayList<Parameter>();
        parameters.add(DynamicQuery.newParam(sfcBomRef));
        // The parameter order is sfcBomRef, component type, then the optional operation.
        parameters.add(DynamicQuery.newParam(bomComponentType));

        String query = null;

        if (operationRef != null) {
            parameters.add(DynamicQuery.newParam(operationRef));
            if (plannedBom) {
                query = sfcAssyDataAccessService.getNamedQuery(
                    "findAssembledComponentsForPlannedBomBySfcBomOperationAndComponentType");    
            } else {
                query = sfcAssyDataAccessService.getNamedQuery("findAssembledComponentsBySfcBomOperationAndComponentType");
            }
        } else {
            // Without an operation, plannedBom has no effect and only the BOM and component type
            // filter the records.
            query = sfcAssyDataAccessService.getNamedQuery( "findAssembledComponentsBySfcBomAndComponentType" );
        }

        return buildResultsData(dataSource.executeQuery(DynamicQueryFactory.newInstance(query,parameters)));
    }

    /**
     * Builds one DTO per row by reading named columns; a null Data gives an empty collection. The
     * four reference columns default to null when absent.
     */
    private Collection<AssembledComponentDTO> buildResultsData(Data queryData)
    {
        Collection<AssembledComponentDTO> results = new ArrayList<AssembledComponentDTO>();

        for (int i=0; queryData != null && i < queryData.size(); i++)
        {
            AssembledComponentDTO dto = new AssembledComponentDTO();
            dto.setHandleRef(queryData.getString("HANDLE", null, i));
            dto.setComponentRef(queryData.getString("COMPONENT_BO", null, i));
            dto.setInventoryRef(queryData.getString("INVENTORY_BO", null, i));
            dto.setBomComponentRef(queryData.getString("BOM_COMPONENT_GBO", null, i));
            dto.setQty(queryData.getBigDecimal("QTY", i));
            dto.setStepId(queryData.getString("STEP_ID", i));
            dto.setSubstepId(queryData.getString("SUBSTEP_ID", i));
            dto.setSubstep(queryData.getString("SUBSTEP", i));
            
            results.add(dto);
        }

        return results;
    }

    /**
     * Only findAssembledComponentsAtOperation uses this choice, so overriding it changes that
     * finder's query for both BOM kinds.
     */
    protected String findQueryString(boolean plannedBom)
    {
        if (plannedBom) {
        	return sfcAssyDataAccessService.getNamedQuery("findAssembledComponentsForPlannedBom");
        } else {
            return sfcAssyDataAccessService.getNamedQuery( "findAssembledComponents" );
        }
    }

    public SfcAssyDataAccessServiceInterface getSfcAssyDataAccessService() {
        return sfcAssyDataAccessService;
    }

    /**
     * Must be set before any method except the DynamicQuery execution step, since nearly every
     * path reads named queries or finds from this service.
     */
    public void setSfcAssyDataAccessService(SfcAssyDataAccessServiceInterface sfcAssyDataAccessService) {
        this.sfcAssyDataAccessService = sfcAssyDataAccessService;
    }

    public BODataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(BODataSource dataSource)
    {
        this.dataSource = dataSource;
    }
    
    /* (non-Javadoc)
     * @see SfcAssyDomainServiceInterface#executeUpdateErpAssySentFlagBySfcAssys(java.util.List<String>)
     */
    @Override
    public void executeUpdateErpAssySentFlagBySfcAssys(List<String> sfcAssyRefs) throws BusinessException
    {
    	final Map<String, Object> parameters = new HashMap<String, Object>();
		// The whole list is bound under the single "handles" key; which rows change and how is
		// defined by the named statement.
		parameters.put("handles", sfcAssyRefs);
    	sfcAssyDataAccessService.execute("executeUpdateErpAssySentFlagBySfcAssys", parameters);
    }
}
