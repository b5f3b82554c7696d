/*
 * Backs the user administration console page. initialize reads the "doit" request parameter and
 * enables, disables or deletes one or many users. The listing itself is built through the
 * AbstractConsole hooks: column headers, search and sort columns, base search criteria, one HTML
 * row per User, and a button list. getJS emits the browser functions that fill in "doit",
 * "userIDField", "userNameField" and the "user_chkbox" values and then submit the form. Each
 * checkbox value has the form "<id>#<name>", which initialize splits apart again. initialize must
 * run first, because m_bHasAccess, set there, decides which rows and buttons are rendered.
 */
package com.ibm.ccd.console.user;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * The user sub-menu is for admin'ing users
 */
public class UserConsole extends AbstractConsole
{

   public static final String copyright = "Northwind Confidential "
         + "OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 "
         + "All Rights Reserved. The source code for this program is not "
         + "published or otherwise divested of its trade secrets, "
         + "irrespective of what has been deposited with the U.S. "
         + "Copyright Office.";

   /**
    * Shared by all instances; it is not used in the code shown.
    */
   private static Logger logger = Logger.getLogger( UserConsole.class.getName() );

   /**
    * Rebuilt on every getColumnHearders call, so its order follows the current request's locale.
    */
   private String[] ms_aColumnHeaders = null;

   /**
    * Positions match the column headers. The select column (index 0) and the LDAP URL column
    * (index 4) hold 0 instead of a search enum.
    */
   private static final int[] ms_aSearchColumnEnumInts =
      { 0, ConsoleSearchCriteriaEnum.USER_NAME, ConsoleSearchCriteriaEnum.USER_FIRST_NAME, ConsoleSearchCriteriaEnum.USER_LAST_NAME, 0 };

   /**
    * Uses the same positions as the search array, with sort enums for user name, first name and
    * last name.
    */
   private static final int[] ms_aSortingColumnEnumInts =
      { 0, ConsoleSortingCriteriaEnum.USER_NAME, ConsoleSortingCriteriaEnum.USER_FIRSTNAME, ConsoleSortingCriteriaEnum.USER_LASTNAME, 0 };

   /**
    * Both stay -1 until getBasicSearchCriterions reads them from the request, and the getters
    * return -1 until then.
    */
   private int m_iOrganizationId = -1;
   private int m_iOrganizationTreeId = -1;

   /**
    * Set in initialize from the modify-users permission. It gates row rendering, the bulk buttons
    * and the row controls.
    */
   private boolean m_bHasAccess = false;
   private boolean m_bIsOwnerAdmin = false;

   /**
    * Only processTrigoObjectSet adds to it, and each call appends more buttons to what is already
    * there.
    */
   ButtonList m_buttonList = new ButtonList();

   public UserConsole( HttpServletRequest request, JspWriter out, int iSubMenu )
   {
      super( request, out, iSubMenu );
   }

   /**
    * Method to initialize this console
    */
   @Override
   public void initialize() throws AustinException
   {
      // The parent initialize runs first, so inherited state such as m_request is ready before the
      // actions below use it.
      super.initialize();

      // A missing "doit" becomes "", which matches none of the actions, so a plain page view
      // changes nothing.
      String sDoit = getStringParameter( "doit", "" );

      m_bHasAccess = AustinContext.getCurrentContext().getSecurityContext()
         .hasAccess( ObjectActionInfo.Security__modify_users );

      // The single-user actions come from the per-row toggle functions in getJS. Those set only
      // userIDField, so the name usually defaults to "" and enableUser or disableUser looks it up
      // by id.
      if( sDoit.equals( "enable_user" ) )
      {
         enableUser( Checks.checkUserId( m_request.getParameter( "userIDField" ) ),
            getStringParameter( "userNameField", "" ) );
      }
      else if( sDoit.equals( "disable_user" ) )
      {
         disableUser( Checks.checkUserId( m_request.getParameter( "userIDField" ) ),
            getStringParameter( "userNameField", "" ) );
      }

      // The bulk actions read every checked "user_chkbox" value. These values are built in
      // processTrigoObject as "<id>#<escaped name>".
      if( sDoit.equals( "enable_users" ) || sDoit.equals( "disable_users" ) )
      {
         String[] usersChecked = m_request.getParameterValues( "user_chkbox" );
         if( (usersChecked != null) )
         {
            for( int c = 0; c < usersChecked.length; c++ )
            {
               // A value such as "42#jdoe" gives the tokens "42" and "jdoe". A name containing '#'
               // gives three tokens, so that entry fails the count check and is skipped.
               StringTokenizer st = new StringTokenizer( usersChecked[c], "#" );
               if( st.countTokens() == 2 )
               {
                  // Both tokens are consumed in order, id first and then name, so the two
                  // nextToken calls must stay in this argument order.
                  if( sDoit.equals( "enable_users" ) )
                     enableUser( Checks.checkUserId( st.nextToken() ), st.nextToken() );
                  if( sDoit.equals( "disable_users" ) )
                     disableUser( Checks.checkUserId( st.nextToken() ), st.nextToken() );
               }
            }
         }
      }

      // Delete runs after the enable and disable checks. "doit" holds one value, so at most one of
      // these action groups matches a request.
      if( sDoit.equals( "delete_user" ) )
      {
         deleteUser( Checks.checkUserId( m_request.getParameter( "userIDField" ) ) );
      }
      if( sDoit.equals( "delete_users" ) )
      {
         String checkBoxName = "user_chkbox";
         String[] usersChecked = m_request.getParameterValues( checkBoxName );
         if( (usersChecked != null) )
         {
            for( int c = 0; c < usersChecked.length; c++ )
            {
               StringTokenizer st = new StringTokenizer( usersChecked[c], "#" );
               // Only the id token is used; the name token is left unread.
               if( st.countTokens() == 2 )
               {
                  deleteUser( Checks.checkUserId( st.nextToken() ) );
               }
            }
         }
      }
   }

   // Get column headers in the correct sequence
   @Override
   public String[] getColumnHearders()
   {
      // The layout decided here is the same one processTrigoObject uses when it fills the
      // first-name and last-name cells.
      AustinContext currentContext = AustinContext.getCurrentContext();
      /**
       * Check the context of the locale and change the Last name and First name header sequence in the list to display
       * according to the user locale.
       */
      if( !currentContext.getLocaleContext().getLocale().toString().equals( "ja_JP" )
         && !currentContext.getLocaleContext().getLocale().toString().equals( "ko_KR" ) )
      {

         // There are eight headers, and each row from processTrigoObject fills exactly eight cells
         // in this order.
         ms_aColumnHeaders = new String[]
            { currentContext.getMessage( ResourceList.CONSOLE_INFO_SELECT ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_USERNAME ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_FIRSTNAME ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_LASTNAME ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_LDAPURL ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_ENTRYDN ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_ENABLEDWPC ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_ENABLEDLDAP ) };
      }
      else
      {
         // For ja_JP and ko_KR the last name comes before the first name. The other six headers
         // keep their places.
         ms_aColumnHeaders = new String[]
            { currentContext.getMessage( ResourceList.CONSOLE_INFO_SELECT ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_USERNAME ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_LASTNAME ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_FIRSTNAME ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_LDAPURL ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_ENTRYDN ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_ENABLEDWPC ),
               currentContext.getMessage( ResourceList.CONSOLE_INFO_ENABLEDLDAP ) };
      }

      return ms_aColumnHeaders;
   }

   @Override
   public int[] getSortColumns()
   {
      return ms_aSortingColumnEnumInts;
   }

   /**
    * Sorting starts by user name when the request picks no other column.
    */
   @Override
   public int getDefaultSortColumn()
   {
      return ConsoleSortingCriteriaEnum.USER_NAME;
   }

   @Override
   public int[] getSearchColumns()
   {
      return ms_aSearchColumnEnumInts;
   }

   @Override
   public List getBasicSearchCriterions()
   {
      List basicSearchCriterionList = new ArrayList();

      UserSearchCriteria searchCriterion;
      // These reads have a side effect: they store the organization ids for getOrganizationId and
      // getOrganizationTreeId.
      m_iOrganizationTreeId = getIntParameter( "organization_tree_id", -1 );
      m_iOrganizationId = getIntParameter( "organization_id", -1 );
      AustinContext currentContext = AustinContext.getCurrentContext();

      // With an organization id the base criterion is narrowed to that organization and tree.
      // Otherwise it covers all users at Const.MAX_VERSION.
      if( m_iOrganizationId != -1 )
      {
         searchCriterion =
            new UserSearchCriteria( ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION,
               m_iOrganizationId, m_iOrganizationTreeId );
         basicSearchCriterionList.add( searchCriterion );
      }
      else
      {
         searchCriterion =
            new UserSearchCriteria( ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM,
               Const.MAX_VERSION );
         basicSearchCriterionList.add( searchCriterion );
      }

      if( m_iCompanyId == 1 )
      {
         // for TrigoCentral administrator, don't display TrigoRoot user
         searchCriterion =
            new UserSearchCriteria( ConsoleSearchCriteriaEnum.USER_NAME_ENUM, Const.MAX_VERSION );
         // An equality match on the user name, negated, removes exactly the "trigo_root" account
         // from the results.
         searchCriterion.setPredicate( SearchPredicateEnum.EQ_ENUM );
         searchCriterion.setNegated( true );
         searchCriterion.setSearchData( "trigo_root", true );
         basicSearchCriterionList.add( searchCriterion );
      }

      // The list always holds one or two criteria, and callers add the user's own search on top of
      // them.
      return basicSearchCriterionList;
   }

   @Override
   public ISearchCriteria getSearchCriterion( ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction,
      SearchPredicateEnum enSearchPredicate, String sSearchString )
   {
      // Each setter maps one argument from the search form onto the criterion, and negation is
      // applied last.
      UserSearchCriteria searchCriteria;
      searchCriteria = new UserSearchCriteria( enSearchType );
      searchCriteria.setPredicate( enSearchPredicate );
      searchCriteria.setSearchData( sSearchString, true );
      searchCriteria.setNegated( bNegateSearchFunction );

      return searchCriteria;
   }

   @Override
   public ISortCriteria getSortCriteria( ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder )
   {
      return new UserSortCriteria( enSortType, enSortOrder );
   }

   /**
    * The id list becomes a UserSet whose members processTrigoObject later receives one at a time.
    */
   @Override
   public ITrigoObjectSet getTrigoObjectSet( int[] aIdList )
   {
      return new UserSet( aIdList, false );
   }

   @Override
   public void processTrigoObjectSet( ITrigoObjectSet trigoObjectSet ) throws AustinException
   {
      // determine if I should render buttons
      boolean bCanModify = false;
      // m_bIsAdmin is inherited. A non-admin gets the bulk buttons only through the modify-users
      // permission found in initialize.
      if( m_bIsAdmin )
      {
         // all bets are on, I'm an admin
         bCanModify = true;
      }
      else
      {
         bCanModify = m_bHasAccess;
      }

      // Buttons are skipped for an empty set, so the page never offers bulk actions with no rows
      // to select.
      if( bCanModify && (trigoObjectSet.getSize() > 0) )
      {
         m_buttonList.addSpace();

         AustinContext currentContext = AustinContext.getCurrentContext();

         // These buttons call enable_users() and disable_users() from getJS. Those functions
         // confirm with the user and then post "enable_users" or "disable_users".
         m_buttonList.addButton( UtilBean.getSubmitButtonJS( currentContext.getImage( ResourceList.SECURITY_IMAGE_USER_ENABLED ),
            currentContext.getMessage( ResourceList.CONSOLE_INFO_ENABLE_SELECTED_USERS ),
            "onclick='enable_users() ; return false'", true, null ) );
         m_buttonList.addButton( UtilBean.getSubmitButtonJS( currentContext.getImage( ResourceList.SECURITY_IMAGE_USER_DISABLED ),
            currentContext.getMessage( ResourceList.CONSOLE_INFO_DISABLE_SELECTED_USERS ),
            "onclick='disable_users() ; return false'", true, null ) );
      }

   }

   @Override
   public String[] processTrigoObject( Object trigoObject, int iIndex ) throws AustinException
   {
      // The User is unwrapped to its GenSecScuUser, because every cell below reads that record.
      GenSecScuUser user = ((User)trigoObject).getGenSecScuUser();
      String[] aRowData = null;
      int iColumn = 0;
      AustinContext currentContext = AustinContext.getCurrentContext();
      boolean currentUser = false;
      if( user != null )
      {
         // A row is treated as the viewer's own when its user id equals the inherited m_iUserId.
         currentUser = (user.getUserId() == m_iUserId);
      }

      // If the user is accessing his own info? Let him do it on his own.
      if( m_bHasAccess || currentUser )
      {
         // Without access, and when the row is not the viewer's own, the method returns null
         // instead of an array. Sized from the headers, so the array always has eight cells.
         aRowData = new String[getColumnHearders().length];

         // If the user is an LDAP user then populate the LDAP user data
         if( user.getLdapFlag() != null && user.getLdapFlag().equals( "Y" ) )
         {
            // LDAP-flagged users have their record replaced with one filled with LDAP data before
            // any cell is built.
            user = currentContext.getLDAPMgr().populateLDAPUserData( user );
         }
         int iUserId = user.getUserId();
         String sUserName = user.getUsername();
         // determine if the user to modify is an admin
         boolean bIsAdminUser = currentContext.getSecurityContext().hasAdminAccess( iUserId,
            currentContext.getCompanyId() );

         // Example: a viewer who holds the modify permission but is not an admin, looking at an
         // admin row, gets bCanModify false. That row then shows "-" in place of a checkbox and a
         // toggle that does nothing. A viewer who sees only their own row, without the permission,
         // gets the same result for a non-admin row.
         boolean bCanModify = false;
         String sExtra = "";

         // if it is NOT an admin
         if( !bIsAdminUser )
         {
            // use the access level that was determined in initialize() above
            bCanModify = m_bHasAccess;
         } // otherwise (if user IS an admin)
         else
         {
            bCanModify = m_bIsAdmin; // only a admin can manipulate other admins
            sExtra = currentContext.getImageString( 1600,
               currentContext.getMessage( ResourceList.ADMIN_INFO_ADMIN_USER ), 16, 16, "absmiddle", 0 );
         }

         if( bCanModify )
         {
            // The value "<id>#<name>" is the format that initialize and the getJS checkbox helpers
            // split on '#'.
            aRowData[iColumn++] = "<input type='checkbox' name='user_chkbox' value='" + iUserId + "#"
               + StringUtils.escapeHtmlToPreventXSS( sUserName ) + "'>";

         }
         else
            aRowData[iColumn++] = "<center>-</center>";

         // The name is escaped for JavaScript and then for HTML because it sits inside a quoted
         // onclick argument. The link text needs only HTML escaping.
         aRowData[iColumn++] = "<A HREF='' onClick='view_user(\"" + iUserId + "\", \""
            + StringUtils.escapeHtmlToPreventXSS( StringUtils.escapeForJS( sUserName ) ) + "\"); return false;'>"
            + StringUtils.escapeForHTML( sUserName ) + "</A>" + sExtra;

         /**
          * Check the context of the locale and change the Last name and First name header sequence in the list to
          * display according to the user locale.
          */
         if( !currentContext.getLocaleContext().getLocale().toString().equals( "ja_JP" )
            && !currentContext.getLocaleContext().getLocale().toString().equals( "ko_KR" ) )
         {
            // Must follow the same locale test as getColumnHearders, or the first-name and
            // last-name cells would sit under the wrong headers.
            aRowData[iColumn++] = StringUtils.escapeForHTML( user.getFirstName() );
            aRowData[iColumn++] = StringUtils.escapeForHTML( user.getLastName() );
         }
         else
         {
            aRowData[iColumn++] = StringUtils.escapeForHTML( user.getLastName() );
            aRowData[iColumn++] = StringUtils.escapeForHTML( user.getFirstName() );
         }

         // String concatenation turns a null URL or DN into the text "null".
         aRowData[iColumn++] = "" + user.getLdapSvrUrl();
         aRowData[iColumn++] = "" + user.getLdapEntryDn();

         // An active user shows the enabled image, and clicking it calls disable_user. An inactive
         // user shows the disabled image, which calls enable_user. Without bCanModify the handler
         // only returns false.
         if( user.getActive().equals( "Y" ) )
         {
            String js = "return false;";
            if( bCanModify )
            {
               js = "disable_user(" + iUserId + ") ; return false";
            }
            aRowData[iColumn++] = "<center>"
               + UtilBean.getSubmitButtonJS( currentContext.getImage( ResourceList.SECURITY_IMAGE_USER_ENABLED ),
                  currentContext.getMessage( ResourceList.COMMON_INFO_THIS_USER_ENABLED ), "onclick='" + js + "'",
                  true, null ) + "</center>";
         }
         else
         {
            String js = "return false;";
            if( bCanModify )
            {
               js = "enable_user(" + iUserId + ") ; return false";
            }

            aRowData[iColumn++] = "<center>"
               + UtilBean.getSubmitButtonJS( currentContext.getImage( ResourceList.SECURITY_IMAGE_USER_DISABLED ),
                  currentContext.getMessage( ResourceList.COMMON_INFO_THIS_USER_DISABLED ), "onclick='" + js + "'",
                  true, null ) + "</center>";
         }

         // The last cell shows one image for users with the flag "N" and another for every other
         // flag value.
         if( user.getLdapFlag().equals( "N" ) )
         {
            aRowData[iColumn++] = "<center>" + currentContext.getImageString( 1649 ) + "</center>";
         }
         else
         {
            //  using LDAP
            aRowData[iColumn++] = "<center>" + currentContext.getImageString( 1650 ) + "</center>";
         }
      }

      return aRowData;
   }

   /**
    * One empty argument per column, matching the eight headers.
    */
   @Override
   public String[] getRowArgumentsForTrigoObject( Object trigoObject )
   {
      return new String[]
         { "", "", "", "", "", "", "", "" };
   }

   public ButtonList getButtons()
   {
      return m_buttonList;
   }

   /**
    * @return String containing the java scripts for this console.
    */
   public StringBuffer getJS()
   {
      // The script is returned as a buffer for the page to write out. view_user posts through
      // view_user_form. Every other function posts through the form named by getTableFormName(),
      // whose "doit" value initialize dispatches on.
      StringBuffer js = new StringBuffer( "\n" );

      js.append( "<script language=\"JavaScript\">\n" );
      js.append( "function view_user(userId, userName)\n" );
      js.append( "{\n" );
      js.append( "  var f = document.view_user_form;\n" );
      js.append( "  f.doit.value=\"view_user\";\n" );
      js.append( "  f.userIDField.value=userId;\n" );
      js.append( "  f.userNameField.value=userName;\n" );
      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "\n" );
      // The per-row toggles set only the id. The server then finds the name through getUserName.
      js.append( "function enable_user(userId)\n" );
      js.append( "{\n" );
      js.append( "  var f = document." + getTableFormName() + ";\n" );
      js.append( "  f.doit.value=\"enable_user\";\n" );
      js.append( "  f.userIDField.value=userId;\n" );
      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "\n" );
      js.append( "function disable_user(userId)\n" );
      js.append( "{\n" );
      js.append( "  var f = document." + getTableFormName() + ";\n" );

      js.append( "  f.doit.value=\"disable_user\";\n" );
      js.append( "  f.userIDField.value=userId;\n" );
      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "</script>\n\n" );

      js.append( "<script language=\"JavaScript\">\n" );
      js.append( "function view_users_form()\n" );
      js.append( "{\n" );
      js.append( "  var f = document.view_user_form;\n" );
      // Exactly one checked box is required. More than one shows an alert and zero does nothing,
      // and then the "id#name" value is split into the two form fields.
      js.append( "  var cb_ct = clicked_chkboxes();\n" );
      js.append( "  if (cb_ct > 1)\n" );
      js.append( "  {\n" );
      AustinContext currentContext = AustinContext.getCurrentContext();
      String alertEdit = currentContext.getMessage( ResourceList.CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT );
      js.append( "     alert(\"" + alertEdit + "\");\n" );

      js.append( "     return true;\n" );
      js.append( "  }\n" );
      js.append( "  else if (cb_ct == 0) return true;\n" );
      js.append( "  var view_user_fields = (clicked_chkbox()).split('#');\n" );
      js.append( "  f.doit.value=\"view_user\";\n" );
      js.append( "  f.userIDField.value=view_user_fields[0];\n" );
      js.append( "  f.userNameField.value=view_user_fields[1];\n" );
      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "\n" );
      js.append( "function delete_users_form()\n" );
      js.append( "{\n" );
      js.append( "  var f = document." + getTableFormName() + ";\n" );
      js.append( "  var cb_ct = clicked_chkboxes();\n" );
      // Several checked rows need a confirmation and post "delete_users". A single row posts
      // "delete_user" with no confirmation. None returns without submitting.
      js.append( "  if (cb_ct > 1)\n" );
      js.append( "  {\n" );
      js.append( "     if (confirm(\""
         + currentContext.getMessage( ResourceList.CONSOLE_INFO_SURE_DELETE_SELECTED_USERS ) + "\"))\n" );
      js.append( "         f.doit.value=\"delete_users\";\n" );
      js.append( "     else\n" );
      js.append( "         return true;\n" );
      js.append( "   }\n" );
      js.append( "  else if (cb_ct == 1)\n" );
      js.append( "     f.doit.value=\"delete_user\";\n" );
      js.append( "  else return true;\n" );

      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "\n" );
      js.append( "function enable_users()\n" );
      js.append( "{\n" );
      js.append( "  var f = document." + getTableFormName() + ";\n" );
      js.append( "  var cb_ct = clicked_chkboxes();\n" );
      // Any number of checked rows, one or more, asks for confirmation first. Zero rows shows an
      // error through showError and does not submit.
      js.append( "  if (cb_ct >= 1)\n" );
      js.append( "  {\n" );
      js.append( "     if (confirm(\""
         + currentContext.getMessage( ResourceList.CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS ) + "\"))\n" );
      js.append( "         f.doit.value=\"enable_users\";\n" );
      js.append( "     else\n" );
      js.append( "         return true;\n" );
      js.append( "   }\n" );
      js.append( "  else if (cb_ct == 0) { showError(\""
         + currentContext.getMessage( ResourceList.CONSOLE_INFO_SELECT_AN_USER ) + "\"); return; }" );

      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "\n" );
      js.append( "function disable_users()\n" );
      js.append( "{\n" );
      js.append( "  var f = document." + getTableFormName() + ";\n" );
      js.append( "  var cb_ct = clicked_chkboxes();\n" );
      js.append( "  if (cb_ct >= 1)\n" );
      js.append( "  {\n" );
      js.append( "     if (confirm(\""
         + currentContext.getMessage( ResourceList.CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS ) + "\"))\n" );
      js.append( "         f.doit.value=\"disable_users\";\n" );
      js.append( "     else\n" );
      js.append( "         return true;\n" );
      js.append( "   }\n" );
      js.append( "  else if (cb_ct == 0) { showError(\""
         + currentContext.getMessage( ResourceList.CONSOLE_INFO_SELECT_AN_USER ) + "\"); return; }" );

      js.append( "  f.submit();\n" );
      js.append( "  return true;\n" );
      js.append( "}\n" );
      js.append( "\n" );

      js.append( "function clicked_chkboxes()\n" );
      js.append( "{\n" );
      js.append( "    var f = document." + getTableFormName() + ";\n" );
      js.append( "    var cb = f.user_chkbox;\n" );
      js.append( "    var cb_ct = 0;\n" );

      // With no rows the form has no checkbox and the count is 0. With one row, f.user_chkbox is a
      // single element rather than a collection, so its checked state is tested before the loop.
      js.append( "    if (cb == null)\n" );
      js.append( "    {\n" );
      js.append( "        return cb_ct;\n" );
      js.append( "    }\n" );

      js.append( "    if (cb != null && cb.checked)\n" );
      js.append( "    {\n" );
      js.append( "        return ++cb_ct;\n" );
      js.append( "    }\n" );

      // With several rows f.user_chkbox is a collection, and each checked element adds one to the
      // count.
      js.append( "    for (var ii = 0; ii < cb.length; ii++)\n" );
      js.append( "    {\n" );
      js.append( "        if (cb[ii].checked)\n" );
      js.append( "        {\n" );
      js.append( "            cb_ct++;\n" );
      js.append( "            document." + getTableFormName() + ".user_chkbox.value += cb[ii].value" );
      js.append( "        }\n" );
      js.append( "    }\n" );

      js.append( "    return cb_ct;\n" );
      js.append( "}\n" );
      js.append( "\n" );

      // return the selected checkbox
      js.append( "function clicked_chkbox()\n" );
      js.append( "{\n" );
      js.append( "    var f = document." + getTableFormName() + ";\n" );
      js.append( "    var cb = f.user_chkbox;\n" );
      js.append( "    var cb_ct = 0;\n" );

      js.append( "    if (cb == null)\n" );
      js.append( "    {\n" );
      js.append( "        return cb_ct;\n" );
      js.append( "    }\n" );

      // Returns the first checked value in "id#name" form, or "" when nothing is checked.
      js.append( "    if (cb != null && cb.checked)\n" );
      js.append( "    {\n" );
      js.append( "        return cb.value;\n" );
      js.append( "    }\n" );

      js.append( "    for (var ii = 0; ii < cb.length; ii++)\n" );
      js.append( "    {\n" );
      js.append( "        if (cb[ii].checked)\n" );
      js.append( "        {\n" );
      js.append( "         return cb[ii].value;\n" );
      js.append( "        }\n" );
      js.append( "    }\n" );

      js.append( "    return \"\";\n" );
      js.append( "}\n" );
      js.append( "\n" );

      js.append( "</script>\n\n" );

      return js;
   }

   /**
    * Returns -1 until getBasicSearchCriterions has read the request.
    */
   public int getOrganizationId()
   {
      return m_iOrganizationId;
   }

   public int getOrganizationTreeId()
   {
      return m_iOrganizationTreeId;
   }

   /**
    * Return the given userName if it is not empty. Otherwise fetch it from the persistence using the given userId.
    * 
    * @param userId
    * @param userName
    * @return a string, the username
    */
   private String getUserName( int userId, String userName )
   {
      // A non-empty name is returned unchanged. Only an empty name costs a persistence lookup by
      // id, whose result is cast to User for its name.
      return !userName.isEmpty() ? userName
         : ((User)AustinContext.getCurrentContext().getPersistenceMgr().getById( userId,
            BaseObject.ObjectType.User.toString() )).getName();
   }

   /**
    * Enable the user with specified user ID
    * 
    * @param userId
    * @param userName
    * @throws AustinException
    */
   private void enableUser( int userId, String userName ) throws AustinException
   {
      // The active flag is written first. setActiveForUser reports failures through the request
      // rather than throwing, so the audit event below is queued either way.
      setActiveForUser( userId, "Y" );
      userName = getUserName( userId, userName );
      // The audit text is the formatted XML for the "COMMON_INFO_USER_ENABLED" message, with the
      // user name as its single argument. The name is also passed separately.
      Enqueue
         .enQueueUserEnabled(
            AuditLog
               .getFormattedXMLForMessages( "COMMON_INFO_USER_ENABLED", new Object[]
                  { userName } ).toString(),
            userName );
   }

   /**
    * Disable the user with specified user ID
    * 
    * @param userId
    * @param userName
    * @throws AustinException
    */
   private void disableUser( int userId, String userName ) throws AustinException
   {
      // Mirrors enableUser, but writes "N" and queues the disabled event with its own message key.
      setActiveForUser( userId, "N" );
      userName = getUserName( userId, userName );
      Enqueue
         .enQueueUserDisabled(
            AuditLog
               .getFormattedXMLForMessages( "COMMON_INFO_USER_DISABLED", new Object[]
                  { userName } ).toString(),
            userName );
   }

   /**
    * Set the user identified by the userId to be active or not active according to param active.
    * 
    * @param userId
    * @param active
    * @throws AustinException
    */
   private void setActiveForUser( int userId, String active ) throws AustinException
   {
      AustinContext currentContext = AustinContext.getCurrentContext();

      try
      {
         int result = -1;

         // The flag is passed as given: "Y" from enableUser and "N" from disableUser.
         result = currentContext.getSecurityContext().setActiveForUser( userId, active );
      }
      catch( Exception e )
      {
         e.printStackTrace();
         // Any exception becomes an error message in the "showMessage" request attribute, so the
         // page shows it and the remaining bulk entries still run.
         m_request.setAttribute( "showMessage", UtilBean.showError( currentContext
            .getMessage( ResourceList.COMMON_ERROR_PROBLEM_ACTIVATING_USER ), e ) );
      }
   }

   /**
    * Deletes the user and stores the message to be shown to the user in the request.
    * 
    * @param userID -
    *           the user Id to be deleted
    */
   private void deleteUser( int userID ) throws AustinException
   {
      String msg = "";
      AustinContext currentContext = AustinContext.getCurrentContext();

      try
      {

         // The security context returns the message text that the page displays after the delete.
         msg = currentContext.getSecurityContext().deleteUser( userID );

         m_request.setAttribute( "showMessage", UtilBean.showResult( msg ) );
      }
      catch( com.ibm.ccd.common.error.AustinException ae )
      {
         // An AustinException is replaced by a generic message and not rethrown, so a bulk delete
         // goes on with the next id. Other exceptions are not caught here.
         m_request.setAttribute( "showMessage", UtilBean.showResult( currentContext
            .getMessage( ResourceList.COMMON_INFO_EXCEPTION_OCCURED ) ) );
      }
   }

}
