package com.sap.me.integration.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Each operation exists twice, once for the content server and once for the document management
 * system. The verify and delete methods return nothing, so success shows only as the absence of a
 * BusinessException.
 */
public interface FileAttachmentExternalStorageServiceInterface {
	/**
	 * 
	 * @param request
	 * @return FileAttachmentExternalStorageUploadResponse
	 * @throws BusinessException
	 */
	public FileAttachmentExternalStorageUploadResponse storeFileOnContentServer(FileAttachmentExternalStorageUploadRequest request) throws BusinessException;
	/**
	 * 
	 * @param request
	 * @return FileAttachmentExternalStorageDownloadResponse
	 * @throws BusinessException
	 */
	public FileAttachmentExternalStorageDownloadResponse readFileFromContentServer(FileAttachmentExternalStorageDownloadRequest request) throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return FileAttachmentExternalStorageUploadResponse
	 * @throws BusinessException
	 */
	public FileAttachmentExternalStorageUploadResponse storeFileInDocumentManagementSystem(FileAttachmentExternalStorageUploadRequest request) throws BusinessException;
	/**
	 * 
	 * @param request
	 * @return FileAttachmentExternalStorageDownloadResponse
	 * @throws BusinessException
	 */
	public FileAttachmentExternalStorageDownloadResponse readFileFromDocumentManagementSystem(FileAttachmentExternalStorageDownloadRequest request) throws BusinessException;
	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void deleteFileFromDocumentManagementSystem(FileAttachmentExternalStorageDeleteRequest request) throws BusinessException;
	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void deleteFileFromContentServer(FileAttachmentExternalStorageDeleteRequest request) throws BusinessException;
	
	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void verifyContentServer(FileAttachmentExternalStorageDownloadRequest request) throws BusinessException;
	
	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void verifyDocumentManagementSystem(FileAttachmentExternalStorageDownloadRequest request) throws BusinessException;
}
