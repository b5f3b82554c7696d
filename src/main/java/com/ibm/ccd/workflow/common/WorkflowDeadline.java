package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Date;

/**
* This is a class used to encapsulate the deadline for steps that can be set step for an
* instance or folder or definition
*
* <p>dbTable: none
*/
public class WorkflowDeadline {
	public final static String
		copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Every constructor leaves the deadline unset until a positive duration or a non-null date is
	 * given.
	 */
	private WorkflowDeadlineTypeEnum m_deadlineType = null;
	Date m_deadlineDate = null;
	long m_deadlineDuration = 0L; // milliseconds

	public WorkflowDeadline() {
		unset();
	}

	public WorkflowDeadline(WorkflowDeadlineTypeEnum type)
	{
		m_deadlineType = type;
		m_deadlineDate = null;
		m_deadlineDuration = 0L;
	}

	/**
	 * Support class carrying a stepAtPathId and a Date.
	 */
	public static class StepAtPathIdAndDate
	{
		// Handy class to carry two data items consisting of stepAtPathId and a Date,
		// used to report the least (soonest) effective deadline at any level.
		//
		// So there is both an "m_date" with its "m_stepAtPathId".

		private int m_stepAtPathId = Checks.PATH_ID_DEFAULT_VALUE; // means not set
		private Date m_date = null;
		public StepAtPathIdAndDate()
		{
			// default constructor
		}
		public StepAtPathIdAndDate(int iStepAtPathId, Date date)
		{
			m_stepAtPathId = iStepAtPathId;
			m_date = date;
		}
		public void setId(int id)
		{
			m_stepAtPathId = id;
		}
		public int getId()
		{
			return m_stepAtPathId;
		}
		public void setDate(Date date)
		{
			m_date = date;
		}
		public Date getDate()
		{
			return m_date;
		}
	} // end StepAtPathIdAndDate

	/*****************************************************************************
	 * Find the least (soonest by time) effective deadline in the entry.
	 * Find the deadline which, although it might be a computed date due to the type being duration,
	 * will have the least (soonest) value of date.
	 *
	 * We collect the deadline at the clusterlevel if any, and at any step levels we can
	 * if the path is known (not null), and then
	 * compare their times to find the soonest.
	 *
	 * @param ca collaborationArea.
	 * @param stepAtPath stepAtPath.
	 *
	 * @return the time &amp; path of the effective deadline.
	 ****************************************************************************/
	public static StepAtPathIdAndDate effectiveDeadline(ICollaborationArea ca, IStepAtPath stepAtPath)
			 throws AustinException
		 {
		// Initialize:

		StepAtPathIdAndDate val = null;

		// A cluster-level deadline is reported with Checks.PATH_ID_DEFAULT_VALUE as its step id.
		Date soonestDate = null;

		// Define clusterlevel soonestDate:

		if ((null != ca)
				&& (null != ca.getDeadline())) {
			soonestDate = ca.getDeadline().effectiveDeadline();
			val = new StepAtPathIdAndDate(Checks.PATH_ID_DEFAULT_VALUE, soonestDate);
		}

		// Without a path, only the cluster-level result is returned, which is null when there is
		// no cluster deadline.
		if (null == stepAtPath) {
			return val;
		}

		IStepAtPath sap = stepAtPath;
		int pathDepth = sap.pathDepth();

		// End define clusterlevel soonestDate

		// Competitively update soonestDate using each steplevel deadline:

		while (0 < pathDepth) {
			sap.getIdPath();

			// Duration deadlines resolve to now plus duration, so each level is compared as of
			// this call.
			Date date = sap.getStep().getDeadline().effectiveDeadline();

			// While no date has been found, each level replaces the result even when its own date
			// is null. If no level has a deadline, the result is non-null with a null date and the
			// id of the last step visited.
			if (null == soonestDate) {
				soonestDate = date;
				val = new StepAtPathIdAndDate(sap.getId(), soonestDate);
			}
			else /* We already have a soonestDate */ {
				if ((null != date)
						&& (0 > date.compareTo(soonestDate))) { // We have new champion
					soonestDate = date;
					val.setDate(date);
					val.setId(sap.getId());
				}
			}

			// Walks up through parents. pathDepth is re-read from each parent, and the step at
			// depth 1 is the last one visited.
			if (2 <= pathDepth) {
				sap = sap.getParent();
				pathDepth = sap.pathDepth();
			} else {
				pathDepth = 0;
			}
		} // end while (0 < pathDepth)

		return val;
	} // end effectiveDeadline()


	/**
	* Returns the effective deadline in display message timestamp.
	* In the case of type = DURATION_ENUM, the effective deadline is
	* current time + duration.
	*
	* @return Returns the effective deadline, or null if there isn't one.
	***************************************************************************/
	public Date effectiveDeadline()
			throws AustinException
	{
		// An unset deadline has no effective date.
		if (!isSet()) {
			return null;
		}

		if (WorkflowDeadlineTypeEnum.DURATION_ENUM == getType()) {
			if (0 > getDuration()) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_NEGATIVE_DURATION, new Object[] { Long.valueOf(getDuration()) }));
			}

			// For example, a duration of 3600000 gives one hour after the moment of the call. It
			// is recomputed on every call.
			return new Date(System.currentTimeMillis() + getDuration());
		} // type isn't DURATION_ENUM:

		// isSet() only passes DATE and positive-duration DURATION, so only DATE deadlines reach
		// here.
		return getDate();
	} // end effectiveDeadline

	public WorkflowDeadline(Date date) {
		setType(WorkflowDeadlineTypeEnum.DATE_ENUM);
		m_deadlineDate = date;
		m_deadlineDuration = 0L;
	}

	public WorkflowDeadline(long duration) {
		setType(WorkflowDeadlineTypeEnum.DURATION_ENUM);
		m_deadlineDuration = duration;
		m_deadlineDate = null;
	}


	/*****************************************************************************
	* set the duration.
	* @param duration milliseconds.
	* */
	public void set(long duration) {
		// Only one of date and duration is kept meaningful: the other is cleared.
		setType(WorkflowDeadlineTypeEnum.DURATION_ENUM);
		m_deadlineDuration = duration;
		m_deadlineDate = null;
	}

	public void set(Date date) {
		setType(WorkflowDeadlineTypeEnum.DATE_ENUM);
		m_deadlineDate = date;
		m_deadlineDuration = 0L;
	}

	/**
	 * An unset deadline is represented as DURATION with a zero duration.
	 */
	public void unset() {
		setType(WorkflowDeadlineTypeEnum.DURATION_ENUM);
		m_deadlineDuration = 0L;
		m_deadlineDate = null;
	}

	/**
	 * A duration of zero or less, a null date, or a null type all count as not set.
	 */
	public boolean isSet() {
		if ((WorkflowDeadlineTypeEnum.DATE_ENUM == getType())
				&& (null != getDate())) {
			return true;
		}

		if ((WorkflowDeadlineTypeEnum.DURATION_ENUM == getType())
				&& (0L < getDuration())) {
			return true;
		}

		return false;
	} // end isSet()

	public WorkflowDeadlineTypeEnum getType() {
		return m_deadlineType;
	}

	public Date getDate() {
		return m_deadlineDate;
	}

	public long getDuration() {
		return m_deadlineDuration;
	}

	public void setType(WorkflowDeadlineTypeEnum type) {
		m_deadlineType = type;
	}

	/**
	 * Does not change the type, so a date set on a DURATION deadline is ignored by isSet() and
	 * effectiveDeadline().
	 */
	public void setDate(Date date) {
		m_deadlineDate = date;
	}

	public void setDuration(long duration) {
		m_deadlineDuration = duration;
	}

	public String toString()
	{
		// Requires a non-null type, since .db is read from it.
		return "<== object 'WorkflowDeadline'"
				+ "\n" + "type: " + "[" + getType().db + "]"
				+ "\n" + "date: " + (getDate())
				+ "\n" + "duration: " + (getDuration())
				+ "\n" + "==>\n";
	} // end toString()
}
