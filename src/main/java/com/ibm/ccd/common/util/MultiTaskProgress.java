/*
 * Combines several IProgress tasks into one overall percentage, with each task contributing its
 * own percentage scaled by its weight. The constructor requires non-null arrays of equal length
 * whose weights sum to exactly 100. setTask may fill or replace a slot later, and a null slot
 * counts as zero.
 */
package com.ibm.ccd.common.util;

public class MultiTaskProgress implements IProgress
    {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";


    private IProgress[] _tasks;
    private int[]       _weightOfTasks;

    public MultiTaskProgress(IProgress[] tasks, int[] weightOfTasks)
        {
        if ((tasks == null) || (weightOfTasks == null))
            {
            throw new IllegalArgumentException(
                "Tasks or weightOfTasks is null [tasks: " + tasks + ", weightOfTasks: " + weightOfTasks + "]");
            }
        if (tasks.length != weightOfTasks.length)
            {
            throw new IllegalArgumentException(
                "Arrays not of equal length [tasks: " + tasks.length + ", weightOfTasks: " + weightOfTasks.length + "]");
            }

        int sum = 0;
        for (int i = 0; i < weightOfTasks.length; i++)
            {
            sum += weightOfTasks[i];
            }
        // Weights {30, 70} pass and {50, 60} are rejected. Individual weights are not
        // range-checked.
        if (sum != 100)
            {
            throw new IllegalArgumentException("weightOfTasks don't add up to 100");
            }
            
            // The caller's arrays are kept rather than copied, so setTask also writes into the
            // caller's tasks array.
            _tasks         = tasks;
            _weightOfTasks = weightOfTasks;

        }

    public void setTask(int i, IProgress t) {
        // i must lie within the tasks array, or ArrayIndexOutOfBoundsException is thrown.
        _tasks[i] = t;
    }


    public int getPercentCompleted()
        {
        int progress = 0;
        for (int i = 0; i < _tasks.length; i++)
            {
            IProgress p = _tasks[i];
            if (p != null)
                {
                // A task at 50% with weight 30 adds 0.5 * 30 = 15. Each share is truncated
                // separately, so weights 33, 33 and 34, all at 50%, give 16 + 16 + 17 = 49.
                progress += (int)((p.getPercentCompleted() / 100.0) * _weightOfTasks[i]);
                }
                
            }
        return progress;
        }
        
    /**
     * Ignored, because the value is always derived from the subtasks.
     */
    public void setPercentCompleted(int n) {}
    }
