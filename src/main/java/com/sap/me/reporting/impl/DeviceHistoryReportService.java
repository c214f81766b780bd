package com.sap.me.reporting.impl;

import com.sap.me.demand.SFCArchivingBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.report.DeviceHistoryBuilder;
import com.sap.me.report.DeviceHistoryHelper;
import com.sap.me.report.DeviceHistoryReportServiceInterface;
import com.sap.me.report.GenealogyHelper;
import com.sap.me.report.WorkInstructionHelper;
import com.sap.me.reporting.DeviceHistoryActivityLogData;
import com.sap.me.reporting.DeviceHistoryAsBuiltData;
import com.sap.me.reporting.DeviceHistoryCustomData;
import com.sap.me.reporting.DeviceHistoryDCData;
import com.sap.me.reporting.DeviceHistoryHoldHistory;
import com.sap.me.reporting.DeviceHistoryNCData;
import com.sap.me.reporting.DeviceHistoryProductionComment;
import com.sap.me.reporting.DeviceHistoryReportRequest;
import com.sap.me.reporting.DeviceHistoryReportResponse;
import com.sap.me.reporting.DeviceHistorySfcDataField;
import com.sap.me.reporting.DeviceHistorySfcReleaseData;
import com.sap.me.reporting.DeviceHistoryWorkInstructionAttachmentPoint;
import com.sap.me.reporting.DeviceHistoryWorkInstructionData;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This contains the implementation for the DeviceHistoryReportService. This class generates a response object (DeviceHistoryReportResponse)
 * based on the Work Instruction, Release, and various other (tracking) aspects of SFC data. This data is gathered from
 * transactional data (regular production data) or archived data, depending on where the SFC is found.
 * 
 */
public class DeviceHistoryReportService implements
		DeviceHistoryReportServiceInterface {

	/**
	 * Passes the request to the findSfcHistory method, which returns a DeviceHistoryReportResponse object
	 * of the com.sap.me.reporting package. This method then maps that response onto the
	 * com.sap.me.report.DeviceHistoryReportResponse type that it returns.
	 */
	@SuppressWarnings("static-access")
	@Override
	public com.sap.me.report.DeviceHistoryReportResponse findDeviceHistory(
			com.sap.me.report.DeviceHistoryReportRequest request) throws BusinessException {
		
		// All the work is done in findSfcHistory. This method only copies its result onto the
		// com.sap.me.report response type.
		DeviceHistoryReportResponse newResponse =  this.findSfcHistory(request);
		
		com.sap.me.report.DeviceHistoryReportResponse response = new com.sap.me.report.DeviceHistoryReportResponse();
		
		// Using the BeanMappingUtils mapping tool to perform the transformation between the VO objects
		BeanMappingUtils.map(newResponse, response, new BeanMapperFlag[0]);
		
		return response;
	}

	@Override
	public DeviceHistoryReportResponse findSfcHistory(
			DeviceHistoryReportRequest request) throws BusinessException {
		
		// The site always comes from the current context and never from the request.
		String sfc = request.getSfc();
		String site = CommonMethods.getSite();
		
		DeviceHistoryReportResponse response = new DeviceHistoryReportResponse();
		DeviceHistoryHelper deviceHistoryHelper = new DeviceHistoryHelper();
		WorkInstructionHelper workInstructionHelper = new WorkInstructionHelper();
		GenealogyHelper genealogyHelper = new GenealogyHelper();

		// validateSfc throws when the SFC is found in neither production nor archived data. Every
		// read below uses production data when isProductionSfc is true, so production wins when
		// the SFC exists in both.
		try {

			// check if input sfc exists
			this.validateSfc(sfc);

			// determine if it's production sfc
			boolean isProduction = this.isProductionSfc(site, sfc);
			
			// firstly we get the work instruction data
			Data wiData = isProduction ? workInstructionHelper.getWIData(
					CommonMethods.getSite(), sfc) : workInstructionHelper.getWIDataArchived(CommonMethods.getSite(), sfc);
			// When work instruction data is found, response is replaced by the mapped object. This
			// must come before every setter below, or their values would be lost. With no data,
			// the empty response created above is kept.
			if (wiData != null) {

				wiData.put("TYPE", "WORKINSTRUCTION");
				response = (DeviceHistoryReportResponse) MapperFactory.mapToVO(wiData, DeviceHistoryReportResponse.class);

				List<DeviceHistoryWorkInstructionData> wiList = response
						.getWorkInstructionList();
				Iterator<DeviceHistoryWorkInstructionData> iterator = wiList
						.iterator();

				while (iterator.hasNext()) {
					
					DeviceHistoryWorkInstructionData element = iterator.next();
					// Attachments are fetched per work instruction, using that instruction's own
					// current-revision flag.
					Data attachmentPoints = workInstructionHelper
							.workInstructionAttachments(
									new WorkInstructionBOHandle(element
											.getRef()), element
											.isCurrentRevision());

					for (int i = 0; i < attachmentPoints.size(); i++) {
						Data row = attachmentPoints.extractRow(i);
						DeviceHistoryWorkInstructionAttachmentPoint attPoint = (DeviceHistoryWorkInstructionAttachmentPoint) MapperFactory.mapToVO(
								row,
								DeviceHistoryWorkInstructionAttachmentPoint.class);

						List<DeviceHistoryWorkInstructionAttachmentPoint> attPointList = element
								.getAttachmentList();
						// The list is created only when at least one attachment row exists. Work
						// instructions without attachments keep a null list.
						if (attPointList == null) {
							attPointList = new ArrayList<DeviceHistoryWorkInstructionAttachmentPoint>();
							element.setAttachmentList(attPointList);
						}

						attPointList.add(attPoint);
					}
				}
			}

			// released data
			Data sfcReleaseData = isProduction ? deviceHistoryHelper
					.getSFCReleaseData(site, sfc) : deviceHistoryHelper
					.getSFCReleaseDataArchived(site, sfc);

			Data customData = null;
			// Custom data is looked up only when release data has rows, because the release data
			// is passed into that lookup.
			if (sfcReleaseData != null && sfcReleaseData.size() > 0) {
				
				DeviceHistorySfcReleaseData sfcRelData = (DeviceHistorySfcReleaseData) MapperFactory.mapToVO(sfcReleaseData,
						DeviceHistorySfcReleaseData.class);
				response.setSfcReleaseData(sfcRelData);

				// released data custom data
				customData = isProduction ? deviceHistoryHelper
						.getSFCReleaseCustomData(site, sfc, sfcReleaseData)
						: deviceHistoryHelper.getSFCReleaseCustomDataArchived(
								site, sfc, sfcReleaseData);
				if (customData != null) {
					
					// An empty list is set when customData has no rows. When customData is null,
					// the list is not set at all.
					List<DeviceHistoryCustomData> cList = new ArrayList<DeviceHistoryCustomData>();
					response.setCustomDataList(cList);
					for (int i = 0; i < customData.size(); i++) {
						cList.add((DeviceHistoryCustomData) MapperFactory.mapToVO(customData.extractRow(i),
								DeviceHistoryCustomData.class));
					}
				}
			}
			
		

			// sfc data
			Data sfcData = isProduction ? deviceHistoryHelper.getSfcData(site,
					sfc) : deviceHistoryHelper.getSfcDataArchived(site, sfc);

			if (sfcData != null) {
				response.setSfcDataFieldList(mapType(sfcData,
						DeviceHistorySfcDataField.class));
			}

			// rma data
			Data sfcRmaData = isProduction ? deviceHistoryHelper.getSfcRmaData(
					site, sfc) : deviceHistoryHelper.getSfcRmaDataArchived(site,
					sfc);
			// mapType returns null for null or empty input, so these lists stay null rather than
			// empty when nothing is found.
			response.setRmaDataFieldList(mapType(sfcRmaData,
					DeviceHistorySfcDataField.class));

			// nc data
			Data plainNCData = isProduction ? deviceHistoryHelper.getNCData(
					site, sfc, false) : deviceHistoryHelper.getNCDataArchived(
					site, sfc, false);
			response.setNcDataList(mapType(plainNCData,
					DeviceHistoryNCData.class));

			// Assembly data
			Data assemblyHistory = isProduction ? genealogyHelper
					.getSFCAsBuiltHistory(site, sfc, false) : 
						genealogyHelper.getSFCAsBuiltHistoryArchived(site, sfc, false);
			response.setAsBuiltDataList(mapType(assemblyHistory,
					DeviceHistoryAsBuiltData.class));

			//  DCs
			Data dcMeasurements = deviceHistoryHelper
					.getSFCDataCollection(site, sfc);
			// Data collection is always read the same way, whether the SFC is in production or
			// archived data.
			response.setDcDataList(mapType(dcMeasurements,
					DeviceHistoryDCData.class));

			// Hold Data
			Data holdHistory = isProduction ? deviceHistoryHelper
					.getSFCHoldHistory(site, sfc) :
						deviceHistoryHelper.getSFCHoldHistoryArchived(site, sfc) ;
			response.setHoldHistoryList(mapType(holdHistory,
					DeviceHistoryHoldHistory.class));

			// Production Comments
			Data productionComments = isProduction ? deviceHistoryHelper
					.getProductionComments(site, sfc) :
						deviceHistoryHelper.getProductionCommentsArchived(site, sfc);
			
			response.setProductionCommentsList(mapType(productionComments,
					DeviceHistoryProductionComment.class));

			// Device History Data
			DeviceHistoryBuilder builder = new DeviceHistoryBuilder(site, sfc);
			// The activity log is read the same way for production and archived SFCs.
			Data activityLog = builder.getSFCActivityLog(site, sfc);
			response.setActivityLogList(mapType(activityLog,
					DeviceHistoryActivityLogData.class));

			return response;

		} catch (BasicBOBeanException bex) {
			// Only BasicBOBeanException is converted here; BusinessException from validation
			// passes through unchanged.
			throw Exceptions.convert(bex);
		}
	}

	/**
	 * Both beans are injected through the setters below and must be set before findSfcHistory is
	 * called.
	 */
	private SFCBOInterface sfcBean = null;
	private SFCArchivingBOInterface sfcArchivingBean = null;

	public SFCBOInterface getSfcBean() {
		return sfcBean;
	}

	public void setSfcBean(SFCBOInterface sfcBean) {
		this.sfcBean = sfcBean;
	}

	public SFCArchivingBOInterface getSfcArchivingBean() {
		return sfcArchivingBean;
	}

	public void setSfcArchivingBean(SFCArchivingBOInterface sfcArchivingBean) {
		this.sfcArchivingBean = sfcArchivingBean;
	}

	/**
	 * Does a basic test on whether the sfc itself exists within the site.
	 * (will look into transactional data & archived data)
	 * @param sfcBO
	 */
	private void validateSfc(String sfcBO) throws BusinessException {

		String site = CommonMethods.getSite();

		// determine if it's production sfc
		boolean isProdactionSfc = isProductionSfc(site, sfcBO);

		// determine if it is archived sfc
		boolean isArchivedSfc = isArchivedSfc(site, sfcBO);

		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfcBO);

		if (!isProdactionSfc && !isArchivedSfc) {
			Data exceptionData = new Data("SFC_BO", sfcHandle);
			// The SFC handle goes into the exception data under SFC_BO.
			throw Exceptions.convert(new BasicBOBeanException(13005,
					exceptionData));
		}
	}
	
	/**
	 * Determines if a particular sfc exists within its site (location)
	 * @param site site name
	 * @param sfc 
	 * @return true if this sfc is valid within this location
	 */
	private boolean isProductionSfc(String site, String sfc)
			throws BusinessException {
		try {
			SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);

			return this.sfcBean.isValid(sfcHandle);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Determines if a particular sfc exists in the archived data of its site (location)
	 * @param site site name
	 * @param sfc 
	 * @return true if archived data exists for this sfc within this location
	 */
	private boolean isArchivedSfc(String site, String sfc)
			throws BusinessException {
		try {

			SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
			Data arcData = sfcArchivingBean.getArcData(sfcHandle, "HANDLE",
					true);

			// A null result and a zero-row result both count as not archived.
			return arcData != null && arcData.size() != 0;

		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Maps each row of the data to an object of the given class; returns null when there are no rows.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> mapType(Data data, Class<T> objectClass) {

		// Stays null, not an empty list, when data is null or has no rows.
		List<T> result = null;
		if (data != null && data.size() > 0) {

			result = new ArrayList<T>();
			for (int i = 0; i < data.size(); i++) {

				Data dataRow = data.extractRow(i);

				T dataField = (T) MapperFactory.mapToVO(dataRow, objectClass);
				result.add(dataField);

			}

		}

		return result;
	}
}
