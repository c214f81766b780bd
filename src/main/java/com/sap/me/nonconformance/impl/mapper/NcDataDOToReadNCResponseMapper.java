/*
 * Copies an NcDataDO into a ReadNCResponse. The inherited bean mapping runs first, and the fields
 * it leaves out are then built by hand. These are a ProductionContext from the operation, resource
 * and work center refs, the inventory ref from the component context, a single
 * ComponentIdentifier, the custom fields, and the defect count parsed in the user's number format.
 * Any exception, including one from the inherited mapping, is rethrown wrapped in a
 * BeanMappingException.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.frame.Utils;
import com.sap.me.nonconformance.ComponentIdentifier;
import com.sap.me.nonconformance.NCCustomField;
import com.sap.me.nonconformance.OperationStepIdentifier;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.ReadNCResponse;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.nonconformance.domain.CompContextGbo;
import com.sap.me.nonconformance.domain.NcDataDO;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mapper between nc and readNc.
 * 
 */
public class NcDataDOToReadNCResponseMapper extends GenericBeanMapper<NcDataDO, ReadNCResponse> {

	/**
	 * Default constructor.
	 */
	public NcDataDOToReadNCResponseMapper() {
		super();
	}

	/**
	 * Constructor with param.
	 * 
	 * @param ncDataDO
	 *            Bean type from which the mapping will be done.
	 * @param readNCResponse
	 *            Bean type to which the mapping will be done.
	 */
	public NcDataDOToReadNCResponseMapper(final Class<NcDataDO> ncDataDO, final Class<ReadNCResponse> readNCResponse) {
		super(ncDataDO, readNCResponse);
	}

	@Override
	public void initialize() {
		super.initialize();

	}

	@Override
	public void map(final NcDataDO ncDataDO, final ReadNCResponse readNCResponse, final BeanMapperFlag... flags)
	        throws BeanMappingException {

		try {
			super.map(ncDataDO, readNCResponse, flags);
			// map ProductionContext and readNCReponse
			final String operationRef = ncDataDO.getOperationRef();
			final ProductionContext prodCtx = new ProductionContext();
			// Only the operation name is kept from the operation handle ref, and it is wrapped as
			// an OperationStepIdentifier.
			if (!Utils.isEmpty(operationRef)) {
				final StepIdentifier stepIdentifier = new OperationStepIdentifier(new OperationBOHandle(operationRef)
				        .getOperation());
				prodCtx.setStepIdentifier(stepIdentifier);
			}
			// map the resource
			final String resourceRef = ncDataDO.getResourceRef();
			if (!Utils.isEmpty(resourceRef)) {
				prodCtx.setResourceRef(resourceRef);
			}
			// map work center
			final String workCenterRef = ncDataDO.getWorkCenterRef();
			if (!Utils.isEmpty(workCenterRef)) {
				prodCtx.setWorkCenterRef(workCenterRef);
			}
			// Set unconditionally, so an empty context still replaces anything the inherited
			// mapping may have put there.
			readNCResponse.setProdCtx(prodCtx);

			// map inventory
			final CompContextGbo contextGbo = ncDataDO.getCompContextGbo();
			if ((contextGbo != null) && !Utils.isEmpty(contextGbo.getInventoryRef())) {
				readNCResponse.setInventoryRef(contextGbo.getInventoryRef());
			}

			final ComponentIdentifier compId = new ComponentIdentifier();
			// map the componentref
			final String compRef = ncDataDO.getComponentRef();
			if (!Utils.isEmpty(compRef)) {
				compId.setComponentRef(compRef);
			}
			// map the refdesignator
			final String refDes = ncDataDO.getRefDes();
			if (!Utils.isEmpty(refDes)) {
				compId.setRefDes(refDes);
			}
			// The list holds at most one identifier and is set only when a component ref or a
			// reference designator exists; otherwise the value from the inherited mapping stays.
			if (!Utils.isEmpty(compRef) || !Utils.isEmpty(refDes)) {
				readNCResponse.setComponents(Arrays.asList(compId));
			}

			// map ncCustomField
			final List<CustomFieldDO> customFieldList = ncDataDO.getCustomFieldList();
			if (!Utils.isEmpty(customFieldList)) {

				final List<NCCustomField> ncCustomFieldList = new ArrayList<NCCustomField>();
				// Each CustomFieldDO attribute/value pair becomes one NCCustomField, in the same
				// order as the source list.
				for (final CustomFieldDO customData : customFieldList) {
					final NCCustomField ncCustomField = new NCCustomField();
					ncCustomField.setFieldName(customData.getAttribute());
					ncCustomField.setValue(customData.getValue());
					ncCustomFieldList.add(ncCustomField);
				}
				readNCResponse.setCustomValues(ncCustomFieldList);
			}

			// The number service is looked up for the current user on each call, so parsing
			// follows that user's number format.
			final NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
			        .getUserService("com.zaltero.globalization.NumberGlobalizationService");
			final String defectCount = ncDataDO.getDefectCount();
			// An empty defect count, or one that is not valid in that format, is skipped without
			// failing the mapping, and the response's defect count is left unchanged.
			if (!Utils.isEmpty(defectCount)
			        && numberService.isValidNumber(NumberFormatStyle.NUMBER, defectCount)) {
				readNCResponse.setDefectCount(numberService.parseAsBigDecimal(defectCount));
			}

		} catch (Exception e) {
			// Checked and runtime exceptions are wrapped alike, so callers only need to handle
			// BeanMappingException.
			throw new BeanMappingException(e);
		}
	}
}
