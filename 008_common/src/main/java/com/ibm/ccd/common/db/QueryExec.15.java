package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helpers that build and run database queries and updates for event queue, alert,
 * actionable and organization mapping tables.
 */
public class QueryExec {

	/**
	 * getbyid
	 */
	public static IQuery genEvtQueQueueGetbyidQ(AustinContext context, int id)
	{
		// The id is the single int. There are no string parameters, so null is passed for them.
		int [] intparms = {id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_QUE_QUEUE_GETBYID, intparms, null);
	}

	/**
	 * delete by id
	 */
	public static int genEvtQueQueueDelbyid(AustinContext context, int id)
		throws AustinException
	{
		int [] intparms = {id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_DELBYID,intparms,null);
	}

	/**
	 * insert
	 */
	public static int genEvtQprQueuePointerInsert(AustinContext context, 
		int queue_pointer, 			/*queue_pointer*/
		int user_id)					/*user_id*/
		throws AustinException
	{
		// Insert and update by id bind the same two ints in the same order, queue_pointer then
		// user_id. Only the query constant differs.
		int [] intparms = {queue_pointer,user_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_INSERT, intparms, null);
	}

	/**
	 * getbyid
	 */
	public static IQuery genEvtQprQueuePointerGetbyidQ(AustinContext context, int id)
	{
		int [] intparms = {id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_GETBYID, intparms, null);
	}

	/**
	 * This runs the query built by the Q variant at once. The Q variant returns the query
	 * unexecuted, for callers that need the IQuery itself.
	 */
	public static String[][] genEvtQprQueuePointerGetbyid(AustinContext context, int id)
		throws AustinException
	{
		// If execute() returns anything other than a String[][], this cast throws
		// ClassCastException.
		return (String[][]) genEvtQprQueuePointerGetbyidQ(context, id).execute();
	}

	/**
	 * delete by id
	 */
	public static int genEvtQprQueuePointerDelbyid(AustinContext context, int id)
		throws AustinException
	{
		int [] intparms = {id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_DELBYID,intparms,null);
	}

	/**
	 * update by id
	 */
	public static int genEvtQprQueuePointerUpdbyid(AustinContext context, 
		int queue_pointer, 			/*queue_pointer*/
		int user_id)					/*user_id*/
		throws AustinException
	{
		// These are the same two values as the insert. This method takes no separate id, so
		// queue_pointer and user_id are all the update receives.
		int [] intparms = {queue_pointer,user_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_UPDBYID, intparms, null);
	}

	/**
	 * insert
	 */
	public static int genEvtAldAlertDescriptionInsert(AustinContext context, 
               String alert_name,     		/*alert_name*/
               int company_id,              /*company_id*/
               int life,					/*life*/
               String event_type,			/*event_type*/
               String alert_subject,		/*alert_subject*/
               String alert_description)    /*alert_description*/
               throws AustinException
	{
		// The signature interleaves strings and ints, but they are split here. The strings are
		// alert_name, event_type, alert_subject, alert_description, and the ints are company_id,
		// life. So event_type is the second string even though it follows life in the argument
		// list.
		String [] strparms = {alert_name,event_type,alert_subject,alert_description};
                int [] intparms = { company_id,life};
                return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT, intparms,strparms);
	}

	/**
	 * getsequence
	 */
	public static IQuery genEvtAldAlertDescriptionGetsequenceQ(AustinContext context)
	{
		// The query takes no parameters, so both arrays are null.
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETSEQUENCE, null, null);
	}

	public static String[][] genEvtAldAlertDescriptionGetsequence(AustinContext context)
		throws AustinException
	{
		// The result of the no-argument sequence query is cast to String[][] like the other
		// lookups.
		return (String[][]) genEvtAldAlertDescriptionGetsequenceQ(context).execute();
	}
	
	/**
	 * insertall
	 */
	public static int genEvtAldAlertDescriptionInsertall(AustinContext context, 
               int alert_id,       			/*alert_id*/ 
               String alert_name,     		/*alert_name*/
               int company_id,              /*company_id*/
               int life,					/*life*/
               String event_type,			/*event_type*/
               String alert_subject,		/*alert_subject*/
               String alert_description)    /*alert_description*/
               throws AustinException
	{
		String [] strparms = {alert_name,event_type,alert_subject,alert_description};
                // This matches the plain insert except that alert_id leads the int array, giving
                // three ints: alert_id, company_id, life.
                int [] intparms = {alert_id,company_id,life};
                return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL, intparms,strparms);
	}

	/**
	 * update enabled by id
	 */
	public static int genEvtAldAlertDescriptionUpdateenabled(AustinContext context, 
		String enabled, 				/*enabled*/
		int alert_id)					/*alert_id*/
		throws AustinException
	{
		// enabled is bound as a string and the alert id as an int, each alone in its array.
		String [] strparms = {enabled};
		int [] intparms = {alert_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_UPDATEENABLED, intparms, strparms);
	}


	/**
	 * delete by id
	 */
	public static int genEvtAldAlertDescriptionDelbyid(AustinContext context, int alert_id)
		throws AustinException
	{
		int [] intparms = {alert_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_DELBYID,intparms,null);
	}

	/**
	 * getbyid
	 */
	public static IQuery genEvtAldAlertDescriptionGetbyidQ(AustinContext context, int alert_id)
	{
		int [] intparms = {alert_id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYID, intparms, null);
	}

	public static String[][] genEvtAldAlertDescriptionGetbyid(AustinContext context, int alert_id)
		throws AustinException
	{
		return (String[][]) genEvtAldAlertDescriptionGetbyidQ(context, alert_id).execute();
	}

	/**
	 * getbyusercmp
	 */
	public static IQuery genEvtAldAlertDescriptionGetbyusercmpQ(AustinContext context, 
		int user_id, 					/*user_id*/
		int company_id)				/*company_id*/
	{
		// The ints are bound user_id first, then company_id.
		int [] intparms = {user_id,company_id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYUSERCMP, intparms, null);
	}

	public static String[][] genEvtAldAlertDescriptionGetbyusercmp(AustinContext context, 
		int user_id, 					/*user_id*/
		int company_id)				/*company_id*/
		throws AustinException
	{
		return (String[][]) genEvtAldAlertDescriptionGetbyusercmpQ(context, user_id, company_id).execute();
	}

	/**
	 * getbyeventtype
	 */
	public static IQuery genEvtAldAlertDescriptionGetbyeventtypeQ(AustinContext context, 
		int company_id, 				/*company_id*/
		String event_type,			/*event_type*/
		String life)				/*life*/
	{
		// Here life is bound as a string, the second one after event_type, whereas both inserts
		// bind it as an int.
		String [] strparms = {event_type,life};
		int [] intparms = {company_id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYEVENTTYPE, intparms, strparms);
	}

	public static String[][] genEvtAldAlertDescriptionGetbyeventtype(AustinContext context, 
		int company_id, 				/*company_id*/
		String event_type,			/*event_type*/
		String life)				/*life*/
		throws AustinException
	{
		return (String[][]) genEvtAldAlertDescriptionGetbyeventtypeQ(context, company_id, event_type, life).execute();
	}

	/**
	 * insert 
	 */
	public static int genEvtAdsAlertSubscriptionInsert( AustinContext context, 
		int user_id,                	/*user_id*/ 
		String public_private,          /*public_private*/
		int company_id,               	/*company_id*/
		String event_type,            	/*event_type*/
		String enabled)       			/*enabled*/
		throws AustinException
	{
		// public_private, event_type and enabled are strings, and user_id and company_id are ints.
		// No alert id is bound on insert.
		String [] strparms = {public_private,event_type,enabled};
		int [] intparms = {user_id, company_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT, intparms,strparms);
	}

	/**
	 * delete by id
	 */
	public static int genEvtAdsAlertSubscriptionDelbyid(AustinContext context, 
		int user_id,					/*user_id*/
		int alert_id)					/*alert_id*/
		throws AustinException
	{
		// A subscription is addressed by the pair of user and alert, with the user first. The same
		// order is used by getbyid.
		int [] intparms = {user_id, alert_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_DELBYID,intparms,null);
	}

	/**
	 * getbyid
	 */
	public static IQuery genEvtAdsAlertSubscriptionGetbyidQ(AustinContext context, 
		int user_id,					/*user_id*/
		int alert_id)					/*alert_id*/
	{
		int [] intparms = {user_id,alert_id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_GETBYID, intparms, null);
	}

	public static String[][] genEvtAdsAlertSubscriptionGetbyid(AustinContext context, 
		int user_id,					/*user_id*/
		int alert_id)					/*alert_id*/
		throws AustinException
	{
		return (String[][]) genEvtAdsAlertSubscriptionGetbyidQ(context, user_id, alert_id).execute();
	}

	/**
	 * insert
	 */
	public static int genEvtActActionablesInsert(AustinContext context, 
               int actionable_type,       		/*actionable_type*/ 
               String recipient, 				/*recipient*/
               int context_id,            		/*context_id*/
               String recipient_type,     		/*recipient_type*/ 
               int recipient_handler,     		/*recipient_handler*/
               String status,            		/*status*/
               String retry_count,           	/*retry_count*/ 
               String expiration,           	/*expiration*/ 
               String awaiting_action,	 		/*awaiting_action*/ 
               Date create_date,             	/*create_date*/ 
               String class_name,            	/*class_name*/ 
               String properties)				/*properties*/
               throws AustinException
	{
		// Ints and strings go in separate arrays, so the signature order does not carry over. Each
		// array is handed to executeUpdate in its own order: recipient leads the strings and
		// actionable_type leads the ints. create_date is not bound as a Date. It goes in as the
		// seventh string, after awaiting_action, formatted by the context's date formatter with
		// seconds.
		String [] strparms = {recipient,recipient_type,status,retry_count,expiration,awaiting_action,
			context.getDateContext().formatDateTimeWithSeconds(create_date),class_name,properties};
		int [] intparms = { actionable_type,context_id,recipient_handler};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERT, intparms,strparms);
	}

	/**
	 * getsequence
	 */
	public static IQuery genEvtActActionablesGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETSEQUENCE, null, null);
	}

	public static String[][] genEvtActActionablesGetsequence(AustinContext context)
		throws AustinException
	{
		return (String[][]) genEvtActActionablesGetsequenceQ(context).execute();
	}

	/**
	 * insertall
	 */
	public static int genEvtActActionablesInsertall(AustinContext context, 
               int id,                  		/*id*/ 
               int actionable_type,           	/*actionable_type*/ 
               String recipient, 				/*recipient*/
               int context_id,            		/*context_id*/
               String recipient_type,     		/*recipient_type*/ 
               int recipient_handler,     		/*recipient_handler*/
               String status,            		/*status*/
               String retry_count,           	/*retry_count*/ 
               String expiration,           	/*expiration*/ 
               String awaiting_action,	 		/*awaiting_action*/ 
               Date create_date,             	/*create_date*/ 
               String class_name,            	/*class_name*/ 
               String properties)				/*properties*/
               throws AustinException
	{
		// The string array is the same as in the plain insert. Only the int array changes, gaining
		// id at the front: id, actionable_type, context_id, recipient_handler. Keep this order in
		// step with GEN_EVT_ACT_ACTIONABLES_INSERTALL.
		String [] strparms = {recipient,recipient_type,status,retry_count,expiration,awaiting_action,
			context.getDateContext().formatDateTimeWithSeconds(create_date),class_name,properties};
		int [] intparms = {id, actionable_type,context_id,recipient_handler};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERTALL, intparms,strparms);
	}

	/**
	 * delete by type, recipient and context id
	 */
	public static int genEvtActActionablesDelbytypedescid(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient,			 	/*recipient*/
		int context_id)		     		/*context_id*/ 
		throws AustinException
	{
		// This deletes by type, recipient and context id. recipient is the only string, and the
		// two ints are actionable_type then context_id.
		String [] strparms = {recipient};
		int [] intparms = {actionable_type,context_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_DELBYTYPEDESCID,intparms,strparms);
	}

	/**
	 * delete by id
	 */
	public static int genEvtActActionablesDelbyid(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		int actionable_id)				/*actionable_id*/
		throws AustinException
	{
		// An actionable is addressed by the pair of type and id, with the type first in the array.
		// The same order is used by the status update and getbyid.
		int [] intparms = {actionable_type,actionable_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_DELBYID,intparms,null);
	}

	/**
	 * update status by id 
	 */
	public static int genEvtActActionablesUpdstatusbyid(AustinContext context, 
		String status, 					/*status*/
		int actionable_type, 			/*actionable_type*/
		int actionable_id)				/*actionable_id*/
		throws AustinException
	{
		// The new status is the only string. The row is picked by actionable_type then
		// actionable_id.
		String [] strparms = {status};
		int [] intparms = {actionable_type,actionable_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_UPDSTATUSBYID, intparms, strparms);
	}

	/**
	 * getbyid
	 */
	public static IQuery genEvtActActionablesGetbyidQ(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		int actionable_id)				/*actionable_id*/
	{
		int [] intparms = {actionable_type,actionable_id};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYID, intparms, null);
	}

	public static String[][] genEvtActActionablesGetbyid(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		int actionable_id)				/*actionable_id*/
		throws AustinException
	{
		return (String[][]) genEvtActActionablesGetbyidQ(context, actionable_type, actionable_id).execute();
	}

	/**
	 * getbyrecipientdescidstatus
	 */
	public static IQuery genEvtActActionablesGetbyrecipientdescidstatusQ(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient, 				/*recipient*/
		int context_id,				 	/*context_id*/
		String recipient_type,		 	/*recipient_type*/
		int recipient_handler,		 	/*recipient_handler*/
		String status)				 	/*status*/
	{
		// The signature alternates ints and strings. As a result context_id is the second int and
		// recipient_type the second string, and status and recipient_handler are each last in
		// their own array.
		String [] strparms = {recipient,recipient_type,status};
		int [] intparms = {actionable_type,context_id,recipient_handler};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTDESCIDSTATUS, intparms, strparms);
	}

	public static String[][] genEvtActActionablesGetbyrecipientdescidstatus(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient, 				/*recipient*/
		int context_id,				 	/*context_id*/
		String recipient_type,		 	/*recipient_type*/
		int recipient_handler,		 	/*recipient_handler*/
		String status)				 	/*status*/
		throws AustinException
	{
		return (String[][]) genEvtActActionablesGetbyrecipientdescidstatusQ(context, actionable_type, recipient, 
			context_id, recipient_type, recipient_handler, status).execute();
	}

	/**
	 * getbyrecipientstatus
	 */
	public static IQuery genEvtActActionablesGetbyrecipientstatusQ(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient, 				/*recipient*/
		int recipient_handler,		 	/*recipient_handler*/
		String recipient_type)		 	/*recipient_type*/
	{
		// Only four values are bound, and no status value is passed. recipient_handler comes
		// before recipient_type in the signature, but the two land in different arrays.
		String [] strparms = {recipient,recipient_type};
		int [] intparms = {actionable_type,recipient_handler};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTSTATUS, intparms, strparms);
	}
	
	public static String[][] genEvtActActionablesGetbyrecipientstatus(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient, 				/*recipient*/
		int recipient_handler,		 	/*recipient_handler*/
		String recipient_type)		 	/*recipient_type*/
		throws AustinException
	{
		return (String[][]) genEvtActActionablesGetbyrecipientstatusQ(context, actionable_type, 
			recipient, recipient_handler, recipient_type).execute();
	}

	/**
	 * getbyrecipientgrplvlstatus
	 */
	public static IQuery genEvtActActionablesGetbyrecipientgrplvlstatusQ(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient, 				/*recipient*/
		int recipient_handler,		 	/*recipient_handler*/
		String recipient_type,		 	/*recipient_type*/
		String status,					/*status*/
		String awaiting_action)			/*awaiting_action*/
	{
		// status and awaiting_action follow recipient and recipient_type in the string array. The
		// only ints are actionable_type and recipient_handler.
		String [] strparms = {recipient,recipient_type,status,awaiting_action};
		int [] intparms = {actionable_type,recipient_handler};
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTGRPLVLSTATUS, intparms, strparms);
	}
	
	public static String[][] genEvtActActionablesGetbyrecipientgrplvlstatus(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String recipient, 				/*recipient*/
		int recipient_handler,		 	/*recipient_handler*/
		String recipient_type,		 	/*recipient_type*/
		String status,					/*status*/
		String awaiting_action)			/*awaiting_action*/
		throws AustinException
	{
		return (String[][]) genEvtActActionablesGetbyrecipientgrplvlstatusQ(context, actionable_type, 
			recipient, recipient_handler, recipient_type, status, awaiting_action).execute();
	}
	
	/**
	 * getbystatus
	 */
	public static IQuery genEvtActActionablesGetbystatusQ(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String status)				 	/*status*/
	{
		String [] strparms = { status };
		int [] intparms = {actionable_type };
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYSTATUS, intparms, strparms);
	}

	public static String[][] genEvtActActionablesGetbystatus(AustinContext context, 
		int actionable_type,			/*actionable_type*/
		String status)				 	/*status*/
		throws AustinException
	{
		return (String[][]) genEvtActActionablesGetbystatusQ(context, actionable_type, status).execute();
	}



	/**
	 * insert
	 */
	public static int genEvtAcmActionableMessagesInsert( AustinContext context, 
                int actionable_id,	/*actionableId*/ 
                int actionable_type,  /*actionable_type*/
                int user_id,            /*user_id*/
                String expiration,      /*expiration*/
                String retry_count,  /*retryCount*/  
                String status,       /*status*/
                String content,      /*content*/
                String to_string,    /*toString*/
                Date creationDate,  /*creationDate*/
                String properties)    /*properties*/
               throws AustinException
     {
               // creationDate becomes the sixth of seven strings, between to_string and
               // properties, formatted with seconds by the context's date formatter.
               String [] strparms = {expiration,retry_count,status,content,to_string,
               context.getDateContext().formatDateTimeWithSeconds(creationDate),properties};
               int [] intparms = { actionable_id,actionable_type,user_id};
               return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT, intparms,strparms);
     }

	/**
	 * getsequence
	 */
	public static IQuery genEvtAcmActionableMessagesGetsequenceQ(AustinContext context)
	{
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETSEQUENCE, null, null);
	}

	public static String[][] genEvtAcmActionableMessagesGetsequence(AustinContext context)
		throws AustinException
	{
		return (String[][]) genEvtAcmActionableMessagesGetsequenceQ(context).execute();
	}

	/**
	 * insertall
	 */
	public static int genEvtAcmActionableMessagesInsertall(AustinContext context, 
												int message_id,	/*messageId*/
                        int actionable_id,	/*actionableId*/ 
                        int actionable_type,  /*actionable_type*/
                        int user_id,            /*user_id*/
                        String expiration,      /*expiration*/
                        String retry_count,  /*retryCount*/  
                        String status,       /*status*/
                        String content,      /*content*/
                        String to_string,    /*toString*/
                        Date creationDate,  /*creationDate*/
                        String properties)    /*properties*/
               throws AustinException {
               String [] strparms = { expiration,retry_count,status,content,to_string,
               context.getDateContext().formatDateTimeWithSeconds(creationDate),properties};
               // message_id leads the int array. The strings are identical to the plain insert.
               int [] intparms = { message_id,actionable_id,actionable_type,user_id};
               return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL, intparms,strparms);
	}

	/**
	 * getbyid
	 */
	public static IQuery genEvtAcmActionableMessagesGetbyidQ(AustinContext context, 
		int message_Id,				 		/*message_Id*/
		int actionable_type )					/*actionable_type*/
	{
		// A message is looked up by message id together with actionable type, in that order, not
		// by id alone.
		int [] intparms = {message_Id, actionable_type };
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETBYID, intparms, null);
	}

	public static String[][] genEvtAcmActionableMessagesGetbyid(AustinContext context, 
		int message_Id,					/*message_Id*/
		int actionable_type)					/*actionable_type*/
		throws AustinException
	{
		return (String[][]) genEvtAcmActionableMessagesGetbyidQ(context, 
			message_Id,actionable_type).execute();
	}

    /**
	 * insert
	 */
	public static int genEvtAcaActionableAttributesInsert(
		AustinContext context, 
		int actionable_type,        /*actionable_type*/ 
		int actionable_id,     		/*actionable_id*/
		String attribute_name,      /*attribute_name*/
		String attribute_value		/*attribute_value*/
		) throws AustinException {
		
		// The attribute name and value are strings. The owning actionable is bound as type then
		// id.
		String [] strparms = {attribute_name,attribute_value};
		int [] intparms = {actionable_type, actionable_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT, intparms,strparms);
	}	
	
	
	/**
	 * delete by actionable id
	 */
	public static int genEvtAcaActionableAttributesDelbyactionableid(AustinContext context, 
		int actionable_type,				/*actionable_type*/
		int actionable_id)					/*actionable_id*/
		throws AustinException
	{
		// This deletes by the type and id pair, in the same order as the attribute insert and
		// lookup.
		int [] intparms = {actionable_type, actionable_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_DELBYACTIONABLEID,intparms,null);
	}
	
	/**
	 * getbyactionableid
	 */
	public static IQuery genEvtAcaActionableAttributesGetbyactionableidQ(AustinContext context, 
		int actionable_type,				 	/*actionable_type*/
		int actionable_id )					/*actionable_id*/
	{
		int [] intparms = { actionable_type, actionable_id };
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_GETBYACTIONABLEID, intparms, null);
	}

	public static String[][] genEvtAcaActionableAttributesGetbyactionableid(AustinContext context, 
		int actionable_type,				/*actionable_type*/
		int actionable_id)					/*actionable_id*/
		throws AustinException
	{
		return (String[][]) genEvtAcaActionableAttributesGetbyactionableidQ(context,
			actionable_type, actionable_id).execute();
	}
	
	/**
	 * insert
	 */
	public static int genEvtCcpCalendarCmpPrefInsert(
		AustinContext context, 
		int company_id,        		/*company_id*/ 
		String event_name          	/*event_name*/
		) throws AustinException {
		
		// company_id is the only int and event_name the only string.
		String [] strparms = {event_name};
		int [] intparms = { company_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT, intparms,strparms);
	}	
	
	
	/**
	 * delete by company id
	 */
	public static int genEvtCcpCalendarCmpPrefDelbycompanyid(AustinContext context, 
		int company_id)						/*company_id*/
		throws AustinException
	{
		int [] intparms = { company_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYCOMPANYID,intparms,null);
	}

	/**
	 * delete by event name
	 */
	public static int genEvtCcpCalendarCmpPrefDelbyeventname(AustinContext context, 
		int company_id,  						/*company_id*/
		String event_name)					/*event_name*/
		throws AustinException
	{
		// Unlike the delete by company id, this also binds event_name, so it narrows the delete to
		// one event name within the company.
		String [] strparms = {event_name};
		int [] intparms = { company_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYEVENTNAME,intparms,strparms);
	}
	
	/**
	 * getbycompanyid
	 */
	public static IQuery genEvtCcpCalendarCmpPrefGetbycompanyidQ(AustinContext context, 
		int company_id )	/*company_id*/
	{
		int [] intparms = { company_id };
		return context.getDBContext().newQuery(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_GETBYCOMPANYID, intparms, null);
	}

	public static String[][] genEvtCcpCalendarCmpPrefGetbycompanyid(AustinContext context, 
		int company_id)							/*company_id*/
		throws AustinException
	{
		return (String[][]) genEvtCcpCalendarCmpPrefGetbycompanyidQ(context,company_id).execute();
	}

	/*
	 * insert
	 */
	public static int genOrgIomItemOrganizationMapInsert(
		AustinContext context, 
		int item_id,			/*item_id*/ 
		int organization_id,    /*organization_id*/
		int company_id,		    /*company_id*/
		int item_type,			/*item_type*/       	
		int user_id          	/*user_id*/)
		throws AustinException {
			
		// All five values are ints and no strings are passed. The order is item, organization,
		// company, item_type, user.
		int [] intparms = {item_id, organization_id, company_id, item_type, user_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT, intparms, null);
	}	
	
	/**
	 * delete by organization
	 */
	public static int genOrgIomItemOrganizationMapDelbyorganiztion(AustinContext context, 
									int organization_id,   /*organization_id*/
									int user_id)		   /*user_id*/
		throws AustinException
	{
		// Every item-organization map query binds user_id as the last int, here after
		// organization_id.
		int [] intparms = {organization_id, user_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYORGANIZTION,intparms,null);
	}

	/**
	 * delete by item_id
	 */
	public static int genOrgIomItemOrganizationMapDelbyitem(AustinContext context, 
												int item_id,    			/*item_id*/
												int user_id)	/*user_id*/
		throws AustinException
	{
		// This takes the same shape as the delete by organization, with item_id in place of
		// organization_id and user_id second.
		int [] intparms = {item_id, user_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYITEM,intparms,null);
	}
	
	/**
	 * getbyorganiztion
	 */
	public static IQuery genOrgIomItemOrganizationMapGetbyorganizationQ(AustinContext context, 
	                 int organization_id,  /*organization_id*/
	                 int user_id)    /*user_id*/
	{
		int [] intparms = { organization_id, user_id };
		return context.getDBContext().newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYORGANIZATION, intparms, null);
	}
	
	public static String[][] genOrgIomItemOrganizationMapGetbyorganization(AustinContext context, 
		int organization_id,  							/*organization_id*/
		int user_id)  									/*user_id*/
		throws AustinException
	{
		return (String[][]) genOrgIomItemOrganizationMapGetbyorganizationQ(context, organization_id, user_id).execute();
	}
	
	/**
	 * getbyitem 
	 */
	public static IQuery genOrgIomItemOrganizationMapGetbyitemQ(AustinContext context, 
												int item_id,	 /*item_id*/
												int user_id		/*user_id*/)
	{
		int [] intparms = { item_id, user_id };
		return context.getDBContext().newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEM, intparms, null);
	}
	
	public static String[][] genOrgIomItemOrganizationMapGetbyitem(AustinContext context, 
		int item_id,  		/*item_id*/
		int user_id)  		/*user_id*/
		throws AustinException
	{
		return (String[][]) genOrgIomItemOrganizationMapGetbyitemQ(context, item_id, user_id).execute();
	}

	/**
	 * getbyitemandorganiztion 
	 */
	public static IQuery genOrgIomItemOrganizationMapGetbyitemandorganizationQ(AustinContext context, 
												int item_id,  				/*item_id*/
		                                        int organization_id,		/*organization_id*/
		                                        int user_id)				/*user_id*/
	{
		// Three ints: item_id, organization_id, user_id.
		int [] intparms = { item_id, organization_id, user_id };
		return context.getDBContext().newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEMANDORGANIZATION, intparms, null);
	}
	
	public static String[][] genOrgIomItemOrganizationMapGetbyitemandorganization(AustinContext context, 
		            int item_id,  		/*item_id*/
		            int organization_id,
		            int user_id)  		/*user_id*/
		throws AustinException
	{
		return (String[][]) genOrgIomItemOrganizationMapGetbyitemandorganizationQ(context, item_id, organization_id, user_id).execute();
	}
	
	/**
	 * insert
	 */
	public static int genOrgComCategoryOrgMapInsert(
		AustinContext context, 
		int organization_id,	/*organization_id*/ 
		int category_id,    	/*category_id*/
		int parent_category_id,	/*parent_category_id*/
		int organization_type,	/*organization_type*/      	
		int user_id          	/*user_id*/)
		throws AustinException {
			
		// Five ints and no strings, in the order organization, category, parent category,
		// organization type, user.
		int [] intparms = {organization_id, category_id, parent_category_id, organization_type, user_id };
		return context.getDBContext().executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT, intparms, null);
	}	

	/**
	 * delete by organiztion
	 */
	public static int genOrgComCategoryOrgMapDelbyorganiztion(AustinContext context, 
									int category_id,	   /*category_id*/
									int user_id) 		   /*user_id*/
		throws AustinException
	{
		// The first value bound is category_id, although the method name and the query constant
		// mention organization. user_id follows it.
		int [] intparms = {category_id, user_id};
		return context.getDBContext().executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYORGANIZTION,intparms,null);
	}
}
