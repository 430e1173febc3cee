/*
 * Records which stretches of a timeline have been played, as a list of start/end blocks kept by
 * one owner PlayingBlock. initBlock must run before the other list methods, since the list is null
 * until then. setBlockTime is fed successive positions: it extends the open block, opens a new one
 * after a jump, or marks the position as already covered. getBlockTimeArray and
 * getTotalBlockPlayingTime read back only closed blocks.
 */
package com.ixlefen.sdk.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

//Blockの構造体
public class PlayingBlock{
	/**
	 * Null until initBlock, so every method that walks or adds to it throws NullPointerException
	 * before that call.
	 */
	public Vector<PlayingBlock> m_playingRecord = null;
	/**
	 * Index of the block being extended, or -1 when the last position fell inside an existing
	 * block.
	 */
	public int	 CurrentBlock = 0;
	private int nIndex = -1;
	/**
	 * Kept as an int truncation of the long position; 0 is read as no earlier position.
	 */
	int prevTime = 0;
	
	public  long dwStartTime = 0;
	public  long dwEndTime = 0;
	public  long dwAccumulatedPlayingTime= 0;
	public  long dwPassedTime = 0; 

	public void setBlockNumber(int index){ nIndex = index; }
	
	public void initBlock(){
		 m_playingRecord = new Vector<PlayingBlock>();
	}
	
	/**
	 * Open blocks (end 0) and blocks whose end is not after their start are left out.
	 */
	public ArrayList<HashMap<String,Long>> getBlockTimeArray(){
		ArrayList<HashMap<String,Long>> blockTimeArray = new ArrayList<HashMap<String,Long>>();
		// Only blocks that have an end after their start are returned
		for (int i = 0 ; i < m_playingRecord.size(); i++){
			PlayingBlock Block = m_playingRecord.get(i);
			long end = Block.dwEndTime;
			long start = Block.dwStartTime;
			if(end > 0 && end > start){
				HashMap<String,Long> time = new HashMap<String,Long>();
				time.put("StartTime",Block.dwStartTime);
				time.put("EndTime",Block.dwEndTime);
				blockTimeArray.add(time);
			}
		}
		return blockTimeArray;
	}
	
	public void AddBlockTime(long startTime, long endTime) {
		PlayingBlock Block = new PlayingBlock();
		Block.dwStartTime = startTime;
		Block.dwEndTime = endTime;
		m_playingRecord.add(Block);
	}
	
	/**
	 * A gap of more than 5000 from the previous position counts as a jump. For example, 1000 opens
	 * [1000,0], and 2000 and 3000 move its end to 3000. Then 10000 is a jump and opens block 1,
	 * and 1500 falls inside block 0, so CurrentBlock becomes -1. After that, 3500 is neither
	 * inside a block nor a jump, so with CurrentBlock at -1 it opens a new block.
	 */
	public void setBlockTime(long startTime) {

		if(prevTime == 0){
			prevTime = (int)startTime;
		}
		int jump = Math.abs(prevTime - (int)startTime);
		boolean bTimeLineChange =  jump > 5000 ? true : false;
		prevTime = (int)startTime;
		int count = m_playingRecord.size();
		if ( count == 0  ){
			PlayingBlock Block = new PlayingBlock();
			Block.dwStartTime = startTime;
			Block.dwEndTime   = 0;
			m_playingRecord.add(Block);
			CurrentBlock = 0;
			return;
		}

		boolean bExist = false;
		if (bTimeLineChange ){
			for (int i = 0; i < m_playingRecord.size(); i++) {
				PlayingBlock Block = m_playingRecord.get(i);
				// An open block has end 0, so it can never contain a position.
				if ( Block.dwStartTime <= startTime && startTime <= Block.dwEndTime  ){
					bExist = true;
					break;
				}
			}
			
			if ( bExist == true) {
				CurrentBlock = -1;
				return;
			}
			PlayingBlock Block1 = new PlayingBlock();
			Block1.dwStartTime = startTime;
			Block1.dwEndTime   = 0;
			m_playingRecord.add(Block1);
			CurrentBlock  = m_playingRecord.size() - 1;
			return;
		}else{
			for (int i = 0; i < m_playingRecord.size(); i++) {
				PlayingBlock Block = m_playingRecord.get(i);
				if ( Block.dwStartTime <= startTime && startTime <= Block.dwEndTime  ){
					bExist = true;
					break;
				}
			}
			if (bExist == true) {
				CurrentBlock = -1;
				return;
			}
			
			// Extends the current block; otherwise the position resumes after covered ground and
			// starts a fresh block.
			if( CurrentBlock  > -1 ){
				PlayingBlock Block = m_playingRecord.get(CurrentBlock);
				Block.dwEndTime   = startTime;
			}
			else
			{
				PlayingBlock Block = new PlayingBlock();
				Block.dwStartTime = startTime;
				Block.dwEndTime   = 0;
				m_playingRecord.add(Block);
				CurrentBlock  = m_playingRecord.size() - 1;
				return;
			}
			return;
		}
	}

	/**
	 * Sums end minus start over closed blocks, skipping open ones (end 0) and inverted ones; for
	 * blocks [0,3000] and [10000,0] the total is 3000.
	 */
	public long getTotalBlockPlayingTime() {
		
		long totalTime = 0L;
		for (int i = 0 ; i < m_playingRecord.size(); i++){
			PlayingBlock Block = m_playingRecord.get(i);
			long start = m_playingRecord.get(i).dwStartTime;
			long end = m_playingRecord.get(i).dwEndTime;
			if (end == 0)
				continue;
			if ( end < start )
				continue;
			totalTime += end - start;
			
		}
		return totalTime;
	}
	
	void dump() {
		for (int i = 0 ; i < m_playingRecord.size(); i++){
			PlayingBlock Block = m_playingRecord.get(i);
			long start = m_playingRecord.get(i).dwStartTime;
			long end = m_playingRecord.get(i).dwEndTime;
		}
	}
	
};
