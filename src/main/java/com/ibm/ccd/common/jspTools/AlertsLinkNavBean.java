/*
 * Navigation box that shows the current user's new alerts as a table of counts per event group and
 * level. The constructor leaves a placeholder row. set queries the counts for the effective
 * company and user and fills a group-to-level map seeded with zeros. It then renders one table row
 * per group through displayAlertGroup into m_asRows[0]. Afterwards set passes the images and the
 * submitted action to LinksNavBean.set, and display hands m_asRows to the parent's display, so set
 * must run before display for real counts to appear.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class AlertsLinkNavBean
        extends LinksNavBean
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or " + "otherwise divested of its trade secrets, irrespective of what "
            + "has been deposited with the U.S. Copyright Office.";

   /**
    * Holds a single HTML string: either the whole alerts table or, if the query fails, a fallback
    * link.
    */
   protected String[] m_asRows;

   protected final static String TYPE_ALERT_LINKS = "alerts_display";

   public AlertsLinkNavBean()
   {
      // This box shows no plain links; all of its content comes from m_asRows.
      m_asLinks = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
      m_asRows = new String[1];
      m_asRows[0] = "Alerts <br>";
   }

   public void set(HttpServletRequest request, int nSubMenu)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      int sUserId = ctx.getSecurityContext().getUserId();
      int effCmpId = ctx.getCompanyId();

      int nTmp1Image;
      int nTmp2Image;
      String sAction = StringUtils.checkString(request.getParameter("alerts_display_doit"), "");

      try
      {
         // Every known group gets all four levels set to "0", so groups and levels with no new
         // alerts still render and parse in displayAlertGroup.
         HashMap hmGroup = new HashMap( EventXML.groups.length );
         for( int i = 0; i < EventXML.groups.length; i++ )
         {
            HashMap hmLevel = new HashMap( 4 );
            hmLevel.put( "ERR", "0" );
            hmLevel.put( "INF", "0" );
            hmLevel.put( "SYS", "0" );
            hmLevel.put( "WAR", "0" );
            hmGroup.put( EventXML.groups[i], hmLevel );
         }
         // Each returned row is read as group, level and count, for the effective company and the
         // user as a USER_ENUM recipient.
         String[][] alertCounts = QueryExec.evtGetNewUserAlerts(
                 ThreadResource.getResourceForCurrentThread().getDBContext(), effCmpId, RecipientTypeEnum.USER_ENUM.db, sUserId,
                 ActionableStatusEnum.DELETED_ENUM.db );
         for( int i = 0; i < alertCounts.length; i++ )
         {
            // A row's count replaces the seeded "0" for its group and level. A level other than
            // the four seeded ones adds a key that is never displayed.
            HashMap hmLevel = (HashMap) hmGroup.get( alertCounts[i][0] );
            hmLevel.put( alertCounts[i][1], alertCounts[i][2] );
         }
         m_asRows[0] = "";

         // Header row: the localized group title, then four image cells, one above each count
         // column.
         m_asRows[0] = m_asRows[0] + "<table width='100%' border=0 bgcolor='" + ctx.getGUIContext().getLook().getTableBackGroundColor() + "' cellpadding=0 cellSpacing=1>" + "<tr bgcolor='#a4a4a4'>"
                  + "<td> " + "<font color='#000000' size='1'><b> " + ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_GROUP) + " </b></font></td>" + "<td align=center> "
                  + ctx.getImageString(1608, -1, -1, "center") + " </td>" + "<td align=center> "
                  + ctx.getImageString(1610, -1, -1, "center") + " </td>" + "<td align=center> "
                  + ctx.getImageString(1616, -1, -1, "center") + " </td>" + "<td align=center> "
                  + ctx.getImageString(1618, -1, -1, "center") + " </td>" + "</tr>";
         // Rows follow the order of EventXML.groups, and groupsAbbr supplies the matching label at
         // the same index.
         for( int i = 0; i < EventXML.groups.length; i++ )
         {
            m_asRows[0] = m_asRows[0] + "<tr>" + displayAlertGroup( (HashMap) hmGroup.get( EventXML.groups[i] ), EventXML.groups[i], EventXML.groupsAbbr[i] )
                     + "</tr>";
         }
         m_asRows[0] = m_asRows[0] + "</table>";
      }
      catch( AustinException e )
      {
         // If the query or the table building throws AustinException, the table is replaced by a
         // plain link to the alerts page.
         m_asRows[0] = Tools.displayLink( ResourceList.PAGE_OBJ_ALERTS_DISPLAY );
      }

      String lookName = ctx.getGUIContext().getLook().getName();
      nTmp1Image = ResourceList.NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN;
      nTmp2Image = ResourceList.NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED;
      // Only the open image changes in the professional look; the closed image is the same for
      // every look.
      if( lookName.equals( LookEnum.PROF_LOOK_ENUM.toString() ) )
      {
         nTmp1Image = ResourceList.NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF;
      }
      super.set( ctx, nSubMenu, nTmp1Image, nTmp2Image, sAction );
   }

   /**
    * This method returns a formatted Alert Group. It displays the name and the
    * count of alerts per level in the group.
    * 
    * @param hmLevel
    *           the alert counts by level.
    * @param group_id
    *           the id of the group.
    * @param label
    *           the abbreviation of the group.
    */
   private static String displayAlertGroup(HashMap hmLevel, String group_id, String label)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      String tmp;
      String grpname = "";
      // Labels map to fixed headings. An unknown label leaves the heading empty rather than
      // failing.
      if( "IMP".equals( label ) )
         grpname = "IMPORT";
      else if( "PRO".equals( label ) )
         grpname = "CATALOG";
      else if( "EXP".equals( label ) )
         grpname = "EXPORT";
      else if( "GAT".equals( label ) )
         grpname = "GATEWAY";
      else if( "UTI".equals( label ) )
         grpname = "UTILITIES";
      else if( "WOR".equals( label ) )
         grpname = "WORKFLOW";
      tmp = "<td bgcolor='#b4b4b4'>";
      tmp = tmp + "<font color='#000000' size='1'><b>" + grpname + "</b></font></td>";
      // Counts are stored as strings. A value that is not an integer throws NumberFormatException,
      // which is not an AustinException and so propagates out of set.
      int nerr = Integer.parseInt( hmLevel.get( "ERR" ).toString() );
      int ninf = Integer.parseInt( hmLevel.get( "INF" ).toString() );
      int nsys = Integer.parseInt( hmLevel.get( "SYS" ).toString() );
      int nwar = Integer.parseInt( hmLevel.get( "WAR" ).toString() );
      // Each level becomes one cell, and the shades alternate across the four columns. A positive
      // count, such as 3 errors, links to the alerts page with alert_level=ERR and this group_id
      // and shows 3. A zero count gives a blank cell.
      if( nerr > 0 )
      {
         tmp = tmp + "<td bgcolor='#d4d4d4' align=center>" + "<a href='" + Tools.getURL( ResourceList.PAGE_OBJ_ALERTS_DISPLAY ) + "?doit=display&alert_level=" + "ERR" + "&alert_group_id="
                  + group_id + "'> " + nerr + " </a></td>";
      }
      else
      {
         tmp = tmp + "<td bgcolor='#d4d4d4' align=center> &nbsp; </td>";
      }
      if( ninf > 0 )
      {
         tmp = tmp + "<td bgcolor='#c4c4c4' align=center>" + "<a href='" + Tools.getURL( ResourceList.PAGE_OBJ_ALERTS_DISPLAY ) + "?doit=display&alert_level=" + "INF" + "&alert_group_id="
                  + group_id + "'> " + ninf + " </a></td>";
      }
      else
      {
         tmp = tmp + "<td bgcolor='#c4c4c4' align=center> &nbsp; </td>";
      }
      if( nsys > 0 )
      {
         tmp = tmp + "<td bgcolor='#d4d4d4' align=center>" + "<a href='" + Tools.getURL( ResourceList.PAGE_OBJ_ALERTS_DISPLAY ) + "?doit=display&alert_level=" + "SYS" + "&alert_group_id="
                  + group_id + "'> " + nsys + " </a></td>";
      }
      else
      {
         tmp = tmp + "<td bgcolor='#d4d4d4' align=center> &nbsp; </td>";
      }
      if( nwar > 0 )
      {
         tmp = tmp + "<td bgcolor='#c4c4c4' align=center>" + "<a href='" + Tools.getURL( ResourceList.PAGE_OBJ_ALERTS_DISPLAY ) + "?doit=display&alert_level=" + "WAR" + "&alert_group_id="
                  + group_id + "'> " + nwar + " </a></td>";
      }
      else
      {
         tmp = tmp + "<td bgcolor='#c4c4c4' align=center> &nbsp; </td>";
      }
      return tmp;
   }

   /**
    * This method displays the alerts summary rows.
    * 
    * @return The string containing the alerts summary
    */
   @Override
   public String display()
   {
      // Renders through LinksNavBean using the single row prepared by set.
      return super.display( m_asRows );
   }
}
