/*
 * Moves file attachments to and from two external stores, a content server and a document
 * management system, by running named remote transactions through the injected transaction
 * service. Once a public method has input to send, it reads the request, adds the current site
 * from CommonMethods, builds a list of named string parameters, calls the service, and then scans
 * the returned parameters for status, message and a result value. A FAILED status, or no status at
 * all, raises FileAttachmentExternalStorageException with the returned message. A thrown exception
 * or a null response becomes a BusinessException with a fixed code. The only shared state is the
 * service set through setMiiTransactionService, which must be set before any call.
 */
package com.sap.me.integration.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.integration.ExecuteMIITransactionRequest;
import com.sap.me.integration.ExecuteMIITransactionResponse;
import com.sap.me.integration.FileAttachmentExternalStorageException;
import com.sap.me.integration.MIIParameterValue;
import com.sap.me.integration.MIITransactionServiceInterface;
import com.sap.me.integration.internal.FileAttachmentExternalStorageDeleteRequest;
import com.sap.me.integration.internal.FileAttachmentExternalStorageDownloadRequest;
import com.sap.me.integration.internal.FileAttachmentExternalStorageDownloadResponse;
import com.sap.me.integration.internal.FileAttachmentExternalStorageServiceInterface;
import com.sap.me.integration.internal.FileAttachmentExternalStorageUploadRequest;
import com.sap.me.integration.internal.FileAttachmentExternalStorageUploadResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

/**
 * Holds no per-call state: each method builds its request and parameter list in local variables,
 * so the only field a call reads is the injected service.
 */
public class FileAttachmentExternalStorageService implements
		FileAttachmentExternalStorageServiceInterface {

	/**
	 * Injected through the setter. If it is left null, each executeMIITransaction call throws
	 * NullPointerException inside its try block, and that method catches it and rethrows it as its
	 * BusinessException.
	 */
	private MIITransactionServiceInterface miiTransactionService;

	/**
	 * Shared by all instances. It receives SEVERE entries for service failures, with the exception
	 * attached, and for FAILED statuses, with the returned message.
	 */
	private static Logger logger = Logger
			.getLogger(FileAttachmentExternalStorageService.class.getName());

	/**
	 * Sends the file content exactly as the request holds it, with no conversion, together with
	 * the file name, MIME type and site. It returns the object id the server reports in its objid
	 * parameter. The request's description and size are not sent on this path.
	 */
	public FileAttachmentExternalStorageUploadResponse storeFileOnContentServer(
			FileAttachmentExternalStorageUploadRequest req)
			throws BusinessException {
		String binaryContent = req.getFileContent();
		String fileName = req.getFileName();
		if (fileName != null && fileName.endsWith("_part")) { // strip the "_part" suffix
			// Cutting length minus 5 removes exactly the five-character suffix, so
			// "drawing.pdf_part" becomes "drawing.pdf". A name without the suffix, or a null name,
			// passes through unchanged.
			fileName = fileName.substring(0, fileName.length() - 5);
		}
		String fileMimeType = req.getFileMimeType();
		// The site is taken from the current context, not from the request, and is sent as its own
		// parameter.
		String site = CommonMethods.getSite();
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/ContentServer/StoreFile");
		// Each value travels as a named string parameter; the remote transaction sees only these
		// names and values.
		parameters.add(new MIIParameterValue("binarycontent", binaryContent));
		parameters.add(new MIIParameterValue("filename", fileName));
		parameters.add(new MIIParameterValue("mimetype", fileMimeType));
		parameters.add(new MIIParameterValue("site", site));
		executeMiiTransReq.setParameters(parameters);
		// The trace strings are built only when debugging trace is on, so the possibly large
		// content string is concatenated only in that case.
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/ContentServer/StoreFile binarycontent:"+binaryContent ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/ContentServer/StoreFile filename:"+fileName ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/ContentServer/StoreFilemimetype:"+fileMimeType ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/ContentServer/StoreFile site:"+site ,Utils.DEBUGGING);
        }
		ExecuteMIITransactionResponse response = null;
		// Any exception from the service, checked or unchecked, is logged with its stack trace and
		// replaced by a new BusinessException with the upload error code. The caller therefore
		// gets that code and not the original exception.
		try {
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			throw new BusinessException(15576);
		}
		// A null response is handled like a thrown exception and gets the same code.
		if (response == null) {
			// throw error message for down stream consumer
			throw new BusinessException(15576);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String externalId = null;
		String errorMessage = null;
		boolean isFileUploadSuccessful = false;
		// The scan keeps the last value seen for each name, so duplicate objid, status or message
		// parameters are resolved by list order. The flag starts false, so a response with no
		// status parameter counts as a failure. Any status other than FAILED, compared ignoring
		// case, counts as success, and that includes a null value, because equalsIgnoreCase(null)
		// is false. Values are cast to String, so a value of another type raises
		// ClassCastException here.
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("objid".equals(miiParameterValue.getName())) {
				externalId = (String) miiParameterValue.getValue();
			}
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue
						.getValue())) {
					isFileUploadSuccessful = false;
				} else {
					isFileUploadSuccessful = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}

		// On failure the server's message is passed to Utils.errorMsg, logged and thrown. It is
		// null if no message parameter came back.
		if (!isFileUploadSuccessful) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}

		// On success the objid value becomes the external id; it is null if the response had no
		// objid parameter.
		FileAttachmentExternalStorageUploadResponse fileAttachmentExternalStorageUploadResponse = new FileAttachmentExternalStorageUploadResponse();
		fileAttachmentExternalStorageUploadResponse.setExternalId(externalId);
		return fileAttachmentExternalStorageUploadResponse;
	}

	/**
	 * Fetches stored content by external id and returns the binarycontent string as the server
	 * sends it, with no decoding. Its error code is shared with verifyContentServer and
	 * deleteFileFromContentServer.
	 */
	public FileAttachmentExternalStorageDownloadResponse readFileFromContentServer(
			FileAttachmentExternalStorageDownloadRequest req)
			throws BusinessException {
		String externalId = req.getExternalId();
		String site = CommonMethods.getSite();
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/ContentServer/ReadFile");
		parameters.add(new MIIParameterValue("objid", externalId));
		parameters.add(new MIIParameterValue("site", site));
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/ContentServer/ReadFile objid:"+externalId ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/ContentServer/ReadFile site:"+site ,Utils.DEBUGGING);
        }
		// The parameters are attached after the trace block here, unlike in the upload. The order
		// does not matter, because the trace reads only the local variables.
		executeMiiTransReq.setParameters(parameters);
		ExecuteMIITransactionResponse response = null;
		try {
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			throw new BusinessException(15579);
		}
		if (response == null) {
			throw new BusinessException(15579);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String binaryContent = null;
		String errorMessage = null;
		boolean isFileReadSuccessful = false;
		// Same scan rules as the upload: the last value wins, a missing status means failure, and
		// anything other than FAILED means success.
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("binarycontent".equals(miiParameterValue.getName())) {
				binaryContent = (String) miiParameterValue.getValue();
			}
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue
						.getValue())) {
					isFileReadSuccessful = false;
				} else {
					isFileReadSuccessful = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}

		if (!isFileReadSuccessful) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}

		// binaryContent is null when the server reports success without sending a binarycontent
		// parameter.
		FileAttachmentExternalStorageDownloadResponse fileAttachmentExternalStorageDownloadResponse = new FileAttachmentExternalStorageDownloadResponse();
		fileAttachmentExternalStorageDownloadResponse
				.setFileContent(binaryContent);
		return fileAttachmentExternalStorageDownloadResponse;
	}

	/**
	 * Uploads to the document management system. Unlike the content server path, it also sends the
	 * description, the size and the length of the content string, and it expects the content as
	 * hex. The external ids that the DMS read, verify and delete methods receive are parsed as
	 * slash-separated parts.
	 */
	public FileAttachmentExternalStorageUploadResponse storeFileInDocumentManagementSystem(
			FileAttachmentExternalStorageUploadRequest req)
			throws BusinessException {
		String hexContent = req.getFileContent(); // content needs to be in HEX
													// not Base64
		String fileName = req.getFileName();
		if (fileName != null && fileName.endsWith("_part")) { // strip the "_part" suffix
			fileName = fileName.substring(0, fileName.length() - 5);
		}
		String description = req.getDescription();
		// fileSize must be non-null, because longValue is called on it both in the parameter list
		// and in the trace. longValue drops any fraction, so 2048.9 is sent as 2048.
		BigDecimal fileSize = req.getFileSize();
		String site = CommonMethods.getSite();
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/DMS/StoreFile");
		parameters.add(new MIIParameterValue("content", hexContent));
		parameters.add(new MIIParameterValue("filename", fileName));
		parameters.add(new MIIParameterValue("description", description));
		parameters.add(new MIIParameterValue("filesize", String
				.valueOf(fileSize.longValue())));
		parameters.add(new MIIParameterValue("site", site));
		// hexcontentlength counts the characters of the hex string, two per byte, so 1024 bytes
		// give 2048. hexContent must be non-null for this call.
		parameters.add(new MIIParameterValue("hexcontentlength", String
				.valueOf(hexContent.length())));
		executeMiiTransReq.setParameters(parameters);
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/DMS/StoreFile content:"+hexContent ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/StoreFile filename:"+fileName ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/StoreFile description:"+description ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/StoreFile filesize:"+fileSize.longValue() ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/StoreFile site:"+site ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/StoreFile hexcontentlength:"+hexContent.length() ,Utils.DEBUGGING);
        }
		ExecuteMIITransactionResponse response = null;
		try {
			// Service errors and a null response use the DMS upload error code, which differs from
			// the content server upload code.
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			throw new BusinessException(15578);
		}
		if (response == null) {
			// throw error message for down stream consumer
			throw new BusinessException(15578);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String externalId = null;
		String errorMessage = null;
		boolean isFileUploadSuccessful = false;
		// Same scan rules as the other methods; objid supplies the external id returned below.
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("objid".equals(miiParameterValue.getName())) {
				externalId = (String) miiParameterValue.getValue();
			}
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue
						.getValue())) {
					isFileUploadSuccessful = false;
				} else {
					isFileUploadSuccessful = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}

		if (!isFileUploadSuccessful) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}

		FileAttachmentExternalStorageUploadResponse fileAttachmentExternalStorageUploadResponse = new FileAttachmentExternalStorageUploadResponse();
		fileAttachmentExternalStorageUploadResponse.setExternalId(externalId);
		return fileAttachmentExternalStorageUploadResponse;
	}

	/**
	 * Splits the external id on "/" into document type, number, part, version and an optional
	 * stored hex length, and asks the system for that document. It converts the Base64 content
	 * that comes back into an uppercase hex string, cut to the stored length when one is given.
	 */
	public FileAttachmentExternalStorageDownloadResponse readFileFromDocumentManagementSystem(
			FileAttachmentExternalStorageDownloadRequest req)
			throws BusinessException {
		String externalId = req.getExternalId();
		String site = CommonMethods.getSite();
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		// These defaults stay in place when the id has fewer parts. An id with only two parts
		// keeps part "000", version "00" and no length limit.
		String docnumber = "000000000000000000";
		String doctype = "DRW";
		String docpart = "000";
		String docversion = "00";
		BigDecimal hexStringLength = BigDecimal.ZERO;
		int i = 0;
		// StringTokenizer skips empty tokens, so "DRW//0000001234" yields two tokens and the
		// number still lands in slot 1. A part missing in the middle shifts every later part down
		// one slot: "DRW/123//00/2048" puts "00" in docpart and "2048" in docversion, and leaves
		// no length. Tokens after the fifth are consumed and ignored.
		StringTokenizer stringTok = new StringTokenizer(externalId, "/");
		while (stringTok.hasMoreTokens()) {
			switch (i) {
			case 0:
				doctype = stringTok.nextToken();
				break;
			case 1:
				docnumber = stringTok.nextToken();
				break;
			case 2:
				docpart = stringTok.nextToken();
				break;
			case 3:
				docversion = stringTok.nextToken();
				break;
			case 4:
				// A fifth token that is not a decimal number makes BigDecimal throw
				// NumberFormatException. This happens outside any try block, so it reaches the
				// caller unwrapped.
				hexStringLength = new BigDecimal(stringTok.nextToken());
				break;
			default:
				stringTok.nextToken();
			}
			i++;
		}
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/DMS/ReadFile");
		parameters.add(new MIIParameterValue("docnumber", docnumber));
		parameters.add(new MIIParameterValue("docpart", docpart));
		parameters.add(new MIIParameterValue("doctype", doctype));
		parameters.add(new MIIParameterValue("docversion", docversion));
		parameters.add(new MIIParameterValue("site", site));
		executeMiiTransReq.setParameters(parameters);
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/DMS/ReadFile docnumber:"+docnumber ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/ReadFile docpart:"+docpart ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/ReadFile doctype:"+doctype ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/ReadFile docversion:"+docversion ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/ReadFile site:"+site ,Utils.DEBUGGING);
        }
		ExecuteMIITransactionResponse response = null;
		try {
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			// Service errors and a null response use the DMS read error code, which the DMS verify
			// and delete methods share.
			throw new BusinessException(15580);
		}
		if (response == null) {
			throw new BusinessException(15580);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String content = null;
		String errorMessage = null;
		boolean isFileReadSuccessful = false;
		// content is returned as base64 and converted to hex below
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("content".equals(miiParameterValue.getName())) {
				content = (String) miiParameterValue.getValue();
			}
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue
						.getValue())) {
					isFileReadSuccessful = false;
				} else {
					isFileReadSuccessful = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}
		if (!isFileReadSuccessful) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}
		// printHexBinary writes two uppercase hex digits per decoded byte. For example, Base64
		// "AAEC" decodes to bytes 0, 1, 2 and becomes "000102".
		String hex = DatatypeConverter.printHexBinary(DatatypeConverter
				.parseBase64Binary(content));
		// Only a positive stored length trims the string; with the default of zero the full hex is
		// returned. A stored length of 4 cuts "000102" to "0001".
		if (hexStringLength.intValue() > 0) {
			// cut off padding beyond the stored hex length
			hex = hex.substring(0, hexStringLength.intValue());
		}

		FileAttachmentExternalStorageDownloadResponse fileAttachmentExternalStorageDownloadResponse = new FileAttachmentExternalStorageDownloadResponse();
		fileAttachmentExternalStorageDownloadResponse.setFileContent(hex);
		return fileAttachmentExternalStorageDownloadResponse;
	}

	/**
	 * Runs a read-check transaction for the given external id on the content server. It returns
	 * nothing, so success is signalled only by the absence of an exception.
	 */
	public void verifyContentServer(
			FileAttachmentExternalStorageDownloadRequest req)
			throws BusinessException {
		String externalId = req.getExternalId();
		String site = CommonMethods.getSite();
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/ContentServer/FileReadCheck");
		parameters.add(new MIIParameterValue("objid", externalId));
		parameters.add(new MIIParameterValue("site", site));
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/ContentServer/FileReadCheck objid:"+externalId ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/ContentServer/FileReadCheck site:"+site ,Utils.DEBUGGING);
        }
		executeMiiTransReq.setParameters(parameters);
		ExecuteMIITransactionResponse response = null;
		try {
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			throw new BusinessException(15579);
		}
		if (response == null) {
			throw new BusinessException(15579);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String errorMessage = null;
		// Set purely from the status parameter, exactly as in the read methods; a missing status
		// leaves it false and triggers the exception below.
		boolean isContentServerConfigured = false;
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue
						.getValue())) {
					isContentServerConfigured = false;
				} else {
					isContentServerConfigured = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}
		if (!isContentServerConfigured) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}
	}

	/**
	 * Parses the external id the same way as readFileFromDocumentManagementSystem, except that the
	 * fifth part is skipped instead of parsed, so a non-numeric length part cannot fail here.
	 */
	public void verifyDocumentManagementSystem(
			FileAttachmentExternalStorageDownloadRequest req)
			throws BusinessException {
		String externalId = req.getExternalId();
		String site = CommonMethods.getSite();
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		String docnumber = "000000000000000000";
		String doctype = "DRW";
		String docpart = "000";
		String docversion = "00";
		int i = 0;
		// This slot-to-field mapping is a second copy of the one in
		// readFileFromDocumentManagementSystem; any change to the id layout must be made in both
		// places.
		StringTokenizer stringTok = new StringTokenizer(externalId, "/");
		while (stringTok.hasMoreTokens()) {
			switch (i) {
			case 0:
				doctype = stringTok.nextToken();
				break;
			case 1:
				docnumber = stringTok.nextToken();
				break;
			case 2:
				docpart = stringTok.nextToken();
				break;
			case 3:
				docversion = stringTok.nextToken();
				break;
			case 4:
				stringTok.nextToken(); // just skip over bytesize part
				break;
			default:
				stringTok.nextToken();
			}
			i++;
		}
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/DMS/FileReadCheck");
		parameters.add(new MIIParameterValue("docnumber", docnumber));
		parameters.add(new MIIParameterValue("docpart", docpart));
		parameters.add(new MIIParameterValue("doctype", doctype));
		parameters.add(new MIIParameterValue("docversion", docversion));
		parameters.add(new MIIParameterValue("site", site));
		executeMiiTransReq.setParameters(parameters);
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/DMS/FileReadCheck docnumber:"+docnumber ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/FileReadCheck docpart:"+docpart ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/FileReadCheck doctype:"+doctype ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/FileReadCheck docversion:"+docversion ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/DMS/FileReadCheck site:"+site ,Utils.DEBUGGING);
        }
		ExecuteMIITransactionResponse response = null;
		try {
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			// Uses the DMS read error code for service errors and null responses.
			throw new BusinessException(15580);
		}
		if (response == null) {
			throw new BusinessException(15580);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String errorMessage = null;
		boolean isDMSConfigured = false;
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue
						.getValue())) {
					isDMSConfigured = false;
				} else {
					isDMSConfigured = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}
		if (!isDMSConfigured) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}
	}

	/**
	 * Deletes one or more documents in a single transaction call, soft by default and hard when
	 * the request asks for it. A null request, or a null or empty id list, returns at once without
	 * contacting the system.
	 */
	public void deleteFileFromDocumentManagementSystem(FileAttachmentExternalStorageDeleteRequest fileAttachmentExternalStorageDeleteRequest) throws BusinessException {

		if (fileAttachmentExternalStorageDeleteRequest!=null){
			if(fileAttachmentExternalStorageDeleteRequest.getExternalIdList()==null || fileAttachmentExternalStorageDeleteRequest.getExternalIdList().isEmpty()) {
				return;
			}
		}else{
			return;
		}
			String site = CommonMethods.getSite();
			String externalId = "";
			for (String externalIdElem : fileAttachmentExternalStorageDeleteRequest.getExternalIdList()) {
				// Entries that are null or no longer than four characters are skipped. From the
				// rest, the text between index 4 and the next "/" (or the end) is taken, which assumes a
				// three-character doctype plus a slash. For example, "DRW/0000001234/000/00/2048"
				// yields "0000001234".
				if (externalIdElem != null && externalIdElem.length()>4) {
					int docNumberEnd = externalIdElem.indexOf("/", 4);
					String docNumber = docNumberEnd < 0 ? externalIdElem.substring(4) : externalIdElem.substring(4, docNumberEnd);
					// Document numbers are joined with commas in list order, so two ids give
					// "0000001234,0000005678", and skipped entries leave no empty slot. If every
					// entry is skipped, the list sent is the empty string.
					if(externalId.length()>0){
						externalId = externalId + ","  + docNumber;
					} else {
						externalId = docNumber;
					}

				}
			}
			// The soft-delete request is built first and replaced only when isHardDelete returns
			// true.
			ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
					"Zaltero/DMS/DeleteFileSoft");
			if (fileAttachmentExternalStorageDeleteRequest.isHardDelete()){
				executeMiiTransReq = new ExecuteMIITransactionRequest(
						"Zaltero/DMS/DeleteFileHard");
			}
			List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();

			parameters.add(new MIIParameterValue("docnumberlist", externalId));
			parameters.add(new MIIParameterValue("site", site));

			executeMiiTransReq.setParameters(parameters);

			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.traceMsg("Zaltero/DMS/DeleteFile docnumberlist:"+externalId ,Utils.DEBUGGING);
                Utils.traceMsg("Zaltero/DMS/DeleteFile site:"+site ,Utils.DEBUGGING);
            }
			ExecuteMIITransactionResponse response = null;
			// Service errors and a null response use the same error code as the DMS read and
			// verify methods.
			try {
				response = miiTransactionService
						.executeMIITransaction(executeMiiTransReq);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, ex.getMessage(), ex);
				throw new BusinessException(15580);
			}
			if (response == null) {
				throw new BusinessException(15580);
			}
			List<MIIParameterValue> returnParams = response.getParameters();
			String errorMessage = null;
			boolean isFileDeletedSuccessful = false;
			// Same scan rules as the other methods: a missing status means the delete is reported
			// as failed.
			for (MIIParameterValue miiParameterValue : returnParams) {
				if ("status".equals(miiParameterValue.getName())) {
					if ("FAILED".equalsIgnoreCase((String) miiParameterValue
							.getValue())) {
						isFileDeletedSuccessful = false;
					} else {
						isFileDeletedSuccessful = true;
					}
				}
				if ("message".equals(miiParameterValue.getName())) {
					errorMessage = (String) miiParameterValue.getValue();
				}
			}
			if (!isFileDeletedSuccessful) {
				Utils.errorMsg(errorMessage);
				logger.log(Level.SEVERE, errorMessage);
				throw new FileAttachmentExternalStorageException(errorMessage);
			}

	}

	/**
	 * Deletes content server objects in one call. It sends the full external ids, joined with
	 * commas, and skips null entries, so ["a1", null, "b2"] gives "a1,b2". Unlike the DMS delete,
	 * ids are not cut down and there is no hard or soft choice. A null request, or a null or empty
	 * list, returns without a call.
	 */
	@Override
	public void deleteFileFromContentServer(
			FileAttachmentExternalStorageDeleteRequest fileAttachmentExternalStorageDeleteRequest) throws BusinessException {
		if (fileAttachmentExternalStorageDeleteRequest!=null){
			if(fileAttachmentExternalStorageDeleteRequest.getExternalIdList()==null || fileAttachmentExternalStorageDeleteRequest.getExternalIdList().isEmpty()) {
				return;
			}
		}else{
			return;
		}
		String site = CommonMethods.getSite();
		String externalId = "";
		for (String externalIdElem : fileAttachmentExternalStorageDeleteRequest.getExternalIdList()) {
			if (externalIdElem != null) {
				if(externalId.length()>0){
					externalId = externalId + ","  + externalIdElem;
				} else {
					externalId = externalIdElem;
				}
			}
		}
		List<MIIParameterValue> parameters = new ArrayList<MIIParameterValue>();
		ExecuteMIITransactionRequest executeMiiTransReq = new ExecuteMIITransactionRequest(
				"Zaltero/ContentServer/DeleteFile");
		parameters.add(new MIIParameterValue("objidlist", externalId));
		parameters.add(new MIIParameterValue("site", site));
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("Zaltero/ContentServer/DeleteFile objidlist:"+externalId ,Utils.DEBUGGING);
            Utils.traceMsg("Zaltero/ContentServer/DeleteFile site:"+site ,Utils.DEBUGGING);
        }
		executeMiiTransReq.setParameters(parameters);
		ExecuteMIITransactionResponse response = null;
		try {
			response = miiTransactionService
					.executeMIITransaction(executeMiiTransReq);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
			// Uses the content server read error code, as do the read and verify methods for that
			// store.
			throw new BusinessException(15579);
		}
		if (response == null) {
			throw new BusinessException(15579);
		}
		List<MIIParameterValue> returnParams = response.getParameters();
		String errorMessage = null;
		boolean isFileDeletedSuccessful = false;
		// Same scan rules: the last status wins and a missing status counts as failure.
		for (MIIParameterValue miiParameterValue : returnParams) {
			if ("status".equals(miiParameterValue.getName())) {
				if ("FAILED".equalsIgnoreCase((String) miiParameterValue.getValue())) {
					isFileDeletedSuccessful = false;
				} else {
					isFileDeletedSuccessful = true;
				}
			}
			if ("message".equals(miiParameterValue.getName())) {
				errorMessage = (String) miiParameterValue.getValue();
			}
		}
		if (!isFileDeletedSuccessful) {
			Utils.errorMsg(errorMessage);
			logger.log(Level.SEVERE, errorMessage);
			throw new FileAttachmentExternalStorageException(errorMessage);
		}

	}

	/**
	 * Parses text such as "[1, -2, 3]" into bytes. The first and last characters are dropped
	 * without being checked, the rest is split on commas, and each trimmed piece is parsed, giving
	 * {1, -2, 3}. Input that Utils.isEmpty judges empty gives a zero-length array. Each value must
	 * lie in -128..127, or Byte.parseByte throws NumberFormatException.
	 */
	private byte[] stringToByteArray(String miiParamValue) {
		if (Utils.isEmpty(miiParamValue))
			return new byte[0];
		String[] byteValues = miiParamValue.substring(1,
				miiParamValue.length() - 1).split(",");
		byte[] bytes = new byte[byteValues.length];

		for (int i = 0, len = bytes.length; i < len; i++) {
			bytes[i] = Byte.parseByte(byteValues[i].trim());
		}

		return bytes;
	}

	/**
	 * Must be called before any other method; each method calls the injected service directly.
	 */
	public void setMiiTransactionService(
			MIITransactionServiceInterface miiTransactionService) {
		this.miiTransactionService = miiTransactionService;
	}
}
