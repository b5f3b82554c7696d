/*
 * Writes a script that rebuilds every workflow of one company. main reads the options, sets the
 * effective company, opens the shared static writer and passes each of the company's workflows to
 * exportWorkflow, which appends that workflow's block to the file. A block creates the workflow,
 * then defines its exported steps with their properties, attribute groups, exit values, performers
 * and script path, then maps exit values to next steps, and ends with saveWfl. The writer must be
 * opened by main before exportWorkflow runs. A failure inside one workflow is printed, and the
 * loop goes on to the next.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ExportWorkflows
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Output script path taken from the output_file_path option; a run without it stops before any
	 * context is set up.
	 */
	private static String m_scriptFullPath;
	/**
	 * Writer shared by main and exportWorkflow; main opens it and closes it in the finally block.
	 */
	private static AustinWriter m_scriptFileWriter;

	public static void printUsage()
	{
		System.out.println( "Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportWorkflows \n" +
				"--company_code=yyy\n" +
				"--output_file_path=zzz\n" +
				"--help" );
	}

	public static void main( String[ ] args )
			throws AustinException
	{
		HashMap hmParameters = TestUtils.parseInputParameters( args );
		String companyCode = StringUtils.checkString( (String) hmParameters.get( "company_code" ), "" );
		m_scriptFullPath = StringUtils.checkString( (String) hmParameters.get( "output_file_path" ), "" );
		if( StringUtils.isEmpty( m_scriptFullPath ) )
		{
			System.err.println( "FAILED output file path not specified" );
			printUsage();
			System.exit( 0 );
		}

		AustinContext ctx = AustinContext.getInitializedContext( "trigo", "trigo_root" );
		// The company must be set first, because ctx.getCompanyId below selects which workflow
		// definitions are exported.
		if( ! ctx.getSecurityContext( ).setEffCmpUsingCode( companyCode ) )
		{
			System.err.println( "FAILED Unknown company code <" + companyCode + ">" );
			System.exit( 0 );
		}

		// Parent folders of the output file are created so the writer can open it; a path with no
		// parent folder skips this.
		String dir = StringUtils.getParentPath( m_scriptFullPath );
		if( ! StringUtils.isEmpty( dir ) ) (new File( dir )).mkdirs( );

		try
		{
			m_scriptFileWriter = new AustinWriter( m_scriptFullPath );
			// Only the definition ids are used here; each id is loaded again as a full IWorkflow
			// through the workflow manager.
			GenWflWfdWorkflowDef[ ] wfl_defs = GenWflWfdWorkflowDefTable.getByCompany(
					ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
					ctx.getCompanyId( ) );
			for( int i = 0; i < wfl_defs.length; i++ )
			{
				IWorkflow wfl = ctx.getWorkflowMgr( ).getWorkflowById( wfl_defs[ i ].getId( ) );
				// exportWorkflow catches its own exceptions, so the catch below sees only failures
				// from the lookup and loading calls.
				exportWorkflow( wfl );
			}
		}
		catch( Exception e )
		{
			e.printStackTrace( );
			System.exit( 0 );
		}
		finally
		{
			m_scriptFileWriter.flush( );
			m_scriptFileWriter.close( );
		}

		System.out.println( "Export of workflows completed" );
		AustinContext.shutdown( );
		System.exit( 1 );
	}

	/**
	 * Appends one workflow's script block in two passes over the outer steps: the first pass
	 * defines the steps, and the second maps their exit values. Each step's script variable is its
	 * name with non-word characters made into underscores, and the two passes must produce the
	 * same variable name.
	 */
	private static void exportWorkflow( IWorkflow wfl )
	{
		try
		{
			// Every later line of this block calls on the script variable wfl.
			m_scriptFileWriter.write( "\nwfl = new Workflow(\""
					+ wfl.getName( ) + "\", \""
					+ wfl.getContainerType( ) + "\"); \n" );
			Collection steps = wfl.getOuterSteps( );
			Iterator it = steps.iterator( );
			while( it.hasNext( ) )
			{
				IWorkflowStep step = (IWorkflowStep) it.next( );
				WorkflowStepTypeEnum stepType = step.getStepType( );
				// predefined and nested workflow steps are not exported
				if( stepType == WorkflowStepTypeEnum.INITIAL_ENUM
						|| stepType == WorkflowStepTypeEnum.FAILURE_ENUM
						|| stepType == WorkflowStepTypeEnum.SUCCESS_ENUM
						|| stepType == WorkflowStepTypeEnum.FIXIT_ENUM
						|| stepType == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM )
					continue;
				// Spaces and other characters that a script variable cannot hold become underscores,
				// and a leading digit gets one before it, while createWflStep keeps the original
				// name. For example, "Review Item" becomes the variable Review_Item and "1st
				// Pre-Check" the variable _1st_Pre_Check.
				String stepName = step.getName( ).replaceAll( "\\W", "_" ).replaceFirst( "^(\\d)", "_$1" );
				// The step is created from its stored type code and its original name. Only the
				// description is passed through escapeStringCst. The timeout is written in whole
				// seconds: a deadline of 90500 ms becomes 90.
				m_scriptFileWriter.write( "\n\n" + stepName
						+ " = wfl.createWflStep(\""
						+ step.getStepType( ).db + "\", \""
						+ step.getName( ) + "\"); \n"
						+ stepName
						+ ".setWflStepDesc(\""
						+ StringUtils.escapeStringCst( step.getDesc( ) ) + "\"); \n"
						+ stepName + ".setWflStepAddEntries("
						+ step.getAddEntriesFlag( ) + "); \n"
						+ stepName + ".setWflStepCategorizeEntries("
						+ step.getRecategorizeFlag( ) + "); \n"
						+ stepName + ".setWflStepReserveToEdit("
						+ step.getReserveEntriesFlag( ) + "); \n"
						+ stepName + ".setWflStepTimeoutDuration("
						+ step.getDeadline( ).getDuration( ) / 1000L + "); \n\n" );

				// Script array indices follow list positions, so a null group leaves a gap: [A,
				// null, B] gives attrGroups[0] and attrGroups[2]. The groups are always registered
				// for ITEM_EDIT.
				ArrayList alAttrGroups = step.getAttributeGroups( );
				if( alAttrGroups != null && alAttrGroups.size( ) > 0 )
				{
					m_scriptFileWriter.write( "\nattrGroups=[];  " );
					for( int attrIndex = 0; attrIndex < alAttrGroups.size( ); attrIndex++ )
					{
						AttrGroup attrGroup = (AttrGroup) alAttrGroups.get( attrIndex );
						if( null != attrGroup )
							m_scriptFileWriter.write( "\nattrGroups[" + attrIndex
									+ "]=\""
									+ attrGroup.getName( ) + "\"; " );
					}
					m_scriptFileWriter.write( "\n" + stepName
							+ ".setEditableAttributeGroups(\"ITEM_EDIT\", attrGroups); " );
				}

				// The array and its setter are always written, so a step with no exit values gets
				// an empty array. The order follows the set's iteration.
				m_scriptFileWriter.write( "\ngeneralStepExitValues = []; " );
				int exitValueCounter = 0;
				Set exitValues = step.getExitValues( );
				final Iterator exitValuesIterator = exitValues.iterator( );
				while( exitValuesIterator.hasNext( ) )
					m_scriptFileWriter.write( "\ngeneralStepExitValues[" + exitValueCounter++
							+ "] = \"" + (String) exitValuesIterator.next( )
							+ "\"; " );
				m_scriptFileWriter.write( "\n" + stepName
						+ ".setWflStepExitValues(generalStepExitValues); \n" );

				// The performers are scanned twice, once for roles and once for users. j counts
				// only the matching kind, so the indices have no gaps: [user u1, role r1, user u2]
				// gives roles[0]="r1", users[0]="u1" and users[1]="u2". A list that holds only
				// users still sets an empty roles array.
				ArrayList alPerformers = step.getPerformers( );
				if( alPerformers != null && alPerformers.size( ) > 0 )
				{
					final String scriptVariableName = "roles";
					m_scriptFileWriter.write( "\n" + scriptVariableName + "=[];  " );
					ArrayList alPerformerNames = new ArrayList( );
					int j = 0;
					for( int i = 0; i < alPerformers.size( ); i++ )
					{
						WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get( i );
						if( WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType( ) )
						{
							m_scriptFileWriter.write( "\n" + scriptVariableName + "[" + j
									+ "]=\""
									+ performer.getName( ) + "\"; " );
							j++;
						}
					}
					m_scriptFileWriter.write( "\n" + stepName + ".setWflStepPerformerRoles("
							+ scriptVariableName + "); " );
				}

				if( alPerformers != null && alPerformers.size( ) > 0 )
				{
					final String scriptVariableName = "users";
					m_scriptFileWriter.write( "\n" + scriptVariableName + "=[];  " );
					ArrayList alPerformerNames = new ArrayList( );
					int j = 0;
					for( int i = 0; i < alPerformers.size( ); i++ )
					{
						WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get( i );
						if( WorkflowPerformerTypeEnum.USER_ENUM == performer.getType( ) )
						{
							m_scriptFileWriter.write( "\n" + scriptVariableName + "[" + j
									+ "]=\""
									+ performer.getName( ) + "\"; " );
							j++;
						}
					}
					m_scriptFileWriter.write( "\n" + stepName + ".setWflStepPerformerUsers("
							+ scriptVariableName + "); " );
				}

				// A null or empty script path writes nothing.
				String scriptPath = step.getScriptPath( );
				if( scriptPath != null && ! scriptPath.equals( "" ) )
				{
					m_scriptFileWriter.write( "\n" + stepName + ".setWflStepScriptPath(\""
							+ scriptPath + "\"); " );
				}
			}
			// The second pass walks every step but the nested ones, including the predefined ones
			// skipped above, and emits calls on a variable named after each step. These lines bind
			// the initial, success, failure and fixit steps first, under their names.
			m_scriptFileWriter.write( "\n" );
			m_scriptFileWriter.write( "\n" + Workflow.DEFAULT_INITIAL_STEP_NAME + " = wfl.getWflInitialStep();" );
			m_scriptFileWriter.write( "\n" + Workflow.DEFAULT_SUCCESS_STEP_NAME + " = wfl.getWflSuccessStep();" );
			m_scriptFileWriter.write( "\n" + Workflow.DEFAULT_FAILURE_STEP_NAME + " = wfl.getWflFailureStep();" );
			m_scriptFileWriter.write( "\n" + Workflow.DEFAULT_FIXIT_STEP_NAME + " = wfl.getWflStepByName(\""
					+ Workflow.DEFAULT_FIXIT_STEP_NAME + "\");" );

			it = steps.iterator( );
			while( it.hasNext( ) )
			{
				IWorkflowStep step = (IWorkflowStep) it.next( );
				// nested workflow steps were not exported, so they have no variable to map from
				if( step.getStepType( ) == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM )
					continue;
				// This must match the first-pass name, so the mapping calls reach the variables
				// created there.
				String stepName = step.getName( ).replaceAll( "\\W", "_" ).replaceFirst( "^(\\d)", "_$1" );

				Set exitValues = step.getExitValues( );
				Iterator exitValuesIt = exitValues.iterator( );
				while( exitValuesIt.hasNext( ) )
				{
					String exitValue = (String) exitValuesIt.next( );
					Set nextStepNames = step.getNextStepsForExitValue( exitValue );
					// Exit values with no next steps produce no mapping call. nextSteps holds the
					// original step names, not the script variables.
					if( nextStepNames == null || nextStepNames.size( ) == 0 )
						continue;
					m_scriptFileWriter.write( "\n\nnextSteps = [];" );
					int idx = 0;
					Iterator nextStepIt = nextStepNames.iterator( );
					while( nextStepIt.hasNext( ) )
					{
						String nextStepName = (String) nextStepIt.next( );
						m_scriptFileWriter.write( "\nnextSteps["
								+ idx++ + "]=\""
								+ nextStepName + "\"; " );
					}
					m_scriptFileWriter.write( "\n" + stepName + ".mapWflStepExitValueToNextStep(\""
							+ exitValue
							+ "\", nextSteps); " );
				}
			}

			// If an exception occurs earlier, it is caught below, and this workflow's block stays
			// in the file without this save line.
			m_scriptFileWriter.write( "\n\nwfl.saveWfl(); \n" );
			System.out.println( "[" + wfl.getName( ) + "] exported" );
		}
		catch( Exception e )
		{
			e.printStackTrace( );
			System.err.println( "FAILED to export [" + wfl.getName( ) + "]." );
		}
	}
}
