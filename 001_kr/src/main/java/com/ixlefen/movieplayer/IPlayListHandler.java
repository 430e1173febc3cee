package com.ixlefen.movieplayer;

import com.ixlefen.media.dao.AquaNVideoPlayListArray;

public interface IPlayListHandler {
	//Check play list file item
	boolean CheckPlayListFileItem(String videopath);
	
	//load play list Content video file and playlist index
	boolean LoadPlayListContent(String videopath, boolean play);
	
	//get First Playlist index
	int    getFirstPlayListIndex();	
	
	//set playlist current item
	void   setPlayListCurrentItem(String videopath);
	
    //Set PlayList 
    int setPlayListItem(AquaNVideoPlayListArray playlistArray);
}
