package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Script operation that creates a new user from an existing one. The original user supplies every
 * field that is not overwritten here. Roles, organizations, settings and default views are then
 * copied or replaced.
 */
public class CloneUserOperation
    extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/CloneUserOperation.java#4 $";
  private static final String cvsTagName = "$Name:  $";

  private static Logger     logger         = Logger.getLogger(CloneUserOperation.class.getName());

  IOperation m_iopOriginalUser = null;
  IOperation m_iopUserName     = null;
  IOperation m_iopFirstName    = null;
  IOperation m_iopLastName     = null;
  IOperation m_iopEmail        = null;
  IOperation m_iopEnabled      = null;
  IOperation m_iopRoles        = null;
  IOperation m_iopPassword     = null;
  IOperation m_iopOrganization = null;

  String       m_originalUser = null;
  String       m_userName     = null;
  String       m_firstName    = null;
  String       m_lastName     = null;
  String       m_email        = null;
  boolean      m_enabled      = false;
  ArrayList m_alRoles      = null;
  String       m_password     = null;
  ICategory    m_organization = null;

  protected ArrayList alParams = new ArrayList();

  /**
   * Positions 0 to 7 are always read, so at least eight parameters are required. The optional
   * ninth (roles) is picked up in _invoke from alParams.
   */
  protected void _init(ArrayList al)
      throws AustinException
  {
    m_iopOriginalUser = (IOperation) al.get(0);
    m_iopUserName     = (IOperation) al.get(1);
    m_iopFirstName    = (IOperation) al.get(2);
    m_iopLastName     = (IOperation) al.get(3);
    m_iopEmail        = (IOperation) al.get(4);
    m_iopEnabled      = (IOperation) al.get(5);
    m_iopPassword     = (IOperation) al.get(6);
    m_iopOrganization = (IOperation) al.get(7);

    alParams = al;
  }

  protected Object _invoke(HashMap hmContext)
      throws AustinException
  {
    AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

    // Roles are optional. Only an exact count of nine parameters enables them.
    if (alParams.size() == 9)
    {
      m_iopRoles = (IOperation) alParams.get(8);
    }

    // ---
    // --- Get the Clone User Parameters
    // ---

    m_originalUser = (String)  m_iopOriginalUser.invoke(hmContext);
    m_userName     = (String)  m_iopUserName.invoke(hmContext);
    m_firstName    = (String)  m_iopFirstName.invoke(hmContext);
    m_lastName     = (String)  m_iopLastName.invoke(hmContext);
    m_email        = (String)  m_iopEmail.invoke(hmContext);
    m_enabled      = (Boolean) m_iopEnabled.invoke(hmContext);

    // Password and organization operations are checked for null before use, so each of these
    // values stays null when its operation is absent.
    if (null != m_iopRoles)
    {
      m_alRoles = ScriptUtils.buildArrayListFromHashMap((HashMap)m_iopRoles.invoke(hmContext));
    }
    if (null != m_iopPassword)
    {
      m_password  = (String)  m_iopPassword.invoke(hmContext);
    }
    if (null != m_iopOrganization)
    {
      m_organization = (ICategory) m_iopOrganization.invoke(hmContext);
    }

    // ---
    // --- Clone the User
    // ---
    
    try
    {
      // ---
      // --- Get the User to be cloned
      // ---

      GenSecScuUser originalUser = GenSecScuUserTable.getByUserCompany(ctx.getDBContext(), m_originalUser, ctx.getCompanyId());
      // This and the username check return null without an exception; a failure caught below is
      // thrown on to the caller.
      if (null == originalUser)
      {
        System.out.println("--- The User to be cloned does not EXIST!!! <" + m_originalUser +">");

        return null;
      }
      // The id is saved now because the same record object is reused as the insert template and
      // its id is overwritten.
      int originalUserId = originalUser.getUserId();

      // ---
      // --- See if the requested USERNAME is already in use
      // ---

      GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ctx.getDBContext(), m_userName, ctx.getCompanyId());
      if (null != user)
      {
        System.out.println("--- Requested username for cloned User is already in use as the username of an EXISTING User!!! <" + m_userName +">");

        return null;
      }

      // ---
      // --- See if the logged-in user has permissions
      // ---

      if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users))
      {
        // Thrown inside the try, so the catch below prints it and throws it on as well.
        throw new AustinException("Logged-in User (i.e. User running this script operation) is not authorized to modify Users.");
      }

      // ---
      // --- Create the clone User, using the original User as a template and
      // --- overwriting the attributes passed in to the CloneUser(...) script function.
      // ---

      GenSecScuUser newUser = originalUser;

      // Only these fields are replaced. Every other column of the original record is carried into
      // the insert unchanged.
      newUser.setUserId(-1);
      newUser.setUsername( m_userName  );
      newUser.setFirstName(m_firstName );
      newUser.setLastName( m_lastName  );
      newUser.setUserEmail(m_email     );
      newUser.setActive(m_enabled?"Y":"N");

      GenSecScuUserTable.insert(ctx.getDBContext(), newUser);

      // ---
      // --- Get the new User
      // ---

      user = GenSecScuUserTable.getByUserCompany(ctx.getDBContext(), m_userName, ctx.getCompanyId());
      // The insert result is not used. The new id is found by reading the row back by username,
      // which was checked above to be unused in this company.
      int iUserId = user.getUserId();

      // ---
      // --- Set the PASSWORD of the new User
      // ---

      ctx.getSecurityContext().resetPasswordForUser(iUserId, m_password);

      // ---
      // --- Assign the requested ROLES, or those of the original User
      // ---

      ArrayList alRoles = new ArrayList();
      String[] asRoleIds = new String[0];
      GenSecRolRole[] roles;

      // A missing or empty role list falls back to copying the original user's roles.
      if ((null != m_alRoles) && ( m_alRoles.size() != 0))
      {
        ArrayList alRoleNames = m_alRoles;

        // ---
        // --- Roles are given by name, but modifyUserRoles() takes
        // --- role ids.  So convert them.
        // ---

        asRoleIds = new String[alRoleNames.size()];
        for (int i = 0; i < alRoleNames.size(); i++)
        {
          // Names are looked up in the current company. A name that cannot be resolved ends in the
          // catch below.
          asRoleIds[i] = Integer.toString(
                             GenSecRolRoleTable.getByRoleName(ctx.getDBContext(), (String)alRoleNames.get(i), ctx.getCompanyId()).getRoleId() 
                         );
        }
      }
      else
      {
        // ---
        // --- Copy the ROLES, if any, assigned the original user
        // ---

        roles = ctx.getSecurityContext().getRolesForUser(originalUserId, ctx.getCompanyId());
        alRoles = new ArrayList(Arrays.asList(roles));

        // ---
        // --- Assign the new User the roles assigned the original_user
        // ---

        asRoleIds = new String[alRoles.size()];
        for (int i = 0; i < alRoles.size(); i++)
        {
          asRoleIds[i] = Integer.toString( ((GenSecRolRole)alRoles.get(i)).getRoleId() );
        }
      }

      // Called in both branches. When the original user has no roles, an empty array is passed.
      ctx.getSecurityContext().modifyUserRoles(iUserId, asRoleIds);

      // ---
      // --- Assign the requested ORGANIZATION, or those of the original User
      // ---

      int cmpId = ctx.getCompanyId();
      int currentVersion = ctx.getCatalogMgr().getCurrentVersion();

      // An explicit organization replaces the original's organizations; it is not added to them.
      if (m_organization != null)
      {
        // --- Add Unique Org EEM entry

        DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId,
                                                      iUserId,
                                                      -1,
                                                      m_organization.getId(),
                                                      m_organization.getCategoryTreeId(),
                                                      currentVersion,
                                                      Const.MAX_VERSION,
                                                      MapTypeEnum.UOM_ENUM.db);

        GenCntEemEntryEntryMapTable.insert(ctx.getDBContext(), eem);
      }
      else
      {
        // --- Copy original USERS organizations

        String res[][] = QueryExec.getDstEntriesForSrcEntry(ctx.getDBContext(),
                                                            ctx.getCompanyId(),
                                                            originalUserId,
                                                            -1,
                                                            Const.MAX_VERSION,
                                                            Const.MAX_VERSION);

        // Each row yields one new entry for the new user: column 0 is the category id and column 1
        // the category tree id.
        for (int i = 0; i < res.length; i++)
        {
          String[] row = res[i];

          // A non-numeric value raises NumberFormatException, which the catch below throws on as an
          // AustinException.
          int categoryId = Integer.parseInt(row[0]);
          int ctrId      = Integer.parseInt(row[1]);

          DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId,
                                                        iUserId,
                                                        -1,
                                                        categoryId,
                                                        ctrId,
                                                        currentVersion,
                                                        Const.MAX_VERSION,
                                                        MapTypeEnum.UOM_ENUM.db);

          GenCntEemEntryEntryMapTable.insert(ctx.getDBContext(), eem);
        }
      }

      // ---
      // --- Copy any USER SETTINGS (i.e. Preferences) from the original User to the new User
      // ---

      IUserSetting[] aUserSettings = ctx.getSecurityContext().directGetUserSettingAll(originalUserId);
      for (int i = 0; i < aUserSettings.length; i++)
      {
        ctx.getSecurityContext().directSetUserSettingValue(iUserId, aUserSettings[i].getSetting(), aUserSettings[i].getInstance(), aUserSettings[i].getValue());
      }

      // ---
      // --- Set the Default User View to the Default User View attached to the original User
      // ---

      GenSecCduDefaultViewUser[] aDefaultUserViews = GenSecCduDefaultViewUserTable.getByUser(ctx.getDBContext(), ctx.getCompanyId(), originalUserId);
      for (int i = 0; i < aDefaultUserViews.length; i++)
      {
        // The fetched record itself is reused. Only its user id changes before it is inserted as
        // the new user's view.
        GenSecCduDefaultViewUser newDefaultUserView = aDefaultUserViews[i];
        
        newDefaultUserView.setUserId(iUserId);
        
        GenSecCduDefaultViewUserTable.insert(ctx.getDBContext(), newDefaultUserView);
      }
      
      // ---
      // --- Return the new Cloned User
      // ---
      
      user = GenSecScuUserTable.getById(ctx.getDBContext(), iUserId);

      return user;
    }
    catch(Exception e)
    {
      // Any exception is printed and thrown on, so that the script sees the failure and a
      // transaction around it rolls back the rows inserted before it.
      e.printStackTrace();
      throw new AustinException(e);
    }
  }
}
