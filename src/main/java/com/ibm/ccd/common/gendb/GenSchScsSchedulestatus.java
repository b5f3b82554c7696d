/*
 * Holds one schedule status row as a mutable value object: with the no-argument constructor,
 * schedule id, percent done, user id and company id stay at -1 and both times stay null. The full
 * constructor and the setters store the Date references they are given, and clone is a shallow
 * Object copy, so a clone shares the same Date objects as the original.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

public class GenSchScsSchedulestatus implements Cloneable {

     /**
      * Shared zero-length array that can serve as a typed argument to toArray or as an empty
      * result.
      */
     public static final GenSchScsSchedulestatus[] EMPTY_ARRAY = new GenSchScsSchedulestatus[0];

     protected int m_scheduleId = -1;
     protected int m_percentDone = -1;
     protected int m_userId = -1;
     protected int m_companyId = -1;
     protected Date m_startTime;
     protected Date m_updateTime;

      public GenSchScsSchedulestatus() {
      }

      public GenSchScsSchedulestatus(int scheduleId, int percentDone, int userId, int companyId, Date startTime, Date updateTime) {
           m_scheduleId = scheduleId;
           m_percentDone = percentDone;
           m_userId = userId;
           m_companyId = companyId;
           m_startTime = startTime;
           m_updateTime = updateTime;
      }

      public int getScheduleId() {
           return m_scheduleId;
      }
      public void setScheduleId(int scheduleId) {
           m_scheduleId = scheduleId;
      }
      public int getPercentDone() {
           return m_percentDone;
      }
      public void setPercentDone(int percentDone) {
           m_percentDone = percentDone;
      }
      public int getUserId() {
           return m_userId;
      }
      public void setUserId(int userId) {
           m_userId = userId;
      }
      public int getCompanyId() {
           return m_companyId;
      }
      public void setCompanyId(int companyId) {
           m_companyId = companyId;
      }
      public Date getStartTime() {
           return m_startTime;
      }
      public void setStartTime(Date startTime) {
           m_startTime = startTime;
      }
      public Date getUpdateTime() {
           return m_updateTime;
      }
      public void setUpdateTime(Date updateTime) {
           m_updateTime = updateTime;
      }

      /**
       * Multi-line dump of every field; unset times print as null.
       */
      public String toString() {
         return  "<== object 'GenSchScsSchedulestatus'\n" +
           "    m_scheduleId = '" + m_scheduleId + "'\n" +
           "    m_percentDone = '" + m_percentDone + "'\n" +
           "    m_userId = '" + m_userId + "'\n" +
           "    m_companyId = '" + m_companyId + "'\n" +
           "    m_startTime = '" + m_startTime + "'\n" +
           "    m_updateTime = '" + m_updateTime + "'\n" +
           "==>\n";
      }
      /**
       * Because the class is Cloneable, super.clone succeeds and copies each field value, so
       * CloneNotSupportedException is not thrown here.
       */
      public Object clone() throws CloneNotSupportedException {
           return super.clone();
      }
 }
