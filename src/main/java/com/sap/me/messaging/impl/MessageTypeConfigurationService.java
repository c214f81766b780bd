package com.sap.me.messaging.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.FindMessageTypeBrowseRequest;
import com.sap.me.messaging.FindMessageTypeRequest;
import com.sap.me.messaging.InvalidMessageTypeException;
import com.sap.me.messaging.MessageTypeBasicConfiguration;
import com.sap.me.messaging.MessageTypeConfiguration;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.messaging.MessageTypeFullConfiguration;
import com.sap.me.messaging.domain.MessageTypeDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Configuration-level service for message types. It converts configuration beans to and from
 * MessageTypeDO and leaves persistence to the domain service. Every DO it builds carries the
 * current site.
 */
public class MessageTypeConfigurationService implements MessageTypeConfigurationServiceInterface {

	private MessageTypeDomainServiceInterface domainService;
	
	/**
	 * This must be injected before any public method is called, since each of them goes through
	 * the domain service.
	 */
	public void setDomainService(MessageTypeDomainServiceInterface domainService) {
		this.domainService = domainService;
	}
	
    /**
     * @see com.sap.me.messaging.MessageTypeConfigurationServiceInterface#createMessageType(com.sap.me.messaging.MessageTypeConfiguration)
     */
    public MessageTypeFullConfiguration createMessageType(MessageTypeConfiguration messageTypeConfiguration) throws NonUniqueObjectException, BusinessException {

		// message type config to DO
		MessageTypeDO msgTypeDO = mapConfigurationToDO(messageTypeConfiguration);
		
		// The value returned by create is cast to String and used as the reference for reading the
		// new message type back.
		String id = (String)domainService.create(msgTypeDO);
		
		// read created msg type to get version
		MessageTypeFullConfiguration fullConfig = readMessageType(new ObjectReference(id));
		// The result comes from the store, not from the input bean, so it holds the version
		// assigned on create.
		return fullConfig;
	}

	/**
     * @see com.sap.me.messaging.MessageTypeConfigurationServiceInterface#updateMessageType(com.sap.me.messaging.MessageTypeFullConfiguration)
	 */
	public MessageTypeFullConfiguration updateMessageType(
			MessageTypeFullConfiguration messageTypeFullConfiguration)
			throws InvalidMessageTypeException, 
				   InvalidObjectVersionException,
				   BusinessException {
		
		// check required fields are supplied
		String ref = messageTypeFullConfiguration.getRef();
		// A null or empty ref, or an empty message type name, is rejected before mapping, so no
		// update reaches the domain service.
		if((ref == null || ref.equals("")) ||
		   messageTypeFullConfiguration.getMessageType().equals(""))
			throw new InvalidMessageTypeException("");
			
		// full msg type config to DO
		MessageTypeDO msgTypeDO = mapFullConfigurationToDO(messageTypeFullConfiguration);

		// update msg type
		domainService.update(msgTypeDO);
		
		// read updated msg type to get version
		MessageTypeFullConfiguration fullConfig = readMessageType(new ObjectReference(ref));
		// The message type is read again by the same ref so that the caller holds the new version
		// for any further update.
		return fullConfig;
	}

	/**
     * @see com.sap.me.messaging.MessageTypeConfigurationServiceInterface#readMessageType(com.sap.me.common.ObjectReference)
	 */
	public MessageTypeFullConfiguration readMessageType(ObjectReference messageTypeRef) 
			throws InvalidMessageTypeException, BusinessException {
			
		// check reference has been supplied
		if ("".equals(messageTypeRef.getRef()))
			throw new InvalidMessageTypeException("");
		
		// load corresponding DO
		MessageTypeDO messageTypeDO = domainService.readById(messageTypeRef.getRef());
		
		// map DO to full configuration
		MessageTypeFullConfiguration fullConfig = mapDOToFullConfiguration(messageTypeDO);
		return fullConfig;
	}

	/**
     * @see com.sap.me.messaging.MessageTypeConfigurationServiceInterface#deleteMessageType(com.sap.me.common.ObjectReference)
	 */
	public void deleteMessageType(ObjectReference messageTypeRef)
			throws InvalidMessageTypeException, BusinessException {
				
		// check reference has been supplied
		if(messageTypeRef.getRef() == null || "".equals(messageTypeRef.getRef()))
			throw new InvalidMessageTypeException("");
		
		// load message type and delete
		MessageTypeDO messageTypeDO = domainService.readById(messageTypeRef.getRef());
		// The loaded DO is passed to delete, so the record is read first.
		domainService.delete(messageTypeDO);
	}

	/**
     * @see com.sap.me.messaging.MessageTypeConfigurationServiceInterface#findMessageTypeConfigurationByName(com.sap.me.messaging.FindMessageTypeRequest)
	 */	
	public MessageTypeBasicConfiguration findMessageTypeConfigurationByName(FindMessageTypeRequest findMessageTypeRequest) 
		throws BusinessException {
			
		String messageType = findMessageTypeRequest.getMessageType();
		// The lookup is limited to the current site.
		MessageTypeDO messageTypeDO = domainService.findMessageTypeByName(messageType, CommonMethods.getSite());
		// No match returns null here. resolveMessageType turns that null into
		// InvalidMessageTypeException.
		if(messageTypeDO == null)
			return null;
	
		return mapDOToBasicConfiguration(messageTypeDO);
	}

	/**
	 * Map a MessageTypeDO to a MessageTypeBasicConfiguration Bean.
	 *
	 * @param messageTypeDO - input DO
	 * @return message type configuration - output configuration bean
	 */
	protected MessageTypeBasicConfiguration mapDOToBasicConfiguration(MessageTypeDO messageTypeDO) {
		MessageTypeBasicConfiguration basicConfig = new MessageTypeBasicConfiguration();
		// Basic mapping passes BeanMapperFlag.FLAT, as mapBasicConfigurationToDO does. The
		// configuration and full-configuration mappers use the default.
		BeanMappingUtils.map(messageTypeDO, basicConfig, BeanMapperFlag.FLAT);
		
		return basicConfig;
	}
	
	/**
	 * Map a MessageTypeDO to a MessageTypeConfiguration Bean.
	 *
	 * @param messageTypeDO - input DO
	 * @return message type configuration - output configuration bean
	 */
	protected MessageTypeConfiguration mapDOToConfiguration(MessageTypeDO messageTypeDO) {
		MessageTypeConfiguration config = new MessageTypeConfiguration();
		BeanMappingUtils.map(messageTypeDO, config);
		
		return config;
	}
	
	/**
	 * Map a MessageTypeDO to a MessageTypeFullConfiguration Bean.
	 *
	 * @param messageTypeDO - input DO
	 * @return full message type configuration - output configuration bean
	 */
	protected MessageTypeFullConfiguration mapDOToFullConfiguration(MessageTypeDO messageTypeDO) {
		MessageTypeFullConfiguration fullConfig = new MessageTypeFullConfiguration();
		BeanMappingUtils.map(messageTypeDO, fullConfig);
		
		return fullConfig;
	}
	
	/**
	 * Maps a MessageTypeBasicConfiguration Bean to a MessageTypeDO.
	 *
	 * @param basicConfig
	 * @return message type DO
	 */
	protected MessageTypeDO mapBasicConfigurationToDO(MessageTypeBasicConfiguration basicConfig) {
		MessageTypeDO msgTypeDO = new MessageTypeDO();
		BeanMappingUtils.map(basicConfig, msgTypeDO, BeanMapperFlag.FLAT);
		// The site is set after mapping, so it always overwrites any site value the mapping
		// copied.
		msgTypeDO.setSite(CommonMethods.getSite());
		
		return msgTypeDO;
	}
	
	/**
	 * Maps a MessageTypeConfiguration Bean to a MessageTypeDO.
	 *
	 * @param config - input configuration bean
	 * @return message type DO
	 */
	protected MessageTypeDO mapConfigurationToDO(MessageTypeConfiguration config) {
		MessageTypeDO msgTypeDO = new MessageTypeDO();
		BeanMappingUtils.map(config, msgTypeDO);
		// The site is set after mapping, so the DO always belongs to the current site.
		msgTypeDO.setSite(CommonMethods.getSite());
		
		return msgTypeDO;
	}
	
	/**
	 * Maps a MessageTypeFullConfiguration Bean to a MessageTypeDO.
	 *
	 * @param fullConfig - input full configuration bean
	 * @return message type DO
	 */
	protected MessageTypeDO mapFullConfigurationToDO(MessageTypeFullConfiguration fullConfig) {
		MessageTypeDO msgTypeDO = new MessageTypeDO();
		BeanMappingUtils.map(fullConfig, msgTypeDO);
		// The site is set after mapping, so an update is always written under the current site.
		msgTypeDO.setSite(CommonMethods.getSite());
		
		return msgTypeDO;
	}
    	
	
	/**
	 * Finds the basic configurations of all message types starting with the given name,
	 * or of all message types if no name is given. Returns an empty list if none match.
	 */
	public List<MessageTypeBasicConfiguration> findMessageTypeConfigurationWithPrefixOrNoPrefix(FindMessageTypeBrowseRequest findMessageTypeBrowseRequest) 
		throws BusinessException {
			
		String messageType = findMessageTypeBrowseRequest.getMessageType();
		Collection<MessageTypeDO> messageTypeDOList = domainService.findAllMessageTypeWithPrefixOrNoPrefix(messageType, CommonMethods.getSite());
		List<MessageTypeBasicConfiguration> retList = new ArrayList<MessageTypeBasicConfiguration>();
		
		// The domain service returns null rather than an empty collection when nothing matches.
		// Callers of this method always get a list, which is empty in that case.
		if (messageTypeDOList == null) {
			return retList;
		}

		for (MessageTypeDO messageTypeDO : messageTypeDOList){
			retList.add(mapDOToBasicConfiguration(messageTypeDO));
		}
		
		return retList;
	}

    /**
     * @see com.sap.me.messaging.MessageTypeConfigurationServiceInterface#resolveMessageType(com.sap.me.messaging.FindMessageTypeRequest)
     */
    public MessageTypeBasicConfiguration resolveMessageType(
    		FindMessageTypeRequest findMessageTypeRequest)
    		throws InvalidMessageTypeException, BusinessException {
    	
    	// verify not null
    	if (findMessageTypeRequest == null) return null;
    	// A null request or null name returns null without a lookup. A name that matches nothing
    	// throws, and an empty name still goes to the lookup.
    	if (findMessageTypeRequest.getMessageType() == null) return null;

    	MessageTypeBasicConfiguration messageTypeBasicCfg = findMessageTypeConfigurationByName(findMessageTypeRequest);
    	// The exception carries the name that could not be resolved.
    	if (messageTypeBasicCfg == null)
    		throw new InvalidMessageTypeException(findMessageTypeRequest.getMessageType());

    	return messageTypeBasicCfg;
    }   
	
}
