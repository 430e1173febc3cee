/*
 * Tracks which ranges of a media timeline were played, around seeks, and serializes them as
 * "ST=start:end,...". initSeekBlock or RestoreSeekLMS must run first to set currentBlockIndex.
 * After that, setCurrentPos grows the current block, setSeekBlock switches or opens a block at the
 * seek target, and setEndSeekBlock closes it. getSeek works on a deep copy: it sorts, folds
 * overlapping ranges and drops open or empty ones, so the live list is never altered. The public
 * mutators and getSeek are synchronized on the instance.
 */
package com.ixlefen.sdk.dao;

import com.ixlefen.sdk.manager.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

//Seekログ　BlockScopeを管理するクラス。
public class SeekInfo {
	
	/**
	 * Blocks in creation order; an end of -1 marks a block still open.
	 */
	Vector<SeekBlock> seeklist;
	int currentBlockIndex = -1;
	double duration = -1;
	

	
	public SeekInfo(){
		seeklist = new Vector<SeekBlock>();
	}
	
	/**
	 * Drops the first three characters, which matches the "ST=" prefix getSeek writes, so its
	 * output can be fed back. An empty remainder starts a single block at playpos. Each
	 * "start:end" pair must parse as a long or NumberFormatException is thrown. The current block
	 * becomes the one with start <= playpos < end, or a new open block at playpos.
	 */
	public synchronized void  RestoreSeekLMS(double playpos,double totaltime,String Seekstring){
		
		Logger.seekLog("RestoreSeekLMS playpos="+playpos);
		seeklist.clear();
		
		Seekstring = Seekstring.substring(3);
		
		if( Seekstring == null || Seekstring.length() == 0 ){
			initSeekBlock(playpos,totaltime);
			return;
		}
			
		String []block = Seekstring.split(",");
		
		 if( block.length == 0 ){
			 return;
		 }
		 
		Logger.seekLog("RestoreSeekLMS block.length="+block.length);
		 //データの再現
		 for( String blockstr : block ){
			 String []strpair  = blockstr.split(":");
			 Logger.seekLog("RestoreSeekLMS start="+strpair[0] +"   END="+strpair[1]);
			 SeekBlock tmpblock = new SeekBlock(Long.parseLong(strpair[0]));
			 tmpblock.setEnd(	Long.parseLong(strpair[1])  );
			 seeklist.add(tmpblock);
		 }
		 
		 int index = 0 ;
		 for(SeekBlock entry : seeklist){
			Logger.seekLog("RestoreSeekLMS  index="+ index + "  start=" + (long)entry.start + " end=" + (long)entry.end );
			if( entry.start <= playpos && entry.end > playpos ) {
				break;
			}
			else
			{
				index++;
			}
		 }
		 
		 if( index == seeklist.size() ){
			 Logger.seekLog("setSeekBlock not found and Add Block");
			 SeekBlock blk = new SeekBlock(playpos);
			 seeklist.add(blk);
			 currentBlockIndex = seeklist.size()-1;
		 }
		 else
		 {
			 currentBlockIndex = index;
		 }
		 
		 duration = totaltime;
		
	}
	
	public synchronized void initSeekBlock(double starttime,double totaltime){
		Logger.seekLog("initSeekBlock start="+starttime);
		seeklist.clear();
		SeekBlock block = new SeekBlock(starttime);
		seeklist.add(block);
		currentBlockIndex = 0;
		duration = totaltime;
	}
	
	//再生中の位置を取得
	public synchronized void setCurrentPos(double playpos){
		SeekBlock block = seeklist.get(currentBlockIndex);
		if( block.end >= playpos ){
			return;
		}
		
		block.setEnd(playpos);
	}
	
	//Seekした後の設定
	public synchronized void setSeekBlock(double playpos,double seekpos){
		Logger.seekLog("setSeekBlock play="+playpos + " seekTo=" + seekpos );
		int index = 0 ;
		for(SeekBlock entry : seeklist){
			Logger.seekLog("setSeekBlock  index="+ index + "  start=" + (long)entry.start + " end=" + (long)entry.end );
			if( entry.start <= seekpos && entry.end > seekpos ) {
				break;
			}
			else
			{
				index++;
			}
		}
		
		if( index == seeklist.size() ){
			Logger.seekLog("setSeekBlock not found and Add Block");
			SeekBlock block = new SeekBlock(seekpos);
			seeklist.add(block);
			currentBlockIndex = seeklist.size()-1;
		}
		else
		{
			currentBlockIndex = index;
		}
	}
	
	//再生終了及び停止
	public synchronized void setEndSeekBlock(double playpos){
		Logger.seekLog("setEndSeekBlock playpos="+playpos);
		
		SeekBlock block = seeklist.get(currentBlockIndex);
		// A position of 0 is read as playback reaching the end, so the block closes at duration.
		if( playpos == 0 ) {
			block.setEnd(duration);
		}else{
			block.setEnd(playpos);
		}
	}

	class SeekBlock{
		public SeekBlock(double begin){
			start = begin;
			end = -1;
		}
		
		public void setEnd(double poist) {
			end = poist;
			
		}
		double start;
		double end;
	}

	//比較関数
	class SeekBlockCompaarator implements Comparator<SeekBlock> {
	    @Override
	    public int compare(SeekBlock left, SeekBlock right) {
	    	if(left.start > right.start)
	    		return 1;
	    	else if( left.start == right.start ) 
	    		return 0;
	    	return -1;
	    }
	}
	
	//ソート
	public synchronized void getSeekMerge(Vector<SeekBlock>vector){
		Logger.seekLog( "getSeekMerge Start" );
		Collections.sort(vector,new SeekBlockCompaarator());
		int index = 0 ;
		for(SeekBlock entry : vector){
			Logger.seekLog( "getSeekMerge  index="+ index + "  start=" + entry.start + " end=" + entry.end );
			index++;
		}
		Logger.seekLog( "getSeekMerge End" );
	}
	
	//コピー
	public Vector<SeekBlock> CopyVector(Vector<SeekBlock> lastseeklist){
		Vector<SeekBlock> temp = new Vector<SeekBlock>();
		for(SeekBlock entry : lastseeklist){
			SeekBlock block = new SeekBlock(entry.start);
			block.setEnd(entry.end);
			temp.add(block);
		}
		return temp;
	}
	
	//データを返す
	public synchronized String getSeek(){
		
		Vector<SeekBlock> lastseeklist = CopyVector(seeklist);
		
		getSeekMerge(lastseeklist);
		
		
		// After sorting, each block absorbs later blocks that start within it. A block inside it
		// is marked -1, and one reaching past it extends its end and is then marked. For example,
		// [0,5000], [3000,8000] and [6000,7000] fold into [0,8000], giving "ST=0:8000".
		for( int i = 0; i < lastseeklist.size(); ) {
			SeekBlock Block1 = lastseeklist.get(i);
			i++;
			for (int j = i; j < lastseeklist.size(); j++) {
				SeekBlock Block2 = lastseeklist.get(j);
				if( Block2.start  <  0.0 ) continue;
				if( Block2.end  <  0.0 ) continue;
				
				if( Block2.start  >=  Block1.start && Block2.start  <= Block1.end && Block2.end <= Block1.end ){
					Block2.start = -1;
					Block2.end = -1;
				}else
				if( Block2.start  >=  Block1.start && Block2.start  <= Block1.end && Block2.end >= Block1.end ){
					Block1.end = Block2.end;
					Block2.start = -1;
					Block2.end = -1;
				}
			}
		}
		
		getSeekMerge(lastseeklist);
		
		
		int index = 0 ;
		String info = "ST=" ;
		for(SeekBlock entry : lastseeklist){
			Logger.seekLog( "getSeek  index="+ index + "  start=" + entry.start + " end=" + entry.end );
			index++;
			// Marked or still-open blocks and zero-length blocks are left out; an empty list
			// yields just "ST=".
			if( entry.start != -1 && -1 != entry.end ) {
				if( entry.start == entry.end ){
					Logger.seekLog(  "getSeek Skip Block"  );
					continue;
				}
				info += (long)entry.start + ":" + (long)entry.end + ",";
			}else{
				Logger.seekLog(  "getSeek Skip Block"  );
			}
		}
		
		// Strips the trailing comma left by the loop.
		int last = info.lastIndexOf(",");
		if( last > -1 && last == info.length()-1 ){
		  info = info.substring(0, last);
		}
		
		return info;
	}
}
