package com.ixlefen.movieplayer;

import java.util.ArrayList;
import java.util.HashMap;

public interface ILMS {
	//LMS CONTENT START
	void StartStreamLMS();
	
    //LMS MEGA DATAS
	void SendMegaLMS(String suspend_data, String completion_status, String lesson_status);
	
	//RETRIVE PLAYING BLOCK TIME 
	ArrayList<HashMap<String, Long>> RetrivePlayingBlockTime();
	
	//RETRIVE SEEK LMS DATA
	String RetriveSeekLMSData();
}
