/*
 * Collects playable videos from a parsed XML tree and decides which one plays first. setXML walks
 * the nodes recursively, turning each content element into a VideoInfo and recording a numeric
 * start value from any start text element. getVideoInfo should follow setXML, since it marks the
 * entry whose id equals that start value as selected. playerInfoSet splits a query string on
 * ampersands and matches keys in lower case, storing nothing.
 */
package com.ixlefen.aquasdk.control;

import com.ixlefen.dao.VideoInfo;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlToPlayList 
{
	private ArrayList<VideoInfo> playList = new ArrayList<VideoInfo>();
	private AquaActivity activity = null;
	
	/**
	 * Id of the video to select first; stays 0 unless a start element holds a parseable number,
	 * and a later start element overwrites an earlier one.
	 */
	private int start = 0;
	private String waterMark = null;
	
	public XmlToPlayList(AquaActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * 외부에서 XML을 입력 받으면, 재생 가능한 XML녀석이면  VideoInfo를 채워 맵핑한다.
	 */
	public void setXML(NodeList node)
	{
		//상위 노드의 순으로 순차적으로 진입을 반복한다.
		for (int i = 0; i < node.getLength(); i++)
		{
			Node curNode = node.item(i);
			
			if (curNode.getNodeType() == Node.ELEMENT_NODE)
			{
				NodeList childList = curNode.getChildNodes();
				String node_Name = curNode.getNodeName();
				// An element whose only child is not an element is read as a value and is not descended into.
				// A content element becomes a VideoInfo, and any other element is walked
				// recursively.
				if(childList.getLength() == 1 && childList.item(0).getNodeType() != Node.ELEMENT_NODE)
				{
					parseXMLValue(node_Name, childList);
				}
				else
				{
					//현재 노드가 content인지 판단하여, Vo에 삽입예정
					if("content".equals(node_Name))
					{
						setVideoInfo(childList);	
					}
					else
					{
						//순환
						setXML(childList);
					}
				}
			}
			
		}//for end
	}
	
	
	/**
	 * 가능한 비디오 정보를 셋팅한다.
	 */
	public ArrayList<VideoInfo> getVideoInfo()
	{
		
		// Finds the first entry whose id equals start and marks only that index selected: for ids
		// 3, 7 and 9 with start 7 the second entry is selected, and when no id matches none is.
		// The same entries fill a new list, which replaces the field.
		ArrayList<VideoInfo> playList = new ArrayList<VideoInfo>();
		int size = this.playList.size();
		int firstPosition = 0;
		Iterator<VideoInfo> iter = this.playList.iterator();
		while(iter.hasNext())
		{
			VideoInfo item = iter.next();
			int id = item.getId();
			
			if(id == this.start)
			{
				break;
			}
			
			firstPosition++;
		}
		
		
		for(int i = 0; i < size; i++)
		{
			VideoInfo item = this.playList.get(i);
			
			if(i == firstPosition)
				item.setSelected(true);
			
			playList.add(item);
		}
		
		this.playList = playList;
		
		return this.playList;
	}
	
	/**
	 * Video 정보의 Vo에 값을 삽입한다.
	 */
	private void setVideoInfo(NodeList list)
	{
		VideoInfo video = new VideoInfo(list);
		playList.add(video);
	}
	
	private void parseXMLValue(String tag, NodeList list)
	{

		if (tag == null)
			return;

		Node curNode = list.item(0);

		// Tags are compared in lower case, so START and Start both set the start value; only a
		// text or CDATA child is read.
		String t = tag.toLowerCase();
		String value = null;

		if (curNode.getNodeType() == Node.TEXT_NODE || curNode.getNodeType() == Node.CDATA_SECTION_NODE)
		{
			value = curNode.getNodeValue();
			Logger.d("NODE VALUE: [" + t + "] [" + value + "]");

			if ("start".equals(t) && value != null)
			{
				try
				{
					// Surrounding whitespace is trimmed first; a non-numeric value is logged and
					// leaves start unchanged.
					start = Integer.parseInt(value.trim());
				}
				catch (Exception e)
				{
				    Logger.e("parseXMLValue", e);
				}

			}
		}
	}
	
	
	public void playerInfoSet(String queryString)
	{
		String[] values = queryString.split("&");
		for(String item : values)
		{
			String queryItem = item.toLowerCase();
			String value = null;
			if(queryItem.startsWith("masterkey="))
			{
			}
			else if(queryItem.startsWith("userid="))
			{
			}
			else if(queryItem.startsWith("serverip="))
			{
			}
			else if(queryItem.startsWith("webservertime="))
			{
			}
			else if(queryItem.startsWith("aquaauth="))
			{
			}
			else if(queryItem.startsWith("timeout="))
			{
			}
			else if(queryItem.startsWith("return_url="))
			{
			}
			else if(queryItem.startsWith("bookmark_url="))
			{
			}
			else if(queryItem.startsWith("d_count="))
			{
			}
			else if(queryItem.startsWith("d_id="))
			{
			}
			else if(queryItem.startsWith("url="))
			{
				// Skipping four characters drops the url= prefix; the value is taken from the
				// lowercased item.
				value = queryItem.substring(4);
			}
			
		}
	}
	

}
