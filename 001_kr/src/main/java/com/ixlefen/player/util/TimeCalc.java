/*
 * Turns a count of seconds into text listing years, months, days, hours, minutes and seconds, with
 * unit labels taken from string resources. getDate calls the private getters from the largest unit
 * to the smallest, and each one subtracts what it consumes from onSec, so that order is required.
 * A second getDate call on the same object sees only the leftover seconds.
 */
package com.ixlefen.player.util;

import android.content.res.Resources;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class TimeCalc {
	
	/**
	 * Holds the remaining seconds, not a unit size. The constructor sets it, and each getter that
	 * finds at least one whole unit reduces it.
	 */
	private long onSec = 0; //1초
	private long onMinute = 60; //1분
	private long onHour =60*60; //1시간
	private long onDay =24*onHour; //1일
	/**
	 * A month is a fixed 30 days, so a year here is 360 days.
	 */
	private long onMonth = 30 * onDay;//1달
    /**
     * Checked before months and equal to twelve months, so any value of at least this many
     * seconds reports years first.
     */
    private long onYear = 12 * onMonth;//1년
	
	Resources res = null;
	
	public TimeCalc(long secondTime, Resources res){
		this.onSec = secondTime;
		this.res = res;

	}
	/**
	 * Skips units whose value is zero and ends each part with a space. For example, 90061 seconds
	 * gives 1 day, 1 hour, 1 minute and 1 second with a trailing space, and 0 gives an empty
	 * string.
	 */
	public String getDate(){

        String realTime = "";
        int year = getYear();
        if(year !=0){
            realTime +=(year +res.getString(R.string.year)+" ");
        }
        int month = getMonth();
        if(month !=0){
            realTime +=(month +res.getString(R.string.month)+" ");
        }
        int day = getDay();
        if(day !=0){
            realTime +=(day +res.getString(R.string.day)+" ");
        }
        int hour = getHour();
        if(hour !=0){
            realTime +=(hour +res.getString(R.string.time)+" ");
        }
        int minute = getMinute();
        if(minute !=0){
            realTime +=(minute +res.getString(R.string.minute)+" ");
        }
        long sec = getSec();
        if(sec !=0){
            realTime +=(sec +res.getString(R.string.second)+" ");
        }
        return realTime;

    }

    private int getYear(){
        int year = 0;
        if(this.onSec>=onYear){
            year = (int)(onSec /onYear);
            this.onSec =(onSec-(onYear*year));
        }
        return year;
    }
    private int getMonth(){
        int month = 0;
        if(this.onSec>=onMonth){
            month = (int)(onSec /onMonth);
            this.onSec =(onSec-(onMonth*month));
        }
        return month;

    }

    private int getDay(){
        int day = 0;
        if(this.onSec>=onDay){
            day = (int)(onSec /onDay);
            this.onSec =(onSec-(onDay*day));
        }

        return day;
    }

    private int getHour(){
        int hour = 0;
        if(this.onSec>=onHour){
            hour = (int)(onSec /onHour);
            this.onSec =(onSec-(onHour*hour));
        }
        return hour;
    }

    private int getMinute(){
        int minute = 0;
        if(this.onSec>=onMinute){
            minute = (int)(onSec /onMinute);
            this.onSec =(onSec-(onMinute*minute));
        }
        return minute;
    }

    private long getSec(){
        long sec = this.onSec;

        return sec;
    }
}
