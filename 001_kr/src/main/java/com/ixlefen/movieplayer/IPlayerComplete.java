package com.ixlefen.movieplayer;

public interface IPlayerComplete {
	/**
	 * lmsData has the same int array type that getLMSData returns.
	 */
	void onCompletionHandler(int errorcode, int[] lmsData);

	
	//Get LMS Data
	int[]  getLMSData();
		
	//Set LMS Data
	void setLMSData();

}
