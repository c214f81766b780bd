package com.sap.me.productdefinition.wserpimpl.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.productdefinition.UserServiceInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.CertificationBOHandle;
import com.sap.me.user.CertificationBOInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBOInterface;
import com.sap.me.user.UserCertificationBOInterface;
import com.sap.me.user.UserGroupBOInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.security.api.IRoleFactory;
import com.sap.security.api.IUser;
import com.sap.security.api.IUserAccount;
import com.sap.security.api.IUserAccountFactory;
import com.sap.security.api.IUserFactory;
import com.sap.security.api.IUserMaint;
import com.sap.security.api.InvalidPasswordException;
import com.sap.security.api.NoSuchUserException;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.User;
import com.sap.xi.me.UserIn;
import com.sap.xi.me.UserRef;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * the class implements all methods to create, update, delete a user as well to
 * find a user by some criteria it save the user attributes in the SAP ME
 * user table and implements the changing of the user attributes in the
 * sapme db and the user password in the central shared UME database. All
 * exceptions are transformed into a BusinessException. ClassMapper loads the
 * data from the WS to the SAP ME Tables. But the User need a second mapping, it
 * map the data in the User table to the USER_BO data object VO -> Data
 * 
 */
public class UserServiceHandler implements UserServiceInterface {
	/**
	 * Default group for new users created without groups.
	 */
	private static String OPERATORS = "OPERATORS";
	/**
	 * Lock reason codes passed to setLocked together with the lock flag.
	 */
	private static int LOCKED_NO = 0;
	private static int LOCKED_BY_ADMIN = 2;

	public void changeUser(List<UserIn> users)
			throws BusinessException {

		// Users are processed one by one. The first failure stops the loop, and users already
		// processed keep their changes. A null list throws NullPointerException.
		for (UserIn user : users) {
			changeUser(user);
		}
	}

	/**
	 * 
	 * Method changes the attributes of a user in the userTable, creating the
	 * user in UME if it does not exist yet,
	 * 
	 * by using the shared user service to modify the password and attributes
	 * and the transaction framwork of SAP ME to save the other attributes in
	 * the SAP ME database
	 * 
	 */
	private void changeUser(UserIn user)
			throws BusinessException {

		// Traces log only the user ID, so the password in the input stays out of the log.
		Utils.traceMsg("UserServiceHandler.changeUser: input=["
				+ "id=" + user.getUserId()
				+ "]");
		// convert VO to data object
		ClassMapper userMapper = MapperFactory.instance().getMapper(
				UserIn.class);
		Data in = userMapper.mapVOToData(user);

		Utils.traceMsg("UserServiceHandler.changeUser: inData=["
				+ "id=" + user.getUserId()
				+ "]");

		boolean getAncestorRoles = false;
		List<String> existingRolesList = new ArrayList<String>();

		try {
			
			// SiteRef must be present here. A missing one ends in a NullPointerException, unlike
			// doesUserExist, which accepts it.
			String site = user.getSiteRef().getSite();
			String logonId = user.getUserId();
			// Text values are trimmed before use, so surrounding blanks never reach UME.
			String lastName = user.getLastName() == null ? null : user.getLastName().getValue().trim();
			String firstName = user.getFirstName() == null ? null : user.getFirstName().getValue().trim();
			String email = user.getEmailAddress() == null ? null : user.getEmailAddress().getValue().trim();
			String password = user.getPassword() == null ? null : user.getPassword().getValue().trim();
			// A missing flag defaults to true, so a new account must change its password unless
			// the caller sends false.
			boolean passwordExpired = user.getPasswordExpired() == null ? true : user.getPasswordExpired().booleanValue();
			
			// get UserFactory and create starting values for a new user
			IUserFactory userFactory = UMFactory.getUserFactory();
			try {
				IUser userByLogonID = userFactory.getUserByLogonID(logonId);
				IUserMaint userMaint = userFactory.getMutableUser(userByLogonID.getUniqueID());
				// Null name or email fields leave the stored UME values unchanged. The create path
				// below sets them unconditionally, null included.
				if (firstName != null) {
					userMaint.setFirstName(firstName);
				}
				if (lastName != null) {
					userMaint.setLastName(lastName);
				}
				if (email != null) {
					userMaint.setEmail(email);
				}
				userMaint.setAttribute("SAPME", "DEFAULT SITE", 
					new String[] { site });
					
				// For an existing user the UME changes are only saved here. They become final
				// through the commit after the ME import; every failure path calls rollback
				// instead.
				userMaint.save();

				try {
					// destroy old roles
					Iterator rolesToDelete = userMaint.getRoles(getAncestorRoles);
					IRoleFactory rf = UMFactory.getRoleFactory();
					String roleToDelete;
					while (rolesToDelete.hasNext()) {
						roleToDelete = (String) rolesToDelete.next();
						existingRolesList.add(roleToDelete);
						// Each removed role is first recorded in existingRolesList so the failure
						// handlers below can give the user back exactly the roles held before this
						// call.
						rf.removeUserFromRole(userMaint.getUniqueID(), roleToDelete);
					}
					
					// add new roles
					Data roleList = (Data) in.get("ROLE");
					if (roleList != null) {
						for (Iterator role = (Iterator) roleList.getIterator("", "VALUE"); role.hasNext();) {
							String userRole = (String) role.next();
							rf.addUserToRole(userMaint.getUniqueID(), rf.getRoleByUniqueName(userRole)
									.getUniqueID());
						}
					}

					try {
						// modify user account	
						IUserAccountFactory accountFactory = UMFactory.getUserAccountFactory();
						IUserAccount uacc = 
							accountFactory.getMutableUserAccount(accountFactory.getUserAccountByLogonId(logonId).getUniqueID());
						// The lock reason follows the flag: LOCKED_BY_ADMIN when locked, LOCKED_NO
						// otherwise.
						uacc.setLocked(user.getIsAccountLocked(), 
								user.getIsAccountLocked() ? LOCKED_BY_ADMIN : LOCKED_NO);
						// a new password is set as for a new account; a flag sent alone changes only the flag
						if (password != null && password.length() > 0) {
							uacc.setPassword(password);
						}
						if (password != null && password.length() > 0 || user.getPasswordExpired() != null) {
							uacc.setPasswordChangeRequired(passwordExpired);
						}
						uacc.save();
						try {
							
							// !!! delegate change calls for other attributes of the user to ME DB !!! //
							Data certifications = (Data) in.get("USER_CERTIFICATION");
							processCertifications(certifications);
							// Certifications are taken out of the data object before the import
							// and applied afterwards. processCertifications first creates any
							// certification definitions they reference.
							in.put("USER_CERTIFICATION", null);
							
							// remove from data object for import because the values are in UME
							in.put("PASSWORD", null);
							in.put("PASSWORD_EXPIRED", null);
							in.put("FIRST_NAME", null);
							in.put("LAST_NAME", null);
							
							// import data object e.g. USER_CERTIFICATION must not exist.
							UserBOInterface userBO = (UserBOInterface) ServiceLocator
									.getService("UserBO");
							userBO.DXImportUpdate(in, null, true);
							
							updateCertifications(certifications, in);
							userMaint.commit();
							uacc.commit();
							
						} catch (BasicBOBeanException e) {
							// delegate of update values failed - cleanup UME
							if (roleList != null) {
								rf = UMFactory.getRoleFactory();
								for (Iterator role = (Iterator) roleList.getIterator("", "VALUE"); role.hasNext();) {
									rf.removeUserFromRole(userMaint.getUniqueID(), 
												rf.getRoleByUniqueName((String) role.next()).getUniqueID());
								}
							}
							if (existingRolesList != null) {
								Iterator oldRolesIterator = existingRolesList.iterator();
								while (oldRolesIterator.hasNext()) {
									rf.addUserToRole(userMaint.getUniqueID(), 
											rf.getRoleByUniqueName((String) oldRolesIterator.next())
												.getUniqueID());
								}
							}
							userMaint.rollback();
							uacc.rollback();
							throw BasicBOBeanExceptionAdapter.toBusinessException(e);
						}
						
					} catch (UMException e) {
						// account update failed - cleanup UME
						if (roleList != null) {
							rf = UMFactory.getRoleFactory();
							for (Iterator role = (Iterator) roleList.getIterator("", "VALUE"); role.hasNext();) {
								rf.removeUserFromRole(userMaint.getUniqueID(), 
											rf.getRoleByUniqueName((String) role.next()).getUniqueID());
							}
						}
						if (existingRolesList != null) {
							Iterator oldRolesIterator = existingRolesList.iterator();
							while (oldRolesIterator.hasNext()) {
								rf.addUserToRole(userMaint.getUniqueID(), 
										rf.getRoleByUniqueName((String) oldRolesIterator.next())
											.getUniqueID());
							}
						}
						userMaint.rollback();
						
						// Rewrapping as UMException lets the outermost handler turn every UME
						// failure into a BusinessException with code 10001.
						throw new UMException(e); // transform and throw
						
					}
				} catch (UMException e) {
					userMaint.rollback();
					
					throw new UMException(e); // transform and throw
					
				}
				
			} catch (NoSuchUserException e1) {
				
				// user account creation when the user does not yet exist
				IUserMaint userMaint = userFactory.newUser(logonId);
				userMaint.setFirstName(firstName);
				userMaint.setLastName(lastName);
				userMaint.setEmail(email);
				userMaint.setAttribute("SAPME", "DEFAULT SITE", 
					new String[] { site });
					
				userMaint.save();
				// A new user is committed at once, so later failures cannot roll it back. The
				// handlers below delete it through the user factory instead.
				userMaint.commit();

				try {
					// set init roles
					IRoleFactory rf = UMFactory.getRoleFactory();
					Data roleList = (Data) in.get("ROLE");
					if (roleList != null) {
						for (Iterator role = (Iterator) roleList.getIterator("", "VALUE"); role.hasNext();) {
							rf.addUserToRole(userMaint.getUniqueID(), rf.getRoleByUniqueName((String) role.next()).getUniqueID());
						}
					}

					try {
						// create starting settings for the UserAccount
						IUserAccountFactory accountFactory = UMFactory
								.getUserAccountFactory();
						IUserAccount uacc = accountFactory.newUserAccount(
								logonId, userMaint.getUniqueID());
						// can throw InvalidPasswordException
						uacc.setPassword(password);
						uacc.setPasswordChangeRequired(passwordExpired);

						// lock/unlock the account
						uacc.setLocked(user.getIsAccountLocked(), 
								user.getIsAccountLocked() ? LOCKED_BY_ADMIN : LOCKED_NO);
						uacc.save();
						uacc.commit();

					} catch (InvalidPasswordException e) {
						// password wrong - no account created - cleanup UME
						userFactory.deleteUser(userMaint.getUniqueID());
						throw BasicBOBeanExceptionAdapter.toBusinessException(
							new BasicBOBeanException(
								10001, 
								new Data("EXCEPTION", e.getLocalizedMessage())));
									
					} catch (UMException e) {
						// other error - no account created - cleanup UME
						userFactory.deleteUser(userMaint.getUniqueID());
						throw BasicBOBeanExceptionAdapter.toBusinessException(
							new BasicBOBeanException(
								10001, 
								new Data("EXCEPTION", e.getLocalizedMessage())));
															
					}

					try {
						// delegate change calls for other attributes of the user to SAP ME DB
						Data certifications = (Data) in
								.get("USER_CERTIFICATION");
						
						processCertifications(certifications);
						in.put("USER_CERTIFICATION", null);
						
						// remove from data object for import
						// because the values are in UME
						in.put("PASSWORD", null);
						in.put("PASSWORD_EXPIRED", null);
						in.put("FIRST_NAME", null);
						in.put("LAST_NAME", null);
						
						// import data object  e.g. USER_CERTIFICATION must
						// not exist.
						UserBOInterface userBO = (UserBOInterface) ServiceLocator
								.getService("UserBO");
						userBO.DXImportUpdate(in, null, true);

						updateCertifications(certifications, in);

					} catch (BasicBOBeanException e) {
						// delegate create failed - no account created - cleanup
						// UME
						userFactory.deleteUser(userMaint.getUniqueID());
						throw BasicBOBeanExceptionAdapter.toBusinessException(e);
						
					}

				} catch (UMException e) {
					// could not add user to role - no account created - cleanup UME
					userFactory.deleteUser(userMaint.getUniqueID());
					throw new UMException(e);
				}
			}
				
		} catch (UMException e1) {
			// All UME failures surface to the caller as code 10001 carrying the UME message.
			throw BasicBOBeanExceptionAdapter.toBusinessException(
				new BasicBOBeanException(10001, 
					new Data("EXCEPTION", e1.getLocalizedMessage())));
						
		}
	}

	public void createUser(List<UserIn> users)
			throws BusinessException {

		for (UserIn user : users) {
			createUser(user);
		}
	}

	/**
	 * 
	 * Method creates a new user by writing the user attributes in the userTable
	 * by using the shared user service to create the user and set the password
	 * and the transaction framwork of SAP ME to save the other attributes in
	 * the SAP ME database
	 * 
	 */
	private void createUser(UserIn user)
			throws BusinessException {

		Utils.traceMsg("UserServiceHandler.createUser: input=["
				+ "id=" + user.getUserId()
				+ "]");
		// convert VO to data object
		ClassMapper userMapper = MapperFactory.instance().getMapper(
				UserIn.class);
		Data in = userMapper.mapVOToData(user);

		Utils.traceMsg("UserServiceHandler.createUser: inData=["
				+ "id=" + user.getUserId()
				+ "]");

		boolean getAncestorRoles = false;
		List<String> existingRolesList = new ArrayList<String>();

		try {
			
			String site = user.getSiteRef().getSite();
			String logonId = user.getUserId();
			String lastName = user.getLastName() == null ? null : user.getLastName().getValue().trim();
			String firstName = user.getFirstName() == null ? null : user.getFirstName().getValue().trim();
			String email = user.getEmailAddress() == null ? null : user.getEmailAddress().getValue().trim();
			String password = user.getPassword() == null ? null : user.getPassword().getValue().trim();
			boolean passwordExpired = user.getPasswordExpired() == null ? true : user.getPasswordExpired().booleanValue();
			
			// get UserFactory and create starting values for a new user
			IUserFactory userFactory = UMFactory.getUserFactory();
			// A user already present in UME is handled like an update: names, site and roles are
			// replaced, but the ME record is still created with DXImportCreate.
			try {
				IUser userByLogonID;
				userByLogonID = userFactory.getUserByLogonID(logonId);
				IUserMaint userMaint = userFactory.getMutableUser(userByLogonID
						.getUniqueID());

				if (firstName != null) {
					userMaint.setFirstName(firstName);
				}
				if (lastName != null) {
					userMaint.setLastName(lastName);
				}
				if (email != null) {
					userMaint.setEmail(email);
				}
				userMaint.setAttribute("SAPME", "DEFAULT SITE", 
					new String[] { site });
					
				userMaint.save();

				try {
					// destroy old roles
					IRoleFactory rf = UMFactory.getRoleFactory();

					Iterator rolesToDelete = userMaint
							.getRoles(getAncestorRoles);
					String roleToDelete;
					while (rolesToDelete.hasNext()) {
						roleToDelete = (String) rolesToDelete.next();
						existingRolesList.add(roleToDelete);
						rf.removeUserFromRole(userMaint.getUniqueID(),
								roleToDelete);
					}

					// add new roles
					Data roleList = (Data) in.get("ROLE");
					if (roleList != null) {
						for (Iterator role = (Iterator) roleList.getIterator("", "VALUE"); role
								.hasNext();) {
							String userRole = (String) role.next();
							rf.addUserToRole(userMaint.getUniqueID(), rf
									.getRoleByUniqueName(userRole)
									.getUniqueID());
						}
					}

					try {
						// modify user account
						IUserAccountFactory accountFactory = UMFactory
								.getUserAccountFactory();
						IUserAccount uacc = accountFactory
								.getMutableUserAccount(accountFactory
										.getUserAccountByLogonId(logonId)
										.getUniqueID());
						
						// lock/unlock the account
						uacc.setLocked(user.getIsAccountLocked(), 
								user.getIsAccountLocked() ? LOCKED_BY_ADMIN : LOCKED_NO);
						// a new password is set as for a new account; a flag sent alone changes only the flag
						if (password != null && password.length() > 0) {
							uacc.setPassword(password);
						}
						if (password != null && password.length() > 0 || user.getPasswordExpired() != null) {
							uacc.setPasswordChangeRequired(passwordExpired);
						}
						uacc.save();

						try {
							// delegate change calls for other attributes of the user to SAP ME DB
							Data certifications = (Data) in
									.get("USER_CERTIFICATION");


							// we might have user groups defined...
							Data userGroups = (Data)in.get("USER_USER_GROUP");
							// User groups are pulled out before the create import and assigned
							// after it, once the user row exists. changeUser does not do this, so
							// there USER_USER_GROUP stays in the data passed to DXImportUpdate.
							in.put("USER_USER_GROUP", null);

							processCertifications(certifications);
							in.put("USER_CERTIFICATION", null);

							// remove from data object for import because the values are in UME
							in.put("PASSWORD", null);
							in.put("PASSWORD_EXPIRED", null);
							in.put("FIRST_NAME", null);
							in.put("LAST_NAME", null);

							// import data object e.g. USER_CERTIFICATION must
							// not exist.
							UserBOInterface userBO = (UserBOInterface) ServiceLocator
									.getService("UserBO");
							userBO.DXImportCreate(in, null, true);

							assignCertifications(certifications);

							assignUserGroupsOnCreate(userGroups, in);

							userMaint.commit();
							uacc.commit();

						} catch (BasicBOBeanException e) {
							// restore the previous roles
							if (roleList != null) {
								rf = UMFactory.getRoleFactory();
								for (Iterator role = (Iterator) roleList.getIterator("",
										"VALUE"); role.hasNext();) {
									rf.removeUserFromRole(
											userMaint.getUniqueID(), rf
													.getRoleByUniqueName(
															(String) role
																	.next())
													.getUniqueID());
								}
							}

							if (existingRolesList != null) {
								Iterator oldRolesIterator = existingRolesList
										.iterator();
								while (oldRolesIterator.hasNext()) {
									rf.addUserToRole(userMaint.getUniqueID(),
											rf.getRoleByUniqueName(
													(String) oldRolesIterator
															.next())
													.getUniqueID());
								}
							}
							userMaint.rollback();
							uacc.rollback();
							throw BasicBOBeanExceptionAdapter.toBusinessException(e);
							
						}
					} catch (UMException e) {
						// restore the previous roles
						if (roleList != null) {
							rf = UMFactory.getRoleFactory();
							for (Iterator role = (Iterator) roleList.getIterator("",
									"VALUE"); role.hasNext();) {
								rf.removeUserFromRole(
										userMaint.getUniqueID(),
										rf.getRoleByUniqueName(
												(String) role.next())
												.getUniqueID());
							}
						}

						if (existingRolesList != null) {
							Iterator oldRolesIterator = existingRolesList
									.iterator();
							while (oldRolesIterator.hasNext()) {
								rf.addUserToRole(userMaint.getUniqueID(),
										rf.getRoleByUniqueName(
												(String) oldRolesIterator
														.next())
												.getUniqueID());
							}
						}

						userMaint.rollback();
						throw new UMException(e); // transform and throw
					}
				} catch (UMException e) {
					// user maintenance failed
					userMaint.rollback();
					throw new UMException(e); // transform and throw
				}

			} catch (NoSuchUserException e1) {
				// user account creation when the user does not yet exist
				IUserMaint userMaint = userFactory.newUser(logonId);
				userMaint.setFirstName(firstName);
				userMaint.setLastName(lastName);
				userMaint.setEmail(email);
				userMaint.setAttribute("SAPME", "DEFAULT SITE", 
					new String[] { site });
					
				userMaint.save();
				userMaint.commit();

				try {
					// set init roles

					Data roleList = (Data) in.get("ROLE");
					if (roleList != null) {
						IRoleFactory rf = UMFactory.getRoleFactory();
						for (Iterator role = (Iterator) roleList.getIterator("",
								"VALUE"); role.hasNext();) {
							rf.addUserToRole(userMaint.getUniqueID(), rf
									.getRoleByUniqueName(
											(String) role.next())
									.getUniqueID());
						}
					}
					try {
						// create starting settings for the UserAccount
						IUserAccountFactory accountFactory = UMFactory
								.getUserAccountFactory();
						IUserAccount uacc = accountFactory.newUserAccount(
								logonId, userMaint.getUniqueID());
						// can throw InvalidPasswordException
						uacc.setPassword(password);
						uacc.setPasswordChangeRequired(passwordExpired);
						// lock/unlock the account
						uacc.setLocked(user.getIsAccountLocked(), 
								user.getIsAccountLocked() ? LOCKED_BY_ADMIN : LOCKED_NO);
						uacc.save();

						uacc.commit();
					} catch (InvalidPasswordException e) {
						// password wrong - cleanup UME
						userFactory.deleteUser(userMaint.getUniqueID());
						throw BasicBOBeanExceptionAdapter.toBusinessException(
							new BasicBOBeanException(
								10001, 
								new Data("EXCEPTION", e.getLocalizedMessage())));
														
					} catch (UMException e) {
						// other error - cleanup UME
						userFactory.deleteUser(userMaint.getUniqueID());
						throw BasicBOBeanExceptionAdapter.toBusinessException(
							new BasicBOBeanException(
								10001, 
								new Data("EXCEPTION", e.getLocalizedMessage())));
																
					}

					try {
						// delegate change calls for other attributes of the user to SAP ME DB
						Data certifications = (Data) in
								.get("USER_CERTIFICATION");

						// we might have user groups defined...
						Data userGroups = (Data)in.get("USER_USER_GROUP");
						in.put("USER_USER_GROUP", null);

						processCertifications(certifications);
						
						in.put("USER_CERTIFICATION", null);
						
						// remove from data object for import because the values are in UME
						in.put("PASSWORD", null);
						in.put("PASSWORD_EXPIRED", null);
						in.put("FIRST_NAME", null);
						in.put("LAST_NAME", null);
						
						// import data object e.g. USER_CERTIFICATION must not
						// exist.
						UserBOInterface userBO = (UserBOInterface) ServiceLocator
								.getService("UserBO");
						userBO.DXImportCreate(in, null, true);

						assignCertifications(certifications);
						
						assignUserGroupsOnCreate(userGroups, in);

					} catch (BasicBOBeanException e) { // delegate create failed - cleanup UME
						userFactory.deleteUser(userMaint.getUniqueID());
						throw BasicBOBeanExceptionAdapter.toBusinessException(e);
					}

				} catch (UMException e) {
					// could not add user to role - cleanup UME
					userFactory.deleteUser(userMaint.getUniqueID());
					throw new UMException(e); // transform and throw
					
				}
			}

		} catch (UMException e1) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(
				new BasicBOBeanException(10001, 
					new Data("EXCEPTION", e1.getLocalizedMessage())));
						
		}

	}

	public void deleteUser(List<UserRef> userRefs) throws BusinessException  {
		// A null list is accepted and deletes nothing.
		if(userRefs != null)
		{
			for(UserRef userRef : userRefs)
			{
				deleteUser(userRef);
			}
		}
	}

	/**
	 * Method deletes a user of the SAPME system and from UME
	 */
	public void deleteUser(UserRef userRef) throws BusinessException {
		
		Utils.traceMsg("UserServiceHandler.deleteUser: input=["
				+ "id=" + userRef.getUserId()
				+ "]");
		// convert VO to data object
		ClassMapper userMapper = MapperFactory.instance().getMapper(
				UserRef.class);
		Data in = userMapper.mapVOToData(userRef);

		Utils.traceMsg("UserServiceHandler.deleteUser: inData=["
				+ "id=" + in
				+ "]");

		UserBOInterface userBO = (UserBOInterface) ServiceLocator
				.getService("UserBO");

		try {
			// The ME record is deleted before the UME lookup. If the logon ID is unknown to UME,
			// code 10001 is thrown after the ME delete call has run.
			userBO.dbDelete(in);
			IUserFactory userFactory = UMFactory.getUserFactory();
			String logonId = userRef.getUserId();
			try {
				userFactory.deleteUser(userFactory.getUserByLogonID(logonId)
						.getUniqueID());
			} catch (UMException e) {
				throw new BusinessException (10001, e.getLocalizedMessage());
			}
			
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
			
		}
	}

	public com.sap.xi.me.User findUserByBasicData(UserRef userRef)
			throws BusinessException {

		Utils.traceMsg("UserServiceHandler.findUserByBasicData: input=["
				+ "id=" + userRef.getUserId()
				+ "]");

		ClassMapper userRefMapper = MapperFactory.instance().getMapper(UserRef.class);

		Data in = userRefMapper.mapVOToData(userRef);

		Utils.traceMsg("UserServiceHandler.findUserByBasicData: inData=["
				+ in + "]");

		UserBOInterface userBO = (UserBOInterface) ServiceLocator
				.getService("UserBO");

		Data out=null;
		try {
			out = userBO.DXExport(in, null);
		} catch (BasicBOBeanException e1) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e1);
		}

		if (out == null) {
			return null;
		}
		// Password and password history are cleared so they never reach the returned User.
		out.put("PASSWORD", null);
		out.put("PASSWORD_HISTORY", null);

		Utils.traceMsg("UserServiceHandler.findUserByBasicData: outUserData=["
				+ out + "]");

		User user = null;
		// An export without fields yields a null User, just as a null export does.
		if (out.size() > 0) {
			UserBOHandle userHandle = createUserBOHandle(out);

			UserCertificationBOInterface userCertBO = 
				(UserCertificationBOInterface)ServiceLocator.getService(
						"UserCertificationBO");

			Data userCerts;

			try {
				userCerts = userCertBO.getCertificationByUser(userHandle.toString());
				
			} catch (BasicBOBeanException e) {
				throw BasicBOBeanExceptionAdapter.toBusinessException(e);
			}

			Utils.traceMsg(
				"UserServiceHandler.findUserByBasicData: outUserCertData=["
				+ userCerts + "]");

			// Certifications are attached under USER_CERTIFICATION so the User mapper can fill
			// them into the result.
			out.put("USER_CERTIFICATION", userCerts);

			ClassMapper userMapper = MapperFactory.instance().getMapper(
					User.class);

			user = (User) userMapper.mapDataToVO(out);
		}
		return user;
	}

	public String[] updateUser(List<UserIn> users)
			throws BusinessException {
	
		if(users != null)
		{
			// response[i] reports "UPDATE" or "CREATE" for users.get(i). A failure throws at once,
			// so users before it stay processed and no response is returned; a null list returns
			// null.
			String[] response = new String[users.size()];
			
			for(int i=0; i<users.size(); i++)
			{
				UserIn user = users.get(i);
				
				try 
				{
					// Existence is decided by the ME DB record, not by UME. A user present only in
					// UME is sent to createUser.
					if(this.doesUserExist(user))
					{
						this.changeUser(user);
						response[i] = "UPDATE";
					}
					else
					{
						this.createUser(user);
						response[i] = "CREATE";
					}
					
				} catch (BasicBOBeanException e) 
				{
					throw BasicBOBeanExceptionAdapter.toBusinessException(e);
				}
			}
			
			return response;
		}
		
		return null;
	}
	
	
	private boolean doesUserExist(UserIn userIn) throws BasicBOBeanException
	{
		String site = null;
		String userId = userIn.getUserId();
		
		SiteRef siteRef = userIn.getSiteRef();
		
		if(siteRef != null)
		{
			site = siteRef.getSite();
		}
		
		// A missing SiteRef gives a handle with a null site.
		UserBOHandle userBOHandle = new UserBOHandle(site, userId);
		
		UserBOInterface userBO = (UserBOInterface) ServiceLocator.getService("UserBO");
		
		Data props = userBO.getProperties(userBOHandle, "HANDLE");
		
		// The user exists when the HANDLE lookup returns at least one field.
		if(props != null && props.size() > 0)
		{
			return true;
		}
				
		return false;
	}
	
	
	private UserBOHandle createUserBOHandle(Data userData) {
		// A missing SITE or USER_ID yields a handle with null parts.
		String site = userData.getString("SITE",null);
		String user = userData.getString("USER_ID",null);
		return new UserBOHandle(site, user);
	}
	
	private void assignCertifications(
		Data certData) throws BasicBOBeanException {

		// Null or empty certification data creates nothing.
		if(certData != null && certData.size() > 0) {
			UserCertificationBOInterface userCertBO = 
				(UserCertificationBOInterface) ServiceLocator.getService(
						"UserCertificationBO");

			userCertBO.DXImportCreate(certData, null, true);
		}
	}	
	
	/**
	 * Synchronizes the user's certification assignments in the ME DB with the
	 * certifications passed in the web service call: new ones are created,
	 * matching ones updated and the rest deleted.
	 */
	private void updateCertifications(
			Data wsCertData, Data userData) throws BasicBOBeanException 
	{
		//	find what is currently saved in the ME DB for this user
		UserBOHandle userHandle = createUserBOHandle(userData);
		
		UserCertificationBOInterface userCertBO = 
			(UserCertificationBOInterface) ServiceLocator.getService(
					"UserCertificationBO");

		// The user handle is built from SITE and USER_ID of the imported user data, so this must
		// run after the import with the same data object.
		Data dbCertData = userCertBO.getCertificationByUser(userHandle.toString());
		
		// when we check for changes certificates which have to change are put into this object
 		Data certToUpdateData = new Data();

 		// when the WS call had certificates and the userCert table in SAP ME has data 
 		// we have to check if we have add, delete or update certificates.
 		if(wsCertData != null && wsCertData.size() > 0 &&
 		   dbCertData != null && dbCertData.size() > 0) 
 		{
			// Iterate over the certs that are being saved/updated and check if 
			// each cert exists in the current cert list from the ME DB.
			// If there is a match, then this is a certificate which has to be 
 			// updated or deleted
			// put certs that need to be updated in a separate object
 			for(
	   				int wsCertIndex= wsCertData.size() - 1; 
	   				wsCertIndex >= 0; 
	   				wsCertIndex--) 
 			{
   				// Both loops run from the last row down because matched rows are removed from
   				// wsCertData and dbCertData during the scan, and removing from the end keeps the
   				// indices of rows not yet visited valid.
   				BOHandle wsCertHandle = wsCertData.getHandle("CERTIFICATION_BO", wsCertIndex);
 				// go over the already saved User-Cert-Assignments:	
				for(
					int dbCertIndex = dbCertData.size() - 1; 
	   				dbCertIndex >= 0; 
	   			    dbCertIndex--) 
				{
	   				BOHandle dbCertHandle = dbCertData.getHandle("CERTIFICATION_BO", dbCertIndex);
	   				if(wsCertHandle.equals(dbCertHandle)) {
	   					// the Certificate has a match in the ME DB
	   					// put into temp place for update
	   					certToUpdateData.addRowFrom(wsCertIndex, wsCertData);
	   					
	   					// remove row from dbCertData
	   					dbCertData.removeRow(dbCertIndex);
	   					// finally remove the row from wsCertData
	   					wsCertData.removeRow(wsCertIndex);
	   				}
	   			}
	   		}
		}

		if(wsCertData != null && wsCertData.size() > 0) {
			// add the remaining cert data
			userCertBO.DXImportCreate(wsCertData, null, true);
		}

		// update existing user cert data.
		if(certToUpdateData != null && certToUpdateData.size() > 0) {
			userCertBO.DXImportUpdate(certToUpdateData, null, true);
		}

		// Every stored assignment left unmatched is deleted. When the call sends no certifications
		// (null or empty), the scan is skipped and all of the user's stored assignments are
		// removed.
		if(dbCertData != null && dbCertData.size() > 0) {
			// delete existing certs from DB if needed
			Data certToDelete = new Data();
			for (int i = 0; i < dbCertData.size(); i++) {
				certToDelete.put("HANDLE", dbCertData.get("HANDLE",i), i);
			}
			userCertBO.DXDelete(certToDelete, null, true);
		}
	}
	
	/**
	 * Creates the referenced certifications that do not exist yet, using
	 * default settings.
	 */
	private void processCertifications(Data certData) throws BasicBOBeanException {
		if(certData != null && certData.size() > 0) {
			CertificationBOInterface certBO = (CertificationBOInterface) ServiceLocator
					.getService("CertificationBO");
			
			for (int i=0; i < certData.size(); i++) {
				BOHandle boHandle = certData.getHandle("CERTIFICATION_BO", i);
				// A certification counts as missing when its HANDLE lookup returns null or no
				// fields. Only then is a definition created.
				Data props = certBO.getProperties(boHandle, "HANDLE");
				if (props == null || props.size() == 0 ) {
					CertificationBOHandle certBOHandle = CertificationBOHandle
							.convert(boHandle);
					// New certifications get fixed default duration, extension and status
					// settings, with the certification name reused as the description.
					Data newCertification = new Data();
					newCertification.put("SITE", certBOHandle.getSite());
					newCertification.put("CERTIFICATION", certBOHandle
							.getCertification());
					newCertification.put("DESCRIPTION", certBOHandle
							.getCertification());
					newCertification.put("DURATION_TYPE", "T");
					newCertification.put("DURATION", "25");
					newCertification.put("DURATION_UNITS", "Y");
					newCertification.put("EXTENSION_UNITS", "Y");
					newCertification.put("NUM_OF_EXTENSIONS", "2");
					newCertification.put("MAX_EXTENSION_DURATION", "1");
					StatusBOHandle statusBOHandle = new StatusBOHandle(certBOHandle.getSite(), "701");
					newCertification.put("STATUS_BO", statusBOHandle);
					
					certBO.DXImportCreate(newCertification, null, true);
				}
			}
		}
	}
	
	/**
	 * Adds the user to the given user groups, or to the OPERATORS group when
	 * no groups are given.
	 */
	private void assignUserGroupsOnCreate(Data userGroupsData, Data userData) throws BasicBOBeanException {
		UserGroupBOInterface userGroupBO = (UserGroupBOInterface) ServiceLocator.getService(
				"UserGroupBO");
		
		String site = userData.getString("SITE", null);
		String userId = userData.getString("USER_ID", null);
		
		UserBOHandle userBOHandle = new UserBOHandle(site, userId);
		Data userHandleData = new Data("USER_BO", userBOHandle);

		// Each row holds a nested USER_GROUP_BO record whose USER_GROUP names the group. Without
		// any rows the user is added to OPERATORS.
		if(userGroupsData != null && userGroupsData.size() > 0) {
			for(int i=0; i<userGroupsData.size(); i++) {
				Data userGroupBOData = (Data)userGroupsData.get("USER_GROUP_BO", i);
				String userGroup = userGroupBOData.getString("USER_GROUP", null);
				userGroupBO.addUsersToGroup(site, userGroup, userHandleData);
			}
		} else {
			userGroupBO.addUsersToGroup(site, OPERATORS, userHandleData);
		}
	}
}
