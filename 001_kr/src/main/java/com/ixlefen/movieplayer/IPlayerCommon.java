package com.ixlefen.movieplayer;

import android.content.Context;

import com.ixlefen.media.widget.AquaNMediaController;

public interface IPlayerCommon {
	//CUSTOMER MEDIACONTROLLER PANEL SETTING
	AquaNMediaController getCustomerMediaController(Context context);

	
	//해당 책갈피 사용 
    boolean getBookmarkUse();
	
    //해당 자막 사용여부 
	boolean getUseSubtitles();

	//재생컨텐츠 리스트 등록
	void RegContents();

	//책갈피 등록
	void RegBookmarkParam();
	
	//컨텐츠 중복재생등록
	void RegDuplicate();

}
