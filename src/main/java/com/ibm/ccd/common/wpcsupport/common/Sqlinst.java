/*
 * Gathers timing figures for one SQL statement. Each setRuntime call records a runtime and adds it
 * to a running total, setCnt counts occurrences separately, and setSqltime keeps the first and the
 * latest timestamps. Natural order is by total runtime.
 */
package com.ibm.ccd.common.wpcsupport.common;

import java.util.ArrayList;
import java.util.List;

public class Sqlinst implements Comparable<Sqlinst>{
	int cnt =0;
	int total=0;
	String sql=null;
	List<Integer> listRuntime = new ArrayList<Integer>();
	String startsqltime = "";
	String endsqltime = "";
	boolean firstset=false;

	public String getstartSqltime() {
		return startsqltime;
	}

	public String getendSqltime() {
		return endsqltime;
	}	

	/**
	 * The first call fills the start time and every later call overwrites the end time, so after a
	 * single call the end time stays empty.
	 */
	public void setSqltime(String sqltime) {
		if(firstset){
			endsqltime=sqltime;
		}
		else
		{
			startsqltime =sqltime;
			firstset=true;
		}
	}

	public int getCnt(){
		return cnt;
	}
	
	public void setCnt(){
		cnt++;
	}
	
	public int getTotal(){
		return total;
	}

	
	public List<Integer> getRuntime(){
		return listRuntime;
	}

	public void setRuntime(int runtime){
		listRuntime.add(runtime);
		total=total+runtime;
	}

	public String getSql() {
		return sql;
	}	

	public void setSql(String sql) {
		this.sql = sql;
	}	

	public double getmean(){
		// Divides by cnt, not by the number of recorded runtimes; with cnt zero the double
		// division gives NaN or Infinity.
		return (double)total/cnt;
	}
	
	/**
	 * Gives sigma over mean, with sigma taken over cnt. For example, runtimes 2 and 4 with cnt 2
	 * give mean 3, variance 1 and a result of about 0.333.
	 */
	public double getCV(){
		double avg = getmean();
		double var =0.0;
		double sigma = 0.0;
		double cv = 0.0;
		for(Integer iter1:listRuntime){
			var+=((double)iter1-avg)*((double)iter1-avg);
		}
		if(getCnt()>1){
			sigma=Math.sqrt(var/(double)getCnt());
		}
		else{
			sigma=Math.sqrt(var/1.0);
		}
		if(avg>0){
			cv = sigma/avg;
		}else
		{
			cv = 0.0;
		}
		
		return cv;
	}
	
	@Override
	public int compareTo(Sqlinst sql) {

		if(total>sql.getTotal()){
			return 1;
		}
		else
			if(total==sql.getTotal()){
				return 0;
			}else
			{
				return -1;
			}
	}
}
