package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.HashMap;

/*
 * Static lookup tables that record, for each workflow step type, its allowed exit values,
 * timeout rules and capabilities, together with the static blocks that fill those tables
 * and check them.
 */
public abstract class AbstractStep implements IWorkflowStep
{
	
	// What exit values are legal for a given step in a workflow.
	private static final HashMap m_hmTypeExitValues = new HashMap();
	
	//--------------------------------------------------------------------
	// Legal Timeout Values for given Step Type...	
	//--------------------------------------------------------------------
	// Allowed values are:
	//   "cannot",  "can" and "must"	
	private static final HashMap m_hmTypeTimeoutExitValueStatus = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we delete the default exit values from the step?
	//	In other words, can we remove the Done, Success or Failure exit values?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanDeleteDefaultExitValues = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we add new exit values beyond the default ones for the step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanAddNewExitValues = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we have transitions coming out of this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanHaveNodes = new HashMap();
	
	
	//--------------------------------------------------------------------
	//	Can we add entries at this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanAddEntries = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we have explicity performer assignments to this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanHavePerformers = new HashMap();

	//--------------------------------------------------------------------
	// Can we have a deadline at this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanHaveDeadline = new HashMap();

	//--------------------------------------------------------------------
	// Can entries at this step be recategorized?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanRecategorize = new HashMap();

	//--------------------------------------------------------------------
	// Can we have a reserve entries at this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanReserveEntries = new HashMap();

	//--------------------------------------------------------------------
	// Must this step have at least one transition coming out of it?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeAtleastOneNode = new HashMap();

	//--------------------------------------------------------------------
	// Is reserving entries required at this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeReserveEntriesRequired = new HashMap();
	
	/**
	 * Static initializers run in source order after the field initializers above, so every map
	 * already exists when these puts run. All writes to the twelve tables happen during class
	 * initialization.
	 */
	static
	{
		// Keys are the .db values of the step types, not the enum constants, so a lookup must pass
		// that same .db value. Each of the twelve tables has one row for each of the 17 step types
		// listed here. A new type needs a row in every table, since HashMap.get returns null for a
		// missing key. A second put for the same key replaces the first.
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.SUCCESS_ENUM.db });
			
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.SUCCESS_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.FAILURE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });

		// Approval types are FALSE in both the delete and add tables, so these two values are the
		// whole set the tables allow for them.
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
			
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
			
		// TIMEOUT appears among the default exit values of this type only. This matches its "must"
		// entry in the timeout table and its FALSE rows in the delete and add tables.
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.SUCCESS_ENUM.db, 
							WorkflowStepExitValueEnum.FAILURE_ENUM.db,
							WorkflowStepExitValueEnum.TIMEOUT_ENUM.db });
		
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
			
		// FIXIT exits only through DROP or CHECKIN. Its FALSE rows in the delete and add tables
		// and its "cannot" timeout entry keep that pair fixed.
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,
				new String[] { WorkflowStepExitValueEnum.DROP_ENUM.db, WorkflowStepExitValueEnum.CHECKIN_ENUM.db});
	}
	static
	{
		// Every type gets exactly one of the three literal strings, so the table never holds any
		// other spelling.
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,		"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,		"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,		"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	"cannot");
		
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	"can");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	"can");
		
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	"can");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	"can");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	"can");	
	
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	"can");
	
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	"cannot");

		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MERGE_ENUM.db,	"cannot");

		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db,	"cannot");

		// Interim steps can have timeouts
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,	"can");

		// Interim steps can have timeouts
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	"can");
		
		// Must have a timeout exit value
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	"must");
	}
	static
	{
		// Only DISPATCH, GENERAL, AUTOMATED and WAIT are TRUE here, the same four as in the add
		// table below.
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,		Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
	
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
	
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// The TRUE rows match the delete table above. Every other type keeps exactly the default
		// exit values listed in the first table.
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,		Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
	
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// Every step can have outgoing transitions except a nested workflow step
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.TRUE);
		// Nested workflow is the single FALSE row, and it is also FALSE in the
		// at-least-one-transition table, so the two rules agree.
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// Only INITIAL, MODIFY, GENERAL and AUTOMATED are TRUE here.
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// The steps marked TRUE must have at least one transition attached to them.
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		// Every TRUE row here is also TRUE in the can-have-transitions table. A type required to
		// have a transition but barred from having any could never be valid.
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.TRUE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// These can't be re-catagorized
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);

		// These can be recategorized
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
		// Unlike the three rows above it, WAIT is FALSE. Only MODIFY, GENERAL and AUTOMATED are
		// TRUE in this table.
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE); 

		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE); 

		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE); 

		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.TRUE);		
	}
	static
	{
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);

		// Only MODIFY and GENERAL can reserve entries. MODIFY must stay TRUE here because the
		// required table below marks it TRUE.
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE); 

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE); 

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// Only a modify step requires its entries to be reserved
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);

		// MODIFY is also TRUE in the can-reserve table. Requiring a reservation where reserving is
		// barred would leave no valid setting.
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * This block must stay after every block that fills a table, because static initializers run
	 * in source order and a table checked earlier would still be empty or only partly filled.
	 */
	static
	{
		int nIndex;
		// Each table is checked under its own name
		final HashMap[] ahmMaps = {	m_hmTypeExitValues,
										m_hmTypeTimeoutExitValueStatus,
										m_hmTypeCanDeleteDefaultExitValues,
										m_hmTypeCanAddNewExitValues,
										m_hmTypeCanHaveNodes,
										m_hmTypeCanAddEntries,
										m_hmTypeCanRecategorize,
										m_hmTypeAtleastOneNode,
										m_hmTypeCanHavePerformers,
										m_hmTypeCanHaveDeadline,
										m_hmTypeCanReserveEntries,
										m_hmTypeReserveEntriesRequired	};
		// Names pair with ahmMaps by position, so the two arrays must list the twelve tables in
		// the same order. A swap would report one table's problem under another table's name.
		final String[] asStrings = {	"m_hmTypeExitValues",
										"m_hmTypeTimeoutExitValueStatus",
										"m_hmTypeCanDeleteDefaultExitValues",
										"m_hmTypeCanAddNewExitValues",
										"m_hmTypeCanHaveNodes",
										"m_hmTypeCanAddEntries",
										"m_hmTypeCanRecategorize",
										"m_hmTypeAtleastOneNode",
										"m_hmTypeCanHavePerformers",
										"m_hmTypeCanHaveDeadline",
										"m_hmTypeCanReserveEntries",
										"m_hmTypeReserveEntriesRequired"	};
		
		// The bound comes from asStrings alone, so ahmMaps must be at least as long. If ahmMaps is
		// shorter, this throws ArrayIndexOutOfBoundsException. Like any exception in a static
		// initializer, that surfaces as ExceptionInInitializerError and leaves the class unusable.
		for( nIndex = 0; nIndex < asStrings.length; nIndex++ )
		{
			// Any exception thrown from this call also fails class initialization.
			validateStaticHM( ahmMaps[ nIndex ], asStrings[ nIndex ] );
		}
	}
}
