/*
 * Service layer for workstation configuration: it copies request objects into WorkstationDO domain
 * objects with BeanMappingUtils, checks them, and hands them to an injected domain service for
 * create, read, update, delete and example-based queries, then maps the stored objects back into
 * result objects. Create and update both run the shared validate step, which fills defaults into
 * the request and checks required fields by workstation type. They also run validatePrinters,
 * which asks the injected printer configuration service whether each printer supports its assigned
 * document type. Both services are set through setters and must be set before any other method
 * runs.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.InvalidValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.domain.WorkstationType;
import com.sap.me.document.DocumentTypeBasicConfiguration;
import com.sap.me.document.PrinterConfigurationServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ButtonLabelOrIconImageIsRequiredException;
import com.sap.me.plant.FindWorkstationByKeyFieldsRequest;
import com.sap.me.plant.FindWorkstationByNameRequest;
import com.sap.me.plant.FindWorkstationsByNameAndTypeRequest;
import com.sap.me.plant.InvalidPrinterFieldException;
import com.sap.me.plant.IsWorkstationOutdatedRequest;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.plant.WorkstationBasicConfiguration;
import com.sap.me.plant.WorkstationButton;
import com.sap.me.plant.WorkstationConfiguration;
import com.sap.me.plant.WorkstationConfigurationServiceInterface;
import com.sap.me.plant.WorkstationFullConfiguration;
import com.sap.me.plant.WorkstationKeyData;
import com.sap.me.plant.domain.WorkstationDO;
import com.sap.me.plant.domain.WorkstationPrinterDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

public class WorkstationConfigurationService implements WorkstationConfigurationServiceInterface
{
	/**
	 * Set through setDomainService; every read, write, query and the cache flush go through it.
	 */
	private WorkstationDomainServiceInterface domainService;
	/**
	 * Set through setPrinterConfigurationService; only validatePrinters uses it.
	 */
	private PrinterConfigurationServiceInterface printerConfigurationService;

	public WorkstationFullConfiguration createWorkstation(final WorkstationConfiguration request) throws BusinessException
	{
		final WorkstationFullConfiguration result = new WorkstationFullConfiguration();
		WorkstationDO workstationDO = new WorkstationDO();

		// Runs before mapping because validate writes defaults (description, refresh rate) into
		// the request, and those defaults must reach the domain object.
		validate(request);

		BeanMappingUtils.map(request, workstationDO);
		// Printers are checked on the mapped domain object before create, so an unsupported
		// printer and document type pair stops the insert.
		validatePrinters(workstationDO);

		Object id = domainService.create(workstationDO);
		// Re-reads by the id that create returned, so the result reflects the stored state rather
		// than the request.
		workstationDO = domainService.readById(id);
		BeanMappingUtils.map(workstationDO, result);

		return result;
	}

	public WorkstationFullConfiguration updateWorkstation(final WorkstationFullConfiguration request) throws BusinessException
	{
		final WorkstationFullConfiguration result = new WorkstationFullConfiguration();
		WorkstationDO workstationDO = new WorkstationDO();

		validate(request);

		BeanMappingUtils.map(request, workstationDO);
		domainService.update(workstationDO);

		workstationDO = domainService.readById(request.getRef());
		BeanMappingUtils.map(workstationDO, result);
		// Printer validation runs on the re-read object, after the update call and after the
		// result is mapped; an InvalidPrinterFieldException thrown here takes the place of the
		// return value.
		validatePrinters(workstationDO);

		return result;
	}

	public void deleteWorkstation(final ObjectReference workstationRef) throws BusinessException
	{
		// The object is read first because the domain service deletes by domain object, not by
		// reference.
		final WorkstationDO workstationDO = domainService.readById(workstationRef.getRef());
		domainService.delete(workstationDO);
	}

	public WorkstationFullConfiguration readWorkstation(final ObjectReference workstationRef) throws BusinessException
	{
		final WorkstationFullConfiguration result = new WorkstationFullConfiguration();

		final WorkstationDO workstationDO = domainService.readById(workstationRef.getRef());
		BeanMappingUtils.map(workstationDO, result);

		return result;
	}

	public WorkstationBasicConfiguration findWorkstationByKeyFields(final FindWorkstationByKeyFieldsRequest request)
			throws BusinessException
	{
		// Stays null when no workstation matches, so callers receive null instead of an exception.
		WorkstationBasicConfiguration result = null;

		final WorkstationDO example = new WorkstationDO();
		example.setSite(CommonMethods.getSite());
		// The request's type enum is converted to the domain WorkstationType through its string
		// value.
		example.setWorkstationType(WorkstationType.fromValue(request.getWorkstationType().value()));
		example.setWorkstation(request.getWorkstation());

		final Collection<WorkstationDO> workstationList = domainService.readByExample(example);
		if (!workstationList.isEmpty())
		{
			result = new WorkstationBasicConfiguration();
			// Only the first match in iteration order is mapped; any further matches are ignored.
			BeanMappingUtils.map(workstationList.iterator().next(), result);
		}

		return result;
	}

	public Collection<WorkstationBasicConfiguration> findWorkstationsByNameAndType(
			final FindWorkstationsByNameAndTypeRequest request) throws BusinessException
	{
		String workstationFilter = request.getWorkstationFilter();
		// A null or empty filter becomes "%", and any other filter gets "%" appended, giving a
		// prefix pattern; for example "WS" becomes "WS%".
		if (Utils.isEmpty(workstationFilter))
		{
			workstationFilter = "";
		}
		workstationFilter = workstationFilter + "%";

		final WorkstationDO example = new WorkstationDO();
		example.setWorkstation(workstationFilter);
		example.setWorkstationType(WorkstationType.fromValue(request.getWorkstationType().value()));
		example.setSite(CommonMethods.getSite());

		Collection<WorkstationDO> result = domainService.readByExample(example);

		return createBasicConfigurationList(result);
	}

	private Collection<WorkstationBasicConfiguration> createBasicConfigurationList(final Collection<WorkstationDO> source)
	{
		// Presized to the source size; the output keeps the source's iteration order, one DTO per
		// domain object, and is empty for an empty source.
		final ArrayList<WorkstationBasicConfiguration> result = new ArrayList<WorkstationBasicConfiguration>(source.size());
		for (final WorkstationDO workstationDO : source)
		{
			final WorkstationBasicConfiguration workstationDto = new WorkstationBasicConfiguration();
			BeanMappingUtils.map(workstationDO, workstationDto);
			result.add(workstationDto);
		}
		return result;
	}

	private void validate(WorkstationConfiguration request) throws BusinessException
	{
		// Mutates the request in place: a missing description is set to the workstation name and a
		// missing refresh rate to 500, so the caller's object carries these defaults afterwards.
		if (request.getDescription() == null)
		{
			request.setDescription(request.getWorkstation());
		}
		if (request.getRefreshRate() == null)
		{
			request.setRefreshRate(new BigDecimal(500));
		}
		
		// The required-field set depends on the type: OPERATION checks 13 fields, SFC 3 and
		// WORK_CENTER 11, each followed by button validation; any other type skips both the
		// required checks and button validation. Checks run in order and stop at the first missing
		// field.
		switch (request.getWorkstationType())
		{
			case OPERATION:
				checkRequiredField("realTimeEventDisplayMode", request.getRealTimeEventDisplayMode());
				checkRequiredField("specialInstructionDisplayMode", request.getSpecialInstructionDisplayMode());
				checkRequiredField("sessionTimeout", request.getSessionTimeout());
				checkRequiredField("firstSessionInfoLineMode", request.getFirstSessionInfoLineMode());
				checkRequiredField("secondSessionInfoLineMode", request.getSecondSessionInfoLineMode());
				checkRequiredField("browseWorkListConfigurationRef", request.getBrowseWorkListConfigurationRef());
				checkRequiredField("workListConfigurationRef", request.getWorkListConfigurationRef());
				checkRequiredField("assemblyPointListConfigurationRef", request.getAssemblyPointListConfigurationRef());
				checkRequiredField("dataCollectionListConfigurationRef", request.getDataCollectionListConfigurationRef());
				checkRequiredField("toolListConfigurationRef", request.getToolListConfigurationRef());
				checkRequiredField("workInstructionListConfigurationRef", request.getWorkInstructionListConfigurationRef());
				checkRequiredField("pluginDataCollectionListConfigurationRef",
						request.getPluginDataCollectionListConfigurationRef());
				checkRequiredField("substepListConfigurationRef", request.getSubstepListConfigurationRef());

				validateOptionalRequiredButtonsProperties(request);
				break;
			case SFC:
				checkRequiredField("realTimeEventDisplayMode", request.getRealTimeEventDisplayMode());
				checkRequiredField("specialInstructionDisplayMode", request.getSpecialInstructionDisplayMode());
				checkRequiredField("sessionTimeout", request.getSessionTimeout());

				validateOptionalRequiredButtonsProperties(request);
				break;
			case WORK_CENTER:
				checkRequiredField("realTimeEventDisplayMode", request.getRealTimeEventDisplayMode());
				checkRequiredField("specialInstructionDisplayMode", request.getSpecialInstructionDisplayMode());
				checkRequiredField("sessionTimeout", request.getSessionTimeout());
				checkRequiredField("pluginDataCollectionListConfigurationRef",
						request.getPluginDataCollectionListConfigurationRef());
				checkRequiredField("workListConfigurationRef", request.getWorkListConfigurationRef());
				checkRequiredField("assemblyPointListConfigurationRef", request.getAssemblyPointListConfigurationRef());
				checkRequiredField("dataCollectionListConfigurationRef", request.getDataCollectionListConfigurationRef());
				checkRequiredField("operationListConfigurationRef", request.getOperationListConfigurationRef());
				checkRequiredField("toolListConfigurationRef", request.getToolListConfigurationRef());
				checkRequiredField("workInstructionListConfigurationRef", request.getWorkInstructionListConfigurationRef());
				checkRequiredField("substepListConfigurationRef", request.getSubstepListConfigurationRef());

				validateOptionalRequiredButtonsProperties(request);
				break;
			default:
				break;
		}
	}

	protected void validatePrinters(WorkstationDO object) throws BusinessException
	{
		// Each printer entry must name a document type that its printer supports; an empty printer
		// list passes.
		for (WorkstationPrinterDO workstationPrinter : object.getWorkstationPrinterList())
		{
			boolean documentTypeFound = false;
			// Fetches the document types for this entry's printer on every iteration, one service
			// call per entry.
			Collection<DocumentTypeBasicConfiguration> documentTypes = printerConfigurationService
					.findAllDocumentTypesByPrinter(new ObjectReference(workstationPrinter.getPrinterRef()));
			for (DocumentTypeBasicConfiguration documentType : documentTypes)
			{
				// For example, a printer supporting document types A and B with an entry for C
				// finds no match and throws below.
				if (workstationPrinter.getDocumentTypeRef().equals(documentType.getRef()))
				{
					documentTypeFound = true;
					break;
				}
			}

			if (!documentTypeFound)
			{
				throw new InvalidPrinterFieldException("printerRef", WorkstationPrinterDO.class,
						workstationPrinter.getPrinterRef(), workstationPrinter.getDocumentTypeRef());
			}
		}
	}

	/**
	 * @param request
	 * @throws ButtonLabelOrIconImageIsRequiredException 
	 * @throws InvalidValueException 
	 */
	private void validateOptionalRequiredButtonsProperties(WorkstationConfiguration request)
			throws ButtonLabelOrIconImageIsRequiredException, InvalidValueException
	{
		// A null button list is treated as no buttons.
		if (request.getButtonList() != null)
		{
			for (WorkstationButton button : request.getButtonList())
			{
				// A label or icon made only of whitespace counts as empty, so a button with label
				// "  " and no icon is rejected.
				if ((button.getButtonLabel() == null || "".equals(button.getButtonLabel().trim()))
						&& (button.getImageIcon() == null || "".equals(button.getImageIcon().trim())))
				{ //both button labels and image icons cannot be empty
					throw new ButtonLabelOrIconImageIsRequiredException();
				}
				//button id validation
				if (button.getButtonId().contains("/"))
				{
					// The text service is looked up only when a button id contains a slash, to
					// build a localized field name for the error.
					ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
							.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
					// Falls back to "button ID" when the resource key has no text.
					String buttonIdLabel = textService.getString("buttonID.default.LABEL", "button ID");
					throw new InvalidValueException(buttonIdLabel, button.getButtonId());
				}
			}
		}
	}
	
	/**
	 * @param fieldName
	 * @param value
	 * @throws RequiredValueValidationException
	 */
	private void checkRequiredField(String fieldName, Object value) throws RequiredValueValidationException
	{
		// Only strings are trimmed: null or a whitespace-only string fails, while any other
		// non-null value, such as a BigDecimal of zero, passes.
		if (value == null || value instanceof String && ((String) value).trim().length() == 0)
		{
			// Throws with the given field name and WorkstationConfiguration as the owning class.
			throw new RequiredValueValidationException(fieldName, null, WorkstationConfiguration.class);
		}
	}

	public void setDomainService(WorkstationDomainServiceInterface domainService)
	{
		this.domainService = domainService;
	}

	public void setPrinterConfigurationService(PrinterConfigurationServiceInterface printerConfigurationService)
	{
		this.printerConfigurationService = printerConfigurationService;
	}

	public WorkstationBasicConfiguration findWorkstationByName(FindWorkstationByNameRequest request) throws BusinessException
	{
		WorkstationBasicConfiguration result = null;

		// Unlike findWorkstationByKeyFields, the example leaves the type unset, so the first
		// workstation of that name in the site is returned whatever its type, or null when none
		// matches.
		final WorkstationDO example = new WorkstationDO();
		example.setSite(CommonMethods.getSite());
		example.setWorkstation(request.getWorkstation());

		final Collection<WorkstationDO> workstationList = domainService.readByExample(example);
		if (!workstationList.isEmpty())
		{
			result = new WorkstationBasicConfiguration();
			WorkstationDO workstationDO = workstationList.iterator().next();
			BeanMappingUtils.map(workstationDO, result);
		}

		return result;
	}

	public WorkstationKeyData findWorkstationKeyDataByRef(ObjectReference ref) throws BusinessException
	{
		// Builds the key data only by parsing the ref into a workstation handle; no read is made,
		// so the workstation's existence is not checked.
		WorkstationBOHandle handle = WorkstationBOHandle.convert(new BOHandle(ref.getRef()));
		WorkstationKeyData workstationKeyData = new WorkstationKeyData(handle.getWorkstation());
		workstationKeyData.setRef(ref.getRef());
		return workstationKeyData;
	}

	public boolean isWorkstationOutdated(IsWorkstationOutdatedRequest request) throws BusinessException
	{
		// Reads the stored workstation and returns true when its modified timestamp does not equal
		// the one in the request.
		WorkstationDO workstation = domainService.readById(request.getWorkstationRef());
		return !((Object) workstation.getModifiedDateTime()).equals(request.getModifiedDateTime());
	}

	@Override
	public void flushWorkstationConfigurationCache()
	{
		// Delegates to flushByClass for WorkstationDO on the domain service.
		domainService.flushByClass(WorkstationDO.class);
	}
}
